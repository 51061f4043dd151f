package app.theme;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.color.MaterialColors;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialAttributes;

/**
 * Tints colors that match the configured color with an overlay whose strength
 * grows with elevation.
 */
public final class TintCalculator {

    // Alpha applied to the overlay color before compositing it on top.
    public static final int OVERLAY_ALPHA = 5;

    public final boolean enabled;
    public final int baseColor;
    public final int overlayColor;
    public final int surfaceColor;
    public final float density;

    public TintCalculator(final Context context) {
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.baseColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Returns {@code color} tinted for the given elevation, or unchanged when tinting is
     * disabled or the opaque color differs from {@link #surfaceColor}.
     * @param elevation elevation, divided by the display density before use.
     */
    public int tint(final int color, final float elevation) {
        if (!enabled) return color;
        // Only the configured color is tinted; any other color is left untouched.
        if (ColorUtils.setAlphaComponent(color, 255) != surfaceColor) return color;

        final float normalized;
        // Zero or negative density or elevation gives no blend and no overlay, and avoids dividing
        // by a zero density.
        if (density <= 0 || elevation <= 0) {
            normalized = 0f;
        } else {
            // Log curve: the tint rises quickly at low elevation, then levels off.
            final float raw = (float) Math.log1p(elevation / density);
            // Example: elevation 8 at density 2 gives log1p(4) ≈ 1.61, scaled ≈ 9.24, normalized
            // ≈ 0.092.
            final float scaled = 2.0f + raw * 4.5f;
            // The cap of 1.0 is reached only when raw is at least about 21.8.
            normalized = Math.min(scaled / 100.0f, 1.0f);
        }

        // The input alpha is kept here because blending uses the opaque color, and it is restored
        // on return.
        final int alpha = Color.alpha(color);
        // Blend the opaque color with the base color, then composite the overlay color on top.
        int result = MaterialColors.layer(
                ColorUtils.setAlphaComponent(color, 255),
                baseColor,
                normalized);
        // A zero overlayColor or zero strength skips compositing.
        if (normalized > 0f && overlayColor != 0) {
            // The overlay's alpha is always forced to OVERLAY_ALPHA, whatever alpha overlayColor
            // has.
            final int clampedOverlay = ColorUtils.setAlphaComponent(overlayColor, OVERLAY_ALPHA);
            result = ColorUtils.compositeColors(clampedOverlay, result);
        }
        return ColorUtils.setAlphaComponent(result, alpha);
    }
}
