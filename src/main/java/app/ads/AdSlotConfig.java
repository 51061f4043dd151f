package app.ads;

public final class AdSlotConfig {
    public final long timestamp;
    public final AdViewTypeSource viewType;
    public final AdFormat format;
    public final double minValue;
    public final double maxValue;
    public final int priority;

    /**
     * All values are stored exactly as passed. There is no range check between minValue and
     * maxValue.
     */
    public AdSlotConfig(long j, AdViewTypeSource adViewTypeSource, AdFormat adFormat, double d, double d2, int i) {
        this.timestamp = j;
        this.viewType = adViewTypeSource;
        this.format = adFormat;
        this.minValue = d;
        this.maxValue = d2;
        this.priority = i;
    }
}
