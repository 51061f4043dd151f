/*
 * Counts down 30 seconds in 1-second ticks, writing the remaining seconds onto the activity's
 * fullscreen button, and when done restores the label, enables the button and sets white text on a
 * yellow50 background.
 */
package app.playlist;

import android.os.CountDownTimer;

import androidx.core.content.ContextCompat;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;

public final class FullScreenTimer extends CountDownTimer {

    public final YoutubePlayerActivity activity;
    public FullScreenTimer(YoutubePlayerActivity activity) {
        super(30000, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division rounds down, so 29,999 ms remaining shows "Full Screen in 29s".
        this.activity.getBtnToggleFullscreen().setText("Full Screen in " + millisUntilFinished / 1000 + "s"
        );
    }

    @Override
    public void onFinish() {
        int defaultInt = YoutubePlayerActivity.DEFAULT_INT;
        this.activity.getBtnToggleFullscreen().setText("Full Screen");
        this.activity.getBtnToggleFullscreen().setEnabled(true);
        this.activity.getBtnToggleFullscreen().setTextColor(ContextCompat.getColor(activity.getApplicationContext(), com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R.color.white));
        this.activity.getBtnToggleFullscreen().setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R.color.yellow50));
    }
}
