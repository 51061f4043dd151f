// Stands in for play-services-ads' ad response type, which core.MultiTypeHolder hands to
// com.google.android.gms.internal.ads.zzdfa. Nothing in the app creates one.
package adrequest;

public abstract class AdResponse {
}
