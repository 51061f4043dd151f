/*
 * Handles two callbacks for HomeFragment: a toolbar menu click that opens the search screen, and
 * the ad SDK's initialization callback that builds the home banner. Both act only through the
 * fragment given to the constructor. The banner setup reads fragment.rootView, so that callback
 * relies on the home view having been inflated, and it replaces fragment.adView on every run.
 */
package app.home;

import android.content.Intent;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import app.playlists.AdViewListener;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.Toolbar;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import android.graphics.Color;
import android.view.Gravity;

public final class HomeAdListener implements AppLovinSdk.SdkInitializationListener, Toolbar.OnMenuItemClickListener {
    public final HomeFragment fragment;

    public HomeAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    /**
     * Returns true only for the search button, so clicks on any other item are reported as
     * unhandled and left to other listeners.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        boolean handled = false;
        if (menuItem.getItemId() == R.id.searchMenuBtn) {
            fragment.startActivity(new Intent(fragment.requireContext(), SearchActivity.class));
            handled = true;
        }
        return handled;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        HomeFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The user may have left the home screen before the SDK was ready.
        if (!fragment.isAdded()) {
            return;
        }
        // A banner from an earlier view of the screen is released before the new one is built.
        if (fragment.adView != null) {
            fragment.adView.destroy();
        }
        fragment.adView =
                new MaxAdView(fragment.getResources().getString(R.string.home_banner_ad_unit_id), fragment.requireContext());
        fragment.adView.setListener(new AdViewListener(fragment, 4));
        int height = fragment.getResources().getDimensionPixelSize(R.dimen.banner_height);
        fragment.adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        fragment.adView.setBackgroundColor(Color.WHITE);
        ViewGroup adBannerLayout = (LinearLayout) fragment.rootView.findViewById(R.id.frag_home_ad_banner);
        Intrinsics.checkNotNullExpressionValue(adBannerLayout, "rootView.findViewById(R.id.frag_home_ad_banner)");
        adBannerLayout.addView(fragment.adView);
        fragment.adView.loadAd();
    }
}
