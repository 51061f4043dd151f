// Stands in for play-services-ads' MediationNativeAdCallback (its onVideoComplete).
package mediation;

public interface VideoCallback {
    void onVideoComplete();
}
