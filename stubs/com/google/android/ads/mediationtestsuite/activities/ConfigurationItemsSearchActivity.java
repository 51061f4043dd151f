// Stands in for the Mediation Test Suite's configuration-items search screen, whose list
// fragment's adapter core.MultiTypeHolder filters. Nothing in the app starts it.
package com.google.android.ads.mediationtestsuite.activities;

import android.app.Activity;

import itemlist.ItemsFragment;

public class ConfigurationItemsSearchActivity extends Activity {
    public ItemsFragment A;
}
