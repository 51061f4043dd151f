/*
 * Holds one Object value and an int kind, and implements many unrelated callback interfaces so
 * that one class can act as a listener, builder, parser or worker for different parts of the app.
 * Each constructor stores the object a role needs, and each callback casts value back to that
 * type. An instance must therefore only receive the calls that match how it was built. Methods
 * that serve several roles, such as perform, onQueryFilter, onQueryChanged and
 * onApplyWindowInsets, switch on kind to choose their behaviour. Roles include queue parsing,
 * crash-report settings and handling, window insets, search filtering, content-info building, task
 * continuations and ad callbacks.
 */
package core;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import adrequest.AdResponse;
import adrequest.BannerRequestFactory;

import analyticsbridge.EventSink;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.ContentInfo;
import android.view.GestureDetector;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import castclient.LaunchCall;
import castclient.TaskLogging;

import castservice.CastClient;
import castservice.CastService;
import castservice.JsonHelpers;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemsSearchActivity;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.zzdfa;
import com.google.android.gms.internal.ads.zzgdo;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.cast.zzc;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.activities.SearchActivity;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;

import common.MediaHelpers;
import common.PagerHolder;

import compat.PlatformWrapper;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import contentapi.ContentInfoCalls;


import crashcore.CrashController;
import crashcore.IoUtils;
import crashcore.TaskAwaiter;
import crashcore.UncaughtExceptionTask;


import com.google.android.material.resources.CancelableFontCallback;

import com.google.gson.internal.ObjectConstructor;

import future.PendingResult;

import imagefetch.BitmapCallback;
import imagefetch.ImageTarget;

import images.ImageListParser;

import inputcontent.ContentUriInfo;

import itemlist.ItemsAdapter;
import itemlist.ItemsFilter;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import com.google.gson.JsonIOException;


import legacy.LegacyContentUriInfo;

import mediation.VideoCallback;

import nativeads.NativeAdMapper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.playlist.SearchPlaylistLoader;
import app.playlist.SearchResultsHandler;

import app.playlists.ObserverAdapter;

import queue.ContainerInfo;
import queue.QueueData;
import queue.QueueEntry;
import queue.SectionInfo;
import queue.SessionParams;
import queue.SessionRequest;

import remote.ClientCallback;
import remote.MediaClient;
import remote.RecaptchaCall;

import kotlin.jvm.internal.Intrinsics;


import search.QueryListener;

import settings.SettingsSource;

import storage.FileStore;

import com.google.android.material.behavior.SwipeDismissAccess;

import taskchain.ChainedContinuation;

import textstyle.TypefaceApplier;

import viewsupport.ContentBuilder;
import viewsupport.InsetsController;
import viewsupport.ViewState;

import worker.SerialWorker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MultiTypeHolder implements Continuation, zzgee, zzgdo, OnApplyWindowInsetsListener, AccessibilityViewCommand, EventSink, ObjectConstructor, MediaViewListener, QueryListener, ContentBuilder, RemoteCall, CancelableFontCallback.ApplyFont, OnCompleteListener, BitmapCallback {

    /**
     * Its runtime type depends on the role: for example a QueueData for kind 20, a File for kind
     * 13, or a SwipeDismissBehavior for kind 7. A method called on an instance built for another
     * role fails with ClassCastException at its cast.
     */
    public Object value;
    // Selects which role this instance plays in the shared callbacks
    public final int kind;
    public static volatile MultiTypeHolder instance;

    /**
     * Stores only the kind; value stays null until something assigns it.
     */
    public MultiTypeHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public MultiTypeHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    /**
     * Kind 20 starts with a QueueData set to the same defaults that parseQueueItem resets to, so a
     * new holder matches one parsed from null JSON.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                QueueData queueData = new QueueData();
                queueData.id = null;
                queueData.entity = null;
                queueData.queueType = 0;
                queueData.name = null;
                queueData.repeatMode = 0;
                queueData.items = null;
                queueData.startIndex = 0;
                queueData.startTime = -1L;
                queueData.shuffle = false;
                this.value = queueData;
                break;
            default:
                // Every kind other than 20 gets an empty HashSet as its value.
                value = new HashSet<>();
                break;
        }
    }

    /**
     * Points at the cached settings file inside filesDir, which loadCachedSettings reads later.
     */
    public MultiTypeHolder(FileStore fileStore) {
        kind = 13;
        value = new File(fileStore.filesDir, "com.crashlytics.settings.json");
    }

    public MultiTypeHolder(View view) {
        kind = 19;
        // On API 30 and above it wraps the view in an InsetsController that keeps the view; older
        // releases get a PlatformWrapper instead, and both use kind 19.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            value = new InsetsController(view, 22);
            ((InsetsController) value).view = view;
        } else value = new PlatformWrapper(view, 22);
    }

    /**
     * Also kind 19, but this InsetsController is created without a view and holds the given
     * platform controller directly.
     */
    public MultiTypeHolder(WindowInsetsController windowInsetsController) {
        kind = 19;
        value = new InsetsController(null, 22);
        ((InsetsController) value).controller = windowInsetsController;
    }


    public MultiTypeHolder(Context context, GestureDetector.SimpleOnGestureListener simpleOnGestureListener) {
        kind = 18;
        value = new GestureDetector(context, simpleOnGestureListener, null);
    }

    // Fails as soon as the list holds any element
    public static void requireEmpty(List list) {
        Iterator it = list.iterator();
        if (it.hasNext()) {
            Objects.requireNonNull(it.next());
            throw null;
        }
    }

    /**
     * ContentUriInfo is used from API 25; older releases fall back to LegacyContentUriInfo with
     * the same three arguments.
     */
    public MultiTypeHolder(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        kind = 25;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            value = new ContentUriInfo(uri, clipDescription, linkUri);
        } else {
            value = new LegacyContentUriInfo(uri, clipDescription, linkUri, 11);
        }
    }

    /**
     * The builder returned here is what build, setExtras, setLinkUri and setFlags later cast back
     * to ContentInfo.Builder.
     */
    public MultiTypeHolder(ClipData clip, int flags) {
        kind = 17;
        this.value = ContentInfoCalls.createBuilder(clip, flags);
    }

    private void logTag(String msg) {
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Only kind 7 has its own case. Every other kind takes the default pager path and must
        // hold a PagerHolder.
        switch (kind) {
            default:
                // The next index comes from the view passed in, but the page is set on the held
                // pager, and only when user input is enabled on it; the result is true either way.
                int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
                ViewPager2 pager = (ViewPager2) ((PagerHolder) value).pager;
                if (pager.isUserInputEnabled()) pager.setCurrentItem(nextItem, true);
                return true;
             case 7:
                 SwipeDismissBehavior swipeBehavior = (SwipeDismissBehavior) value;
                 // A view the behavior cannot dismiss is left untouched, and false reports that
                 // the action was not performed.
                 if (!swipeBehavior.canSwipeDismissView(view)) {
                     return false;
                 }
                 WeakHashMap viewMap = ViewState.viewMap;
                 boolean rtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                 // Example: with a width of 300, a left-to-right layout and direction 1, the
                 // offset is -300; the same direction in a right-to-left layout gives +300.
                 int direction = SwipeDismissAccess.swipeDirection(swipeBehavior);
                 // Moves the view off screen towards the swipe direction
                 view.offsetLeftAndRight(direction == 0 && rtl || direction == 1 && !rtl ? -view.getWidth() : view.getWidth());
                 // The view is hidden before the dismiss listener runs, so the listener sees it
                 // already gone.
                 view.setAlpha(0.0F);
                 SwipeDismissBehavior.OnDismissListener listener = swipeBehavior.getListener();
                 if (listener != null) {
                     listener.onDismiss(view);
                 }
                 return true;
        }
    }

    @Override
    public void accept(Object remoteClient, Object resultSource) {
        try {
            CastClient client = (CastClient) remoteClient;
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) resultSource;
            CastService service = (CastService) client.getService();
            SessionParams params = ((SessionRequest) value).params;
            Parcel parcel = service.zza();
            zzc.zzf(parcel, params);
            service.zzd(18, parcel);
            CastService followUpService = (CastService) client.getService();
            followUpService.zzd(17, followUpService.zza());
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow, so
            // the task source is not completed on failure.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onQueryFilter(String query) {
        // Returns true only for kind 14. Kind 15 and the default role filter an adapter and then
        // return false.
        switch (kind) {
            case 14:
                SearchActivity searchActivity = ((SearchActivity) value);
                // A non-empty query clears old results and observes the view model's playlists
                // matching the name. A null or empty query instead launches SearchPlaylistLoader
                // on the main dispatcher.
                if (query != null && query.length() > 0) {
                    searchActivity.searchResults.clear();
                    PlaylistViewModel viewModel = searchActivity.playlistViewModel;
                    if (viewModel == null) {
                        // Reading the view model before it is set ends here with an exception
                        // instead of a null dereference.
                        Intrinsics.throwUninitializedPropertyAccessException("playlistViewModel");
                        throw null;
                    }
                    LiveData playlistByName = viewModel.getPlaylistByName(query);
                    SearchResultsHandler handler = new SearchResultsHandler(searchActivity, 0);
                    searchActivity.observeResults(playlistByName, new ObserverAdapter(2, handler));
                } else {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchPlaylistLoader(searchActivity, null));
                }
                return true;
            case 15:
                ItemsAdapter detailAdapter = ((ConfigurationItemDetailActivity) value).G;
                new ItemsFilter(detailAdapter).filter(query);
                break;
            default:
                ItemsAdapter searchAdapter = ((ConfigurationItemsSearchActivity) value).A.g;
                new ItemsFilter(searchAdapter).filter(query);
        }
        return false;
    }

    @Override
    public ContentInfoCompat build() {
        // Builds the platform ContentInfo and converts it to its compat wrapper.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) value).build());
    }

    @Override
    public void onQueryChanged(String query) {
        switch (kind) {
            // Kind 14 does no filtering while typing; it reacts only in onQueryFilter.
            case 14: break;
            case 15:
                ItemsAdapter detailAdapter = ((ConfigurationItemDetailActivity) value).G;
                new ItemsFilter(detailAdapter).filter(query);
                break;
            default:
                ItemsAdapter searchAdapter = ((ConfigurationItemsSearchActivity) value).A.g;
                new ItemsFilter(searchAdapter).filter(query);
        }
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoCalls.setExtras((ContentInfo.Builder) value, bundle);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Kind 5 handles an app bar; any other kind must hold a CoordinatorLayout. Both return the
        // insets unchanged, so nothing is consumed here.
        switch (kind) {
            case 5:
                AppBarLayout appBar = (AppBarLayout) value;
                WeakHashMap viewMap = ViewState.viewMap;
                WindowInsetsCompat assignableInsets = null;
                // A bar that does not fit system windows is tracked with null insets.
                if (appBar.getFitsSystemWindows()) assignableInsets = windowInsets;
                // Layout is redone only when the insets differ from those last stored for this
                // view, so repeated identical dispatches cost nothing.
                if (!Objects.equals(ViewState.lastInsets.get(appBar), assignableInsets)) {
                    ViewState.lastInsets.put(appBar, assignableInsets);
                    // Drawing stays on only when a status-bar foreground is set and there is a top
                    // inset above 0.
                    boolean hasForeground = appBar.getStatusBarForeground() != null && assignableInsets != null && assignableInsets.getSystemWindowInsetTop() > 0 ? true : false;
                    appBar.setWillNotDraw(!hasForeground);
                    appBar.requestLayout();
                }
                // Example: with a foreground set and a top inset of 24, drawing is enabled; with a
                // top inset of 0, drawing is turned off.
                return windowInsets;
            default:
                CoordinatorLayout coordinator = (CoordinatorLayout) value;
                if (!Objects.equals(ViewState.lastInsets.get(coordinator), windowInsets)) {
                    ViewState.lastInsets.put(coordinator, windowInsets);
                    boolean hasTopInset = windowInsets.getSystemWindowInsetTop() > 0;
                    ViewState.drawStatusBarBackground.put(coordinator, hasTopInset);
                    // The coordinator skips drawing only when there is no top inset and no
                    // background at all.
                    coordinator.setWillNotDraw(!hasTopInset && coordinator.getBackground() == null);
                    if (!windowInsets.isConsumed()) {
                        int childCount = coordinator.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = coordinator.getChildAt(i);
                            WeakHashMap weakHashMap = ViewState.viewMap;
                            if (child.getFitsSystemWindows()) {
                                if (((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null && windowInsets.isConsumed()) break;
                            }
                        }
                    }
                    coordinator.requestLayout();
                }
                return windowInsets;
        }
    }

    @Override
    public void setLinkUri(Uri uri){
        ContentInfoCalls.setLinkUri((ContentInfo.Builder) value, uri);
    }

    @Override
    public void setFlags(int flags){
        ContentInfoCalls.setFlags((ContentInfo.Builder) value, flags);
    }

    /**
     * Copies each field, including containerMetadata, into a new QueueData. Object fields are
     * shared rather than duplicated.
     */
    public QueueData copy() {
        QueueData queueData = new QueueData();

        queueData.id = ((QueueData) value).id;
        queueData.entity = ((QueueData) value).entity;
        queueData.queueType = ((QueueData) value).queueType;
        queueData.name = ((QueueData) value).name;
        queueData.containerMetadata = ((QueueData) value).containerMetadata;
        queueData.repeatMode = ((QueueData) value).repeatMode;
        // The same items list reference is assigned, so changes to the list show in both objects.
        queueData.items = ((QueueData) value).items;
        queueData.startIndex = ((QueueData) value).startIndex;
        queueData.startTime = ((QueueData) value).startTime;
        queueData.shuffle = ((QueueData) value).shuffle;

        return queueData;
    }

    @Override
    public void apply(Typeface typeface) {
        TypefaceApplier applier = (TypefaceApplier) value;
        // The refresh runs only when applyTypeface reports true.
        if (applier.applyTypeface(typeface)) applier.refresh(false);
    }

    /**
     * The time, throwable, thread and settings source are passed to an UncaughtExceptionTask that
     * runs on the controller's common worker. The calling thread then waits for that task.
     */
    public void handleUncaughtException(SettingsSource settingsSource, Thread thread, Throwable throwable) {
        CrashController controller = (CrashController) value;
        // Locking on the controller makes uncaught exceptions from different threads run this
        // method one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken before queuing, so it records when handling began, not when
            // the task runs.
            long currentTimeMillis = System.currentTimeMillis();
            SerialWorker worker = controller.workers.common;
            UncaughtExceptionTask handlingTask = new UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsSource);
            Task task;
            // Queues the handling behind the work already scheduled on the worker
            synchronized (worker.lock) {
                // Reading and replacing the tail under the worker's lock keeps concurrent
                // submitters from chaining onto the same old tail.
                task = worker.tail = worker.tail.continueWithTask(worker.executor, new ChainedContinuation(handlingTask, 5));
            }
            try {
                // A timeout while waiting is logged as a settings-fetch timeout; any other
                // exception is logged and swallowed, so this method returns normally.
                TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Returns the parsed JSON from the settings file in value. It returns null when the file does
     * not exist or when reading or parsing fails.
     */
    public JSONObject loadCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        JSONObject settingsJson = null;
        try {
            File file = (File) value;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                settingsJson = new JSONObject(IoUtils.readFully(fileInputStream));
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when no stream was opened.
            IoUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
        }
        return settingsJson;
    }

    public void dispatchListeners() {
        for (Iterator it = ((MediaClient) value).listeners.iterator(); it.hasNext(); ) {
            Objects.requireNonNull(it.next());
            throw null;
        }
        // Each registered callback gets onUpdated in list order.
        for (ClientCallback callback : ((MediaClient) value).callbacks) callback.onUpdated();
    }

    /**
     * Forwards the bundle to the analytics connector under a fixed origin and event name.
     */
    @Override
    public void logAppEvent(Bundle bundle) {
        ((AnalyticsConnector) value).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onComplete(Task task) {
        // Logs the outcome of the finished task under the launchApplication label.
        TaskLogging.logResult(((LaunchCall) value).log, "launchApplication", task);
    }

    @Override
    public Object construct() {
        Type enumSetType = (Type) value;
        // Example: for EnumSet<Color> this returns EnumSet.noneOf(Color.class). A raw EnumSet, or
        // a type argument that is not a plain class such as a wildcard, throws JsonIOException.
        if (enumSetType instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) enumSetType).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
            throw new JsonIOException("Invalid EnumSet type: " + enumSetType.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + enumSetType.toString());
    }

    public void parseQueueItem(JSONObject json) {
        // Every field except containerMetadata is reset first, so keys absent from the JSON, or a
        // null object, leave defaults rather than values from an earlier parse.
        QueueData queueData = (QueueData) value;
        queueData.id = null;
        queueData.entity = null;
        queueData.queueType = 0;
        queueData.name = null;
        queueData.repeatMode = 0;
        queueData.items = null;
        queueData.startIndex = 0;
        queueData.startTime = -1;
        queueData.shuffle = false;
        if (json != null) {
            queueData.id = JsonHelpers.optStringOrNull(json, "id");
            queueData.entity = JsonHelpers.optStringOrNull(json, "entity");
            String queueTypeName = json.optString("queueType");
            // A missing or unrecognised queueType leaves the type at 0.
            switch (queueTypeName) {
                case "PODCAST_SERIES":
                    queueData.queueType = 5;
                    break;
                case "RADIO_STATION":
                    queueData.queueType = 4;
                    break;
                case "PLAYLIST":
                    queueData.queueType = 2;
                    break;
                case "AUDIOBOOK":
                    queueData.queueType = 3;
                    break;
                case "TV_SERIES":
                    queueData.queueType = 6;
                    break;
                case "ALBUM":
                    queueData.queueType = 1;
                    break;
                case "MOVIE":
                    queueData.queueType = 9;
                    break;
                case "VIDEO_PLAYLIST":
                    queueData.queueType = 7;
                    break;
                case "LIVE_TV":
                    queueData.queueType = 8;
                    break;
                default:
                    break;
            }
            queueData.name = JsonHelpers.optStringOrNull(json, "name");
            // A containerMetadata that is present but not an object yields null here, so no
            // container is built.
            JSONObject containerJson = json.has("containerMetadata") ? json.optJSONObject("containerMetadata") : null;
            if (containerJson != null) {
                String containerType = containerJson.optString("containerType", "");
                boolean isAudiobook = containerType.equals("AUDIOBOOK_CONTAINER");
                String title = JsonHelpers.optStringOrNull(containerJson, "title");
                JSONArray sectionsJson = containerJson.optJSONArray("sections");
                ArrayList sections = null;
                if (sectionsJson != null) {
                    sections = new ArrayList();
                    for (int i = 0; i < sectionsJson.length(); i++) {
                        JSONObject sectionJson = sectionsJson.optJSONObject(i);
                        if (sectionJson != null) {
                            SectionInfo section = new SectionInfo(0);
                            section.fromJson(sectionJson);
                            sections.add(section);
                        }
                    }
                }
                ArrayList containerImages = null;
                JSONArray imagesJson = containerJson.optJSONArray("containerImages");
                if (imagesJson != null) {
                    ArrayList parsedImages = new ArrayList();
                    ImageListParser.readInto(imagesJson, parsedImages);
                    containerImages = parsedImages;
                }
                ContainerInfo container = new ContainerInfo();
                // Only "AUDIOBOOK_CONTAINER" maps to type 1; any other or missing container type
                // maps to 0.
                container.containerType = isAudiobook ? 1 : 0;
                container.title = title;
                container.sections = sections;
                container.containerImages = containerImages;
                // A missing duration becomes 0.0.
                container.containerDuration = containerJson.optDouble("containerDuration", 0.0d);
                queueData.containerMetadata = container;
            }
            // The repeat mode stays 0 unless the helper returns a value.
            Integer repeatMode = MediaHelpers.parseRepeatMode(json.optString("repeatMode"));
            if (repeatMode != null) {
                queueData.repeatMode = repeatMode.intValue();
            }
            JSONArray itemsJson = json.optJSONArray("items");
            if (itemsJson != null) {
                queueData.items = new ArrayList();
                for (int i = 0; i < itemsJson.length(); i++) {
                    JSONObject itemJson = itemsJson.optJSONObject(i);
                    if (itemJson != null) {
                        // An entry that QueueEntry rejects with JSONException is dropped, and the
                        // remaining entries are still added.
                        try {
                            ((ArrayList) queueData.items).add(new QueueEntry(itemJson));
                        } catch (JSONException unused) {
                        }
                    }
                }
            }
            // A missing startIndex keeps the reset value 0.
            queueData.startIndex = json.optInt("startIndex", queueData.startIndex);
            if (json.has("startTime")) {
                // Converts seconds to milliseconds: a startTime of 12.5 becomes 12500. Without the
                // key, startTime stays -1.
                queueData.startTime = (long) (json.optDouble("startTime", queueData.startTime) * 1000.0d);
            }
            // A missing shuffle key reads as false.
            queueData.shuffle = json.optBoolean("shuffle");
        }
    }

    @Override
    public Object then(Task task) {
        // On success, the task result is cast to String and passed to proceedWithToken.
        boolean isSuccessful = task.isSuccessful();
        RecaptchaCall call = (RecaptchaCall) this.value;
        if (!isSuccessful) {
            Throwable error = task.getException();
            Preconditions.checkNotNull(error);
            Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + error.getMessage() + "\n\n Failing open with a fake token.");
            return call.proceedWithToken("NO_RECAPTCHA");
        }
        return call.proceedWithToken((String) task.getResult());
    }

    /**
     * Passes the bitmap on with the constant 3 as the second argument.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap) {
        ((ImageTarget) value).onImage(bitmap, 3);
    }

    /**
     * A success result is cast to AdResponse and forwarded.
     */
    @Override
    public void zzb(Object result) {
        ((zzdfa)value).zza((AdResponse)result);
    }

    /**
     * A failure passes on only its message, not the throwable itself.
     */
    @Override
    public void zza(Throwable failure) {
        ((zzdfa)value).zzb(failure.getMessage());
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // When no video callback is set, completion is ignored.
        VideoCallback callback = ((NativeAdMapper) value).callback;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    /**
     * The other media-view events below are ignored; only completion is forwarded.
     */
    @Override
    public void onEnterFullscreen(MediaView mediaView) {}

    @Override
    public void onExitFullscreen(MediaView mediaView) {}

    @Override
    public void onFullscreenBackground(MediaView mediaView) {}

    @Override
    public void onFullscreenForeground(MediaView mediaView) {}

    @Override
    public void onPause(MediaView mediaView) {}

    @Override
    public void onPlay(MediaView mediaView) {}

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {}

    @Override
    public PendingResult zza() {
        BannerRequestFactory factory = (BannerRequestFactory) value;
        // Builds a request labelled "BANNER" from the factory's ad config with an empty extras
        // Bundle, and returns its zzb result.
        return factory.createRequest(factory.adConfig, null, "BANNER", null, null, new Bundle()).zzb();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
