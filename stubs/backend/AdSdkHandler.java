package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the in-house ad SDK's server (com.quaralix.sdk), part of the backend stand-in
 * (decision 7). It answers, from ad-sdk-data.json beside this file:
 * <ul>
 * <li>POST ssp-aggregate/sdk/init: the app's SDK config when the body's appId is one of "apps",
 * else code 40001;</li>
 * <li>POST ssp-aggregate/sdk/ad: one placeholder ad when the body's adId and adType match a
 * placement, else an empty ad list; "{base}" and "{adId}" in the ad are filled in;</li>
 * <li>POST adx/router/V100/adsdk/globalRule: the app's package list;</li>
 * <li>GET ad-sdk/image.png: the placeholder image (ad-sdk-placeholder.png), ad-sdk/landing: a page;</li>
 * <li>GET ad-sdk/track?e=..: tracking URLs (show, click, win, loss) and POST ssp-aggregate/sdk/logs:
 * event reports (adImpl, adClick, adClose, ...), both kept in memory and counted (see count);</li>
 * <li>POST ssp-aggregate/sdk/report: the statistics events and config request (counted as
 * "statReport"; its payload is encrypted, so it is only counted).</li>
 * </ul>
 * Mount it at "/" or under any prefix; paths are matched by their ending.
 */
public final class AdSdkHandler implements HttpHandler {

    private final JsonObject data;
    private final byte[] image;
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();

    public AdSdkHandler() {
        try (InputStream in = AdSdkHandler.class.getResourceAsStream("ad-sdk-data.json");
             InputStream png = AdSdkHandler.class.getResourceAsStream("ad-sdk-placeholder.png")) {
            if (in == null || png == null) {
                throw new IllegalStateException("backend/ad-sdk-data.json or ad-sdk-placeholder.png is not on the class path");
            }
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            image = readAll(png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * How many times an event was reported: "init", "ad", tracking names ("show", "click") and
     * report events ("adImpl", "adClick", "adClose").
     */
    public int count(String event) {
        AtomicInteger n = counts.get(event);
        return n == null ? 0 : n.get();
    }

    private void hit(String event) {
        counts.computeIfAbsent(event, k -> new AtomicInteger()).incrementAndGet();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1") + prefixOf(path);
        if (path.endsWith("/ad-sdk/image.png")) {
            send(exchange, 200, "image/png", image);
            return;
        }
        String answer = handle(path + (query != null ? "?" + query : ""), body, base);
        if (answer == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String type = answer.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8";
            send(exchange, 200, type, answer.getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Answers one request; null for a path it does not serve. base is the URL the SDK reached this
     * handler at, ending in '/'.
     */
    public String handle(String path, String body, String base) {
        String p = path.contains("?") ? path.substring(0, path.indexOf('?')) : path;
        if (p.endsWith("/ssp-aggregate/sdk/init")) {
            hit("init");
            JsonObject app = appOf(body);
            return app != null ? ok(app) : fail(40001, "unknown appId");
        }
        if (p.endsWith("/ssp-aggregate/sdk/ad")) {
            hit("ad");
            return ad(body, base);
        }
        if (p.endsWith("/adx/router/V100/adsdk/globalRule")) {
            hit("globalRule");
            JsonObject app = appOf(body);
            JsonObject rule = new JsonObject();
            rule.add("packageList", app != null && app.has("packageList") ? app.get("packageList") : new JsonArray());
            rule.addProperty("timestamp", System.currentTimeMillis());
            return ok(rule);
        }
        if (p.endsWith("/ssp-aggregate/sdk/logs")) {
            JsonObject report = parse(body);
            hit(report != null && report.has("event") ? report.get("event").getAsString() : "log");
            return ok(new JsonObject());
        }
        if (p.endsWith("/ssp-aggregate/sdk/report")) {
            hit("statReport");
            return "{\"code\":\"1000\",\"data\":\"\"}";
        }
        if (p.endsWith("/ad-sdk/track")) {
            String event = param(path, "e");
            hit(event != null ? event : "track");
            return "{}";
        }
        if (p.endsWith("/ad-sdk/landing")) {
            return "<html><body><h1>占位落地页</h1></body></html>";
        }
        return null;
    }

    private String ad(String body, String base) {
        JsonObject request = parse(body);
        String adId = request != null && request.has("adId") ? request.get("adId").getAsString() : null;
        int adType = request != null && request.has("adType") ? request.get("adType").getAsInt() : 0;
        JsonArray ads = new JsonArray();
        if (appOf(body) != null) {
            for (JsonElement e : data.getAsJsonArray("placements")) {
                JsonObject placement = e.getAsJsonObject();
                if (placement.get("adId").getAsString().equals(adId) && placement.get("adType").getAsInt() == adType) {
                    String ad = data.getAsJsonObject("ad").toString()
                            .replace("{base}", base).replace("{adId}", adId);
                    JsonObject item = JsonParser.parseString(ad).getAsJsonObject();
                    item.addProperty("adType", adType);
                    ads.add(item);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionId", UUID.randomUUID().toString());
        answer.add("ads", ads);
        return ok(answer);
    }

    private JsonObject appOf(String body) {
        JsonObject request = parse(body);
        JsonElement appId = request != null ? request.get("appId") : null;
        if (appId == null || appId.isJsonNull()) {
            return null;
        }
        JsonElement app = data.getAsJsonObject("apps").get(appId.getAsString());
        return app != null ? app.getAsJsonObject() : null;
    }

    private static JsonObject parse(String body) {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String ok(JsonObject payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "");
        answer.add("data", payload);
        return new Gson().toJson(answer);
    }

    private static String fail(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return new Gson().toJson(answer);
    }

    private static String param(String path, String name) {
        int q = path.indexOf('?');
        if (q < 0) {
            return null;
        }
        for (String pair : path.substring(q + 1).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /**
     * The part of the path before the SDK's own path, so answers point back at the same mount.
     */
    private static String prefixOf(String path) {
        for (String own : new String[]{"ssp-aggregate/", "adx/router/", "ad-sdk/"}) {
            int i = path.indexOf("/" + own);
            if (i >= 0) {
                return path.substring(0, i + 1);
            }
        }
        return "/";
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
