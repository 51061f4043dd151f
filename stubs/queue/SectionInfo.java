// Stands in for play-services-cast's MediaMetadata(type) with its JSON reader: fromJson keeps the
// object's values by key.
package queue;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class SectionInfo {
    public final int mediaType;
    public final Map<String, Object> values = new HashMap<>();

    public SectionInfo(int mediaType) {
        this.mediaType = mediaType;
    }

    public void fromJson(JSONObject json) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, json.opt(key));
        }
    }
}
