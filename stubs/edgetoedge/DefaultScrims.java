// Stands in for androidx.activity's default navigation-bar scrims of EdgeToEdge.
package edgetoedge;

import android.graphics.Color;

public final class DefaultScrims {
    public static final int LIGHT_SCRIM = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int DARK_SCRIM = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private DefaultScrims() {
    }
}
