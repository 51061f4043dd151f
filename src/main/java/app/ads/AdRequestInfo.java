/*
 * Immutable bundle of one ad request's inputs (unit, app and session ids, user agent, size,
 * placement, country, language, version), each a public final field assigned once in the
 * constructor.
 */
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

    public AdRequestInfo(String adUnit, String appId, String sessionId, String userAgent, DefaultSizeSpec sizeSpec, String placement, String country, String language, int version) {
        this.adUnit = adUnit;
        this.appId = appId;
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        // Stored under the broader SizeSpec type, though the constructor only accepts a
        // DefaultSizeSpec.
        this.adSize = sizeSpec;
        this.placement = placement;
        this.country = country;
        this.language = language;
        this.version = version;
    }
}
