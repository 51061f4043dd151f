/*
 * One click listener class serves several views: the kind given at construction picks a branch in
 * onClick and fixes what target is cast to. Kind 0 flips a YoutubePlayerActivity between portrait
 * and landscape, 1 completes a pending in-app update, 2 forwards the click to a native ad, 3 hands
 * it to a date picker, 4 clears an EditText, 5 reports an icon click, and any other kind toggles
 * password masking.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;
import app.textfield.ClearTextDelegate;
import app.textfield.IconDelegate;
import app.textfield.PasswordToggleDelegate;
import datepicker.DatePickerClick;
import helpers.InAppUpdateHelper;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;

public final class ClickHandler implements View.OnClickListener {
    /**
     * A target of the wrong type for the kind fails with ClassCastException only when the view is
     * clicked, not at construction.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (kind) {
            case 0: {
                int defaultInt = YoutubePlayerActivity.DEFAULT_INT;

                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) target;
                // A null target throws here before the activity is used.
                Intrinsics.checkNotNullParameter(youtubePlayerActivity, "this$0");
                // Landscape switches to portrait; any other orientation, including undefined,
                // switches to landscape.
                if (youtubePlayerActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    youtubePlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    youtubePlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            }
            case 1: {
                InAppUpdateHelper updateHelper = (InAppUpdateHelper) target;
                Intrinsics.checkNotNullParameter(updateHelper, "this$0");

                // Completes a pending app update
                AppUpdateManager updateManager = updateHelper.updateManager;
                updateManager.completeUpdate();

                break;
            }

            case 2: {
                ((MaxNativeAd) target).performClick();
                break;
            }

            case 3: {
                ((DatePickerClick) target).onClick();
                throw null;
            }

            case 4: {
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                EditText editText = clearTextDelegate.editText;
                // With no EditText attached the click does nothing, not even the icon refresh; a
                // null Editable skips only the clear.
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    clearTextDelegate.refreshIcon();
                }
                break;
            }

            case 5: {
                ((IconDelegate) target).onIconClicked();
                break;
            }

            // Every kind outside 0–5 lands here, so such handlers need a PasswordToggleDelegate
            // target.
            default: {
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) target;
                TextView editText = toggleDelegate.editText;
                if (editText != null) {
                    // The selection end is saved before the transformation is swapped and put back
                    // afterwards; a negative value means no selection and is not restored.
                    int selEnd = editText.getSelectionEnd();
                    // A password transformation means the text is masked, so removing it reveals
                    // the text; otherwise masking is applied.
                    if (toggleDelegate.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        toggleDelegate.editText.setTransformationMethod(null);
                    } else {
                        toggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selEnd >= 0) {
                        toggleDelegate.editText.setSelection(selEnd);
                    }
                    toggleDelegate.refreshIcon();
                }

                break;
            }
        }
    }
}
