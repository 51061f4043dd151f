package app.text;

import functions.Function0;
import functions.UnitCallback;

import runtime.Intrinsics;
import runtime.Lambda;

import ranges.IntRange;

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

import androidx.fragment.app.b0_2;
import androidx.recyclerview.widget.D_2;
import androidx.viewpager2.widget.ViewPager2;

import datastore.FailedState;
import datastore.SingleProcessStore;

import com.bumptech.glide.k;
import com.bumptech.glide.m_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.BaseActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.MovieDetailPage;

import app.media.PlaylistYt;
import app.home.HomeFragment;
import app.home.GridPlaylistFragment;
import app.playlists.TabSyncListener;
import app.playlists.PageChangeDispatcher;
import app.media2.AppUtils;
import app.media2.InAppUpdateHelper;
import text.StringsKt;

import appupdate.UpdateManager;
import appupdate.UpdateStatus;

import collections.BaseCollection;

import continuations.ResumableContinuation;

import core.Unit;

import defaults.Providers;

import futures.CancellableFuture;

import imaging.ImageOptions;

import player.VideoPlayer;

import playerlisteners.VideoPlayerListener;

import tabs.TabEntry;

import webplayer.WebVideoPlayer;

import java.util.ArrayList;
import java.util.List;

// One-argument lambda whose behaviour is selected by kind; state holds the captured object.
public final class DispatchFunction extends Lambda implements UnitCallback {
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
                substring = ((CharSequence) obj).subSequence(range.first, range.last + 1);
                return substring.toString();
            case 3:
                Boolean isConnected = (Boolean) p0;
                BaseActivity baseActivity = (BaseActivity) obj;
                int i2 = BaseActivity.DEFAULT_INT;
                Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
                baseActivity.showNoInternetDialog(isConnected.booleanValue());
                return Unit.INSTANCE;
            case 4:
                PlaylistYt playlistYT = (PlaylistYt) p0;
                Intrinsics.checkNotNullParameter(playlistYT, "");
                MovieDetailPage z = (MovieDetailPage) obj;
                Log.e(z.tag, "onCreate: getMovieById called for movieId: " + z.movieId);
                Log.e(z.tag, "onCreate: getMovieById results: " + playlistYT);
                z.playlist = playlistYT;
                Bundle bundle = new Bundle();
                bundle.putString("drama_name", playlistYT.title);
                FirebaseAnalytics analytics = z.analytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                analytics.a(bundle, "drama_watched");
                Log.e(z.tag, "setUpViews setupTabsAndViewPager called");
                b0_2 supportFragmentManager = z.r();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                PlaylistYt playlist = z.playlist;
                if (playlist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                    throw null;
                }
                z.detailsFragmentAdapter = new DetailsFragmentAdapter(supportFragmentManager, z.b, playlist);
                TabLayout detailsTabs = z.detailsTabs;
                if (detailsTabs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                    throw null;
                }
                TabEntry tabCategories = detailsTabs.g();
                tabCategories.setText("Overview");
                detailsTabs.a(tabCategories, detailsTabs.c.isEmpty());
                TabLayout detailsTabs2 = z.detailsTabs;
                if (detailsTabs2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                    throw null;
                }
                TabEntry tabCategories2 = detailsTabs2.g();
                tabCategories2.setText("Episodes");
                detailsTabs2.a(tabCategories2, detailsTabs2.c.isEmpty());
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
                    ArrayList arrayList = detailsTabs3.N;
                    if (!arrayList.contains(tabSyncListener)) {
                        arrayList.add(tabSyncListener);
                    }
                    ViewPager2 detailsViewpager2 = z.detailsViewpager;
                    if (detailsViewpager2 != null) {
                        ((ArrayList) detailsViewpager2.d.b).add(new PageChangeDispatcher(z, 0));
                        PlaylistYt playlist2 = z.playlist;
                        if (playlist2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist2.thumbnailUrl.length() > 0) {
                            m_2 requestManager = com.bumptech.glide.b_2.d(z.getApplicationContext());
                            PlaylistYt playlist3 = z.playlist;
                            if (playlist3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            k coverRequest = requestManager.j(playlist3.thumbnailUrl).a(AppUtils.DEFAULT_OPTIONS);
                            ImageView imageView = z.backgroundCover;
                            if (imageView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistBgCover");
                                throw null;
                            }
                            coverRequest.A(imageView);
                        }
                        PlaylistYt playlist4 = z.playlist;
                        if (playlist4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist4.thumbnailUrl.length() > 0) {
                            m_2 posterRequestManager = com.bumptech.glide.b_2.d(z.getApplicationContext());
                            PlaylistYt playlist5 = z.playlist;
                            if (playlist5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            k posterRequest = posterRequestManager.j(playlist5.thumbnailUrl).a(AppUtils.DEFAULT_OPTIONS);
                            ImageView imageView2 = z.posterImage;
                            if (imageView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgvPlaylistPoster");
                                throw null;
                            }
                            posterRequest.A(imageView2);
                        }
                        PlaylistYt playlist6 = z.playlist;
                        if (playlist6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist6.title.length() > 0) {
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
                            textView.setText(playlist7.title);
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
                            textView2.setText(z.getString(2131952103));
                            MaterialButton materialButton = z.favoriteButton;
                            if (materialButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            materialButton.setIconResource(2131231337);
                        } else {
                            TextView textView3 = z.favoriteButton;
                            if (textView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            textView3.setText(z.getString(2131952102));
                            MaterialButton materialButton2 = z.favoriteButton;
                            if (materialButton2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            materialButton2.setIconResource(2131231335);
                        }
                        PlaylistYt playlist9 = z.playlist;
                        if (playlist9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist9.genres.length() > 0) {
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
                            textView4.setText(StringsKt.replace(playlist10.genres, ", ", " | "));
                        }
                        PlaylistYt playlist11 = z.playlist;
                        if (playlist11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (playlist11.year.length() > 0) {
                            TextView textView5 = z.movieYear;
                            if (textView5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvPlaylistYear");
                                throw null;
                            }
                            ImageOptions defaultOptions = AppUtils.DEFAULT_OPTIONS;
                            PlaylistYt playlist12 = z.playlist;
                            if (playlist12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            textView5.setText(String.valueOf(AppUtils.parseYear(playlist12.year)));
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
                ((ResumableContinuation) obj).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                List videos = (List) p0;
                HomeFragment homeFragment = (HomeFragment) obj;
                homeFragment.videos.addAll(videos);
                return Unit.INSTANCE;
            case 7:
                List videos2 = (List) p0;
                GridPlaylistFragment gridFragment = (GridPlaylistFragment) obj;
                if (videos2.isEmpty()) {
                    View view2 = gridFragment.emptyListLayout;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rlEmptyList");
                        throw null;
                    }
                    view2.setVisibility(0);
                    View view3 = gridFragment.contentView;
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                    m_2 glideManager = com.bumptech.glide.b_2.d(gridFragment.requireContext());
                    glideManager.getClass();
                    Integer noDataResource = 2131231442;
                    Context glideContext = glideManager.c;
                    com.bumptech.glide.b_2 glide = glideManager.b;
                    k noDataRequest = new k(glide, glideManager, Drawable.class, glideContext).B(noDataResource);
                    ImageView imageView3 = gridFragment.noDataImage;
                    if (imageView3 != null) {
                        noDataRequest.A(imageView3);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("img_no_data");
                        throw null;
                    }
                } else {
                    View view4 = gridFragment.contentView;
                    if (view4 != null) {
                        view4.setVisibility(0);
                    }
                    View view5 = gridFragment.emptyListLayout;
                    if (view5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rlEmptyList");
                        throw null;
                    }
                    view5.setVisibility(8);
                }
                gridFragment.playlists.clear();
                Log.e(gridFragment.tag, "setUpViews: " + videos2.size());
                gridFragment.playlists.addAll(videos2);
                D_2 gridAdapter = gridFragment.gridAdapter;
                if (gridAdapter != null) {
                    gridAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 8:
                UpdateStatus updateStatus = (UpdateStatus) p0;
                InAppUpdateHelper updateHelper = (InAppUpdateHelper) obj;
                int mode = updateHelper.updateMode;
                if (mode == 0) {
                    if (updateStatus.installStatus == 11) {
                        updateHelper.onUpdateDownloaded();
                    }
                } else if (mode == 1 && updateStatus.availability == 3) {
                    UpdateManager updateManager = updateHelper.updateManager;
                    Activity activity = updateHelper.activity;
                    updateManager.getClass();
                    UpdateManager.startUpdateFlow(updateStatus, 1, activity);
                    updateHelper.updateMode = 1;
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
                VideoPlayer videoPlayer = (VideoPlayer) p0;
                Intrinsics.checkNotNullParameter(videoPlayer, "");
                WebVideoPlayer webPlayer = (WebVideoPlayer) videoPlayer;
                VideoPlayerListener listener = (VideoPlayerListener) obj;
                Intrinsics.checkNotNullParameter(listener, "listener");
                webPlayer.listeners.add(listener);
                return Unit.INSTANCE;
            case 12:
                BaseCollection collection = (BaseCollection) obj;
                if (p0 == collection) {
                    return "(this Collection)";
                }
                return String.valueOf(p0);
            default:
                Throwable cancelCause = (Throwable) p0;
                ((CancellableFuture) obj).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
