/*
 * Routes a button click to one of three behaviours chosen by kind. For a dialog's positive or
 * negative button, it dismisses the Dialog and then reports the matching DialogInterface button
 * constant to the optional listener. For any other kind, it runs the wrapped action listener and
 * then tells the Snackbar it was dismissed by its action. target and buttonListener are untyped so
 * one class can serve every kind, and their runtime types must fit kind because onClick casts
 * them.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarAccess;
import java.util.Objects;

public final class DialogButtonClickListener implements View.OnClickListener {
    // 0: positive dialog button, 1: negative dialog button, otherwise: forwards the click and notifies the host
    public final int kind;
    public final Object target;
    public final Object buttonListener;

    public DialogButtonClickListener(int kind, Object target, Object buttonListener) {
        this.kind = kind;
        this.target = target;
        this.buttonListener = buttonListener;
    }

    @Override
    public final void onClick(View view) {
        BaseTransientBottomBar host;
        switch (this.kind) {
            case 0:
                Dialog positiveDialog = (Dialog) this.target;
                // Throws NullPointerException if no dialog was supplied. The dialog is dismissed
                // before the listener runs, so the listener sees a closed dialog; a null listener
                // just closes it.
                Intrinsics.checkNotNullParameter(positiveDialog, "$dialog");
                positiveDialog.dismiss();
                DialogInterface.OnClickListener positiveListener = (DialogInterface.OnClickListener) this.buttonListener;
                if (positiveListener != null) {
                    positiveListener.onClick(positiveDialog, DialogInterface.BUTTON_POSITIVE);
                    return;
                }
                return;
            case 1:
                Dialog negativeDialog = (Dialog) this.target;
                Intrinsics.checkNotNullParameter(negativeDialog, "$dialog");
                negativeDialog.dismiss();
                DialogInterface.OnClickListener negativeListener = (DialogInterface.OnClickListener) this.buttonListener;
                if (negativeListener != null) {
                    negativeListener.onClick(negativeDialog, DialogInterface.BUTTON_NEGATIVE);
                    return;
                }
                return;
            default:
                // Other kinds need target to be a Snackbar and buttonListener a non-null
                // View.OnClickListener, otherwise a cast or null exception is thrown.
                host = (Snackbar) this.target;
                Objects.requireNonNull(host);
                ((View.OnClickListener) this.buttonListener).onClick(view);
                // Runs after the action listener, so the Snackbar's callbacks receive
                // DISMISS_EVENT_ACTION as the dismiss reason. If the listener throws, no dismiss
                // is dispatched.
                SnackbarAccess.dispatchDismiss(host, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION);
                return;
        }
    }
}
