// Stands in for androidx.activity's SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode): the
// scrim a system bar gets in light and in dark mode, the mode told by the detector.
package edgetoedge;

import functions.UnitCallback;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final UnitCallback detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, UnitCallback detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
