/*
 * Opens the system wireless settings screen when a dialog button is clicked, whichever button it
 * is. The activity serves as context, so the new screen starts in its task.
 */
package app.playlists;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WifiSettingsClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public WifiSettingsClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int defaultInt = BaseActivity.DEFAULT_VALUE;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // The action string matches Settings.ACTION_WIRELESS_SETTINGS.
        context.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
    }
}
