/*
 * Serves BaseActivity in two roles. It logs whether a Google Play services Task finished with
 * success, and it switches the shown fragment when a bottom navigation item is picked.
 */
package app.playlists;

import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TokenListener implements NavigationBarView.OnItemSelectedListener, OnCompleteListener {
    /**
     * Activity whose tag, fragments and fragment manager both callbacks use.
     */
    public final BaseActivity activity;

    public TokenListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int defaultValue = BaseActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Only success or failure is checked; the task's result and exception are not read, and
        // both outcomes log at error level.
        boolean isSuccessful = task.isSuccessful();
        BaseActivity baseActivity = this.activity;
        if (isSuccessful) {
            // The token itself is not written to the log.
            Log.e(baseActivity.tag, "onCreate: token received");
            return;
        }
        Log.e(baseActivity.tag, "onCreate: token failed to receive");
    }

    /**
     * Bottom navigation: Home shows homeFragment, the list tab playlistsFragment and Settings the
     * SettingsFragment built with the activity (added to the container on its first selection).
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        BaseActivity baseActivity = this.activity;
        int itemId = item.getItemId();
        if (itemId == R.id.nav_home) {
            baseActivity.replaceFragment(baseActivity.homeFragment);
            return true;
        }
        if (itemId == R.id.nav_my_list) {
            baseActivity.replaceFragment(baseActivity.playlistsFragment);
            return true;
        }
        if (itemId == R.id.nav_settings) {
            // The isAdded check keeps the settings fragment from being added twice, which the
            // fragment manager rejects. On first use it is added hidden to frameContainer under
            // tag "3" before replaceFragment is called.
            if (!baseActivity.settingsFragment.isAdded()) {
                baseActivity.fragmentManager.beginTransaction()
                        .add(R.id.frameContainer, baseActivity.settingsFragment, "3")
                        .hide(baseActivity.settingsFragment)
                        .commit();
            }
            baseActivity.replaceFragment(baseActivity.settingsFragment);
            return true;
        }
        // Returning false leaves an unknown item unselected in the navigation bar; the true
        // results mark the picked item as selected.
        return false;
    }
}
