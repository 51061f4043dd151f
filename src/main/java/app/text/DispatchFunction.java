package app.text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.ranges.IntRange;

import app.dropdown.DetailsFragmentAdapter;

import tasks.PendingTask;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import datastore.FailedState;
import datastore.SingleProcessStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;

import app.media.PlaylistYt;
import app.home.HomeFragment;
import home.PlaylistsFragment;
import app.playlists.TabSyncListener;
import app.playlists.PageChangeDispatcher;
import app.media.AppUtils;
import helpers.InAppUpdateHelper;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.collections.AbstractCollection;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import defaults.Providers;

import java.util.concurrent.Future;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import java.util.ArrayList;
import java.util.List;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

// One-argument lambda whose behaviour is selected by kind; state holds the captured object.
public final class DispatchFunction extends Lambda implements Function1 {
    public final int kind;
    public final Object state;

    public DispatchFunction() {
        super(1);
        this.kind = 1;
        this.state = Providers.DEFAULT_PROVIDER;
    }

    public DispatchFunction(Object state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        int i = this.kind;
        Object obj = this.state;
        switch (i) {
            case 0:
                String c2 = (String) p0;
                Intrinsics.checkNotNullParameter(c2, "");
                ((ArrayList) obj).add(c2);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(p0, "");
                return ((Function0) obj).invoke();
            case 2:
                CharSequence substring;
                IntRange range = (IntRange) p0;
                Intrinsics.checkNotNullParameter(range, "");
                Intrinsics.checkNotNullParameter((CharSequence) obj, "<this>");
                substring = ((CharSequence) obj).subSequence(range.getFirst(), range.getLast() + 1);
                return substring.toString();
            case 3:
                Boolean isConnected = (Boolean) p0;
                BaseActivity baseActivity = (BaseActivity) obj;
                Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
                baseActivity.showNoInternetDialog(isConnected.booleanValue());
                return Unit.INSTANCE;
            case 4:
                PlaylistYt playlistYT = (PlaylistYt) p0;
                Intrinsics.checkNotNullParameter(playlistYT, "");
                MovieDetailPage z = (MovieDetailPage) obj;
                Log.e(z.TAG, "onCreate: getMovieById called for movieId: " + z.movieId);
                Log.e(z.TAG, "onCreate: getMovieById results: " + playlistYT);
                z.playlist = playlistYT;
                Bundle bundle = new Bundle();
                bundle.putString("drama_name", playlistYT.playlistName);
                FirebaseAnalytics analytics = z.analytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                analytics.logEvent("drama_watched", bundle);
                Log.e(z.TAG, "setUpViews setupTabsAndViewPager called");
                FragmentManager supportFragmentManager = z.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                PlaylistYt playlist = z.playlist;
                if (playlist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                    throw null;
                }
                z.detailsFragmentAdapter = new DetailsFragmentAdapter(supportFragmentManager, z.getLifecycle(), playlist);
                TabLayout detailsTabs = z.detailsTabs;
                if (detailsTabs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                    throw null;
                }
                TabLayout.Tab tabCategories = detailsTabs.newTab();
                tabCategories.setText("Overview");
                detailsTabs.addTab(tabCategories);
                TabLayout detailsTabs2 = z.detailsTabs;
                if (detailsTabs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                    throw null;
                }
                TabLayout.Tab tabCategories2 = detailsTabs2.newTab();
                tabCategories2.setText("Episodes");
                detailsTabs2.addTab(tabCategories2);
                ViewPager2 detailsViewpager = z.detailsViewpager;
                if (detailsViewpager != null) {
                    DetailsFragmentAdapter adapter = z.detailsFragmentAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detailsFragmentAdapter");
                        throw null;
                    }
                    detailsViewpager.setAdapter(adapter);
                    TabLayout detailsTabs3 = z.detailsTabs;
                    if (detailsTabs3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                        throw null;
                    }
                    TabSyncListener tabSyncListener = new TabSyncListener(z, 0);
                    detailsTabs3.addOnTabSelectedListener(tabSyncListener);
                    ViewPager2 detailsViewpager2 = z.detailsViewpager;
                    if (detailsViewpager2 != null) {
                        detailsViewpager2.registerOnPageChangeCallback(new PageChangeDispatcher(z, 0));
                        PlaylistYt playlist2 = z.playlist;
                        if (playlist2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist2.playlistThumb.length() > 0) {
                            RequestManager requestManager = Glide.with(z.getApplicationContext());
                            PlaylistYt playlist3 = z.playlist;
                            if (playlist3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            RequestBuilder coverRequest = requestManager.load(playlist3.playlistThumb).apply(AppUtils.defaultOptions);
                            ImageView imageView = z.backgroundCover;
                            if (imageView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistBgCover");
                                throw null;
                            }
                            coverRequest.into(imageView);
                        }
                        PlaylistYt playlist4 = z.playlist;
                        if (playlist4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist4.playlistThumb.length() > 0) {
                            RequestManager posterRequestManager = Glide.with(z.getApplicationContext());
                            PlaylistYt playlist5 = z.playlist;
                            if (playlist5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            RequestBuilder posterRequest = posterRequestManager.load(playlist5.playlistThumb).apply(AppUtils.defaultOptions);
                            ImageView imageView2 = z.posterImage;
                            if (imageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgvPlaylistPoster");
                                throw null;
                            }
                            posterRequest.into(imageView2);
                        }
                        PlaylistYt playlist6 = z.playlist;
                        if (playlist6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist6.playlistName.length() > 0) {
                            TextView textView = z.movieName;
                            if (textView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvPlaylistName");
                                throw null;
                            }
                            PlaylistYt playlist7 = z.playlist;
                            if (playlist7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            textView.setText(playlist7.playlistName);
                        }
                        PlaylistYt playlist8 = z.playlist;
                        if (playlist8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist8.isFavorite) {
                            TextView textView2 = z.favoriteButton;
                            if (textView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            textView2.setText(z.getString(R.string.added));
                            MaterialButton materialButton = z.favoriteButton;
                            if (materialButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            materialButton.setIconResource(R.drawable.ic_favorite);
                        } else {
                            TextView textView3 = z.favoriteButton;
                            if (textView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            textView3.setText(z.getString(R.string.add_list));
                            MaterialButton materialButton2 = z.favoriteButton;
                            if (materialButton2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            materialButton2.setIconResource(R.drawable.ic_favorite_border);
                        }
                        PlaylistYt playlist9 = z.playlist;
                        if (playlist9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist9.playlistGenre.length() > 0) {
                            TextView textView4 = z.playlistGenre;
                            if (textView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvPlaylistGenre");
                                throw null;
                            }
                            PlaylistYt playlist10 = z.playlist;
                            if (playlist10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            textView4.setText(playlist10.playlistGenre.replace(", ", " | "));
                        }
                        PlaylistYt playlist11 = z.playlist;
                        if (playlist11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist11.playlistCreated.length() > 0) {
                            TextView textView5 = z.movieYear;
                            if (textView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvPlaylistYear");
                                throw null;
                            }
                            PlaylistYt playlist12 = z.playlist;
                            if (playlist12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            textView5.setText(String.valueOf(AppUtils.parseYear(playlist12.playlistCreated)));
                        }
                        View view = z.watchButton;
                        if (view != null) {
                            view.setEnabled(true);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("btnWatch");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("detailsViewpager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("detailsViewpager");
                throw null;
            case 5:
                Throwable it = (Throwable) p0;
                ((Continuation) obj).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                List videos = (List) p0;
                HomeFragment homeFragment = (HomeFragment) obj;
                homeFragment.videos.clear();
                homeFragment.videos.addAll(videos);
                return Unit.INSTANCE;
            case 7:
                List videos2 = (List) p0;
                PlaylistsFragment gridFragment = (PlaylistsFragment) obj;
                if (videos2.isEmpty()) {
                    View view2 = gridFragment.emptyListLayout;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rlEmptyList");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                    View view3 = gridFragment.contentView;
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    RequestManager glideManager = Glide.with(gridFragment.requireContext());
                    glideManager.getClass();
                    Integer noDataResource = R.drawable.no_data;
                    RequestBuilder noDataRequest = glideManager.asDrawable().load(noDataResource);
                    ImageView imageView3 = gridFragment.noDataImage;
                    if (imageView3 != null) {
                        noDataRequest.into(imageView3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("img_no_data");
                        throw null;
                    }
                } else {
                    View view4 = gridFragment.contentView;
                    if (view4 != null) {
                        view4.setVisibility(View.VISIBLE);
                    }
                    View view5 = gridFragment.emptyListLayout;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rlEmptyList");
                        throw null;
                    }
                    view5.setVisibility(View.GONE);
                }
                gridFragment.playlists.clear();
                Log.e(gridFragment.tag, "setUpViews: " + videos2.size());
                gridFragment.playlists.addAll(videos2);
                RecyclerView.Adapter gridAdapter = gridFragment.gridAdapter;
                if (gridAdapter != null) {
                    gridAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 8:
                AppUpdateInfo updateStatus = (AppUpdateInfo) p0;
                InAppUpdateHelper updateHelper = (InAppUpdateHelper) obj;
                int mode = updateHelper.updateMode;
                if (mode == AppUpdateType.FLEXIBLE) {
                    if (updateStatus.installStatus() == InstallStatus.DOWNLOADED) {
                        updateHelper.onUpdateDownloaded();
                    }
                } else if (mode == AppUpdateType.IMMEDIATE && updateStatus.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    AppUpdateManager updateManager = updateHelper.updateManager;
                    Activity activity = updateHelper.activity;
                    updateManager.getClass();
                    try {
                        updateManager.startUpdateFlowForResult(updateStatus, AppUpdateType.IMMEDIATE, activity, InAppUpdateHelper.REQUEST_CODE);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        Log.e("InAppUpdateHelper", "startUpdateFlowForResult", e);
                    }
                    updateHelper.updateMode = AppUpdateType.IMMEDIATE;
                }
                return Unit.INSTANCE;
            case 9:
                Throwable completionCause = (Throwable) p0;
                ((PendingTask) obj).finish();
                return Unit.INSTANCE;
            case 10:
                Throwable th = (Throwable) p0;
                if (th != null) {
                    ((SingleProcessStore) obj).downstreamFlow.setValue(new FailedState(th));
                }
                SingleProcessStore store = (SingleProcessStore) obj;
                synchronized (SingleProcessStore.ACTIVE_FILES_LOCK) {
                    SingleProcessStore.ACTIVE_FILES.remove(store.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 11:
                YouTubePlayer videoPlayer = (YouTubePlayer) p0;
                Intrinsics.checkNotNullParameter(videoPlayer, "");
                YouTubePlayer webPlayer = videoPlayer;
                YouTubePlayerListener listener = (YouTubePlayerListener) obj;
                Intrinsics.checkNotNullParameter(listener, "listener");
                webPlayer.addListener(listener);
                return Unit.INSTANCE;
            case 12:
                AbstractCollection collection = (AbstractCollection) obj;
                if (p0 == collection) {
                    return "(this Collection)";
                }
                return String.valueOf(p0);
            default:
                Throwable cancelCause = (Throwable) p0;
                ((Future) obj).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
