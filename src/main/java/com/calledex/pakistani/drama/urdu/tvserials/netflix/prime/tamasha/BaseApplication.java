package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import G6.Intrinsics;

import app.media.EpisodeStore;
import app.media.PlaylistDao;

import android.app.Application;
import android.content.Context;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.db.PakiDatabase;

import common.PakiDatabaseProvider;

public final class BaseApplication extends Application {

    public PlaylistDao dao;
    public EpisodeStore repository;
    public PakiDatabase pakiDatabase;
    public static BaseApplication instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first, so BaseActivity's connectivity monitor finds BaseApplication.instance once
        // this has run.
        instance = this;
        Context applicationContext = getApplicationContext();
        Intrinsics.d(applicationContext, "applicationContext");
        PakiDatabase database = PakiDatabaseProvider.getDatabase(applicationContext);
        this.pakiDatabase = database;
        this.repository = database.videoDao();
        PakiDatabase pakiDatabase = this.pakiDatabase;
        // Always true at this point, since database.videoDao() above would already have failed on
        // null. dao and the ads setup happen only on this path.
        if (pakiDatabase != null) {
            this.dao = pakiDatabase.playlistDao();
            AudienceNetworkAds.initialize(this);
            AdSettings.setTestMode(true);
        } else {
            Intrinsics.k("pakiDatabase");
            throw null;
        }
    }
}
