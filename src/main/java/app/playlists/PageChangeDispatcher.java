/*
 * Reacts to ViewPager2 page changes in one of three ways chosen by index. It can select the
 * matching tab on the detail page, ask a MaxLifecycleEnforcer to recompute fragment lifecycles, or
 * fan each event out to a list of callbacks. The owner object must match the index, since each
 * branch casts it without a check. In list mode, callbacks must not be added or removed while an
 * event is being dispatched.
 */
package app.playlists;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import kotlin.jvm.internal.Intrinsics;
import viewpager.MaxLifecycleEnforcer;

public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {
    // 0: MovieDetailPage tabs, 1: a MaxLifecycleEnforcer, 2: a list of page change callbacks.
    public final int index;
    /**
     * Target of the events: the page, the enforcer or the callback list, depending on index.
     */
    public final Object owner;

    /**
     * Builds the list form with an empty ArrayList of initial capacity 3, so no callback receives
     * events until one is added to owner.
     */
    public PageChangeDispatcher() {
        this.index = 2;
        ArrayList callbacks = new ArrayList(3);
        this.owner = callbacks;
    }

    public PageChangeDispatcher(Object owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Index 0 ignores scroll state changes; index 1 recomputes lifecycles with false; index 2
     * forwards the state to each callback in list order.
     */
    public void onPageScrollStateChanged(int state) {
        switch (this.index) {
            case 1:
                ((MaxLifecycleEnforcer) this.owner).updateFragmentMaxLifecycle(false);
                break;
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.owner) {
                        callback.onPageScrollStateChanged(state);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }


    /**
     * Only index 2 forwards scroll offsets; the other modes ignore them.
     */
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {
        switch (this.index) {
            case 2:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.owner) {
                        callback.onPageScrolled(position, positionOffset, offsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }


    public final void onPageSelected(int position) {
        switch (this.index) {
            case 0:
                TabLayout tabLayout = ((MovieDetailPage) this.owner).detailsTabs;
                if (tabLayout != null) {
                    TabLayout.Tab tab = tabLayout.getTabAt(position);
                    tabLayout.selectTab(tab, true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                throw null;
            case 1:
                ((MaxLifecycleEnforcer) this.owner).updateFragmentMaxLifecycle(false);
                break;
            // Any index other than 0 or 1 falls here, so owner must be the callback list.
            default:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>) this.owner) {
                        callback.onPageSelected(position);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
