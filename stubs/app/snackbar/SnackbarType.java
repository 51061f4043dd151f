// Stands in for the toast library's message type (the icon and strip colour of a custom toast),
// as FavoriteStateCoroutine names it; only the types it uses.
package app.snackbar;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

public enum SnackbarType {
    SUCCESS(R.drawable.toast_success, 0xFF2E7D32),
    ERROR(R.drawable.toast_error, 0xFFC62828);

    public final int iconRes;
    public final int stripColor;

    SnackbarType(int iconRes, int stripColor) {
        this.iconRes = iconRes;
        this.stripColor = stripColor;
    }
}
