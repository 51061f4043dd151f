package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import A4.f_2;
import A4.l;

import B4.B_2;

import C4.u_2;

import G6.i_2;

import P5.LogoRequestListener;
import P5.SplashDataCallback;
import P5.SplashFailureListener;
import P5.SuccessDelegate;

import S.j0_2;

import V5.PlaylistRepository;
import V5.VideoRepository;

import Y5.VideoViewModelFactory;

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

import b5.m_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.k;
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

import d5.t_2;

import g1.AppPreferences;
import g1.DatabaseProvider;

import g5.n_2;

import j.j_2;

import java.util.ArrayList;
import java.util.List;

import t4.g_2;

import analytics.a_2;

/**
 * Launch screen. It hides the system bars, signs in anonymously if needed, stores a default video
 * quality, shows the logo and builds the view models. Then it either fetches remote data or
 * continues after a fixed delay.
 */
public final class SplashScreen extends j_2 {

    public static final int DEFAULT_STATE = 0;

    private static final int defaultFlags =
            View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN;

    public final FirebaseFirestore firestore;
    /**
     * Class.toString adds a "class " prefix, so this tag, also sent as screen_name, reads "class "
     * followed by the full class name.
     */
    public final String TAG = SplashScreen.class.toString();
    public ImageView animatedLogo;
    public AppPreferences prefs;
    public PakiDatabase pakiDatabase;
    public PlaylistRepository playlistRepository;
    public PlaylistViewModel playlistViewModel;
    public VideoRepository videoRepository;
    public FirebaseAnalytics analytics;

    public SplashScreen() {
        // Get or create the default Firestore instance
        m_2 component = (m_2) g_2.d().b(m_2.class);
        d_2.c(component, "Firestore component is not present.");
        FirebaseFirestore firebaseFirestoreRef;
        // The lock makes concurrent callers share one instance cached under "(default)" instead of
        // each creating its own.
        synchronized (component) {
            firebaseFirestoreRef = (FirebaseFirestore) component.a.get("(default)");
            if (firebaseFirestoreRef == null) {
                firebaseFirestoreRef = FirebaseFirestore.a(component.c, component.b, component.d, component.e, component.f);
                component.a.put("(default)", firebaseFirestoreRef);
            }
        }
        this.firestore = firebaseFirestoreRef;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.splash_screen);
        // API 30 and newer hide the bars through WindowInsetsController. Older versions use the
        // deprecated visibility flags.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            // Without a controller, the bars stay visible and the navigation color is left
            // unchanged.
            if (windowInsetsController != null) {
                j0_2.A(windowInsetsController);
                getWindow().setNavigationBarColor(getColor(R.color.navigationBarColor));
                windowInsetsController.hide(WindowInsets.Type.systemBars());


            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(defaultFlags);
            // 134217728 is WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION.
            getWindow().addFlags(134217728);

        }

        analytics = a_2.a();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        l currentUser = firebaseAuth.f;
        // Sign in anonymously when no user is signed in yet
        if (currentUser == null) {
            Task signInTask;
            if (currentUser != null && currentUser.x()) {
                B4.d_2 anonymousUser = (B4.d_2) firebaseAuth.f;
                anonymousUser.l_2 = false;
                signInTask = Tasks.forResult(new B_2(anonymousUser));
            } else {
                f_2 signInCallback = new f_2(firebaseAuth);
                String signInParam = firebaseAuth.i;
                signInTask = firebaseAuth.e.zza(firebaseAuth.a, signInCallback, signInParam);
            }
            // The three listeners are separate u_2 instances told apart by the numbers 19, 20 and
            // 21.
            signInTask.addOnCompleteListener(this, new u_2(19)).addOnSuccessListener(new u_2(20)).addOnFailureListener(new u_2(21));
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("screen_name", this.TAG);
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        if (firebaseAnalytics != null) {
            firebaseAnalytics.a(bundle2, "screen_view");

        } else {
            i_2.k("analytics");
            throw null;
        }
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = getSharedPreferences("mstv_settings", 0);
        i_2.d(sharedPreferences, "context.getSharedPrefere\u2026REF,Context.MODE_PRIVATE)");
        String string = sharedPreferences.getString("default_quality", null);
        Log.e(this.TAG, "Prefs: onCreate: before defaultQuality: " + string);


        // Store a default video quality when none is set
        if (string == null || string.length() == 0 || O6.m_2.K(string)) {
            SharedPreferences sharedPreferences2 = getSharedPreferences("mstv_settings", 0);
            i_2.d(sharedPreferences2, "context.getSharedPrefere\u2026REF,Context.MODE_PRIVATE)");
            String defaultQuality = "360p";
            // The default is derived from the fixed text "360p" and ends up as one of "360p",
            // "720p" or "1080p".
            String string2 = O6.m_2.E(defaultQuality, "720") ? "720p" : "360p";
            if (O6.m_2.E(defaultQuality, "1080")) {
                string2 = "1080p";
            }
            sharedPreferences2.edit().putString("default_quality", string2).apply();
            SharedPreferences sharedPreferences3 = getSharedPreferences("mstv_settings", 0);
            i_2.d(sharedPreferences3, "context.getSharedPrefere\u2026REF,Context.MODE_PRIVATE)");
            // The value is read back from a fresh preferences handle only for logging. apply()
            // writes to disk asynchronously, but the in-memory value is already updated.
            Log.e(this.TAG, "Prefs: onCreate: after defaultQuality: " + sharedPreferences3.getString("default_quality", null));
        }
        TextView animatedDots = (TextView) findViewById(R.id.animated_dots);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        View findViewById = findViewById(R.id.animated_logo);
        i_2.d(findViewById, "findViewById(R.id.animated_logo)");
        this.animatedLogo = (ImageView) findViewById;
        com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.d(getApplicationContext());
        requestManager.getClass();
        k gifRequest = new k(requestManager.b, requestManager, B1.c_2.class, requestManager.c);
        // R.drawable.image_360_240 is shown while the logo loads, and LogoRequestListener receives
        // the load result.
        k logoRequest = gifRequest.a(com.bumptech.glide.m_2.n).B(R.drawable.image_360_240).v(new LogoRequestListener());
        ImageView imageView = this.animatedLogo;
        if (imageView != null) {
            logoRequest.A(imageView);
            // Both repositories are built on the one database instance from DatabaseProvider.
            this.pakiDatabase = DatabaseProvider.getDatabase(this);
            this.playlistRepository = new PlaylistRepository(this.pakiDatabase);
            PlaylistRepository playlistRepository = this.playlistRepository;
            if (playlistRepository == null) {
                i_2.k("playlistRepository");
                throw null;
            }
            PlaylistViewModelFactory factory = new PlaylistViewModelFactory(playlistRepository);
            PlaylistViewModelFactory PLVMFactory = factory;
            h6.W_2 vmProvider = new h6.W_2(getViewModelStore(), PLVMFactory, getDefaultViewModelCreationExtras());

            G6.e_2 modelClass = G6.r_2.a(PlaylistViewModel.class);
            String modelName = modelClass.b();
            if (modelName != null) {
                this.playlistViewModel = (PlaylistViewModel) vmProvider.n(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName));
                PakiDatabase pakiDatabase = this.pakiDatabase;
                if (pakiDatabase != null) {
                    this.videoRepository = new VideoRepository(pakiDatabase);
                    VideoRepository videoRepository = this.videoRepository;
                    if (videoRepository != null) {
                        VideoViewModelFactory videoFactory = new VideoViewModelFactory(videoRepository);
                        h6.W_2 viewModelProvider2 = new h6.W_2(
                                getViewModelStore(),
                                videoFactory,
                                getDefaultViewModelCreationExtras()
                        );

                        G6.e_2 videoViewModelClass = G6.r_2.a(VideoViewModel.class);

                        String modelName1 = videoViewModelClass.b();
                        if (modelName1 != null) {
                            // Creating the view model here stores it in this activity's store
                            // under the default key, where later lookups find it.
                            VideoViewModel videoViewModel =
                                    (VideoViewModel) viewModelProvider2.n(
                                            videoViewModelClass,
                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:"
                                                    .concat(modelName1)
                                    );

                        } else {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                        }
                    } else {
                        i_2.k("videoRepository");
                        throw null;
                    }
                } else {
                    i_2.k("pakiDatabase");
                    throw null;
                }

                Context applicationContext = getApplicationContext();
                i_2.d(applicationContext, "applicationContext");
                this.prefs = new AppPreferences(applicationContext);
                // A missing timestamp reads as 0, so the first launch always fetches.
                long lastCall = this.prefs.getPreferences().getLong("lastFirebaseCall", 0L);
                long currentTimeMillis = System.currentTimeMillis();
                // The interval is stored in hours and defaults to 12. For example, 12 × 60 × 60 ×
                // 1000 = 43,200,000 ms.
                long fetchIntervalHours = this.prefs.getPreferences().getLong("nextFetchTime", 12L);
                long sixty = (long) 60;
                // Fetch from Firestore again only once the interval has passed
                if (currentTimeMillis - lastCall >= fetchIntervalHours * sixty * sixty * 1000) {
                    FirebaseFirestore firebaseFirestore = this.firestore;
                    firebaseFirestore.h.B();
                    n_2 collectionPath = n_2.k("pakiflix");
                    b5.f_2 pakiflixDocument = new b5.b_2(collectionPath, firebaseFirestore).a();
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    TaskCompletionSource registrationSource = new TaskCompletionSource();
                    Q4.a_2 listenOptions = new Q4.a_2();
                    listenOptions.a = true;
                    listenOptions.b = true;
                    listenOptions.c = true;
                    b5.f_2 firestoreDocumentReference = pakiflixDocument;
                    B0.c_2 listenerDispatcher = k5.j_2.b;
                    b5.c_2 documentCallback = new b5.c_2(taskCompletionSource, registrationSource, 0);
                    b5.d_2 documentListener = new b5.d_2(firestoreDocumentReference, documentCallback, 0);
                    d5.b_2 eventListener = new d5.b_2(listenerDispatcher, documentListener);
                    b5.f_2 documentRef = firestoreDocumentReference;
                    t_2 docQuery = t_2.a(documentRef.a.b);
                    B.c_2 firestoreClientRef = documentRef.b.h;
                    b5.e_2 databaseRefCallback;
                    synchronized (firestoreClientRef) {
                        firestoreClientRef.B();
                        d5.m_2 firestoreClient = (d5.m_2) firestoreClientRef.d;
                        d5.u_2 firestoreChannelRef = firestoreClient.b(docQuery, listenOptions, eventListener);
                        databaseRefCallback = new b5.e_2(eventListener, firestoreClient, firestoreChannelRef, 0);
                    }
                    // The registration is handed over only after the listener was added under the
                    // client lock.
                    registrationSource.setResult(databaseRefCallback);
                    Task documentTask = taskCompletionSource.getTask();
                    SplashDataCallback callback = new SplashDataCallback(this, 0);
                    SuccessDelegate callbackRef = new SuccessDelegate(callback, 0);
                    // Callbacks built with 0 handle the document result. Those built with 1 handle
                    // the playlists result, and both requests run at the same time.
                    documentTask.addOnSuccessListener(callbackRef).addOnFailureListener(new SplashFailureListener(this, 0));
                    FirebaseFirestore firestore2 = this.firestore;
                    // Query the "playlists" collection under a "pakiflix" document
                    firestore2.h.B();
                    n_2 key2 = n_2.k("pakiflix");
                    b5.f_2 documentReference = new b5.b_2(key2, firestore2).a();
                    n_2 resourcePath = documentReference.a.b;
                    g5.e_2 segment = n_2.k("playlists");
                    resourcePath.getClass();
                    List segments = resourcePath.b;
                    // The segment list is copied before "playlists" is appended, leaving the
                    // document path unchanged; for example, pakiflix/<doc> becomes
                    // pakiflix/<doc>/playlists.
                    ArrayList allSegments = new ArrayList<>(segments);
                    allSegments.addAll(segment.b);
                    n_2 newPath = (n_2) resourcePath.d(allSegments);
                    FirebaseFirestore firebaseFirestore2 = documentReference.b;
                    b5.b_2 collectionRef = new b5.b_2(newPath, firebaseFirestore2);
                    t_2 collectionQuery = collectionRef.a;
                    if (y.e_2.b(collectionQuery.h, 2) && collectionQuery.a.isEmpty()) {
                        throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                    }
                    TaskCompletionSource firestorTaskCompletionSource = new TaskCompletionSource<>();
                    TaskCompletionSource registrationSource2 = new TaskCompletionSource();
                    Q4.a_2 AOptions = new Q4.a_2();
                    AOptions.a = true;
                    AOptions.b = true;
                    AOptions.c = true;
                    b5.b_2 playlistsQuery = collectionRef;
                    b5.c_2 playlistsCallback = new b5.c_2(firestorTaskCompletionSource, registrationSource2, 1);
                    t_2 collectionQuery2 = playlistsQuery.a;
                    if (y.e_2.b(collectionQuery2.h, 2) && collectionQuery2.a.isEmpty()) {
                        throw new IllegalStateException("limitToLast() queries require specifying at least one orderBy() clause");
                    }
                    b5.d_2 playlistsListener = new b5.d_2(playlistsQuery, playlistsCallback, 1);
                    d5.b_2 playlistsEventListener = new d5.b_2(listenerDispatcher, playlistsListener);
                    B.c_2 firestoreClientRef2 = firebaseFirestore2.h;
                    b5.e_2 playlistsRegistration;
                    synchronized (firestoreClientRef2) {
                        firestoreClientRef2.B();
                        d5.m_2 firestoreClient2 = (d5.m_2) firestoreClientRef2.d;
                        d5.u_2 queryListener = firestoreClient2.b(playlistsQuery.a, AOptions, playlistsEventListener);
                        playlistsRegistration = new b5.e_2(playlistsEventListener, firestoreClient2, queryListener, 1);
                    }
                    // As with the document, the registration is handed over only after the query
                    // listener exists.
                    registrationSource2.setResult(playlistsRegistration);
                    Task playlistsTask = firestorTaskCompletionSource.getTask();
                    SplashDataCallback callback2 = new SplashDataCallback(this, 1);
                    playlistsTask.addOnSuccessListener(new SuccessDelegate(callback2, 1)).addOnFailureListener(new SplashFailureListener(this, 1));
                } else {
                    // No fetch due yet; run the delayed task
                    new Handler(Looper.getMainLooper()).postDelayed(
                            new H.a_2(this, 3),
                            2000L
                    );
                }
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }


        } else {
            i_2.k("animatedLogo");
            throw null;
        }
    }
}
