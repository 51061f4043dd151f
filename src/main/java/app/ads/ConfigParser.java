/*
 * Contract for building an AdSlotConfig from a JSON object and a parse context.
 */
package app.ads;

import app.parsing.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface ConfigParser {
    AdSlotConfig parse(ParseContext context, JSONObject json) throws JSONException;
}
