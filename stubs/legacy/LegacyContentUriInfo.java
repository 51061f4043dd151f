// Stands in for androidx.core's InputContentInfoCompat base implementation (before API 25): keeps
// the content URI, description and link URI itself.
package legacy;

import android.content.ClipDescription;
import android.net.Uri;

public final class LegacyContentUriInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public LegacyContentUriInfo(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}
