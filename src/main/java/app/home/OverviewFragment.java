package app.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.applovin.mediation.ads.MaxAdView;

import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

import app.media.PlaylistYt;

import app.playlists.AdViewListener;

import common.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;

/**
 * Shows the details of video. video must be assigned before onCreateView runs, otherwise reading
 * playlistName throws NullPointerException.
 */
public final class OverviewFragment extends Fragment {
    public MaxAdView adView;
    public TextView castView;
    public TextView countryView;
    public TextView descriptionView;
    public TextView genreView;
    public int savedPosition;
    public PlaylistYt video;
    public View rootView;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        new PrefsHelper(requireContext).getPreferences().getBoolean("serve_ads", false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // The banner belongs to this view; the next view builds its own.
        this.adView.destroy();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the container does not get the view here. The fragment
        // attaches the returned view itself.
        View inflated = layoutInflater.inflate(R.layout.fragment_overview, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflater.inflate(R.layou\u2026erview, container, false)");
        // The field is set first because every lookup below reads rootView.
        this.rootView = inflated;
        String string = getResources().getString(R.string.app_discrete);
        Context requireContext = requireContext();
        // The banner is created, sized, coloured and added to the layout before loadAd, so the ad
        // loads into a view that is already placed.
        this.adView = new MaxAdView(string, requireContext);
        this.adView.setListener(new AdViewListener(this, 5));
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.banner_height);
        MaxAdView maxAdView2 = this.adView;
        if (maxAdView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        // The height comes from banner_height.
        maxAdView2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dimensionPixelSize, Gravity.BOTTOM));
        MaxAdView maxAdView3 = this.adView;
        if (maxAdView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        maxAdView3.setBackgroundColor(Color.WHITE);
        View view = this.rootView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View findViewById = view.findViewById(R.id.frag_overview_ad_banner);
        Intrinsics.checkNotNullExpressionValue(findViewById, "rootView.findViewById(R.\u2026.frag_overview_ad_banner)");
        // frag_overview_ad_banner must be a LinearLayout in fragment_overview, or this cast fails.
        LinearLayout linearLayout = (LinearLayout) findViewById;
        MaxAdView maxAdView4 = this.adView;
        if (maxAdView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        linearLayout.addView(maxAdView4);
        MaxAdView maxAdView5 = this.adView;
        if (maxAdView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        maxAdView5.loadAd();
        PlaylistYt playlistYt = this.video;
        Log.e("OverviewFragment", playlistYt.playlistName);
        View view2 = this.rootView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View findViewById2 = view2.findViewById(R.id.tv_movie_description);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "rootView.findViewById(R.id.tv_movie_description)");
        this.descriptionView = (TextView) findViewById2;
        View view3 = this.rootView;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View findViewById3 = view3.findViewById(R.id.tv_movie_genre);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "rootView.findViewById(R.id.tv_movie_genre)");
        this.genreView = (TextView) findViewById3;
        View view4 = this.rootView;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View findViewById4 = view4.findViewById(R.id.tv_movie_cast);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "rootView.findViewById(R.id.tv_movie_cast)");
        this.castView = (TextView) findViewById4;
        View view5 = this.rootView;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View findViewById5 = view5.findViewById(R.id.tv_movie_country);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "rootView.findViewById(R.id.tv_movie_country)");
        this.countryView = (TextView) findViewById5;
        TextView textView = this.descriptionView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movie_description");
            throw null;
        }
        // Description, genre and cast are copied from the playlist fields unchanged.
        textView.setText(playlistYt.playlistDescription);
        TextView textView2 = this.genreView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_movie_genre");
            throw null;
        }
        textView2.setText(playlistYt.playlistGenre);
        TextView textView3 = this.castView;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_movie_cast");
            throw null;
        }
        textView3.setText(playlistYt.playlistCast);
        TextView textView4 = this.countryView;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_movie_country");
            throw null;
        }
        // The country label is fixed text and is never read from the playlist.
        textView4.setText("Pakistan");
        View view6 = this.rootView;
        if (view6 != null) {
            return view6;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }
}
