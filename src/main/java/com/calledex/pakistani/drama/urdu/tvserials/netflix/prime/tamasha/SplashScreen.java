/*
 * Runs the launch screen: it hides the system bars, signs in anonymously when no user is signed
 * in, logs a screen_view event, and seeds a default video quality in the "mstv_settings"
 * preferences. It loads an animated GIF logo with Glide and creates a PlaylistViewModel and a
 * VideoViewModel over repositories backed by PakiDatabase. It then decides from two stored
 * preference values whether a Firestore fetch is due. When a fetch is due, it requests a
 * "pakiflix" document and that document's "playlists" collection, each with its own
 * SplashDataCallback and SplashFailureListener. Otherwise it posts MainScreenOpener to run after
 * two seconds.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseUser;

import app.playlists.SignInListener;

import kotlin.jvm.internal.Intrinsics;

import app.playlists.LogoRequestListener;
import app.playlists.MainScreenOpener;
import app.playlists.SplashDataCallback;
import app.playlists.SplashFailureListener;
import app.playlists.SuccessDelegate;

import com.google.firebase.firestore.CollectionReference;

import repositories.PlaylistRepository;
import repositories.VideoRepository;

import factories.VideoViewModelFactory;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentReference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModel;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.PlaylistViewModelFactory;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.viewmodels.VideoViewModel;

import common.PakiDatabaseProvider;

import common.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsProvider;
import kotlin.text.StringsKt;
import android.view.WindowManager;
import java.util.Objects;

public final class SplashScreen extends AppCompatActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Used only on devices below Android R, where the legacy system-UI flags hide the status and
     * navigation bars; R and later use WindowInsetsController instead.
     */
    public static final int defaultFlags =
            View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;

    /**
     * Set once in the constructor from FirebaseFirestore.getInstance(), so both queries in
     * onCreate share the same instance.
     */
    public final FirebaseFirestore firestore;
    /**
     * Class.toString gives "class " followed by the full class name; that whole text is logged as
     * the screen_name of the screen_view event.
     */
    public final String TAG = SplashScreen.class.toString();
    public ImageView animatedLogo;
    public PrefsHelper prefs;
    public PakiDatabase pakiDatabase;
    public PlaylistRepository playlistRepository;
    public PlaylistViewModel playlistViewModel;
    public VideoRepository videoRepository;
    public FirebaseAnalytics analytics;

    public SplashScreen() {
        // Get or create the default Firestore instance
        FirebaseFirestore firebaseFirestoreRef = FirebaseFirestore.getInstance();
        this.firestore = firebaseFirestoreRef;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                // With this behavior the hidden bars reappear briefly when the user swipes from
                // the screen edge, then hide again.
                windowInsetsController.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                getWindow().setNavigationBarColor(getColor(R.color.navigationBarColor));
                windowInsetsController.hide(WindowInsets.Type.systemBars());


            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(defaultFlags);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        }

        analytics = AnalyticsProvider.getAnalytics();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        FirebaseUser currentUser = firebaseAuth.getCurrentUser();
        // Sign in anonymously when no user is signed in yet
        if (currentUser == null) {
            Task signInTask;
            signInTask = firebaseAuth.signInAnonymously();
            // The three listeners are separate SignInListener instances told apart by the numbers 19, 20 and
            // 21.
            signInTask.addOnCompleteListener(this, new SignInListener(19)).addOnSuccessListener(new SignInListener(20)).addOnFailureListener(new SignInListener(21));
        }
        Bundle screenViewParams = new Bundle();
        screenViewParams.putString("screen_name", this.TAG);
        // analytics comes from AnalyticsProvider; if it is null, logging is skipped and an
        // uninitialized-property exception ends onCreate.
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.logEvent("screen_view", screenViewParams);

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("mstv_settings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026REF,Context.MODE_PRIVATE)");
        String storedQuality = sharedPreferences.getString("default_quality", null);
        Log.e(this.TAG, "Prefs: onCreate: before defaultQuality: " + storedQuality);


        // Store a default video quality when none is set
        if (storedQuality == null || storedQuality.length() == 0 || StringsKt.isBlank(storedQuality)) {
            SharedPreferences settingsToWrite = getSharedPreferences("mstv_settings", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(settingsToWrite, "context.getSharedPrefere\u2026REF,Context.MODE_PRIVATE)");
            String defaultQuality = "360p";
            // Traced with the fixed input "360p": it contains neither "720" nor "1080", so the
            // stored value is always "360p".
            String chosenQuality = StringsKt.contains(defaultQuality, "720", false) ? "720p" : "360p";
            if (StringsKt.contains(defaultQuality, "1080", false)) {
                chosenQuality = "1080p";
            }
            // apply writes the preference asynchronously; the in-memory value is updated at once,
            // so the read-back on the next lines already sees it.
            settingsToWrite.edit().putString("default_quality", chosenQuality).apply();
            SharedPreferences settingsReadBack = getSharedPreferences("mstv_settings", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(settingsReadBack, "context.getSharedPrefere\u2026REF,Context.MODE_PRIVATE)");
            Log.e(this.TAG, "Prefs: onCreate: after defaultQuality: " + settingsReadBack.getString("default_quality", null));
        }
        TextView animatedDots = (TextView) findViewById(R.id.animated_dots);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        View logoView = findViewById(R.id.animated_logo);
        Intrinsics.checkNotNullExpressionValue(logoView, "findViewById(R.id.animated_logo)");
        this.animatedLogo = (ImageView) logoView;
        // Glide is bound to the application context, so the logo request is not tied to this
        // activity's lifecycle.
        com.bumptech.glide.RequestManager requestManager = Glide.with(getApplicationContext());
        Objects.requireNonNull(requestManager);
        RequestBuilder gifRequest = requestManager.asGif();
        // asGif makes Glide decode the drawable resource as an animated GIF; LogoRequestListener
        // receives the load success or failure callbacks.
        RequestBuilder logoRequest = gifRequest.load(Integer.valueOf(R.drawable.image_360_240)).listener(new LogoRequestListener());
        ImageView logoImage = this.animatedLogo;
        if (logoImage != null) {
            logoRequest.into(logoImage);
            this.pakiDatabase = PakiDatabaseProvider.getDatabase(this);
            this.playlistRepository = new PlaylistRepository(this.pakiDatabase);
            PlaylistRepository playlistRepository = this.playlistRepository;
            if (playlistRepository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlistRepository");
                throw null;
            }
            PlaylistViewModelFactory factory = new PlaylistViewModelFactory(playlistRepository);
            ViewModelProvider vmProvider = new ViewModelProvider(getViewModelStore(), factory, getDefaultViewModelCreationExtras());

            Class modelClass = PlaylistViewModel.class;
            String modelName = modelClass.getCanonicalName();
            if (modelName != null) {
                // Uses the same default-key form as ViewModelProvider, so a recreated activity
                // gets back the PlaylistViewModel already in its ViewModelStore.
                this.playlistViewModel = (PlaylistViewModel) vmProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName), modelClass);
                PakiDatabase pakiDatabase = this.pakiDatabase;
                if (pakiDatabase != null) {
                    this.videoRepository = new VideoRepository(pakiDatabase);
                    VideoRepository videoRepository = this.videoRepository;
                    if (videoRepository != null) {
                        VideoViewModelFactory videoFactory = new VideoViewModelFactory(videoRepository);
                        ViewModelProvider videoViewModelProvider = new ViewModelProvider(
                                getViewModelStore(),
                                videoFactory,
                                getDefaultViewModelCreationExtras()
                        );

                        Class videoViewModelClass = VideoViewModel.class;

                        String videoModelName = videoViewModelClass.getCanonicalName();
                        if (videoModelName != null) {
                            // Fetching it here creates the VideoViewModel in this activity's
                            // ViewModelStore.
                            VideoViewModel videoViewModel =
                                    (VideoViewModel) videoViewModelProvider.get(
                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                    .concat(videoModelName), videoViewModelClass
                                    );

                        } else {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("videoRepository");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pakiDatabase");
                    throw null;
                }

                Context applicationContext = getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                this.prefs = new PrefsHelper(applicationContext);
                // A missing "lastFirebaseCall" reads as 0, so on first launch the elapsed time is
                // the whole current epoch time and a fetch is always due.
                long lastCall = this.prefs.getPreferences().getLong("lastFirebaseCall", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                // "nextFetchTime" is counted in hours and defaults to 12; the check below
                // multiplies by 60, 60 and 1000 to get milliseconds.
                long fetchIntervalHours = this.prefs.getPreferences().getLong("nextFetchTime", 12L);
                long sixty = (long) 60;
                // Fetch from Firestore again only once the interval has passed
                if (currentTimeMillis - lastCall >= fetchIntervalHours * sixty * sixty * 1000) {
                    CollectionReference pakiflixCollection = this.firestore.collection("pakiflix");
                    DocumentReference pakiflixDocument = pakiflixCollection.a();
                    Task documentTask = pakiflixDocument.get();
                    // The second argument tells the two SplashDataCallback, SuccessDelegate and
                    // SplashFailureListener instances apart: 0 for the single document, 1 for the
                    // "playlists" collection query.
                    SplashDataCallback documentCallback = new SplashDataCallback(this, 0);
                    SuccessDelegate documentSuccessListener = new SuccessDelegate(documentCallback, 0);
                    documentTask.addOnSuccessListener(documentSuccessListener).addOnFailureListener(new SplashFailureListener(this, 0));
                    // Query the "playlists" collection under a "pakiflix" document
                    CollectionReference parentCollection = this.firestore.collection("pakiflix");
                    DocumentReference documentReference = parentCollection.a();
                    // Issued right after the document request without waiting for it, so the two
                    // Firestore reads run concurrently and their callbacks can arrive in either
                    // order.
                    Task playlistsTask = documentReference.collection("playlists").get();
                    SplashDataCallback playlistsCallback = new SplashDataCallback(this, 1);
                    playlistsTask.addOnSuccessListener(new SuccessDelegate(playlistsCallback, 1)).addOnFailureListener(new SplashFailureListener(this, 1));
                } else {
                    // No fetch due yet; run the delayed task
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new MainScreenOpener(this, 3),
                            2000L
                    );
                }
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }


        } else {
            Intrinsics.throwUninitializedPropertyAccessException("animatedLogo");
            throw null;
        }
    }
}
