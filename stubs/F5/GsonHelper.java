// Stands in for com.google.gson.Gson under the minifier's name F5.GsonHelper: toJson hands on.
package F5;

import com.google.gson.Gson;

public final class GsonHelper {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
