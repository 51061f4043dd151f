package app.playlists;

import com.google.android.material.tabs.TabLayout;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * The page-change behaviour depends on index. The no-argument constructor builds the fan-out form,
 * index 2, with an empty list of capacity 3.
 */
public final class PageChangeDispatcher extends U0.h_2 {
    // 0: MovieDetailPage tabs, 1: a T0.c_2, 2: a list of page change callbacks.
    public final int index;
    public final Object onPageChangeCallbacks;

    public PageChangeDispatcher() {
        this.index = 2;
        ArrayList arrayList = new ArrayList(3);
        this.onPageChangeCallbacks = arrayList;
    }

    public PageChangeDispatcher(Object owner, int index) {
        this.index = index;
        this.onPageChangeCallbacks = owner;
    }

    /**
     * Index 0 does nothing here.
     */
    public void a(int i) {
        switch (this.index) {
            case 1:
                ((T0.c_2) this.onPageChangeCallbacks).b(false);
                break;
            case 2:
                try {
                    // Callbacks run in list order. Changing the list from inside a callback
                    // surfaces as IllegalStateException rather than
                    // ConcurrentModificationException.
                    for (U0.h_2 callback : (ArrayList<U0.h_2>) this.onPageChangeCallbacks) {
                        callback.a(i);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }


    /**
     * Only the fan-out form forwards scroll offsets; index 0 and 1 ignore them.
     */
    public void b(int i, float f, int offsetPixels) {
        switch (this.index) {
            case 2:
                try {
                    for (U0.h_2 callback : (ArrayList<U0.h_2>) this.onPageChangeCallbacks) {
                        callback.b(i, f, offsetPixels);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }


    /**
     * Index 0 selects the tab at the new page position so the tab strip follows swipes. Any index
     * other than 0 or 1 falls to the list branch, so the owner must then be an ArrayList or the
     * cast fails.
     */
    public final void c(int i) {
        switch (this.index) {
            case 0:
                TabLayout tabLayout = ((MovieDetailPage) this.onPageChangeCallbacks).detailsTabs;
                if (tabLayout != null) {
                    c4.g_2 tab = tabLayout.f(i);
                    tabLayout.i(tab, true);
                    return;
                }
                G6.i_2.k("detailsTabs");
                throw null;
            case 1:
                ((T0.c_2) this.onPageChangeCallbacks).b(false);
                break;
            default:
                try {
                    for (U0.h_2 callback : (ArrayList<U0.h_2>) this.onPageChangeCallbacks) {
                        callback.c(i);
                    }
                    break;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }
}
