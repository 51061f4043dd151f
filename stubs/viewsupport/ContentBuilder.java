// Stands in for androidx.core's ContentInfoCompat.BuilderCompat under the name
// viewsupport.ContentBuilder, as core.MultiTypeHolder implements it.
package viewsupport;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface ContentBuilder {
    ContentInfoCompat build();

    void setExtras(Bundle extras);

    void setLinkUri(Uri linkUri);

    void setFlags(int flags);
}
