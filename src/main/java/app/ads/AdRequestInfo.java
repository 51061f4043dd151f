package app.ads;

import app.sizes.DefaultSizeSpec;
import app.sizes.SizeSpec;

public final class AdRequestInfo {
    public final String adUnit;
    public final String appId;
    public final String sessionId;
    public final String userAgent;
    public final SizeSpec adSize;
    public final String placement;
    public final String country;
    public final String language;
    public final int version;

    /**
     * Parameters map to fields in declaration order. The size is accepted only as DefaultSizeSpec
     * but stored as the wider SizeSpec type.
     */
    public AdRequestInfo(String str, String str2, String str3, String str4, DefaultSizeSpec sizeSpec, String str5, String str6, String str7, int i) {
        this.adUnit = str;
        this.appId = str2;
        this.sessionId = str3;
        this.userAgent = str4;
        this.adSize = sizeSpec;
        this.placement = str5;
        this.country = str6;
        this.language = str7;
        this.version = i;
    }
}
