// Stands in for DynamiteModule.VersionPolicy.IVersions (local and remote module version of a
// named module); the dynamite loader is not a dependency here.
package app.versions;

import android.content.Context;

public interface VersionProvider {
    int getViewType(Context context, String moduleId);

    int getMinCount(Context context, String moduleId, boolean forceStaging);
}
