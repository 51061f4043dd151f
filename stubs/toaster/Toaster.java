// Stands in for the toast library's (toaster-android, JitPack) Toaster.pop:
// pop(context, message, type) builds a custom toast (layout_toast: the message, the type's icon on
// the left and a strip in the type's colour); the caller shows it.
package toaster;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

import app.snackbar.SnackbarType;

public final class Toaster {
    private Toaster() {
    }

    public static Toast pop(Context context, CharSequence message, SnackbarType type) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null);
        ((TextView) view.findViewById(R.id.message_text_view)).setText(message);
        ((ImageView) view.findViewById(R.id.left_drawable_image_view)).setImageResource(type.iconRes);
        view.findViewById(R.id.color_strip_view).setBackgroundColor(type.stripColor);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        return toast;
    }
}
