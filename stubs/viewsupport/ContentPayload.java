// Stands in for androidx.core's ContentInfoCompat: wraps the platform content.
package viewsupport;

import compat.PlatformWrapper;

public final class ContentPayload {
    public final PlatformWrapper content;

    public ContentPayload(PlatformWrapper content) {
        this.content = content;
    }
}
