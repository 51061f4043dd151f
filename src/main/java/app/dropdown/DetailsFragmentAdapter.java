/*
 * Feeds the detail screen's two-page pager from one playlist, and every page it creates shows that
 * same playlist. The pager's fragment manager and lifecycle decide when pages are made or
 * restored.
 */
package app.dropdown;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.EpisodesFragment;
import app.home.OverviewFragment;
import app.media.PlaylistYt;

/**
 * Pages of the detail screen's pager, matching its tabs: page 0 the playlist's overview, page 1
 * its episodes.
 */
public final class DetailsFragmentAdapter extends FragmentStateAdapter {
    public final PlaylistYt playlist;

    public DetailsFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, PlaylistYt playlist) {
        super(fragmentManager, lifecycle);
        this.playlist = playlist;
    }

    @Override
    public int getItemCount() {
        // Fixed at two, so only positions 0 and 1 ever reach createFragment.
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            OverviewFragment overview = new OverviewFragment();
            // The overview page gets the playlist through its field, while the episodes page takes
            // it in its constructor.
            overview.playlist = playlist;
            return overview;
        }
        // Any position other than 0, which here can only be 1, gives the episodes page.
        return new EpisodesFragment(playlist);
    }
}
