/*
 * Creating the helper starts the check. It builds the manager, registers itself for install-state
 * changes, asks for update info and sends a successful answer to startUpdate. startUpdate picks
 * the flow and records it in updateMode. onStateUpdate reacts only to the DOWNLOADED status, which
 * leads to the restart snackbar. The helper holds the activity it was built with, which supplies
 * both the flow's result and the snackbar's view.
 */
package helpers;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import app.playlist.ClickHandler;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * In-app update through Play's AppUpdateManager. On creation it registers for install-state
 * updates and, when Play offers an update, starts the flexible flow (or the immediate one when
 * only that is allowed) for request code 500. A downloaded flexible update shows a snackbar whose
 * Restart action (ClickHandler kind 1) completes it. BaseActivity asks again on every resume
 * (DispatchFunction kind 8) and unregisters this listener when destroyed.
 */
public final class InAppUpdateHelper implements InstallStateUpdatedListener {
    /**
     * The request code that the activity receives in onActivityResult for the update flow.
     */
    public static final int REQUEST_CODE = 500;

    public final Activity activity;
    public AppUpdateManager updateManager;
    /** AppUpdateType of the flow started: 0 FLEXIBLE, 1 IMMEDIATE. */
    public int updateMode;

    public InAppUpdateHelper(Activity activity) {
        this.activity = activity;
        this.updateManager = AppUpdateManagerFactory.create(activity);
        // The listener is registered before update info is requested, so it is in place before any
        // update flow can start.
        this.updateManager.registerListener(this);
        this.updateManager.getAppUpdateInfo()
                .addOnSuccessListener(this::startUpdate)
                .addOnFailureListener(e -> Log.e("InAppUpdateHelper", "update info failed: " + e.getMessage()));
    }

    private void startUpdate(AppUpdateInfo info) {
        // Any other availability, such as no update or an update already in progress, returns here
        // without starting a flow.
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return;
        }
        // Example: with only IMMEDIATE allowed, mode becomes IMMEDIATE and the check below passes.
        // With neither type allowed, mode also falls to IMMEDIATE, but the check then returns.
        int mode = info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) ? AppUpdateType.FLEXIBLE : AppUpdateType.IMMEDIATE;
        if (!info.isUpdateTypeAllowed(mode)) {
            return;
        }
        // Stored before the flow starts, so updateMode holds the attempted type even when starting
        // the flow throws.
        this.updateMode = mode;
        try {
            // Throws SendIntentException when the flow's intent cannot be sent; that is only
            // logged, and no retry is made here.
            updateManager.startUpdateFlowForResult(info, mode, activity, REQUEST_CODE);
        } catch (IntentSender.SendIntentException e) {
            Log.e("InAppUpdateHelper", "update flow failed to start", e);
        }
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other status, such as pending, downloading, installing or failed, is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateDownloaded();
        }
    }

    /** Offers to restart the app into the downloaded update. */
    public void onUpdateDownloaded() {
        // LENGTH_INDEFINITE keeps the snackbar on screen until its action is used or it is
        // dismissed; it is placed from the activity's content view.
        Snackbar.make(activity.findViewById(android.R.id.content),
                        "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
                .setAction("Restart", new ClickHandler(this, 1))
                .show();
    }
}
