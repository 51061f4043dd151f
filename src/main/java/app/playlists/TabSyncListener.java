/*
 * Moves a pager when the user picks a tab, the reverse of PageChangeDispatcher's index 0 mode.
 * With index 0 the view is a MovieDetailPage, and both selection and reselection set its
 * detailsViewpager to the tab's position. With any other index the view is a classic ViewPager
 * that follows selection only. Unselection is ignored in every mode.
 */
package app.playlists;

import android.view.KeyEvent;

import com.google.android.material.tabs.TabLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;
import kotlin.jvm.internal.Intrinsics;

public final class TabSyncListener implements TabLayout.OnTabSelectedListener {
    // 0: the view is a MovieDetailPage, otherwise a ViewPager.
    public final int index;
    /**
     * Either the detail page or a ViewPager, typed only as KeyEvent.Callback since both implement
     * it; the index decides the cast.
     */
    public final KeyEvent.Callback view;

    public TabSyncListener(KeyEvent.Callback view, int index) {
        this.index = index;
        this.view = view;
    }

    /**
     * Only index 0 reacts here; any other index does nothing in onTabReselected.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        switch (this.index) {
            case 0:
                if (tab != null) {
                    ViewPager2 detailsPager = ((MovieDetailPage) this.view).detailsViewpager;
                    if (detailsPager != null) {
                        detailsPager.setCurrentItem(tab.getPosition());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("detailsViewpager");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Index 0 ignores a null tab but ends in throw null if detailsViewpager is unset. The default
     * branch reads tab.getPosition() directly, so it needs a non-null tab.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.index) {
            case 0:
                if (tab != null) {
                    ViewPager2 detailsPager = ((MovieDetailPage) this.view).detailsViewpager;
                    if (detailsPager != null) {
                        detailsPager.setCurrentItem(tab.getPosition());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("detailsViewpager");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                // Example: selecting the third tab gives position 2, so the ViewPager shows its
                // page at index 2.
                int position = tab.getPosition();
                ((ViewPager) this.view).setCurrentItem(position);
        }
    }

    /**
     * Nothing happens on unselection; the newly selected tab's callback does the moving.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
