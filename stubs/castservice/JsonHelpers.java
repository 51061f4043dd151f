// Stands in for play-services-cast's CastUtils.optStringOrNull: the string at key, or null when
// the key is absent or JSON null.
package castservice;

import org.json.JSONObject;

public final class JsonHelpers {
    private JsonHelpers() {
    }

    public static String optStringOrNull(JSONObject json, String key) {
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        return json.optString(key);
    }
}
