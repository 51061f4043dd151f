// Stands in for Gson's JsonIOException under the name json.JsonTypeException.
package json;

import com.google.gson.JsonParseException;

public class JsonTypeException extends JsonParseException {
    public JsonTypeException(String message) {
        super(message);
    }
}
