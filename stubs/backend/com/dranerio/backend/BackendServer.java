// Stands in for the app's backend server (the ZKHomeApi endpoints, the two uploads and the files they
// hand out, and the SMS gateway, which here is a line "sms <phone>: <code>" on stdout). It keeps
// everything in memory and listens on 127.0.0.1 only. Start it in-process with start(port) (0 = a
// free port) or from the command line: java com.dranerio.backend.BackendServer [port].
package com.dranerio.backend;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {

    /** Keys a new user's keypad starts with (names of the app's PianoKey enum). */
    static final List<String> DEFAULT_KEYPAD = List.of("C", "Dm", "Em", "F", "G", "Am");

    static final class Account {
        int id;
        String phone, countryCode = "86", nickName = "", birthday = "", headImgUrl = "", createTime;
        int sex;
        boolean profileDone, vip;
        List<String> keypad = new ArrayList<>(DEFAULT_KEYPAD);
        Set<Integer> collected = new HashSet<>();
        Map<Integer, Integer> watchPercent = new HashMap<>();
        Map<Integer, Long> watchTime = new HashMap<>();
    }

    static final class Sheet {
        int id, type, isPublic, createBy;
        String title, author, weblink, piclink, createTime, updateTime;
        long useCount, useTimes;
    }

    static final class Course {
        int id, duration;
        String title, imgUrl, url;
        boolean free;
    }

    static final class Order {
        int userId;
        String userOrderNo, goodsTitle, buyTime, startTime, expireTime, orderAmount;
    }

    static final class Stored {
        final String type;
        final byte[] bytes;

        Stored(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: its parameters (query string plus the fields of a JSON object body) and caller. */
    static final class Req {
        String body;
        Map<String, String> params = new HashMap<>();
        Account user;
        String sid;

        /** A parameter, with Kotlin's "null" (a templated null) read as absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null || v.equals("null") ? null : v;
        }

        int i(String name, int dflt) {
            try {
                return Integer.parseInt(p(name));
            } catch (RuntimeException e) {
                return dflt;
            }
        }
    }

    /** Thrown by a handler to answer {code, msg} without data. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply with a code other than 200 but carrying data (login's 201). */
    static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    interface Api {
        Object call(Req r);
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final String baseUrl;
    private final Map<String, Api> routes = new HashMap<>();
    private final Set<String> userRoutes = new HashSet<>();

    private final Map<String, Account> byPhone = new HashMap<>();
    private final Map<Integer, Account> byId = new HashMap<>();
    private final Map<String, Integer> sids = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // vcid -> {phone, code}
    private final Map<String, String> lastCodes = new HashMap<>(); // phone -> code
    private final Map<Integer, Sheet> sheets = new LinkedHashMap<>();
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<String, Stored> files = new HashMap<>(); // name under /files/ -> content
    private final Map<String, Map<String, List<String>>> lastHeaders = new HashMap<>(); // route -> headers
    private boolean audit;
    private int nextUserId = 1001, nextSheetId = 1, nextClassId = 1, nextOrderNo = 1;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(Executors.newCachedThreadPool(run -> {
            Thread t = new Thread(run, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        defineRoutes();
        seedCatalogue();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with the default catalogue. */
    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen on port " + port, e);
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on " + s.getBaseUrl());
    }

    /** "http://127.0.0.1:<port>/", the app's Retrofit base URL. */
    public String getBaseUrl() {
        return baseUrl;
    }

    // ------------------------------------------------------------------ seeding and read-back for tests

    /** A system sheet (createBy 0, public) shown by musicResource/list; returns its id. */
    public synchronized int addSystemSheet(String title, String author, String weblink, String piclink) {
        Sheet s = newSheet(0, title, author, weblink, piclink, weblink == null ? 1 : piclink == null ? 2 : 3, 1);
        return s.id;
    }

    /** Makes the phone's account a member or not (an unknown phone gets an account without a profile). */
    public synchronized void setVip(String phone, boolean vip) {
        account(phone).vip = vip;
    }

    /** A class video of durationSec seconds, unlocked for everyone when free; returns its id. */
    public synchronized int addClass(String title, int durationSec, boolean free) {
        Course c = new Course();
        c.id = nextClassId++;
        c.title = title;
        c.duration = durationSec;
        c.free = free;
        c.imgUrl = storeFile("class-" + c.id + ".png", "image/png", png(160, 90, (0x5B8DEF + c.id * 0x2F1F) & 0xFFFFFF));
        c.url = baseUrl + "files/class-" + c.id + ".mp4"; // no video bytes are held; the URL names the class
        courses.put(c.id, c);
        return c.id;
    }

    /**
     * An order of the phone's account; buyTime "" means unpaid; times "yyyy-MM-dd HH:mm:ss" or
     * "yyyy-MM-dd". Returns its userOrderNo.
     */
    public synchronized String addOrder(String phone, String goodsTitle, String orderAmount,
                                        String buyTime, String startTime, String expireTime) {
        Order o = new Order();
        o.userId = account(phone).id;
        o.userOrderNo = "SQ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", nextOrderNo++);
        o.goodsTitle = goodsTitle;
        o.orderAmount = orderAmount;
        o.buyTime = buyTime;
        o.startTime = startTime;
        o.expireTime = expireTime;
        orders.add(o);
        return o.userOrderNo;
    }

    /** What config/getAudit answers (false at start). */
    public synchronized void setAudit(boolean audit) {
        this.audit = audit;
    }

    /** The code last sent to the phone by sendCode, or null. */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** A registered account (profile filled) for the phone; returns a valid sid (store it as "sid=<sid>"). */
    public synchronized String registerUser(String phone, String nickName) {
        Account a = account(phone);
        a.nickName = nickName;
        a.profileDone = true;
        if (a.birthday.isEmpty()) a.birthday = "2015-06-01";
        if (a.sex == 0) a.sex = 1;
        return newSid(a);
    }

    /** The headers (names in any case) of the last request to a route such as "GET user/getUserInfo", or null. */
    public synchronized Map<String, List<String>> lastHeaders(String route) {
        return lastHeaders.get(route);
    }

    /** The getUserInfo data of the phone's account, or null when there is none. */
    public synchronized Map<String, Object> userInfo(String phone) {
        Account a = byPhone.get(phone);
        return a == null ? null : userJson(a);
    }

    /** The phone's key list. */
    public synchronized List<String> keypad(String phone) {
        return new ArrayList<>(byPhone.get(phone).keypad);
    }

    /** The id of a sheet with this title (the newest), or null. */
    public synchronized Integer findSheet(String title) {
        Integer found = null;
        for (Sheet s : sheets.values()) if (s.title.equals(title)) found = s.id;
        return found;
    }

    /** The sheet as the phone's user sees it (with state), or null when it doesn't exist. */
    public synchronized Map<String, Object> sheet(int id, String phone) {
        Sheet s = sheets.get(id);
        return s == null ? null : sheetJson(s, byPhone.get(phone));
    }

    public synchronized long useCount(int sheetId) {
        return sheets.get(sheetId).useCount;
    }

    /** Seconds of use recorded by musicUserMap/recordUse. */
    public synchronized long useTimes(int sheetId) {
        return sheets.get(sheetId).useTimes;
    }

    public synchronized boolean isCollected(String phone, int sheetId) {
        return byPhone.get(phone).collected.contains(sheetId);
    }

    /** The watch percent recorded for the phone's user on a class (0 when none). */
    public synchronized int watchPercent(String phone, int classId) {
        return byPhone.get(phone).watchPercent.getOrDefault(classId, 0);
    }

    /** Total seconds recorded by classVideo/recordHistory for the phone's user on a class. */
    public synchronized long watchTime(String phone, int classId) {
        return byPhone.get(phone).watchTime.getOrDefault(classId, 0L);
    }

    /** The bytes served at a URL this server handed out (an upload, an image, a page). */
    public synchronized byte[] file(String url) {
        return files.get(url.substring((baseUrl + "files/").length())).bytes;
    }

    // ------------------------------------------------------------------ endpoints

    private void defineRoutes() {
        open("GET account/account/sendCode", r -> {
            String phone = r.p("phone");
            String vcid = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Integer.toHexString(random.nextInt());
            int digits = 4 + random.nextInt(3);
            String code = String.valueOf((int) Math.pow(10, digits - 1) + random.nextInt(9 * (int) Math.pow(10, digits - 1)));
            codes.put(vcid, new String[]{phone, code});
            lastCodes.put(phone, code);
            System.out.println("sms " + phone + ": " + code);
            Map<String, Object> sms = new LinkedHashMap<>();
            sms.put("result", "success");
            sms.put("data", Map.of("vcid", vcid));
            return gson.toJson(sms); // SMSResultData as JSON text
        });
        open("POST account/login", r -> {
            String phone = r.p("phoneNumber");
            String[] sent = codes.get(r.p("vcid"));
            if (sent == null || !sent[0].equals(phone) || !sent[1].equals(r.p("verifyCode"))) {
                throw new Fail(400, "验证码错误");
            }
            codes.remove(r.p("vcid"));
            Account a = account(phone);
            a.countryCode = r.p("countryCode");
            String sid = newSid(a);
            return a.profileDone ? new Reply(200, "登录成功", sid) : new Reply(201, "请完成个人信息", sid);
        });
        user("POST user/reg", r -> {
            Account a = r.user;
            a.nickName = r.p("nickName");
            a.birthday = r.p("birthday");
            a.sex = r.i("sex", a.sex);
            a.headImgUrl = r.p("headImgUrl") == null ? "" : r.p("headImgUrl");
            a.profileDone = true;
            return new Reply(200, "注册成功", r.sid);
        });
        user("GET user/getUserInfo", r -> userJson(r.user));
        user("POST user/modify", r -> {
            Account a = r.user;
            if (r.p("nickName") != null && !r.p("nickName").isEmpty()) a.nickName = r.p("nickName");
            if (r.p("birthday") != null && !r.p("birthday").isEmpty()) a.birthday = r.p("birthday");
            if (r.i("sex", 0) > 0) a.sex = r.i("sex", 0);
            if (r.p("headImgUrl") != null && !r.p("headImgUrl").isEmpty()) a.headImgUrl = r.p("headImgUrl");
            return new Reply(200, "修改成功", "");
        });
        user("POST account/cancel", r -> {
            Account a = r.user;
            byPhone.remove(a.phone);
            byId.remove(a.id);
            sheets.values().removeIf(s -> s.createBy == a.id);
            return new Reply(200, "注销成功", null);
        });
        user("GET user/getKeypad", r -> r.user.keypad);
        user("POST user/updateKeypad", r -> {
            List<String> keys = new ArrayList<>();
            JsonParser.parseString(r.body).getAsJsonArray().forEach(e -> keys.add(e.getAsString()));
            r.user.keypad = keys;
            return new Reply(200, "保存成功", "");
        });
        user("GET user/getVipStatus", r -> {
            if (!r.user.vip) throw new Fail(-1, "非会员");
            return new Reply(200, "会员", "1");
        });
        user("GET classVideo/list", r -> courses.values().stream()
                .map(c -> courseJson(c, r.user)).collect(Collectors.toList()));
        user("GET classVideo/info", r -> {
            Course c = courses.get(r.i("id", -1));
            if (!unlocked(c, r.user)) throw new Fail(403, "目前无权限观看");
            return courseJson(c, r.user);
        });
        user("POST classVideo/recordHistory", r -> {
            Course c = courses.get(r.i("classId", -1));
            if (c == null) throw new Fail(404, "课程不存在");
            r.user.watchPercent.put(c.id, Math.max(0, Math.min(100, r.i("watchPercent", 0))));
            r.user.watchTime.merge(c.id, (long) Math.max(0, r.i("watchTime", 0)), Long::sum);
            return new Reply(200, "记录成功", "");
        });
        user("GET order/list", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = orders.get(i);
                if (o.userId != r.user.id) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("userOrderNo", o.userOrderNo);
                m.put("goodsTitle", o.goodsTitle);
                m.put("buyTime", o.buyTime);
                m.put("startTime", o.startTime);
                m.put("expireTime", o.expireTime);
                m.put("orderAmount", o.orderAmount);
                list.add(m);
            }
            return list;
        });
        open("GET config/getAudit", r -> audit);
        open("GET contactTeacher", r -> baseUrl + "files/teacher.png");
        open("GET userAgreement", r -> baseUrl + "files/userAgreement.html");
        open("GET privacyPolicy", r -> baseUrl + "files/privacyPolicy.html");

        // The app always asks for sort 2: the most used first.
        user("GET musicResource/list", r -> page(r, sheets.values().stream()
                .filter(s -> s.isPublic == 1)
                .sorted(Comparator.comparingLong((Sheet s) -> -s.useCount).thenComparingInt(s -> s.id))
                .collect(Collectors.toList())));
        user("GET musicResource/info", r -> sheetJson(sheet(r, "id"), r.user));
        user("POST musicResource/add", r -> {
            Sheet s = newSheet(r.user.id, r.p("title"), r.p("author"), r.p("weblink"),
                    r.p("piclink"), r.i("type", 3), r.i("isPublic", 0));
            return new Reply(200, "添加成功", String.valueOf(s.id));
        });
        user("PUT musicResource/update", r -> {
            Sheet s = owned(r);
            if (r.p("title") != null) s.title = r.p("title");
            if (r.p("author") != null) s.author = r.p("author");
            if (r.p("weblink") != null) s.weblink = r.p("weblink");
            if (r.p("piclink") != null) s.piclink = r.p("piclink");
            if (r.p("type") != null) {
                s.type = r.i("type", s.type);
                if (s.type == 1 && r.p("weblink") == null) s.weblink = null; // image only
                if (s.type == 2 && r.p("piclink") == null) s.piclink = null; // link only
            }
            if (r.p("isPublic") != null) s.isPublic = r.i("isPublic", s.isPublic);
            s.updateTime = now();
            return new Reply(200, "修改成功", String.valueOf(s.id));
        });
        user("DELETE musicResource/delete", r -> {
            Sheet s = owned(r);
            sheets.remove(s.id);
            byId.values().forEach(a -> a.collected.remove(s.id));
            return new Reply(200, "删除成功", "");
        });
        user("GET musicUserMap/add", r -> {
            sheet(r, "musicId").useCount++;
            return new Reply(200, "成功", "");
        });
        user("POST musicUserMap/recordUse", r -> {
            Sheet s = sheet(r, "musicId");
            s.useTimes += Math.max(0, r.i("playDuration", 0));
            return new Reply(200, "记录成功", "");
        });
        user("GET musicUserMap/list", r -> page(r, sheets.values().stream()
                .filter(s -> s.createBy == r.user.id || r.user.collected.contains(s.id))
                .sorted(Comparator.comparingInt((Sheet s) -> -s.id))
                .collect(Collectors.toList())));
        user("PUT musicUserMap/updateState", r -> {
            Sheet s = sheet(r, "musicId");
            if (r.i("state", 0) == 2) {
                r.user.collected.add(s.id);
                return new Reply(200, "收藏成功", "");
            }
            r.user.collected.remove(s.id);
            return new Reply(200, "取消收藏成功", "");
        });
    }

    private void open(String route, Api api) {
        routes.put(route, api);
    }

    private void user(String route, Api api) {
        routes.put(route, api);
        userRoutes.add(route);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("files/")) {
                Stored f;
                synchronized (this) {
                    f = files.get(path.substring("files/".length()));
                }
                if (f == null) {
                    send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            String json;
            if (path.startsWith("upload/")) {
                json = upload(ex.getRequestHeaders().getFirst("Content-Type"), raw);
            } else {
                json = api(method + " " + path, ex, raw);
            }
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private String api(String route, HttpExchange ex, byte[] raw) {
        Req r = new Req();
        r.body = new String(raw, StandardCharsets.UTF_8);
        parseQuery(ex.getRequestURI().getRawQuery(), r.params);
        if (r.body.startsWith("{")) {
            JsonParser.parseString(r.body).getAsJsonObject().entrySet().forEach(e ->
                    r.params.put(e.getKey(), e.getValue().getAsString()));
        }
        r.sid = sidOf(ex.getRequestHeaders().get("Cookie"));
        Object out;
        synchronized (this) {
            Map<String, List<String>> headers = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            headers.putAll(ex.getRequestHeaders());
            lastHeaders.put(route, headers);
            try {
                if (userRoutes.contains(route)) {
                    r.user = byId.get(sids.get(r.sid));
                    if (r.user == null) throw new Fail(401, "请先登录");
                }
                Object data = routes.get(route).call(r);
                out = data instanceof Reply ? data : new Reply(200, "成功", data);
            } catch (Fail f) {
                out = new Reply(f.code, f.getMessage(), null);
            }
        }
        Reply rep = (Reply) out;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", rep.code);
        m.put("msg", rep.msg);
        m.put("data", rep.data);
        return gson.toJson(m);
    }

    /**
     * The app's upload: multipart/form-data with one part, "file" (a named file sent as
     * application/octet-stream) → {code, msg, data: URL of the stored file, typed by its extension}.
     */
    private String upload(String contentType, byte[] raw) {
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
        int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        int end = indexOf(raw, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd);
        String head = new String(raw, 0, headEnd, StandardCharsets.UTF_8);
        java.util.regex.Matcher fn = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
        fn.find();
        String ext = fn.group(1).substring(fn.group(1).lastIndexOf('.'));
        String url;
        synchronized (this) {
            url = storeFile("up-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ext, typeOf(ext),
                    Arrays.copyOfRange(raw, headEnd + 4, end));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 200);
        m.put("msg", "上传成功");
        m.put("data", url);
        return gson.toJson(m);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** The sid from Cookie headers like "platform=huawei;version=1.0;sid=<sid>". */
    private static String sidOf(List<String> cookies) {
        String sid = null;
        for (String header : cookies) {
            for (String part : header.split(";")) {
                String t = part.trim();
                if (t.startsWith("sid=")) sid = t.substring(4);
            }
        }
        return sid;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ model helpers

    private Account account(String phone) {
        Account a = byPhone.get(phone);
        if (a == null) {
            a = new Account();
            a.id = nextUserId++;
            a.phone = phone;
            a.createTime = now();
            byPhone.put(phone, a);
            byId.put(a.id, a);
        }
        return a;
    }

    private String newSid(Account a) {
        String sid = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        sids.put(sid, a.id);
        return sid;
    }

    private Sheet newSheet(int owner, String title, String author, String weblink, String piclink, int type, int isPublic) {
        Sheet s = new Sheet();
        s.id = nextSheetId++;
        s.createBy = owner;
        s.title = title;
        s.author = author == null ? "" : author;
        s.weblink = weblink;
        s.piclink = piclink;
        s.type = type;
        s.isPublic = isPublic;
        s.createTime = s.updateTime = now();
        sheets.put(s.id, s);
        return s;
    }

    private Sheet sheet(Req r, String param) {
        Sheet s = sheets.get(r.i(param, -1));
        if (s == null) throw new Fail(404, "乐谱不存在");
        return s;
    }

    private Sheet owned(Req r) {
        Sheet s = sheet(r, "id");
        if (s.createBy != r.user.id) throw new Fail(403, "无权操作该乐谱");
        return s;
    }

    private boolean unlocked(Course c, Account a) {
        return c.free || a.vip;
    }

    private Map<String, Object> page(Req r, List<Sheet> all) {
        String kw = r.p("keyword");
        List<Sheet> hits = kw == null ? all : all.stream()
                .filter(s -> s.title.toLowerCase().contains(kw.toLowerCase())).collect(Collectors.toList());
        int size = r.i("pageSize", 10), num = r.i("pageNum", 1);
        int from = Math.min(hits.size(), (num - 1) * size), to = Math.min(hits.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("total", hits.size());
        m.put("list", hits.subList(from, to).stream().map(s -> sheetJson(s, r.user)).collect(Collectors.toList()));
        return m;
    }

    private Map<String, Object> sheetJson(Sheet s, Account viewer) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.id);
        m.put("title", s.title);
        m.put("author", s.author);
        m.put("type", s.type);
        m.put("weblink", s.weblink);
        m.put("piclink", s.piclink);
        m.put("cover", s.piclink);
        m.put("isPublic", s.isPublic);
        m.put("status", 1);
        m.put("createBy", s.createBy);
        m.put("createTime", s.createTime);
        m.put("updateTime", s.updateTime);
        m.put("useCount", s.useCount);
        m.put("useTimes", s.useTimes);
        m.put("state", viewer.collected.contains(s.id) ? 2 : 1);
        return m;
    }

    private Map<String, Object> courseJson(Course c, Account a) {
        boolean open = unlocked(c, a);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", c.id);
        m.put("sort", c.id);
        m.put("isUnlock", open ? 1 : 0);
        m.put("title", c.title);
        m.put("imgUrl", c.imgUrl);
        m.put("duration", c.duration);
        m.put("url", open ? c.url : "");
        m.put("watchPercent", a.watchPercent.getOrDefault(c.id, 0));
        return m;
    }

    private Map<String, Object> userJson(Account a) {
        String age = "";
        try {
            age = String.valueOf(Period.between(LocalDate.parse(a.birthday), LocalDate.now()).getYears());
        } catch (RuntimeException ignored) {
            // no birthday yet
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", a.id);
        m.put("phone", a.phone);
        m.put("sex", a.sex);
        m.put("age", age);
        m.put("isVip", a.vip ? 1 : 0);
        m.put("countryCode", a.countryCode);
        m.put("openClassDate", null);
        m.put("readTotalWordNum", 0);
        m.put("accountId", a.id);
        m.put("birthday", a.birthday);
        m.put("nickName", a.nickName);
        m.put("createTime", a.createTime);
        m.put("readTotalTime", 0);
        m.put("courseEndTime", "");
        m.put("readArticleNum", 0);
        m.put("phoneNumber", a.phone);
        m.put("headImgUrl", a.headImgUrl);
        m.put("typeId", 0);
        m.put("levelId", 0);
        m.put("unreadNum", 0);
        return m;
    }

    private String storeFile(String name, String type, byte[] bytes) {
        files.put(name, new Stored(type, bytes));
        return baseUrl + "files/" + name;
    }

    private static String typeOf(String ext) {
        switch (ext.toLowerCase()) {
            case ".png": return "image/png";
            case ".jpg": case ".jpeg": return "image/jpeg";
            case ".gif": return "image/gif";
            case ".webp": return "image/webp";
            default: return "application/octet-stream";
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
    }

    /** The catalogue the server starts with, and the files its replies point at. */
    private void seedCatalogue() {
        storeFile("teacher.png", "image/png", png(200, 200, 0x2E7D32));
        storeFile("userAgreement.html", "text/html; charset=utf-8", html("用户协议",
                "<p>使用本应用即表示您同意遵守本协议。账号仅限本人使用，请妥善保管验证码。</p>").getBytes(StandardCharsets.UTF_8));
        storeFile("privacyPolicy.html", "text/html; charset=utf-8", html("隐私政策",
                "<p>我们仅收集提供服务所需的手机号、昵称、生日与头像，不会向第三方出售您的信息。</p>").getBytes(StandardCharsets.UTF_8));
        String[][] catalogue = {{"小星星", "莫扎特"}, {"欢乐颂", "贝多芬"}, {"致爱丽丝", "贝多芬"}, {"卡农", "帕赫贝尔"}, {"天空之城", "久石让"}};
        for (String[] t : catalogue) {
            String link = storeFile("sheet-" + nextSheetId + ".html", "text/html; charset=utf-8",
                    html(t[0], "<p>" + t[1] + "</p><pre>C C G G A A G  F F E E D D C</pre>").getBytes(StandardCharsets.UTF_8));
            addSystemSheet(t[0], t[1], link, null);
        }
        addClass("认识钢琴键盘", 300, true);
        addClass("C大调和弦入门", 420, false);
        addClass("左右手配合练习", 540, false);
    }

    /** A w×h PNG of one solid colour (0xRRGGBB). */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream rows = new ByteArrayOutputStream();
            for (int y = 0; y < h; y++) {
                rows.write(0);
                for (int x = 0; x < w; x++) {
                    rows.write((rgb >> 16) & 0xFF);
                    rows.write((rgb >> 8) & 0xFF);
                    rows.write(rgb & 0xFF);
                }
            }
            Deflater d = new Deflater();
            d.setInput(rows.toByteArray());
            d.finish();
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!d.finished()) z.write(buf, 0, d.deflate(buf));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                    (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }
}
