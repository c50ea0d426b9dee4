// Stand-in for the app's API server, which can't be had here: the endpoints the app calls, with
// state that lasts while it runs (users, per-device free counts, orders, the user's corner marks,
// uploaded pictures, feedback). Templates, labels, ads, corner marks and weather come from
// stubs/server/data.json. Every answer is the server's envelope {returncode, errormsg, data};
// success is returncode "SUCCESS". Plain JDK HTTP server on a free loopback port. /admin/state
// shows the state (read only).
// By itself: mvn -q compile exec:exec@apiserver [-Dapiserver.port=N] (it prints its address).
package com.ixsatix.mm.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiServer {
    private final HttpServer http;
    private final JsonObject data;
    private final Gson gson = new Gson();
    private final AtomicLong ids = new AtomicLong(1000);
    /** Users by id. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    /** Free counts left, by device (equipmentCode). */
    public final Map<String, Integer> freeCounts = new ConcurrentHashMap<>();
    /** The user's own corner marks, by uid. */
    public final Map<String, List<JsonObject>> myMarks = new ConcurrentHashMap<>();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    public final List<JsonObject> orders = new ArrayList<>();
    public final List<JsonObject> feedback = new ArrayList<>();
    /** The last SMS code sent to each phone number. */
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    public ApiServer(int port) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("/server/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The free count a device starts with (data.json freeCount). */
    public int initialFreeCount() {
        return data.get("freeCount").getAsInt();
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API server stand-in at " + server.baseUrl() + " (start the app with -Dapp.api.host=" + server.baseUrl() + ")");
    }

    // ---- requests ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                byte[] file = files.get(path.substring(7));
                if (file == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, "image/png", file);
                return;
            }
            JsonElement answer = route(ex, path, q, body);
            send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonElement route(HttpExchange ex, String path, Map<String, String> q, byte[] body) {
        JsonObject json = null;
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && body.length > 0) {
            json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        switch (path) {
            case "/manageApi/getWorkWatermark": return ok(data.get("templates"));
            case "/manageApi/getWorkWatermarkFlagType": return ok(data.get("labels"));
            case "/manageApi/getLowerRightWatermark": return ok(data.get("lowerRight"));
            case "/manageApi/getAds": return ads(q.get("showPosition"));
            case "/weatherApi/getWeather": return weather(q.get("cityName"));
            case "/userInfo/saveEquipment": return saveEquipment(q);
            case "/userInfo/reduceDay": return reduceDay(q);
            case "/userInfo/getById": return getById(q.get("id"));
            case "/userInfo/saveTouristUserAndroid": return saveUser(json, 0);
            case "/userInfo/saveUser": return saveUser(json, json != null && json.has("loginType") ? json.get("loginType").getAsInt() : 0);
            case "/userInfo/touristUserBinding": return bind(json);
            case "/userInfo/cancellation": return users.remove(q.get("id")) != null ? ok(JsonNull.INSTANCE) : fail("用户不存在");
            case "/userInfo/sendMsg": return sendMsg(q.get("phoneNum"));
            case "/userInfo/phoneLogin": return phoneLogin(json);
            case "/payApi/getMhtOrderNo": return order(q);
            case "/loginApi/feedback": return feedback(json);
            case "/common/uploadImages": return upload(ex, body);
            case "/myWaterMarkApi/getLowerRightWatermark": return ok(gson.toJsonTree(myMarks.getOrDefault(q.get("uid"), new ArrayList<>())));
            case "/myWaterMarkApi/lowerRightWatermark": return addMyMark(q);
            case "/myWaterMarkApi/deleteLowerRightWatermark": return deleteMyMark(q);
            case "/admin/state": return state();
            default: return fail("无此接口: " + path);
        }
    }

    private JsonElement ads(String position) {
        JsonArray out = new JsonArray();
        for (JsonElement ad : data.getAsJsonArray("ads")) {
            if (position == null || position.equals(ad.getAsJsonObject().get("showPosition").getAsString())) out.add(ad);
        }
        return ok(out);
    }

    private JsonElement weather(String city) {
        JsonObject table = data.getAsJsonObject("weather");
        if (city == null || !table.has(city)) return fail("未找到城市天气: " + city);
        return ok(table.get(city));
    }

    private JsonElement saveEquipment(Map<String, String> q) {
        String device = q.get("equipmentCode");
        if (device == null || device.isEmpty() || "null".equals(device)) return fail("缺少设备标识");
        return ok(new com.google.gson.JsonPrimitive(freeCounts.computeIfAbsent(device, d -> initialFreeCount())));
    }

    /** Spends one free count of the device; refuses once none is left. */
    private JsonElement reduceDay(Map<String, String> q) {
        String device = q.get("equipmentCode");
        if (device == null || device.isEmpty() || "null".equals(device)) return fail("缺少设备标识");
        synchronized (freeCounts) {
            int left = freeCounts.computeIfAbsent(device, d -> initialFreeCount());
            if (left <= 0) {
                JsonObject refused = envelope("NO_FREE_COUNT", "免费次数已用完，请开通会员");
                refused.addProperty("data", 0);
                return refused;
            }
            freeCounts.put(device, left - 1);
            return ok(new com.google.gson.JsonPrimitive(left - 1));
        }
    }

    private JsonElement getById(String id) {
        JsonObject user = id == null ? null : users.get(id);
        return user == null ? fail("用户不存在") : ok(user);
    }

    /** A visitor (loginType 0) is found by device, a WeChat or QQ user by the account's userId. */
    private JsonElement saveUser(JsonObject req, int loginType) {
        if (req == null) return fail("参数错误");
        String device = str(req, "equipmentCode");
        String account = str(req, "userId");
        for (JsonObject user : users.values()) {
            int type = user.get("loginType").getAsInt();
            if (type == loginType && (loginType == 0 ? device != null && device.equals(str(user, "equipmentCode"))
                    : account != null && account.equals(str(user, "openId")))) {
                return ok(user);
            }
        }
        JsonObject user = new JsonObject();
        String id = String.valueOf(ids.incrementAndGet());
        user.addProperty("id", id);
        user.addProperty("openId", loginType == 0 ? "visitor" + id : account);
        user.addProperty("nickName", loginType == 0 ? "游客" + id : str(req, "nickName"));
        user.addProperty("headPic", loginType == 0 ? "" : str(req, "headPic"));
        user.addProperty("loginType", loginType);
        user.addProperty("uniqueUuid", loginType == 0 ? String.valueOf(10000000 + Integer.parseInt(id)) : str(req, "wxUid"));
        user.addProperty("equipmentCode", device);
        user.addProperty("vipStatus", 0);
        user.addProperty("bindingStatus", 0);
        user.addProperty("remainCount", device == null ? 0 : freeCounts.computeIfAbsent(device, d -> initialFreeCount()));
        users.put(id, user);
        return ok(user);
    }

    private JsonElement bind(JsonObject req) {
        JsonObject user = req == null ? null : users.get(str(req, "userId"));
        if (user == null) return fail("用户不存在");
        user.addProperty("openId", str(req, "openId"));
        user.addProperty("nickName", str(req, "nickName"));
        user.addProperty("headPic", str(req, "headPic"));
        user.addProperty("uniqueUuid", str(req, "wxUid"));
        user.addProperty("loginType", req.has("loginType") ? req.get("loginType").getAsInt() : 1);
        user.addProperty("bindingStatus", 1);
        return ok(user);
    }

    private JsonElement sendMsg(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return fail("手机号格式错误");
        String code = String.format("%06d", (int) (Math.random() * 1_000_000));
        smsCodes.put(phone, code);
        // No text message is sent here: the six-digit code goes only to standard output and to
        // smsCodes, where phoneLogin checks it.
        System.out.println("API server stand-in: SMS code for " + phone + " is " + code);
        return ok(JsonNull.INSTANCE);
    }

    private JsonElement phoneLogin(JsonObject req) {
        if (req == null) return fail("参数错误");
        String phone = str(req, "phoneNum");
        if (phone == null || !str(req, "code").equals(smsCodes.get(phone))) return fail("验证码错误");
        smsCodes.remove(phone);
        for (JsonObject user : users.values()) if (phone.equals(str(user, "phone"))) return ok(user);
        JsonObject made = saveUser(req, 4).getAsJsonObject().getAsJsonObject("data");
        made.addProperty("phone", phone);
        made.addProperty("nickName", phone.substring(0, 3) + "****" + phone.substring(7));
        return ok(made);
    }

    private JsonElement order(Map<String, String> q) {
        String user = q.get("userId");   // the app sends the user's openId under this name
        if (user == null || users.values().stream().noneMatch(u -> user.equals(str(u, "openId")))) return fail("请先登录");
        JsonObject order = new JsonObject();
        String no = "MHT" + ids.incrementAndGet();
        order.addProperty("orderNo", no);
        order.addProperty("userId", user);
        order.addProperty("goodId", q.get("goodId"));
        order.addProperty("payWay", q.get("payWay"));
        order.addProperty("md5Str", "mhtOrderNo=" + no + "&goodId=" + q.get("goodId") + "&payWay=" + q.get("payWay"));
        synchronized (orders) {
            orders.add(order);
        }
        return ok(order);
    }

    private JsonElement feedback(JsonObject req) {
        if (req == null || str(req, "feedback") == null) return fail("反馈内容为空");
        synchronized (feedback) {
            feedback.add(req);
        }
        return ok(JsonNull.INSTANCE);
    }

    /** Keeps the multipart part "file" and serves it back at /files/<name>. */
    private JsonElement upload(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int b = type == null ? -1 : type.indexOf("boundary=");
        if (b < 0) return fail("不是文件上传");
        byte[] file = filePart(body, ("--" + type.substring(b + 9)).getBytes(StandardCharsets.ISO_8859_1));
        if (file == null) return fail("缺少文件");
        String name = ids.incrementAndGet() + ".png";
        files.put(name, file);
        JsonObject item = new JsonObject();
        item.addProperty("resourceId", name);
        item.addProperty("url", baseUrl() + "/files/" + name);
        JsonArray list = new JsonArray();
        list.add(item);
        return ok(list);
    }

    private JsonElement addMyMark(Map<String, String> q) {
        String uid = q.get("uid"), url = q.get("picUrl");
        if (uid == null || url == null) return fail("参数错误");
        JsonObject mark = new JsonObject();
        mark.addProperty("id", ids.incrementAndGet());
        mark.addProperty("picUrl", url);
        myMarks.computeIfAbsent(uid, u -> new ArrayList<>()).add(mark);
        return ok(JsonNull.INSTANCE);
    }

    private JsonElement deleteMyMark(Map<String, String> q) {
        List<JsonObject> marks = myMarks.getOrDefault(q.get("uid"), new ArrayList<>());
        return marks.removeIf(m -> m.get("id").getAsString().equals(q.get("id"))) ? ok(JsonNull.INSTANCE) : fail("水印不存在");
    }

    // ---- what the server's data holds ----

    private JsonElement state() {
        JsonObject o = new JsonObject();
        o.add("users", gson.toJsonTree(users));
        o.add("freeCounts", gson.toJsonTree(freeCounts));
        o.add("myMarks", gson.toJsonTree(myMarks));
        o.add("files", gson.toJsonTree(files.keySet()));
        synchronized (orders) {
            o.add("orders", gson.toJsonTree(orders));
        }
        synchronized (feedback) {
            o.add("feedback", gson.toJsonTree(feedback));
        }
        o.add("smsCodes", gson.toJsonTree(smsCodes));
        return ok(o);
    }

    // ---- helpers ----

    private static JsonObject envelope(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("returncode", code);
        o.addProperty("errormsg", msg);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject o = envelope("SUCCESS", "");
        o.add("data", data);
        return o;
    }

    private static JsonObject fail(String msg) {
        return envelope("FAIL", msg);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static byte[] filePart(byte[] body, byte[] boundary) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String sep = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(sep))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String content = part.substring(head + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
