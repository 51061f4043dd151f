/*
 * Builds the detail screen for one playlist. onCreateView inflates the layout and creates a banner
 * ad view sized from banner_height. It adds the banner to its container and starts the ad load. It
 * then finds the description, genre, cast and country text views and fills them from the playlist,
 * with a fixed country text. The banner is kept in a field so onDestroyView can destroy the one
 * made for the current view. Each lateinit-style field is checked before use and throws Kotlin's
 * uninitialized-property exception, carrying the given name, if unset.
 */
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
 * Shows the details of playlist. playlist must be assigned before onCreateView runs, otherwise reading
 * playlistName throws NullPointerException.
 */
public final class OverviewFragment extends Fragment {
    /**
     * Created anew on every onCreateView and destroyed in onDestroyView, so its life follows the
     * fragment's view, not the fragment.
     */
    public MaxAdView adView;
    public TextView castView;
    public TextView countryView;
    public TextView descriptionView;
    public TextView genreView;
    public int adRetryAttempt;
    /**
     * Read only in onCreateView, so a later change shows only when the view is rebuilt.
     */
    public PlaylistYt playlist;
    /**
     * Holds the inflated layout for the view lookups below; onCreateView also returns it.
     */
    public View rootView;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        new PrefsHelper(context).getPreferences().getBoolean("serve_ads", false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // onCreateView must have run first, or adView is null and destroy throws
        // NullPointerException.
        super.onDestroyView();
        // The banner belongs to this view; the next view builds its own.
        this.adView.destroy();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflated = inflater.inflate(R.layout.fragment_overview, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflater.inflate(R.layou\u2026erview, container, false)");
        this.rootView = inflated;
        // The ad unit id comes from a string resource.
        String adUnitId = getResources().getString(R.string.app_discrete);
        Context context = requireContext();
        this.adView = new MaxAdView(adUnitId, context);
        // AdViewListener with kind 5 receives the banner's ad events.
        this.adView.setListener(new AdViewListener(this, 5));
        int bannerHeight = getResources().getDimensionPixelSize(R.dimen.banner_height);
        MaxAdView adViewToSize = this.adView;
        // adView was assigned just above, so this check passes here.
        if (adViewToSize == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        // The height comes from banner_height.
        adViewToSize.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, bannerHeight, Gravity.BOTTOM));
        MaxAdView adViewToColor = this.adView;
        if (adViewToColor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        adViewToColor.setBackgroundColor(Color.WHITE);
        View rootForBanner = this.rootView;
        if (rootForBanner == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View bannerContainer = rootForBanner.findViewById(R.id.frag_overview_ad_banner);
        Intrinsics.checkNotNullExpressionValue(bannerContainer, "rootView.findViewById(R.\u2026.frag_overview_ad_banner)");
        // The cast requires frag_overview_ad_banner to be a LinearLayout in fragment_overview; any
        // other type throws ClassCastException.
        LinearLayout bannerLayout = (LinearLayout) bannerContainer;
        MaxAdView adViewToAdd = this.adView;
        if (adViewToAdd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        // The banner is attached to the container first and only then loaded below.
        bannerLayout.addView(adViewToAdd);
        MaxAdView adViewToLoad = this.adView;
        if (adViewToLoad == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        adViewToLoad.loadAd();
        // The playlist is read once into a local, and every text set below comes from this same
        // object.
        PlaylistYt playlist = this.playlist;
        Log.e("OverviewFragment", playlist.playlistName);
        View rootForDescription = this.rootView;
        if (rootForDescription == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        // If the id is missing from this layout, the Intrinsics check below throws
        // NullPointerException instead of leaving a null field.
        View foundDescription = rootForDescription.findViewById(R.id.tv_movie_description);
        Intrinsics.checkNotNullExpressionValue(foundDescription, "rootView.findViewById(R.id.tv_movie_description)");
        this.descriptionView = (TextView) foundDescription;
        View rootForGenre = this.rootView;
        if (rootForGenre == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View foundGenre = rootForGenre.findViewById(R.id.tv_movie_genre);
        Intrinsics.checkNotNullExpressionValue(foundGenre, "rootView.findViewById(R.id.tv_movie_genre)");
        this.genreView = (TextView) foundGenre;
        View rootForCast = this.rootView;
        if (rootForCast == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View foundCast = rootForCast.findViewById(R.id.tv_movie_cast);
        Intrinsics.checkNotNullExpressionValue(foundCast, "rootView.findViewById(R.id.tv_movie_cast)");
        this.castView = (TextView) foundCast;
        View rootForCountry = this.rootView;
        if (rootForCountry == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rootView");
            throw null;
        }
        View foundCountry = rootForCountry.findViewById(R.id.tv_movie_country);
        Intrinsics.checkNotNullExpressionValue(foundCountry, "rootView.findViewById(R.id.tv_movie_country)");
        this.countryView = (TextView) foundCountry;
        // The names in these exception messages differ from the field names and only label the
        // views in the error.
        TextView descriptionText = this.descriptionView;
        if (descriptionText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("movie_description");
            throw null;
        }
        descriptionText.setText(playlist.playlistDescription);
        TextView genreText = this.genreView;
        if (genreText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_movie_genre");
            throw null;
        }
        genreText.setText(playlist.playlistGenre);
        TextView castText = this.castView;
        if (castText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_movie_cast");
            throw null;
        }
        castText.setText(playlist.playlistCast);
        TextView countryText = this.countryView;
        if (countryText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tv_movie_country");
            throw null;
        }
        // Country is a fixed text and does not come from the playlist.
        countryText.setText("Pakistan");
        View root = this.rootView;
        // rootView was set from a non-null inflate result, so the exception path after this if is
        // not reached.
        if (root != null) {
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rootView");
        throw null;
    }
}
