package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import kotlin.jvm.internal.Intrinsics;

import app.media.EpisodeStore;
import app.media.PlaylistDao;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.FirebaseApp;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

import common.PakiDatabaseProvider;

public final class BaseApplication extends Application {

    public PlaylistDao playlistYTDAO;
    public EpisodeStore videoYtDao;
    public PakiDatabase pakiDatabase;
    public static BaseApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Firebase's options come from the app's resources; a no-op where FirebaseInitProvider ran.
        FirebaseApp.initializeApp(this);
        // Set first, so BaseActivity's connectivity monitor finds BaseApplication.instance once
        // this has run.
        instance = this;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        PakiDatabase database = PakiDatabaseProvider.getDatabase(applicationContext);
        this.pakiDatabase = database;
        this.videoYtDao = database.videoDao();
        PakiDatabase pakiDatabase = this.pakiDatabase;
        // Always true at this point, since database.videoDao() above would already have failed on
        // null. playlistYTDAO and the ads setup happen only on this path.
        if (pakiDatabase != null) {
            this.playlistYTDAO = pakiDatabase.playlistDao();
            AudienceNetworkAds.initialize(this);
            AdSettings.setTestMode(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pakiDatabase");
            throw null;
        }
    }
}
