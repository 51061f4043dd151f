/*
 * Reads the content providers the app's manifest declares from the package manager, orders them
 * and creates each one through Robolectric with its ProviderInfo. Libraries that initialise from a
 * provider are then ready before the first activity starts.
 */
package com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Creates the manifest's content providers (WorkManager's androidx.startup provider, Firebase's
 * init provider), highest initOrder first, as Android does when the app's process starts;
 * Robolectric's host does not. Call it before the first activity starts.
 */
public final class ManifestProviders {
    private ManifestProviders() {
    }

    @SuppressWarnings("unchecked")
    public static void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_META_DATA fills each ProviderInfo's meta-data, which androidx.startup's provider
        // reads to find its initializers.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        // The array is null when the manifest declares no providers.
        if (providers == null) {
            return;
        }
        // Sorted on a copy so the array returned with the package info is not reordered.
        providers = providers.clone();
        // Descending initOrder: a provider with initOrder 100 is created before one with the
        // default 0.
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo provider : providers) {
            // The class is loaded by the provider's name, and create(provider) hands the new
            // provider its ProviderInfo with authority and meta-data.
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }
}
