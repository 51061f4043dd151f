/*
 * At construction the listener attaches itself to the first child of the content view, and from
 * then on it is called on every global layout pass. onGlobalLayout measures how much of the root
 * view lies outside the visible frame, converts that to dp, and reports to the callback only when
 * the shown or hidden state changes.
 */
package helpers;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

import keyed.KeyedCallback;

/**
 * Watches the activity's content view for layout changes and tells its callback whether the soft
 * keyboard is shown (the visible frame is more than 200 dp shorter than the root view).
 * listeners holds at most one LayoutListener per callback key.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap<KeyedCallback, LayoutListener> listeners = new HashMap<>();

    public KeyedCallback callback;
    public final View view;
    private final float density;
    /**
     * Null until the first report, so the first layout pass always reports; after that only
     * changes are reported.
     */
    private Boolean lastVisible;

    public LayoutListener(Activity activity, KeyedCallback callback) {
        this.callback = callback;
        this.view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        this.density = activity.getResources().getDisplayMetrics().density;
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect frame = new Rect();
        view.getWindowVisibleDisplayFrame(frame);
        // hidden is in pixels. Example: a 2000 px root with a visible frame from 0 to 1200 gives
        // 800 px. At density 2.0 that is 400 dp, which is above 200, so the keyboard counts as
        // shown.
        int hidden = view.getRootView().getHeight() - (frame.bottom - frame.top);
        boolean visible = hidden / density > 200f;
        // With a null callback nothing is reported and lastVisible stays as it was.
        if (callback != null && (lastVisible == null || visible != lastVisible)) {
            lastVisible = visible;
            callback.onToggleSoftKeyboard(visible);
        }
    }
}
