package app.playlist;

import app.appupdate.UpdateManager;
import app.appupdate.UpdateService;
import app.appupdate.UpdateTask;
import app.binding.ServiceConnector;
import app.logging.Logger;
import app.runtime.Intrinsics;
import app.textfield.ClearTextDelegate;
import app.textfield.IconDelegate;
import app.textfield.PasswordToggleDelegate;
import app.update.UpdateHelper;

import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.common.api.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.YoutubePlayerActivity;

/**
 * One listener handles seven click actions, chosen by kind. target must be the type that kind
 * casts it to, or onClick throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int id) {
        this.kind = id;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.target;
        switch (kind) {
            case 0: {
                int defaultInt = YoutubePlayerActivity.DEFAULT_INT;

                YoutubePlayerActivity youtubePlayerActivity = (YoutubePlayerActivity) obj;
                Intrinsics.checkParameterNotNull(youtubePlayerActivity, "this$0");
                // Only landscape switches to portrait. Every other orientation, including
                // undefined, switches to landscape.
                if (youtubePlayerActivity.getResources().getConfiguration().orientation == 2) { // 2 means landscape mode
                    youtubePlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    youtubePlayerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
            }
            case 1: {
                UpdateHelper updateHelper = (UpdateHelper) obj;
                Intrinsics.checkParameterNotNull(updateHelper, "this$0");

                // Completes a pending app update
                UpdateManager updateManager = updateHelper.updateManager;
                String packageName = updateManager.context.getPackageName();
                UpdateService updateService = updateManager.service;
                ServiceConnector connector = updateService.connection;
                // Without a service connection, the update fails with code -9. The failure is only
                // logged, and the failed task is not kept.
                if (connector == null) {
                    Object[] objArr = {-9};
                    Logger logger = UpdateService.logger;
                    logger.getClass();
                    // Level 6 is Log.ERROR. The message is formatted only when that level is
                    // enabled for the tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", Logger.format(logger.prefix, "onError(%d)", objArr));
                    }
                    Tasks.forException(new r_2(-9));
                } else {
                    Object[] objArr2 = {packageName};
                    UpdateService.logger.info("completeUpdate(%s)", objArr2);
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // The complete-update task is wrapped in a second task, which is posted to the
                    // connector's handler so the work runs on that handler's thread. Both tasks
                    // share one completion source.
                    UpdateTask completeTask = new UpdateTask(updateService, taskCompletionSource, taskCompletionSource, packageName, 1);
                    UpdateTask postedTask = new UpdateTask(connector, taskCompletionSource, taskCompletionSource, completeTask, 2);
                    connector.handler().post(postedTask);
                    // The task is fetched but nobody waits on it or observes it, so the click
                    // returns at once.
                    taskCompletionSource.getTask();
                }

                break;
            }

            case 2: {
                MaxNativeAdView.b((MaxNativeAd) obj, v);
                break;
            }

            case 3: {
                ((com.google.android.material.datepicker.k) obj).j();
                throw null;
            }

            case 4: {
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) obj;
                // The text is cleared in place, keeping the same Editable, and then the icon is
                // refreshed. Nothing happens when no EditText is attached.
                EditText edittext = clearTextDelegate.editText;
                if (edittext != null) {
                    Editable editable = edittext.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    clearTextDelegate.refreshIcon();
                }
                break;
            }

            case 5: {
                ((IconDelegate) obj).onIconClicked();
                break;
            }

            default: {
                PasswordToggleDelegate toggleDelegate = (PasswordToggleDelegate) obj;
                TextView textView = toggleDelegate.editText;
                if (textView != null) {
                    // The cursor end is saved before swapping the transformation and restored
                    // afterwards. A value of -1 means there was no selection, so nothing is
                    // restored.
                    int selEnd = textView.getSelectionEnd();
                    // Removing the transformation shows plain text. Otherwise the password mask is
                    // applied.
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
