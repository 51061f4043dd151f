/*
 * Shows a playlist's episodes as a list with a banner ad at the bottom. The constructor stores the
 * playlist and an empty episode list. onCreate schedules PlaylistVideosLoader, which clears that
 * list and observes the playlist's videos through videoViewModel. onCreateView inflates the
 * layout, creates and loads the banner, opens the database, obtains the playlist and video view
 * models, and attaches an adapter that displays episodeList itself. The loader reads
 * videoViewModel and the view lifecycle owner, so it depends on onCreateView having run before it
 * executes, and onDestroyView releases the banner made for that view.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dropdown.MixedItemAdapter;
import factories.VideoViewModelFactory;
import app.media.PlaylistYt;
import app.playlists.AdViewListener;
import repositories.PlaylistRepository;
import repositories.VideoRepository;
import common.PakiDatabaseProvider;
import common.PrefsHelper;

import com.applovin.mediation.ads.MaxAdView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModelFactory;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.VideoViewModel;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;
import android.graphics.Color;

public final class EpisodesFragment extends Fragment {

    public final String className;
    public final PlaylistYt playlist;
    /**
     * Shared by reference: onCreateView hands this same object to the adapter as its items, and
     * PlaylistVideosLoader clears it, so it is emptied rather than replaced to keep both pointing
     * at one list.
     */
    public final ArrayList episodeList;

    public MixedItemAdapter episodesAdapter;
    public VideoViewModel videoViewModel;
    public LinearLayoutManager layoutManager;
    public MaxAdView adView;
    public View rootView;

    public RecyclerView recyclerView;
    public ShimmerRecyclerView shimmerRecyclerView;
    public int adRetryAttempt;

    public PakiDatabase database;
    public VideoRepository videoRepository;
    public PlaylistRepository playlistRepository;

    /**
     * A null playlist is rejected at once with Kotlin's null-parameter exception; the episode list
     * starts empty and stays the one instance used for the fragment's lifetime.
     */
    public EpisodesFragment(PlaylistYt playlistYt) {
        Intrinsics.checkNotNullParameter(playlistYt, "playlistYt");

        this.className = EpisodesFragment.class.toString();
        this.playlist = playlistYt;
        this.episodeList = new ArrayList();
    }

    /**
     * The load is dispatched through the main dispatcher rather than run inline here; the loader
     * needs videoViewModel and a view lifecycle owner, and both exist only after onCreateView.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // loads the playlist's episodes on the main dispatcher
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlaylistVideosLoader(this, null));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The banner belongs to this view; the next view builds its own.
        adView.destroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        rootView = inflater.inflate(R.layout.fragment_episodes, container, false);
        Intrinsics.checkNotNullExpressionValue(rootView, "inflater.inflate(R.layou…isodes, container, false)");

        // Each new view gets its own banner, built from the ad unit id in a string resource;
        // onDestroyView destroys it with that view.
        adView = new MaxAdView(getResources().getString(R.string.episodes_banner_ad_unit_id), requireContext());
        adView.setListener(new AdViewListener(this, 3));

        // The banner height is a dimension resource already converted to pixels for the screen
        // density.
        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);
        // The banner is full width, has a fixed height and sits at the bottom, on white.
        adView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM));
        adView.setBackgroundColor(Color.WHITE);

        ViewGroup adBannerLayout = (LinearLayout) rootView.findViewById(R.id.frag_episodes_ad_banner);
        Intrinsics.checkNotNullExpressionValue(adBannerLayout, "rootView.findViewById(R.….frag_episodes_ad_banner)");
        adBannerLayout.addView(adView);
        adView.loadAd();
        recyclerView = rootView.findViewById(R.id.recyclerView);
        View shimmerView = rootView.findViewById(R.id.shimmer_recycler_view);
        Intrinsics.checkNotNullExpressionValue(shimmerView, "rootView.findViewById(R.id.shimmer_recycler_view)");
        shimmerRecyclerView = (ShimmerRecyclerView) shimmerView;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The database opened here backs both repositories and so both view models obtained below.
        database = PakiDatabaseProvider.getDatabase(context);

        PlaylistViewModelFactory playlistViewModelFactory;
        // The model lives in the fragment's ViewModelStore, so a later onCreateView gets the same
        // instance and the factory, which also fills playlistRepository, only builds a model when
        // none is stored yet.
        ViewModelProvider playlistModelProvider = new ViewModelProvider(
                getViewModelStore(),
            playlistViewModelFactory = new PlaylistViewModelFactory(
                playlistRepository = new PlaylistRepository(database)),
            getDefaultViewModelCreationExtras());
        Class<PlaylistViewModel> playlistModelClass = PlaylistViewModel.class;
        String playlistModelName = playlistModelClass.getCanonicalName();
        // ViewModelProvider keys models by canonical class name, which is null only for local or
        // anonymous classes, so this branch guards just that case.
        if (playlistModelName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        } else {
            // This key is the one ViewModelProvider uses by default for get(Class), so any other
            // default lookup of this class in the same store returns the same model.
            PlaylistViewModel playlistViewModel =
                playlistModelProvider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + playlistModelName, playlistModelClass);

            VideoViewModelFactory videoViewModelFactory;
            ViewModelProvider videoModelProvider = new ViewModelProvider(
                getViewModelStore(),
                videoViewModelFactory = new VideoViewModelFactory(
                    videoRepository = new VideoRepository(database)),
                getDefaultViewModelCreationExtras());
            Class<VideoViewModel> videoModelClass = VideoViewModel.class;
            String videoModelName = videoModelClass.getCanonicalName();
            if (videoModelName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            } else {
                // videoViewModel is the field PlaylistVideosLoader queries for the playlist's
                // videos.
                videoViewModel =
                videoModelProvider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + videoModelName, videoModelClass);

                requireContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
                layoutManager = linearLayoutManager;
                Context adapterContext = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(adapterContext, "requireContext()");
                Intrinsics.checkNotNullParameter(episodeList, "arrayList");
                // The adapter is given episodeList itself rather than a copy, so later changes to
                // that list appear once the adapter is notified.
                MixedItemAdapter episodesRecyclerViewAdapter = new MixedItemAdapter();
                Intrinsics.checkNotNullExpressionValue(MixedItemAdapter.class.toString(), "EpisodesRecyclerViewAdapter::class.java.toString()");
                episodesRecyclerViewAdapter.context = adapterContext;
                episodesRecyclerViewAdapter.items = episodeList;
                episodesRecyclerViewAdapter.tag = new PrefsHelper(adapterContext);
                episodesAdapter = episodesRecyclerViewAdapter;
                // A restored scroll position is held back until the adapter has items, because the
                // episodes only arrive later through the loader and its observer.
                episodesRecyclerViewAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
                RecyclerView episodesRecyclerView = recyclerView;
                // findViewById may give null; then neither the layout manager nor the adapter is
                // attached, though the adapter is still built and notified.
                if (episodesRecyclerView != null) {
                    if (this.layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("episodesLayoutManager");
                    }

                    episodesRecyclerView.setLayoutManager(this.layoutManager);
                }

                if (episodesRecyclerView != null) {
                    RecyclerView.Adapter recyclerAdapter = this.episodesAdapter;
                    if (recyclerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("episodesRecyclerViewAdapter");
                    }

                    episodesRecyclerView.setAdapter(recyclerAdapter);
                }

                RecyclerView.Adapter adapter =
                    this.episodesAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("episodesRecyclerViewAdapter");
                }
                adapter.notifyDataSetChanged();
                View view = this.rootView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                }
                return view;
            }
        }
    }
}
