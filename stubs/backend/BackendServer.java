package backend;

import com.android.nativelib.NativeLib;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import common.config.env.url.BaseUrlProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


/**
 * Stand-in for the app's backend (decision 7): one HTTP server on 127.0.0.1 that answers the app's API
 * (EarnApiService), the weather, attribution, event-report and analytics-switch requests and the in-house ad SDK, from
 * backend-data.json beside this file and from state it keeps (user, feedback, reports, attribution).
 * Requests are routed by path; signed query values are read through the NativeLib stand-in, as the app
 * writes them. Started by main() (port from the base_url setting, or the first argument) or by start(port).
 */
public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final JsonObject data;
    private HttpServer server;
    private JsonObject user;
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> attributions = new ArrayList<>();
    private final Map<String, Integer> requestCounts = new HashMap<>();
    private final AdSdkHandler adSdk = new AdSdkHandler();
    /** When set, each answered request is printed as "== backend: METHOD path -> status" (the start command). */
    public volatile boolean printAnswers;

    public BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("backend-data.json");
        if (in == null) {
            throw new IllegalStateException("backend/backend-data.json is not on the class path");
        }
        data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        user = data.getAsJsonObject("user").deepCopy();
        String shelfMode = System.getProperty("backend.shelfModeSwitch"); // 1: the app's review mode (tab template)
        if (shelfMode != null) {
            data.getAsJsonObject("api").getAsJsonObject("yoyo-earn/config/getTabConfig").getAsJsonObject("tabTemplate")
                    .addProperty("shelfModeSwitch", Integer.parseInt(shelfMode));
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(BaseUrlProvider.getBaseUrl()).getPort();
        int bound = new BackendServer().start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + bound + "/");
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public synchronized int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** Stops listening. Not under the lock: stopping waits for a request in hand, which needs the lock. */
    public void stop() {
        HttpServer running;
        synchronized (this) {
            running = server;
            server = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized List<JsonObject> attributions() {
        return new ArrayList<>(attributions);
    }

    public synchronized int requestCount(String path) {
        return requestCounts.getOrDefault(path, 0);
    }

    /** From now on answers the app's API at {@code path} with {@code answer} (a test's own answer). */
    public synchronized void answer(String path, JsonElement answer) {
        data.getAsJsonObject("api").add(path, answer);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            if (path.startsWith("ssp-aggregate/") || path.startsWith("adx/") || path.startsWith("ad-sdk/")) {
                requestCounts.merge(path, 1, Integer::sum);
                adSdk.handle(exchange);
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            requestCounts.merge(path, 1, Integer::sum);
            if (path.startsWith("yoyo-earn/")) {
                api(exchange, path, query);
            } else if (path.equals("weather/forecast/queryCurrent")) {
                weather(exchange, body);
            } else if (path.startsWith("yy-monitor/router/")) {
                attribution(exchange, path, query);
            } else if (path.startsWith("yoyo-report/")) {
                eventReport(exchange, path, body);
            } else if (path.equals("datacenter/thinkingData/checkSwitch")) {
                send(exchange, 200, data.get("thinkingDataSwitch"));
            } else {
                send(exchange, 404, error("no such endpoint: " + path));
            }
        } finally {
            exchange.close();
            if (printAnswers) {
                System.out.println("== backend: " + exchange.getRequestMethod() + " " + path + " -> " + exchange.getResponseCode());
            }
        }
    }

    /**
     * The app's API: {respStatus, respInfo, respData, timeStamp}; respStatus "" is success (ApiResponse.isSuccess
     * compares with the hidden success code, which is ""). Answered with 203: the app's EncryptInterceptor
     * cannot unpack an answer of 200 (its charset name is hidden), so the request fails.
     */
    private void api(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        JsonElement answer;
        if (path.equals("yoyo-earn/account/getUserInfo")) {
            answer = user;
        } else if (path.equals("yoyo-earn/account/cancellation")) {
            JsonObject fresh = data.getAsJsonObject("user").deepCopy();
            int nextId = user.getAsJsonObject("userInfoVo").get("id").getAsInt() + 1;
            fresh.getAsJsonObject("userInfoVo").addProperty("id", nextId);
            fresh.getAsJsonObject("userInfoVo").addProperty("nickName", "游客" + nextId);
            user = fresh;
            answer = new JsonObject();
        } else if (path.equals("yoyo-earn/report/submitSuggestion")) {
            feedback.add(GSON.toJsonTree(query).getAsJsonObject());
            JsonObject count = new JsonObject();
            count.addProperty("count", feedback.size());
            answer = count;
        } else if (isReport(path)) {
            JsonObject report = new JsonObject();
            report.addProperty("path", path);
            report.add("query", GSON.toJsonTree(query));
            reports.add(report);
            answer = data.getAsJsonObject("api").has(path) ? data.getAsJsonObject("api").get(path) : new JsonObject();
        } else if (data.getAsJsonObject("api").has(path)) {
            answer = data.getAsJsonObject("api").get(path);
        } else {
            send(exchange, 404, error("no such endpoint: " + path));
            return;
        }
        JsonObject response = new JsonObject();
        response.addProperty("respStatus", "");
        response.addProperty("respInfo", "");
        response.add("respData", answer);
        response.addProperty("timeStamp", System.currentTimeMillis());
        send(exchange, 203, response);
    }

    private static boolean isReport(String path) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return path.startsWith("yoyo-earn/report/") || name.toLowerCase().contains("report");
    }

    /** WeatherApiResponse: the stations named by the values of the posted JSON (comma-separated ids), else all. */
    private void weather(HttpExchange exchange, String body) throws IOException {
        Set<String> ids = new HashSet<>();
        if (!body.isEmpty()) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                ids.addAll(Arrays.asList(entry.getValue().getAsString().split(",")));
            }
        }
        JsonArray infos = new JsonArray();
        for (JsonElement info : data.getAsJsonObject("weather").getAsJsonArray("weatherInfos")) {
            if (ids.isEmpty() || ids.contains(info.getAsJsonObject().get("stationId").getAsString())) {
                infos.add(info);
            }
        }
        JsonObject respData = new JsonObject();
        respData.add("weatherInfos", infos);
        JsonObject response = new JsonObject();
        response.addProperty("code", "");
        response.addProperty("respInfo", "");
        response.add("respData", respData);
        response.addProperty("timeStamp", System.currentTimeMillis());
        send(exchange, 200, response);
    }

    /** Attribution (BaseBean: resp_status "" is success): the sign is the device info, encoded by NativeLib.e. */
    private void attribution(HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        String device;
        try {
            device = NativeLib.d(null, query.getOrDefault("sign", ""), 3);
        } catch (IllegalArgumentException e) {
            send(exchange, 400, error("sign cannot be read"));
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("path", path);
        record.addProperty("device", device);
        attributions.add(record);
        JsonObject response = new JsonObject();
        response.addProperty("resp_status", "");
        response.addProperty("resp_info", "");
        if (path.endsWith("getPhrases")) {
            response.add("resp_data", phrases(device));
        } else if (path.endsWith("userAttributeSource")) {
            JsonObject source = data.getAsJsonObject("attribution").deepCopy();
            source.addProperty("systemTime", System.currentTimeMillis());
            response.add("resp_data", source);
        }
        send(exchange, 200, response);
    }

    /** The event reporter (YoyoBaseBean: code 200 is success): the posted batch is kept as a report. */
    private void eventReport(HttpExchange exchange, String path, String body) throws IOException {
        JsonObject report = new JsonObject();
        report.addProperty("path", path);
        report.addProperty("body", body);
        reports.add(report);
        JsonObject response = new JsonObject();
        response.addProperty("code", 200);
        response.addProperty("message", "");
        send(exchange, 200, response);
    }

    /** Daily phrases: up to {@code count} of the data file's phrases of the asked {@code types}, in turn. */
    private JsonObject phrases(String request) {
        JsonObject asked = JsonParser.parseString(request).getAsJsonObject();
        JsonObject byType = data.getAsJsonObject("phrases");
        JsonArray list = new JsonArray();
        int count = asked.get("count").getAsInt();
        for (JsonElement type : asked.getAsJsonArray("types")) {
            JsonArray texts = byType.has(type.getAsString()) ? byType.getAsJsonArray(type.getAsString())
                    : new JsonArray();
            for (int i = 0; i < texts.size() && list.size() < count; i++) {
                JsonObject phrase = new JsonObject();
                phrase.add("text", texts.get(i));
                list.add(phrase);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("phrases", list);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
