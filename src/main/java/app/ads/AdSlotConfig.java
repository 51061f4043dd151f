/*
 * Immutable settings for one ad slot: a timestamp, the AdViewTypeSource and AdFormat it uses, a
 * min/max value range and a priority; the constructor stores each argument as given, with no range
 * check.
 */
package app.ads;

public final class AdSlotConfig {
    public final long timestamp;
    public final AdViewTypeSource viewType;
    public final AdFormat format;
    public final double minValue;
    public final double maxValue;
    public final int priority;

    public AdSlotConfig(long timestamp, AdViewTypeSource adViewTypeSource, AdFormat adFormat, double minValue, double maxValue, int priority) {
        this.timestamp = timestamp;
        this.viewType = adViewTypeSource;
        this.format = adFormat;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.priority = priority;
    }
}
