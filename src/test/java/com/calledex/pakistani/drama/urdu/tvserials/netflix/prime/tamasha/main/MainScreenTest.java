/*
 * Exercises BaseActivity's startup and behaviour. Before each test, ManifestProviders.start and a
 * fresh test WorkManager on a single-thread executor stand in for process start. BaseActivity is
 * then built directly through Robolectric, and the main looper is drained after each step so
 * fragment transactions and posted callbacks land before any assertion. The tests cover tab
 * switching by showing and hiding fragments, the unique periodic work and the token failure log.
 * They also cover quality kept in mstv_settings, the offline dialog and a flexible update driven
 * by FakeAppUpdateManager. The @After hook clears the static database.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.ManifestProviders;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import common.PrefsHelper;

/** The main screen as the app starts it: tabs, periodic work, Settings, offline dialog, update. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The database is one static instance: close it so later tests start from an empty one. */
    @After
    public void closeDatabase() {
        if (PakiDatabase.instance != null) {
            PakiDatabase.instance.close();
            PakiDatabase.instance = null;
        }
    }

    @Before
    public void startProcess() throws Exception {
        // Runs the manifest's providers as Android would at process start, before any activity
        // exists.
        ManifestProviders.start();
        // WorkManager stays initialised across tests in one sandbox: each test gets a fresh one.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
                new Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build());
    }

    private static BaseActivity start() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Runs the fragment transactions and main-thread callbacks queued during setup, so the tab
        // state is settled before the test reads it.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void tap(BaseActivity activity, int itemId) {
        // Clicks the item view inside the bottom navigation, as a user tap does, so the selection
        // listener's wiring is exercised and not only its body.
        activity.findViewById(R.id.bottomNavigationView).findViewById(itemId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void bottomItemsSwitchTabsAndVideosCheckIsEnqueuedWithThePreferenceInterval() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stored before start so the interval read at startup is 30; commit writes synchronously,
        // so the value is in place before BaseActivity reads it.
        new PrefsHelper(app).getPreferences().edit().putLong("episodesFetchTime", 30L).commit();
        BaseActivity activity = start();

        assertTrue(activity.homeFragment.isVisible());
        assertTrue(activity.playlistsFragment.isHidden());
        // Robolectric reports a connected network by default, so no offline dialog may appear
        // here.
        assertNull("online: no dialog", ShadowDialog.getLatestDialog());

        tap(activity, R.id.nav_my_list);
        assertTrue(activity.playlistsFragment.isVisible());
        assertTrue(activity.homeFragment.isHidden());
        tap(activity, R.id.nav_settings);
        assertTrue(activity.settingsFragment.isVisible());
        assertTrue(activity.playlistsFragment.isHidden());
        tap(activity, R.id.nav_home);
        assertTrue(activity.homeFragment.isVisible());
        assertTrue(activity.settingsFragment.isHidden());

        // Waits up to 10 s for the lookup; exactly one entry shows that the unique work name was
        // enqueued once.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("videos_check").get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
        assertTrue(work.get(0).getTags().contains("videos_check"));
        // 30 minutes, that is 1,800,000 ms, traced from the stored episodesFetchTime of 30.
        assertEquals(TimeUnit.MINUTES.toMillis(30), work.get(0).getPeriodicityInfo().getRepeatIntervalMillis());

        // The messaging token task fails with no network, and TokenListener logs it.
        for (int i = 0; i < 100 && tokenLog(activity) == null; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("onCreate: token failed to receive", tokenLog(activity));
    }

    /** Recreated, as after a rotation, the screen holds one copy of each tab and still switches them. */
    @Test
    public void recreatedScreenHoldsOneCopyOfEachTab() {
        // recreate destroys and rebuilds the activity through saved state, so the fragment manager
        // brings back the fragments it held.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        BaseActivity activity = controller.get();
        // Three tabs but only two fragments: the count shows recreation did not add new copies
        // beside the restored ones.
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        tap(activity, R.id.nav_my_list);
        assertTrue(activity.playlistsFragment.isVisible());
        assertTrue(activity.homeFragment.isHidden());
    }

    private static String tokenLog(BaseActivity activity) {
        // ShadowLog keeps every Log call made in the sandbox; the lookup uses the activity's tag
        // field and returns the first message with the token prefix.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(activity.tag)) {
            if (item.msg.startsWith("onCreate: token")) {
                return item.msg;
            }
        }
        return null;
    }

    @Test
    public void settingsSaveStoresTheChosenQualityAndTheTabShowsItAgain() {
        BaseActivity activity = start();
        tap(activity, R.id.nav_settings);
        Spinner spinner = activity.settingsFragment.requireView().findViewById(R.id.spinner_quality);
        // Calls the listener directly with position 1 instead of opening the spinner popup; the
        // stored value checked below shows position 1 maps to "720p".
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 1, 1L);
        activity.settingsFragment.requireView().findViewById(R.id.btn_settings_save).performClick();
        // The quality lives in the separate mstv_settings preferences file, not in PrefsHelper's.
        assertEquals("720p", activity.getSharedPreferences("mstv_settings", Context.MODE_PRIVATE).getString("default_quality", null));

        // A second BaseActivity in the same sandbox shares only the stored preferences with the
        // first, so its spinner position must come from the saved value.
        BaseActivity again = start();
        tap(again, R.id.nav_settings);
        Spinner shown = again.settingsFragment.requireView().findViewById(R.id.spinner_quality);
        assertEquals(1, shown.getSelectedItemPosition());

        Toolbar toolbar = again.settingsFragment.requireView().findViewById(R.id.toolbar);
        // The Settings tab's own toolbar must also carry the search item that opens
        // SearchActivity.
        toolbar.getMenu().performIdentifierAction(R.id.searchMenuBtn, 0);
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void offlineResumeShowsTheDialogWhoseButtonOpensWirelessSettings() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the started activity see itself as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        start();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("No Internet!", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The positive button must both dismiss the dialog and start the wireless settings action.
        dialog.findViewById(R.id.btn_positive).performClick();
        assertFalse(dialog.isShowing());
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.WIRELESS_SETTINGS", settings.getAction());
    }

    @Test
    public void downloadedUpdateFoundOnResumeOffersRestartWhichCompletesIt() {
        // Stopped before resume so the fake manager can be swapped in before onResume runs.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).create().start();
        BaseActivity activity = controller.get();
        FakeAppUpdateManager play = new FakeAppUpdateManager(activity);
        // Moves the fake through an available update, a flexible flow, the user's acceptance and a
        // finished download, leaving it in the downloaded state.
        play.setUpdateAvailable(2);
        play.startUpdateFlowForResult(play.getAppUpdateInfo().getResult(), AppUpdateType.FLEXIBLE, activity, 500);
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        // Replaces the activity's update manager, so the resume below talks to the fake.
        activity.inAppUpdate.updateManager = play;

        controller.resume();
        shadowOf(getMainLooper()).idle();
        // The Snackbar's action button; isInstallSplashScreenVisible turns true only after
        // completeUpdate is called on the fake, so the click must have completed the update.
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }
}
