/*
 * Hosts the app's main screen: a bottom navigation bar over a frame that holds the home and
 * playlists fragments, which replaceFragment switches by hiding the current one and showing
 * another. onCreate must run first, since it sets inAppUpdate, connectivityMonitor, prefsHelper
 * and the repository; onActivityResult, onResume and onDestroy throw
 * UninitializedPropertyAccessException when a field they read is unset. onCreate also schedules
 * the periodic video fetch work from a stored minute count, swaps in a keyed layout listener held
 * in a static map, and requests the messaging token. onResume re-checks for app updates and shows
 * a non-cancellable no-internet dialog while offline, and onDestroy undoes the update listener,
 * the layout listener and the dialog.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import app.home.HomeFragment;
import home.PlaylistsFragment;
import app.home.SettingsFragment;

import helpers.ConnectivityMonitor;
import app.media.DialogButtonClickListener;
import helpers.InAppUpdateHelper;
import helpers.LayoutListener;

import app.playlists.ObserverAdapter;
import app.playlists.SuccessDelegate;
import app.playlists.TokenListener;
import app.playlists.WifiSettingsClickListener;

import app.text.DispatchFunction;

import repositories.VideoRepository;

import androidx.work.Constraints;
import androidx.work.Logger;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import factories.VideoViewModelFactory;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.lifecycle.ViewModelProvider;

import keyed.KeyedCallback;

import com.google.android.play.core.appupdate.AppUpdateManager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.PlaylistVideosFetchWorker;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.VideoViewModel;

import common.PakiDatabaseProvider;
import common.PrefsHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.Objects;

public final class BaseActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoRepository videoRepository;
    /**
     * Log tag taken from Class.toString, so it reads "class " followed by the full class name,
     * e.g. "class com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity".
     */
    public final String tag;
    public PrefsHelper prefsHelper;
    public final HomeFragment homeFragment;
    public final PlaylistsFragment playlistsFragment;
    public final SettingsFragment settingsFragment;

    /**
     * Captured once in the constructor; every fragment transaction in this class goes through this
     * one manager.
     */
    public final FragmentManager fragmentManager;
    public BottomNavigationView bottomNavigationView;
    public InAppUpdateHelper inAppUpdate;
    public ConnectivityMonitor connectivityMonitor;

    public Fragment currentFragment;
    /**
     * Holds the most recently built no-internet dialog, so a new one can dismiss it and onDestroy
     * can close it; stays null until the first offline check.
     */
    public Dialog noInternetDialog;

    /**
     * The three fragments are created with the activity, one instance each for its whole lifetime;
     * onCreate adds these same instances and never re-creates them.
     */
    public BaseActivity() {
        String className = BaseActivity.class.toString();
        Intrinsics.checkNotNullExpressionValue(
                className,
                "BaseActivity::class.java.toString()");
        this.tag = className;
        this.homeFragment = new HomeFragment();
        this.playlistsFragment = new PlaylistsFragment();
        this.settingsFragment = new SettingsFragment();
        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(
                manager,
                "supportFragmentManager");
        this.fragmentManager = manager;
        // Starting with homeFragment means the first replaceFragment call treats it as the
        // fragment being left.
        this.currentFragment = this.homeFragment;
    }

    @Override // android.app.Activity
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent intent) {
        super.onActivityResult(
                requestCode,
                resultCode,
                intent);
        // inAppUpdate is set in onCreate; this read comes before the request code is checked, so
        // any result delivered while it is unset throws.
        InAppUpdateHelper inAppUpdateHelper = this.inAppUpdate;
        if (inAppUpdateHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }
        // Only results for the update flow's request code are checked. Anything other than RESULT_OK is
        // logged, including a cancelled flow.
        if (requestCode == InAppUpdateHelper.REQUEST_CODE &&
                resultCode != RESULT_OK) {
            Log.e(
                    "ERROR",
                    "Update flow failed! Result code: " + resultCode);
        }
    }

    @Override // android.app.Activity
    public final void onBackPressed() {
        FragmentManager manager = this.fragmentManager;
        // Only when the back stack holds entries is the back press handed to the manager instead
        // of the activity.
        if (manager.getBackStackEntryCount() > 0) {
            // popBackStack is asynchronous, so the pop takes effect after this method returns.
            manager.popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override // android.app.Activity
    public final void onCreate(
            Bundle savedInstanceState) {
        // No saved fragments are restored: the fragments below are added anew on every create.
        super.onCreate(null);
        setContentView(R.layout.activity_base);
        // Created first so that onResume, onActivityResult and onDestroy all find inAppUpdate set.
        this.inAppUpdate = new InAppUpdateHelper(this);
        new BaseApplication();
        // instance is the static that BaseApplication.onCreate sets to the running application; if
        // it is still null, monitor is null and the checkNotNull below throws.
        BaseApplication baseApplication = BaseApplication.instance;
        ConnectivityMonitor monitor =
                baseApplication != null ?
                        new ConnectivityMonitor(baseApplication) :
                        null;
        Intrinsics.checkNotNull(monitor);
        this.connectivityMonitor = monitor;
        DispatchFunction dispatchFunction = new DispatchFunction(this, 3);
        // Registers for connectivity changes with this activity passed both as the first argument
        // and as the dispatch target.
        monitor.observe(this, new ObserverAdapter(0, dispatchFunction));
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(
                applicationContext,
                "applicationContext");
        // Built from the application context rather than the activity; it is read further down for
        // the fetch interval.
        this.prefsHelper = new PrefsHelper(
                applicationContext);
        PakiDatabase database = PakiDatabaseProvider.getDatabase(this);
        // The repository wraps the database from PakiDatabaseProvider and is handed to the view
        // model factory below.
        this.videoRepository = new VideoRepository(
                database);
        VideoRepository repository = this.videoRepository;
        // Always non-null here, as the field was assigned just above.
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRepository");
            throw null;
        }
        VideoViewModelFactory factory = new VideoViewModelFactory(repository);
        ViewModelStore viewModelStore = getViewModelStore();
        CreationExtras defaultViewModelCreationExtras = getDefaultViewModelCreationExtras();
        // The factory is used only when the activity's ViewModelStore holds no VideoViewModel
        // under the key below; otherwise the stored instance is returned, so it outlives
        // configuration changes.
        ViewModelProvider provider = new ViewModelProvider(
                viewModelStore,
                factory,
                defaultViewModelCreationExtras);
        KClass modelClass = Reflection.getOrCreateKotlinClass(VideoViewModel.class);
        String qualifiedName = modelClass.getQualifiedName();
        if (qualifiedName == null) {
            String message = "Local and anonymous classes can not be ViewModels".toString();
            throw new IllegalArgumentException(message);
        }
        // The key is the default-key prefix plus the qualified name, e.g.
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" followed by the full VideoViewModel
        // class name, matching the form of the provider's default key.
        VideoViewModel videoViewModel = provider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName),
                VideoViewModel.class);
        View navigationView = findViewById(R.id.bottomNavigationView);
        Intrinsics.checkNotNullExpressionValue(
                navigationView,
                "findViewById(R.id.bottomNavigationView)");
        // The cast requires the view with this id to be a BottomNavigationView; any other view
        // type throws ClassCastException.
        this.bottomNavigationView = (BottomNavigationView) navigationView;
        // Runs while currentFragment is still homeFragment, before the two frameContainer
        // transactions below.
        replaceFragment(this.homeFragment);
        FragmentManager manager = this.fragmentManager;
        Objects.requireNonNull(manager);
        // Adding and hiding in one transaction keeps playlistsFragment invisible from its first
        // frame until something shows it.
        FragmentTransaction transaction = manager.beginTransaction();
        // playlistsFragment uses tag "2", and its transaction runs to the end before the one for
        // homeFragment with tag "1". Keep the tags distinct.
        transaction.add(
                R.id.frameContainer,
                this.playlistsFragment,
                "2");
        transaction.hide(this.playlistsFragment);
        transaction.commit();
        FragmentManager secondManager = this.fragmentManager;
        Objects.requireNonNull(secondManager);
        FragmentTransaction secondTransaction = secondManager.beginTransaction();
        secondTransaction.add(
                R.id.frameContainer,
                this.homeFragment,
                "1");
        // homeFragment is added without a hide, so it is the fragment visible at start.
        secondTransaction.commit();
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        if (bottomNavigationView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomNavigationView");
            throw null;
        }
        // The same listener class also serves the token task further down; both instances take
        // this activity.
        bottomNavigationView.setOnItemSelectedListener(new TokenListener(
                this));
        LinkedHashSet triggerSet = new LinkedHashSet<>();
        Set triggers = CollectionsKt.toSet(triggerSet);
        // Every requirement is off: no network type, charging, idle, battery or storage condition
        // and no content URI triggers, with -1 for the two trigger delays.
        Constraints constraints = new Constraints(
                NetworkType.NOT_REQUIRED,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                triggers);
        PrefsHelper prefsHelper = this.prefsHelper;
        if (prefsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefsHelper");
            throw null;
        }
        // Minutes between fetches, 60 when the key was never stored.
        long fetchMinutes = prefsHelper.getPreferences().getLong("episodesFetchTime", 60L);
        TimeUnit timeUnit = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(
                timeUnit,
                "repeatIntervalTimeUnit");
        // E.g. 60 minutes gives 3,600,000 ms; a negative stored value gives a negative duration,
        // which the clamps below raise to the minimum.
        long durationMillis = timeUnit.toMillis(fetchMinutes);
        // Clamp the interval and flex durations to the periodic work minimums.
        long minInterval = PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS;
        String workTag = Logger.tagWithPrefix("WorkSpec");
        if (durationMillis < PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
            Logger.get().warning(workTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long intervalMillis;
        // E.g. 10 minutes is 600,000 ms, below the 900,000 ms minimum, so the interval becomes
        // 900,000.
        if (durationMillis < PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
            intervalMillis = PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS;
        } else {
            intervalMillis = durationMillis;
        }
        // The flex candidate is raised the same way, so it starts equal to the interval.
        if (durationMillis < PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
            durationMillis = PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS;
        }
        if (intervalMillis < PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS) {
            Logger.get().warning(workTag, "Interval duration lesser than minimum allowed value; Changed to 900000");
        }
        long intervalDuration = intervalMillis >= PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS ? intervalMillis : minInterval;
        if (durationMillis < PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS) {
            Logger.get().warning(workTag, "Flex duration lesser than minimum allowed value; Changed to 300000");
        }
        if (durationMillis > intervalDuration) {
            Logger.get().warning(workTag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
        }
        // Flex is kept between the minimum flex and the interval; with 60 minutes both interval
        // and flex come to 3,600,000 ms, so the flex window spans the whole period.
        long flexDuration = RangesKt.coerceIn(durationMillis, PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS, intervalDuration);
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(
                PlaylistVideosFetchWorker.class,
                intervalDuration,
                TimeUnit.MILLISECONDS,
                flexDuration,
                TimeUnit.MILLISECONDS);
        builder.setConstraints(constraints);
        // The tag lets the work be looked up by "videos_check" as well as by its unique name.
        builder.addTag("videos_check");
        PeriodicWorkRequest workRequest = builder.build();
        // Because of KEEP below, a changed episodesFetchTime does not alter a request that is
        // already enqueued.
        WorkManager scheduler = WorkManager.getInstance(this);
        List requests = Collections.singletonList(workRequest);
        // The unique work name is the same string as the tag added above; an already enqueued
        // "videos_check" is kept as it is.
        scheduler.enqueueUniquePeriodicWork("videos_check", ExistingPeriodicWorkPolicy.KEEP, workRequest);
        // A listener stored under key 11 by an earlier activity instance is detached from its view
        // and has its callback cleared before the new one is put in (onDestroy also drops it). The
        // static map thus holds at most one listener per key and no longer calls the old activity.
        KeyedCallback key = new KeyedCallback(
                11);
        // listeners is a static map shared across activity instances, which is why an earlier
        // entry has to be cleaned up here.
        HashMap listeners = LayoutListener.listeners;
        if (listeners.containsKey(key)) {
            LayoutListener existingListener = (LayoutListener) listeners.get(key);
            Intrinsics.checkNotNull(existingListener);
            existingListener.callback = null;
            existingListener.view.getViewTreeObserver().removeOnGlobalLayoutListener(existingListener);
            listeners.remove(key);
        }
        listeners.put(key, new LayoutListener(this, key));
        FirebaseMessaging firebaseMessaging;
        // getInstance returns the messaging instance of the default FirebaseApp, which
        // BaseApplication.onCreate initializes.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }
        Objects.requireNonNull(firebaseMessaging);
        // The token is fetched on firebaseMessaging's executor. onCreate does not wait for it.
        // TokenListener is called on completion, whether the task succeeded or failed.
        firebaseMessaging.getToken().addOnCompleteListener(new TokenListener(this));
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters inAppUpdateHelper from its update manager, so the manager stops calling the
        // helper of this destroyed activity.
        InAppUpdateHelper inAppUpdateHelper = this.inAppUpdate;
        if (inAppUpdateHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }
        AppUpdateManager manager = inAppUpdateHelper.updateManager;
        manager.unregisterListener(inAppUpdateHelper);
        // Removal uses a fresh KeyedCallback(11), so it relies on KeyedCallback matching by its
        // number, as the lookup in onCreate does.
        LayoutListener.listeners.remove(new KeyedCallback(11));
        // Dismissing before the activity's window goes away keeps an open dialog from leaking it.
        if (this.noInternetDialog != null) {
            this.noInternetDialog.dismiss();
        }
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        InAppUpdateHelper inAppUpdateHelper = this.inAppUpdate;
        if (inAppUpdateHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("inAppUpdate");
            throw null;
        }
        AppUpdateManager manager = inAppUpdateHelper.updateManager;
        // The update info arrives asynchronously: onResume returns before the success listener
        // runs, and a failed task reaches no listener here.
        Task task = manager.getAppUpdateInfo();
        DispatchFunction dispatchFunction = new DispatchFunction(inAppUpdateHelper, 8);
        task.addOnSuccessListener(new SuccessDelegate(dispatchFunction, 7));
        ConnectivityMonitor connectivityMonitor = this.connectivityMonitor;
        if (connectivityMonitor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("connectivityMonitor");
            throw null;
        }
        // Read on every resume, so the check repeats, for instance after the user returns from
        // another screen.
        NetworkInfo activeNetworkInfo = connectivityMonitor.connectivityManager.getActiveNetworkInfo();
        // A missing active network and one neither connected nor connecting both count as offline.
        // The dialog opens again on every resume while offline, in place of the earlier one.
        if (activeNetworkInfo == null ||
                !activeNetworkInfo.isConnectedOrConnecting()) {
            showNoInternetDialog(
                    false);
        }
    }

    /**
     * Hides currentFragment and shows the given one in a single asynchronous commit.
     * currentFragment is updated right away, so a second call before the commit runs still hides
     * the right fragment. If fragment is already current, that same fragment is hidden and shown
     * in one transaction.
     */
    public final void replaceFragment(
            Fragment fragment) {
        String message = "replaceFragment: " + fragment;
        // Logged at error level under tag, e.g. "replaceFragment: " followed by the fragment's
        // toString.
        Log.e(
                this.tag,
                message);
        FragmentManager manager = this.fragmentManager;
        Objects.requireNonNull(manager);
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.hide(this.currentFragment);
        transaction.show(fragment);
        transaction.commit();
        this.currentFragment = fragment;
    }

    /**
     * Does nothing when isConnected is true, and an open dialog then stays open. When it is false,
     * any earlier dialog is closed and a fresh non-cancellable one is built, whose only visible
     * button is wired to a WifiSettingsClickListener for this activity.
     */
    public final void showNoInternetDialog(
            boolean isConnected) {
        if (!isConnected) {
            WifiSettingsClickListener wifiSettingsClickListener = new WifiSettingsClickListener(
                    this);
            if (this.noInternetDialog != null) {
                this.noInternetDialog.dismiss();
            }
            Dialog dialog = new Dialog(this);
            this.noInternetDialog = dialog;
            // FEATURE_NO_TITLE has to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancellable, so back presses and outside touches do not close it.
            dialog.setCancelable(
                    false);
            dialog.setContentView(
                    R.layout.dialog_no_internet);
            Window window = dialog.getWindow();
            if (window != null) {
                // A fully transparent color, so only the layout's own background shows.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            View titleView = dialog.findViewById(R.id.tv_title);
            Intrinsics.checkNotNullExpressionValue(
                    titleView,
                    "dialog.findViewById(R.id.tv_title)");
            TextView titleText = (TextView) titleView;
            View descriptionView = dialog.findViewById(R.id.tv_description);
            Intrinsics.checkNotNullExpressionValue(
                    descriptionView,
                    "dialog.findViewById(R.id.tv_description)");
            TextView descriptionText = (TextView) descriptionView;
            View positiveView = dialog.findViewById(R.id.btn_positive);
            Intrinsics.checkNotNullExpressionValue(
                    positiveView,
                    "dialog.findViewById(R.id.btn_positive)");
            TextView positiveButton = (TextView) positiveView;
            View negativeView = dialog.findViewById(R.id.btn_negative);
            Intrinsics.checkNotNullExpressionValue(
                    negativeView,
                    "dialog.findViewById(R.id.btn_negative)");
            TextView negativeButton = (TextView) negativeView;
            // The close icon is hidden, so it offers no way out of the dialog.
            View closeIcon = dialog.findViewById(R.id.iv_close);
            Intrinsics.checkNotNullExpressionValue(
                    closeIcon,
                    "dialog.findViewById(R.id.iv_close)");
            ((ImageView) closeIcon).setVisibility(View.GONE);
            // These strings are fixed and not blank, so title, description and positive button
            // always end up visible.
            String title = "No Internet!";
            // Each text shows only when it is not blank.
            titleText.setVisibility(StringsKt.isBlank(title) ^ true ?
                    View.VISIBLE :
                    View.GONE);
            titleText.setText(title);
            String description = "Please connect to Internet to continue using the application.";
            descriptionText.setVisibility(StringsKt.isBlank(description) ^ true ?
                    View.VISIBLE :
                    View.GONE);
            descriptionText.setText(description);
            String positiveLabel = "Go to Settings";
            positiveButton.setVisibility(StringsKt.isBlank(positiveLabel) ^ true ?
                    View.VISIBLE :
                    View.GONE);
            positiveButton.setText(positiveLabel);
            // The positive listener gets the dialog and the settings listener; the negative one
            // gets the dialog and no follow-up action, and its button is hidden.
            positiveButton.setOnClickListener(new DialogButtonClickListener(0, dialog, wifiSettingsClickListener));
            negativeButton.setVisibility(View.GONE);
            negativeButton.setText(null);
            negativeButton.setOnClickListener(new DialogButtonClickListener(1, dialog, null));
            dialog.show();
        }
    }

    @Override // android.app.Activity
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(
                item,
                "item");
        // Returning false lets normal menu handling continue, so fragments may still receive the
        // item.
        return false;
    }
}
