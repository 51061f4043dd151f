// Stand-in for the YouTube Data API v3 `playlistItems` list call (GET /youtube/v3/playlistItems)
// and for the thumbnail host its items point at: a small HTTP server on this machine that answers
// from a data file of playlists and their videos. The workers reach it through the setting
// R.string.youtube_api_host; start it on that address: PlaylistItemsServer.start(dataFile, host).
//
// Data file (JSON): {"channelTitle": "...", "playlists": {"<playlistId>": [
//   {"videoId": "...", "title": "...", "publishedAt": "yyyy-MM-dd'T'HH:mm:ss'Z'"}, ...]}}
// Answers: `maxResults` items a page (default 5, at most 50), `nextPageToken` while more remain,
// 404 playlistNotFound for an unknown playlist, 400 for a bad page token; /vi/<id>/<name>.jpg is
// a small picture.
package youtube;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public final class PlaylistItemsServer {
    private final HttpServer server;
    private final JsonObject data;
    private final String host;

    private PlaylistItemsServer(HttpServer server, JsonObject data, String host) {
        this.server = server;
        this.data = data;
        this.host = host;
    }

    /** Serves dataFile on the loopback port that host (e.g. "http://127.0.0.1:8089") names. */
    public static PlaylistItemsServer start(File dataFile, String host) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        URI uri = URI.create(host);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        PlaylistItemsServer stub = new PlaylistItemsServer(server, data, host);
        server.createContext("/youtube/v3/playlistItems", stub::playlistItems);
        server.createContext("/vi/", stub::thumbnail);
        server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    private void playlistItems(HttpExchange exchange) throws IOException {
        // Only playlistId, maxResults and pageToken are read here; the part parameter and API key
        // that the real YouTube API requires are ignored, and every item always carries both
        // snippet and contentDetails.
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String playlistId = query.getOrDefault("playlistId", "");
        JsonObject playlists = data.getAsJsonObject("playlists");
        if (playlistId.isEmpty() || !playlists.has(playlistId)) {
            send(exchange, 404, error(404, "playlistNotFound",
                    "The playlist identified with the request's playlistId parameter cannot be found."));
            return;
        }
        JsonArray videos = playlists.getAsJsonArray(playlistId);
        int maxResults = Math.min(50, Math.max(0, parseInt(query.getOrDefault("maxResults", "5"), 5)));
        String token = query.getOrDefault("pageToken", "");
        // Page tokens here are "P" followed by the item offset, so "P5" starts at the sixth video;
        // YouTube's own page tokens are opaque strings.
        int offset = token.isEmpty() ? 0 : token.startsWith("P") ? parseInt(token.substring(1), -1) : -1;
        if (offset < 0 || offset > videos.size()) {
            send(exchange, 400, error(400, "invalidPageToken", "The request specifies an invalid page token."));
            return;
        }
        String channelTitle = data.has("channelTitle") ? data.get("channelTitle").getAsString() : "";
        JsonArray items = new JsonArray();
        int end = Math.min(videos.size(), offset + maxResults);
        for (int position = offset; position < end; position++) {
            JsonObject video = videos.get(position).getAsJsonObject();
            items.add(item(playlistId, position, video, channelTitle));
        }
        JsonObject body = new JsonObject();
        // Neither the response nor its items carry an etag, which the real API includes on each
        // resource.
        body.addProperty("kind", "youtube#playlistItemListResponse");
        if (end < videos.size()) {
            body.addProperty("nextPageToken", "P" + end);
        }
        if (offset > 0) {
            body.addProperty("prevPageToken", "P" + Math.max(0, offset - maxResults));
        }
        body.add("items", items);
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", videos.size());
        pageInfo.addProperty("resultsPerPage", maxResults);
        body.add("pageInfo", pageInfo);
        send(exchange, 200, body.toString());
    }

    private JsonObject item(String playlistId, int position, JsonObject video, String channelTitle) {
        String videoId = video.get("videoId").getAsString();
        String publishedAt = video.get("publishedAt").getAsString();
        JsonObject thumbnails = new JsonObject();
        thumbnails.add("default", thumbnail(videoId, "default", 120, 90));
        thumbnails.add("medium", thumbnail(videoId, "mqdefault", 320, 180));
        thumbnails.add("high", thumbnail(videoId, "hqdefault", 480, 360));
        JsonObject resourceId = new JsonObject();
        resourceId.addProperty("kind", "youtube#video");
        resourceId.addProperty("videoId", videoId);
        JsonObject snippet = new JsonObject();
        snippet.addProperty("publishedAt", publishedAt);
        snippet.addProperty("title", video.get("title").getAsString());
        // Always empty here, where the real API gives the video's description.
        snippet.addProperty("description", "");
        snippet.add("thumbnails", thumbnails);
        snippet.addProperty("channelTitle", channelTitle);
        snippet.addProperty("playlistId", playlistId);
        snippet.addProperty("position", position);
        snippet.add("resourceId", resourceId);
        snippet.addProperty("videoOwnerChannelTitle", channelTitle);
        JsonObject contentDetails = new JsonObject();
        contentDetails.addProperty("videoId", videoId);
        contentDetails.addProperty("videoPublishedAt", publishedAt);
        JsonObject item = new JsonObject();
        item.addProperty("kind", "youtube#playlistItem");
        item.addProperty("id", playlistId + "." + position);
        item.add("snippet", snippet);
        item.add("contentDetails", contentDetails);
        return item;
    }

    private JsonObject thumbnail(String videoId, String name, int width, int height) {
        JsonObject thumbnail = new JsonObject();
        // Thumbnail addresses point back at this server rather than YouTube's image host.
        thumbnail.addProperty("url", host + "/vi/" + videoId + "/" + name + ".jpg");
        thumbnail.addProperty("width", width);
        thumbnail.addProperty("height", height);
        return thumbnail;
    }

    private void thumbnail(HttpExchange exchange) throws IOException {
        // Answers every thumbnail path with a single-colour PNG, although the address ends in
        // .jpg; YouTube's thumbnail host serves JPEG images.
        BufferedImage image = new BufferedImage(32, 18, BufferedImage.TYPE_INT_RGB);
        // Each video gets its own colour.
        Color color = new Color(exchange.getRequestURI().getPath().split("/")[2].hashCode() & 0xffffff);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        send(exchange, 200, png.toByteArray());
    }

    private static String error(int code, String reason, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":\"" + message + "\",\"errors\":[{\"message\":\""
                + message + "\",\"domain\":\"youtube.playlistItem\",\"reason\":\"" + reason + "\"}]}}";
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** java youtube.PlaylistItemsServer dataFile host: serves until the process is stopped. */
    public static void main(String[] args) throws IOException {
        start(new File(args[0]), args.length > 1 ? args[1] : "http://127.0.0.1:8089");
    }
}
