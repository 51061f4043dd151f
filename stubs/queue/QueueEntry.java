// Stands in for play-services-cast's MediaQueueItem(JSONObject): an entry needs its "media"
// object (JSONException otherwise); item id, autoplay and start time are optional.
package queue;

import org.json.JSONException;
import org.json.JSONObject;

public class QueueEntry {
    public final JSONObject media;
    public final int itemId;
    public final boolean autoplay;
    public final double startTime;

    public QueueEntry(JSONObject json) throws JSONException {
        this.media = json.getJSONObject("media");
        this.itemId = json.optInt("itemId", 0);
        this.autoplay = json.optBoolean("autoplay", true);
        this.startTime = json.optDouble("startTime", 0.0d);
    }
}
