/*
 * STAND-IN, not part of the app: a small working replacement of the app's backend for tests and
 * local runs (JDK com.sun.net.httpserver + Gson). It serves the paths of the Retrofit interfaces
 * api.VersionApi, api.HistoryApi, syncapi.SyncApi and syncapi.SyncPostApi:
 *   GET  /api/version                 {"version":{"android":{"min","actual"}}}  (values set by setVersions)
 *   POST /api/report                  {"range","currentDate"} -> {"link"}; the link serves the INR records
 *                                     of those months as CSV (GET /reports/{id})
 *   GET  /api/sync?revision=N         {"maxRevision","changes":[{"type","data"}]}: changes with revision >= N,
 *                                     each record as it stands now (its last change; a deleted INR as its deletion)
 *   POST /api/sync                    {"changes":[{"type","uuid","updateTime","data"}]} -> {"changes":[{"type","uuid","isProcessed"}]}
 *   GET  /api/account                 the account, built from the posted userInfo/userTargetRange/userDiagnosis
 *   GET  /api/inr-schedule            the last posted mnoSchedule
 *   GET  /api/warfarin-schedule       the last posted warfarinSchedule
 * Every posted record is kept under (type, uuid) with a new revision; nothing is canned. failNext(code)
 * makes the next API call answer with that error status.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BackendStub implements AutoCloseable {

    /** One stored change: its revision, its type's wire name, the record uuid and the payload. */
    public static final class Change {
        public final long revision;
        public final String type;
        public final String uuid;
        public final JsonObject data;

        Change(long revision, String type, String uuid, JsonObject data) {
            this.revision = revision;
            this.type = type;
            this.uuid = uuid;
            this.data = data;
        }
    }

    private static final int PAGE = 100;

    private final Gson gson = new Gson();
    private final HttpServer server;
    private final List<Change> changes = new ArrayList<>();
    private final Map<String, Change> latest = new LinkedHashMap<>();
    private final Map<String, String> reports = new LinkedHashMap<>();
    private final String accountId = UUID.randomUUID().toString();
    private long revision = 0;
    private String email;
    private String phone;
    private String minVersion = "0.0.0";
    private String actualVersion = "0.0.0";
    private int failNext = 0;
    private int requestCount = 0;

    private BackendStub(HttpServer server) {
        this.server = server;
    }

    /** Starts a stand-in on 127.0.0.1 on a free port. */
    public static BackendStub start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BackendStub stub = new BackendStub(http);
        http.createContext("/", stub::handle);
        http.start();
        return stub;
    }

    /** Runs the stand-in on its own until the process ends; prints its base URL. */
    public static void main(String[] args) throws IOException {
        BackendStub stub = start();
        System.out.println(stub.baseUrl());
    }

    /** Base URL for Retrofit, with the trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public synchronized void setVersions(String min, String actual) {
        this.minVersion = min;
        this.actualVersion = actual;
    }

    public synchronized void setContacts(String email, String phone) {
        this.email = email;
        this.phone = phone;
    }

    /** The next API call answers with this HTTP status and no body. */
    public synchronized void failNext(int code) {
        this.failNext = code;
    }

    public synchronized int requestCount() {
        return requestCount;
    }

    public synchronized long revision() {
        return revision;
    }

    /** Stores a record as if another device had posted it; returns its revision. */
    public synchronized long store(String type, String uuid, JsonObject data) {
        revision++;
        Change change = new Change(revision, type, uuid, data);
        changes.add(change);
        latest.put(type + "/" + uuid, change);
        return revision;
    }

    /** The last stored record of this type and uuid, or null. */
    public synchronized JsonObject record(String type, String uuid) {
        Change change = latest.get(type + "/" + uuid);
        return change == null ? null : change.data;
    }

    public synchronized List<Change> changes() {
        return new ArrayList<>(changes);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body = read(exchange.getRequestBody());
            int status;
            String answer;
            synchronized (this) {
                requestCount++;
                if (failNext != 0 && path.startsWith("/api/")) {
                    status = failNext;
                    failNext = 0;
                    answer = "";
                } else {
                    status = 200;
                    answer = route(method, path, query, body);
                    if (answer == null) {
                        status = 404;
                        answer = "";
                    }
                }
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type",
                    path.startsWith("/reports/") ? "text/csv; charset=utf-8" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (RuntimeException e) {
            byte[] bytes = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private String route(String method, String path, String query, String body) {
        switch (method + " " + path) {
            case "GET /api/version": return version();
            case "POST /api/report": return report(body);
            case "GET /api/sync": return pull(query);
            case "POST /api/sync": return push(body);
            case "GET /api/account": return account();
            case "GET /api/inr-schedule": return single("mnoSchedule");
            case "GET /api/warfarin-schedule": return single("warfarinSchedule");
            default:
                if ("GET".equals(method) && path.startsWith("/reports/")) {
                    return reports.get(path.substring("/reports/".length()));
                }
                return null;
        }
    }

    private String version() {
        JsonObject android = new JsonObject();
        android.addProperty("min", minVersion);
        android.addProperty("actual", actualVersion);
        JsonObject platform = new JsonObject();
        platform.add("android", android);
        JsonObject root = new JsonObject();
        root.add("version", platform);
        return gson.toJson(root);
    }

    private String pull(String query) {
        long from = 0;
        if (query != null) {
            for (String part : query.split("&")) {
                if (part.startsWith("revision=")) {
                    from = Long.parseLong(part.substring("revision=".length()));
                }
            }
        }
        JsonArray list = new JsonArray();
        long max = revision;
        for (Change change : changes) {
            if (change.revision >= from && list.size() < PAGE) {
                max = change.revision;
                // A record is served as it stands now: its last change only, and an INR deleted since
                // as its deletion alone (the app applies a batch's deletions before its inserts).
                if (latest.get(change.type + "/" + change.uuid) != change
                        || "mno".equals(change.type) && latest.containsKey("mnoDelete/" + change.uuid)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("type", change.type);
                item.add("data", change.data);
                list.add(item);
            }
        }
        JsonObject root = new JsonObject();
        root.addProperty("maxRevision", max);
        root.add("changes", list);
        return gson.toJson(root);
    }

    private String push(String body) {
        JsonArray answers = new JsonArray();
        for (JsonElement element : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("changes")) {
            JsonObject record = element.getAsJsonObject();
            String type = record.get("type").getAsString();
            String uuid = record.get("uuid").getAsString();
            JsonObject data = record.has("data") && record.get("data").isJsonObject()
                    ? record.getAsJsonObject("data") : new JsonObject();
            store(type, uuid, data);
            JsonObject answer = new JsonObject();
            answer.addProperty("type", type);
            answer.addProperty("uuid", uuid);
            answer.addProperty("isProcessed", true);
            answers.add(answer);
        }
        JsonObject root = new JsonObject();
        root.add("changes", answers);
        return gson.toJson(root);
    }

    private JsonObject last(String type) {
        Change found = null;
        for (Change change : changes) {
            if (change.type.equals(type)) {
                found = change;
            }
        }
        return found == null ? null : found.data;
    }

    private String single(String type) {
        JsonObject data = last(type);
        return data == null ? null : gson.toJson(data);
    }

    private String account() {
        JsonObject account = new JsonObject();
        account.addProperty("id", accountId);
        account.addProperty("email", email);
        account.addProperty("phone", phone);
        JsonObject user = last("userInfo");
        if (user != null) {
            for (String key : new String[] {"name", "surname", "patronymic", "birthDate", "sex"}) {
                if (user.has(key)) {
                    account.add(key, user.get(key));
                }
            }
        }
        JsonObject range = last("userTargetRange");
        if (range != null) {
            JsonObject target = new JsonObject();
            target.add("targetRange", range.get("targetRange"));
            target.add("date", range.get("date"));
            account.add("targetRange", target);
        }
        JsonObject diagnosis = last("userDiagnosis");
        if (diagnosis != null && diagnosis.has("diagnosis")) {
            account.add("diagnosis", diagnosis.get("diagnosis"));
        }
        return gson.toJson(account);
    }

    /** Report of the INR records (not deleted) dated within the last `range` months up to currentDate. */
    private String report(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        int months = request.get("range").getAsInt();
        LocalDate to = LocalDate.parse(request.get("currentDate").getAsString());
        LocalDate from = to.minusMonths(months);
        StringBuilder csv = new StringBuilder("date;value\n");
        for (Map.Entry<String, Change> entry : latest.entrySet()) {
            Change change = entry.getValue();
            if (!"mno".equals(change.type) || latest.containsKey("mnoDelete/" + change.uuid)) {
                continue;
            }
            String date = change.data.get("date").getAsString();
            LocalDate day = LocalDate.parse(date.length() > 10 ? date.substring(0, 10) : date);
            if (!day.isBefore(from) && !day.isAfter(to)) {
                csv.append(date).append(';').append(change.data.get("value").getAsString()).append('\n');
            }
        }
        String id = String.valueOf(reports.size() + 1);
        reports.put(id, csv.toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("link", baseUrl() + "reports/" + id);
        return gson.toJson(answer);
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
