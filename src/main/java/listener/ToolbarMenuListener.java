/*
 * One object serves two interfaces, and host is cast to whatever the call site implies: a Fragment
 * for menu clicks, an EpisodesFetchWorker for kind 10 and a PlaylistVideosFetchWorker for kind 11.
 * The error handling never retries a request; it either releases the waiting worker or moves it
 * on.
 */
package listener;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.EpisodesFetchWorker;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.services.PlaylistVideosFetchWorker;

/**
 * One listener for several hosts, chosen by kind. Kind 7: the Settings tab's toolbar menu, whose
 * search item opens SearchActivity. The fetch workers use other kinds as Volley error listeners.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener, Response.ErrorListener {
    public final Object host;
    public final int kind;

    public ToolbarMenuListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Fragment fragment = (Fragment) this.host;
        // Only the search item is handled; returning false for any other item leaves that click
        // unhandled by this listener.
        if (item.getItemId() == R.id.searchMenuBtn) {
            fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
            return true;
        }
        return false;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (this.kind) {
            // Counting fetchDone down releases the thread waiting on that latch, so the worker's
            // run can finish even though the page failed.
            case 10:
                // EpisodesFetchWorker: nothing more is fetched and the playlist keeps its old stamp.
                Log.e(((EpisodesFetchWorker) this.host).tag, "playlistItems failed: " + error);
                ((EpisodesFetchWorker) this.host).fetchDone.countDown();
                break;
            case 11: {
                // PlaylistVideosFetchWorker: the failed playlist keeps its old stamp (it is tried
                // again on the next run) and the worker moves on to the next outdated playlist.
                PlaylistVideosFetchWorker worker = (PlaylistVideosFetchWorker) this.host;
                Log.e(worker.tag, "playlistItems failed: " + error);
                // The index is advanced before the next call, so processNextOutdatedPlaylist
                // starts from the following entry; for example, a failure at index 2 carries on
                // with index 3.
                worker.outdatedPlaylistsIndex++;
                worker.processNextOutdatedPlaylist();
                break;
            }
            default:
                // Any other kind only logs, with no retry and no change of state.
                Log.e("ToolbarMenuListener", "onErrorResponse: " + error);
        }
    }
}
