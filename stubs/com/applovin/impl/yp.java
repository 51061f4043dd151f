// Stands in for com.applovin.impl.yp, a minified AppLovin SDK internal of the SDK build the app
// was made with; the served SDK (13.1.0) no longer has a class under that name. Only
// app.playlists.WorkRunnable kind 1 (a merged SDK lambda that nothing in the app creates) calls
// c(); what the SDK's c() did is not known from the tree, so here it does nothing.
package com.applovin.impl;

public final class yp {
    private yp() {
    }

    public static void c() {
    }
}
