// Stands in for the Mediation Test Suite's configuration-item detail screen, whose item adapter
// core.MultiTypeHolder kind 15 filters. Nothing in the app starts it.
package com.google.android.ads.mediationtestsuite.activities;

import android.app.Activity;

import itemlist.ItemsAdapter;

public class ConfigurationItemDetailActivity extends Activity {
    public ItemsAdapter G;
}
