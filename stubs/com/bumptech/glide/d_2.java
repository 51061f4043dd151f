// Stands in for androidx.activity's EdgeToEdgeImpl, which the minifier moved under the name
// com.bumptech.glide.d_2: C = setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
// navigationBarIsDark), a = adjustLayoutInDisplayCutoutMode(window). This base is the one for the
// oldest API levels: the window only stops fitting the system bars.
package com.bumptech.glide;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import edgetoedge.SystemBarStyle;

public abstract class d_2 {
    public void C(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
    }

    public void a(Window window) {
    }
}
