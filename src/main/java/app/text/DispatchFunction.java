/*
 * One Function1 class serves many unrelated callbacks. The constructor stores a kind number and a
 * captured object. invoke switches on kind, casts the captured object and the argument to the
 * types that branch expects, and runs that branch's action. Branches range from small adapters
 * (append a string to a list, slice text by an inclusive range, call a stored Function0) to view
 * updates for a detail page, a home feed and a playlist grid, an in-app update check, and
 * completion handlers for continuations, tasks, futures and a file-backed store. Callers must pair
 * each kind with a matching captured object, because a mismatch only fails with ClassCastException
 * when invoke runs.
 */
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
import java.util.Objects;

// One-argument lambda whose behaviour is selected by kind; state holds the captured object.
public final class DispatchFunction extends Lambda implements Function1 {
    /**
     * Selects the branch of invoke. Kinds 0 to 12 have their own cases, and any other value falls
     * through to the default branch, which treats state as a Future.
     */
    public final int kind;
    /**
     * Captured object, cast inside invoke to whatever the selected branch needs, for example an
     * ArrayList for kind 0 or a BaseActivity for kind 3.
     */
    public final Object state;

    /**
     * The no-argument form builds kind 1 around Providers.DEFAULT_PROVIDER, so that provider must
     * be a Function0; invoking returns its result and ignores the argument.
     */
    public DispatchFunction() {
        super(1);
        this.kind = 1;
        this.state = Providers.DEFAULT_PROVIDER;
    }

    /**
     * General form: the caller picks kind and supplies the object that branch will cast state to,
     * and nothing is checked until invoke runs.
     */
    public DispatchFunction(Object state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Object captured = this.state;
        switch (this.kind) {
            case 0:
                // Kind 0 collects strings. A null argument fails the non-null check with
                // NullPointerException before anything is added, and duplicates are appended
                // again.
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "");
                ((ArrayList) captured).add(text);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 only checks that the argument is non-null, then ignores it and returns
                // whatever the captured Function0 produces.
                Intrinsics.checkNotNullParameter(value, "");
                return ((Function0) captured).invoke();
            case 2:
                CharSequence substring;
                IntRange range = (IntRange) value;
                Intrinsics.checkNotNullParameter(range, "");
                Intrinsics.checkNotNullParameter((CharSequence) captured, "<this>");
                // Kotlin ranges include their last value, so last + 1 is the exclusive end that
                // subSequence needs. Range 2..4 on "abcdef" yields "cde", range 3..2 yields an
                // empty string, and a range past the text length throws IndexOutOfBoundsException.
                substring = ((CharSequence) captured).subSequence(range.getFirst(), range.getLast() + 1);
                return substring.toString();
            case 3:
                Boolean isConnected = (Boolean) value;
                BaseActivity baseActivity = (BaseActivity) captured;
                // Kind 3 forwards the connectivity flag unchanged to the activity's dialog method;
                // a null Boolean fails this check before that method is reached.
                Intrinsics.checkNotNullExpressionValue(isConnected, "isConnected");
                baseActivity.showNoInternetDialog(isConnected.booleanValue());
                return Unit.INSTANCE;
            case 4:
                // Kind 4 fills the movie detail page once its playlist has loaded. It stores the
                // playlist, logs an analytics event carrying its name, builds the tab pager,
                // copies artwork and text into the views and finally enables the watch button.
                PlaylistYt playlistYT = (PlaylistYt) value;
                Intrinsics.checkNotNullParameter(playlistYT, "");
                MovieDetailPage page = (MovieDetailPage) captured;
                Log.e(page.TAG, "onCreate: getMovieById called for movieId: " + page.movieId);
                Log.e(page.TAG, "onCreate: getMovieById results: " + playlistYT);
                page.playlist = playlistYT;
                Bundle bundle = new Bundle();
                bundle.putString("drama_name", playlistYT.playlistName);
                FirebaseAnalytics analytics = page.analytics;
                // Each null check on a page field throws UninitializedPropertyAccessException
                // naming the property through Intrinsics, which never returns, so the following
                // throw null is not reached.
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                    throw null;
                }
                // The event name and the drama_name key are fixed strings; the parameter value
                // comes straight from playlistName.
                analytics.logEvent("drama_watched", bundle);
                Log.e(page.TAG, "setUpViews setupTabsAndViewPager called");
                FragmentManager supportFragmentManager = page.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                PlaylistYt playlist = page.playlist;
                if (playlist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                    throw null;
                }
                // The adapter is built from the activity's fragment manager and lifecycle plus the
                // loaded playlist, and is stored on the page before the pager receives it.
                page.detailsFragmentAdapter = new DetailsFragmentAdapter(supportFragmentManager, page.getLifecycle(), playlist);
                TabLayout overviewTabs = page.detailsTabs;
                if (overviewTabs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                    throw null;
                }
                // Both tabs, Overview then Episodes, are added before detailsViewpager is checked,
                // so if the pager is null the exception comes after both tabs are already on the
                // strip.
                TabLayout.Tab overviewTab = overviewTabs.newTab();
                overviewTab.setText("Overview");
                overviewTabs.addTab(overviewTab);
                TabLayout episodesTabs = page.detailsTabs;
                if (episodesTabs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                    throw null;
                }
                TabLayout.Tab episodesTab = episodesTabs.newTab();
                episodesTab.setText("Episodes");
                episodesTabs.addTab(episodesTab);
                ViewPager2 detailsViewpager = page.detailsViewpager;
                if (detailsViewpager != null) {
                    DetailsFragmentAdapter adapter = page.detailsFragmentAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detailsFragmentAdapter");
                        throw null;
                    }
                    detailsViewpager.setAdapter(adapter);
                    TabLayout syncedTabs = page.detailsTabs;
                    if (syncedTabs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("detailsTabs");
                        throw null;
                    }
                    // Listeners are registered on both sides: a tab-selected listener on the tab
                    // strip and a page-change callback on the pager, each holding the page.
                    TabSyncListener tabSyncListener = new TabSyncListener(page, 0);
                    syncedTabs.addOnTabSelectedListener(tabSyncListener);
                    ViewPager2 syncedViewpager = page.detailsViewpager;
                    if (syncedViewpager != null) {
                        syncedViewpager.registerOnPageChangeCallback(new PageChangeDispatcher(page, 0));
                        PlaylistYt coverCheck = page.playlist;
                        if (coverCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        // Artwork is loaded only for a non-empty thumbnail string. The same string
                        // feeds two Glide requests, one into the background cover and one into the
                        // poster, both using AppUtils.defaultOptions.
                        if (coverCheck.playlistThumb.length() > 0) {
                            // Glide is bound to the application context rather than the activity,
                            // so these loads follow the application's lifecycle instead of this
                            // page's.
                            RequestManager requestManager = Glide.with(page.getApplicationContext());
                            PlaylistYt coverPlaylist = page.playlist;
                            if (coverPlaylist == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            RequestBuilder coverRequest = requestManager.load(coverPlaylist.playlistThumb).apply(AppUtils.defaultOptions);
                            ImageView coverImage = page.backgroundCover;
                            if (coverImage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistBgCover");
                                throw null;
                            }
                            coverRequest.into(coverImage);
                        }
                        PlaylistYt posterCheck = page.playlist;
                        if (posterCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (posterCheck.playlistThumb.length() > 0) {
                            RequestManager posterRequestManager = Glide.with(page.getApplicationContext());
                            PlaylistYt posterPlaylist = page.playlist;
                            if (posterPlaylist == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            RequestBuilder posterRequest = posterRequestManager.load(posterPlaylist.playlistThumb).apply(AppUtils.defaultOptions);
                            ImageView posterImage = page.posterImage;
                            if (posterImage == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("imgvPlaylistPoster");
                                throw null;
                            }
                            posterRequest.into(posterImage);
                        }
                        PlaylistYt nameCheck = page.playlist;
                        if (nameCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        // Empty name, genre and year fields are skipped, leaving whatever the view
                        // already shows.
                        if (nameCheck.playlistName.length() > 0) {
                            TextView nameText = page.movieName;
                            if (nameText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvPlaylistName");
                                throw null;
                            }
                            PlaylistYt namePlaylist = page.playlist;
                            if (namePlaylist == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            nameText.setText(namePlaylist.playlistName);
                        }
                        PlaylistYt favoritePlaylist = page.playlist;
                        if (favoritePlaylist == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        // The favorite flag picks both label and icon: the added text with the
                        // filled icon when true, and the add-list text with the outlined icon
                        // otherwise.
                        if (favoritePlaylist.isFavorite) {
                            TextView addedLabel = page.favoriteButton;
                            if (addedLabel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            addedLabel.setText(page.getString(R.string.added));
                            MaterialButton addedButton = page.favoriteButton;
                            if (addedButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            addedButton.setIconResource(R.drawable.ic_favorite);
                        } else {
                            TextView addListLabel = page.favoriteButton;
                            if (addListLabel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            addListLabel.setText(page.getString(R.string.add_list));
                            MaterialButton addListButton = page.favoriteButton;
                            if (addListButton == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                                throw null;
                            }
                            addListButton.setIconResource(R.drawable.ic_favorite_border);
                        }
                        PlaylistYt genreCheck = page.playlist;
                        if (genreCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (genreCheck.playlistGenre.length() > 0) {
                            TextView genreText = page.playlistGenre;
                            if (genreText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvPlaylistGenre");
                                throw null;
                            }
                            PlaylistYt genrePlaylist = page.playlist;
                            if (genrePlaylist == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            // Genres are shown with bars instead of commas, so "Drama, Romance"
                            // becomes "Drama | Romance"; only the exact comma-space pair is
                            // replaced.
                            genreText.setText(genrePlaylist.playlistGenre.replace(", ", " | "));
                        }
                        PlaylistYt yearCheck = page.playlist;
                        if (yearCheck == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                            throw null;
                        }
                        if (yearCheck.playlistCreated.length() > 0) {
                            TextView yearText = page.movieYear;
                            if (yearText == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("tvPlaylistYear");
                                throw null;
                            }
                            PlaylistYt yearPlaylist = page.playlist;
                            if (yearPlaylist == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playlistYT");
                                throw null;
                            }
                            // The year shown is AppUtils.parseYear applied to playlistCreated,
                            // turned into text with String.valueOf.
                            yearText.setText(String.valueOf(AppUtils.parseYear(yearPlaylist.playlistCreated)));
                        }
                        // Enabling the watch button is the last step, so it only becomes clickable
                        // after every earlier view update has completed without throwing.
                        View watchButton = page.watchButton;
                        if (watchButton != null) {
                            watchButton.setEnabled(true);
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
                // Kind 5 resumes the captured continuation successfully with Unit, whatever
                // Throwable (possibly null) is passed in.
                Throwable it = (Throwable) value;
                ((Continuation) captured).resumeWith(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                // Kind 6 refills the existing videos list in place with clear then addAll, so any
                // holder of the same list instance sees the new items; a null list throws
                // NullPointerException on addAll after the old items are already gone.
                List videos = (List) value;
                HomeFragment homeFragment = (HomeFragment) captured;
                homeFragment.videos.clear();
                homeFragment.videos.addAll(videos);
                return Unit.INSTANCE;
            case 7:
                List gridPlaylists = (List) value;
                PlaylistsFragment gridFragment = (PlaylistsFragment) captured;
                // Kind 7 toggles between the empty-state layout and the content view. An empty
                // list shows the empty layout and loads the no-data drawable into its image, and a
                // non-empty one does the reverse. A null contentView is skipped, while the empty
                // layout and image are required.
                if (gridPlaylists.isEmpty()) {
                    View shownEmptyLayout = gridFragment.emptyListLayout;
                    if (shownEmptyLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rlEmptyList");
                        throw null;
                    }
                    shownEmptyLayout.setVisibility(View.VISIBLE);
                    View hiddenContent = gridFragment.contentView;
                    if (hiddenContent != null) {
                        hiddenContent.setVisibility(View.GONE);
                    }
                    RequestManager glideManager = Glide.with(gridFragment.requireContext());
                    Objects.requireNonNull(glideManager);
                    Integer noDataResource = R.drawable.no_data;
                    RequestBuilder noDataRequest = glideManager.asDrawable().load(noDataResource);
                    ImageView noDataImage = gridFragment.noDataImage;
                    if (noDataImage != null) {
                        noDataRequest.into(noDataImage);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("img_no_data");
                        throw null;
                    }
                } else {
                    View shownContent = gridFragment.contentView;
                    if (shownContent != null) {
                        shownContent.setVisibility(View.VISIBLE);
                    }
                    View hiddenEmptyLayout = gridFragment.emptyListLayout;
                    if (hiddenEmptyLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rlEmptyList");
                        throw null;
                    }
                    hiddenEmptyLayout.setVisibility(View.GONE);
                }
                // The list is cleared and refilled in place even when the new one is empty, and
                // the adapter is told the whole data set changed, since no finer change is
                // computed.
                gridFragment.playlists.clear();
                Log.e(gridFragment.tag, "setUpViews: " + gridPlaylists.size());
                gridFragment.playlists.addAll(gridPlaylists);
                RecyclerView.Adapter gridAdapter = gridFragment.gridAdapter;
                if (gridAdapter != null) {
                    gridAdapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gridPlaylistRecyclerViewAdapter");
                throw null;
            case 8:
                AppUpdateInfo updateStatus = (AppUpdateInfo) value;
                InAppUpdateHelper updateHelper = (InAppUpdateHelper) captured;
                int mode = updateHelper.updateMode;
                // Kind 8 reacts to an update status. In flexible mode a finished download triggers
                // onUpdateDownloaded. In immediate mode an update the app already started is
                // resumed by relaunching the immediate flow with REQUEST_CODE. Any other mode or
                // status does nothing.
                if (mode == AppUpdateType.FLEXIBLE) {
                    if (updateStatus.installStatus() == InstallStatus.DOWNLOADED) {
                        updateHelper.onUpdateDownloaded();
                    }
                } else if (mode == AppUpdateType.IMMEDIATE && updateStatus.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    AppUpdateManager updateManager = updateHelper.updateManager;
                    Activity activity = updateHelper.activity;
                    Objects.requireNonNull(updateManager);
                    try {
                        updateManager.startUpdateFlowForResult(updateStatus, AppUpdateType.IMMEDIATE, activity, InAppUpdateHelper.REQUEST_CODE);
                    } catch (android.content.IntentSender.SendIntentException e) {
                        Log.e("InAppUpdateHelper", "startUpdateFlowForResult", e);
                    }
                    updateHelper.updateMode = AppUpdateType.IMMEDIATE;
                }
                return Unit.INSTANCE;
            case 9:
                Throwable completionCause = (Throwable) value;
                ((PendingTask) captured).finish();
                return Unit.INSTANCE;
            case 10:
                Throwable failure = (Throwable) value;
                // Kind 10 publishes a FailedState downstream only when completion carried a
                // Throwable; a null value means normal completion and publishes nothing.
                if (failure != null) {
                    ((SingleProcessStore) captured).downstreamFlow.setValue(new FailedState(failure));
                }
                SingleProcessStore store = (SingleProcessStore) captured;
                // In both cases the file's absolute path is removed from the shared ACTIVE_FILES
                // while holding ACTIVE_FILES_LOCK, keeping that static collection consistent
                // across stores.
                synchronized (SingleProcessStore.ACTIVE_FILES_LOCK) {
                    SingleProcessStore.ACTIVE_FILES.remove(store.getFile().getAbsolutePath());
                }
                return Unit.INSTANCE;
            case 11:
                YouTubePlayer videoPlayer = (YouTubePlayer) value;
                // Kind 11 attaches the captured listener to the player passed in; if either is
                // null, its check throws NullPointerException.
                Intrinsics.checkNotNullParameter(videoPlayer, "");
                YouTubePlayerListener listener = (YouTubePlayerListener) captured;
                Intrinsics.checkNotNullParameter(listener, "listener");
                videoPlayer.addListener(listener);
                return Unit.INSTANCE;
            case 12:
                AbstractCollection collection = (AbstractCollection) captured;
                // Kind 12 renders one element of a collection's text form. The identity comparison
                // prints a placeholder instead of recursing when the collection contains itself.
                if (value == collection) {
                    return "(this Collection)";
                }
                return String.valueOf(value);
            default:
                // Every kind not listed above lands here. The captured Future is cancelled with
                // mayInterruptIfRunning false, so a task already running is left to finish.
                Throwable cancelCause = (Throwable) value;
                ((Future) captured).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
