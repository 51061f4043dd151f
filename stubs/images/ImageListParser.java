// Stands in for play-services-cast's web-image list reader: adds the address of each entry that
// has a "url" to the list.
package images;

import android.net.Uri;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ImageListParser {
    private ImageListParser() {
    }

    public static void readInto(JSONArray images, List list) {
        for (int i = 0; i < images.length(); i++) {
            JSONObject image = images.optJSONObject(i);
            if (image != null && image.has("url")) {
                list.add(Uri.parse(image.optString("url")));
            }
        }
    }
}
