// Stands in for the feature-flag data held by AdSlotConfig, taken from Crashlytics' settings
// (type only); Crashlytics is not a dependency here.
package app.ads;

public class AdFormat {
}
