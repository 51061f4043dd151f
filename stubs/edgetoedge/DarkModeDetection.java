// Stands in for androidx.activity's default dark-mode detector of SystemBarStyle.auto: the
// resources' configuration is in night mode.
package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.UnitCallback;

public final class DarkModeDetection {
    public static final UnitCallback DETECTOR = resources ->
            (((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                    == Configuration.UI_MODE_NIGHT_YES;

    private DarkModeDetection() {
    }
}
