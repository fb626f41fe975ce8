/*
 * Stand-in for the app's back end. A small HTTP server (JDK com.sun.net.httpserver and Gson) that
 * answers every path of net.Api and AutoUpdate.Api.CheckVersionApi, serves the chart page the
 * WebViews load (GET / on any host) and an APK file for the version check. State is kept in
 * memory and seeded from stubs/server/seed.json (file path first, then the classpath).
 * Requests may arrive through an HTTP proxy with an absolute URI in the request line; routing
 * uses only the URI path and matches the known paths by suffix, so any base-URL prefix
 * (/api/, /admin/, ...) in front of them works.
 */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final String SEED_FILE = "stubs/server/seed.json";
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyyMM");
    private static final Pattern DATE_PART = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})");
    private static final Pattern DATE_COMPACT = Pattern.compile("^(\\d{4})(\\d{2})(\\d{2})");
    private static final Pattern TIME_PART = Pattern.compile("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    private ExecutorService executor;

    // 内存中的数据
    private JsonArray accounts, menus, scenics, scenicReports, trafficReports, messages, departments,
            warnings, opinions, visitorProfiles, carRecords, orders, complaints, userActions, alarmEvents;
    private JsonObject configs, fixValues, weather, version;
    private int nextId = 1000;
    private boolean contactsWithoutData;

    private interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    private static final class Req {
        String method;
        String path;
        String host;
        Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
    }

    private static final class Route {
        final String method;
        final String suffix;
        final Handler handler;

        Route(String method, String suffix, Handler handler) {
            this.method = method;
            this.suffix = suffix;
            this.handler = handler;
        }
    }

    /** An error the handler turns into a non-200 JSON reply. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    // ------------------------------------------------------------------ start / stop

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.load(readSeed());
        s.registerRoutes();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::dispatch);
        s.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        StubServer s = start(port);
        System.out.println("Stub server listening on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    private static JsonObject readSeed() throws IOException {
        String override = System.getProperty("stub.seed");
        for (String candidate : new String[]{override, SEED_FILE, "seed.json"}) {
            if (candidate == null) {
                continue;
            }
            Path p = Paths.get(candidate);
            if (Files.isRegularFile(p)) {
                try (Reader in = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(in).getAsJsonObject();
                }
            }
        }
        for (String res : new String[]{"/seed.json", "/stub/server/seed.json", "/stubs/server/seed.json"}) {
            InputStream in = StubServer.class.getResourceAsStream(res);
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
        }
        throw new IOException("seed.json not found (tried " + SEED_FILE + " and the classpath)");
    }

    // ------------------------------------------------------------------ seed

    private void load(JsonObject seed) {
        accounts = arr(seed, "accounts");
        menus = arr(seed, "menus");
        scenics = arr(seed, "scenics");
        configs = obj(seed, "configs");
        fixValues = obj(seed, "fixValues");
        departments = arr(seed, "departments");
        opinions = arr(seed, "opinions");
        visitorProfiles = arr(seed, "visitorProfiles");
        carRecords = arr(seed, "carRecords");
        orders = arr(seed, "orders");
        complaints = arr(seed, "complaints");
        userActions = arr(seed, "userActions");
        weather = obj(seed, "weather");
        version = obj(seed, "version");
        alarmEvents = arr(seed, "alarmEvents");

        LocalDate today = LocalDate.now();
        for (JsonArray a : new JsonArray[]{opinions, visitorProfiles, carRecords, orders, complaints, userActions}) {
            for (JsonElement e : a) {
                resolveDay(e.getAsJsonObject(), today);
            }
        }
        scenicReports = new JsonArray();
        for (JsonElement e : arr(seed, "scenicReports")) {
            JsonObject o = e.getAsJsonObject();
            LocalDateTime at = resolveDay(o, today).atTime(time(str(o, "Time")));
            o.remove("Time");
            o.addProperty("Id", nextId++);
            o.addProperty("FillingDate", ISO.format(at));
            o.addProperty("CreateTime", DATE_TIME.format(at));
            scenicReports.add(o);
        }
        trafficReports = new JsonArray();
        for (JsonElement e : arr(seed, "trafficReports")) {
            JsonObject o = e.getAsJsonObject();
            LocalDateTime at = resolveDay(o, today).atStartOfDay();
            o.addProperty("Id", nextId++);
            o.addProperty("FillingDate", ISO.format(at));
            o.addProperty("CreateTime", DATE_TIME.format(at));
            trafficReports.add(o);
        }
        messages = new JsonArray();
        for (JsonElement e : arr(seed, "messages")) {
            JsonObject o = e.getAsJsonObject();
            String at = DATE_TIME.format(resolveDay(o, today).atTime(9, 0));
            o.addProperty("PublishTime", at);
            o.addProperty("CreateTime", at);
            o.addProperty("ModifyTime", at);
            o.add("Creater", JsonNull.INSTANCE);
            o.add("Modifier", JsonNull.INSTANCE);
            o.addProperty("Validity", 1);
            o.add("Extend1", JsonNull.INSTANCE);
            o.add("Extend2", JsonNull.INSTANCE);
            messages.add(o);
        }
        warnings = new JsonArray();
        for (JsonElement e : arr(seed, "warnings")) {
            JsonObject o = e.getAsJsonObject();
            LocalDate d = resolveDay(o, today);
            o.addProperty("CreateTime", DATE_TIME.format(d.atTime(8, 0)));
            o.addProperty("WarningStartTime", DATE_TIME.format(d.atStartOfDay()));
            o.addProperty("WarningEndTime", DATE_TIME.format(d.plusDays(7).atStartOfDay()));
            warnings.add(o);
        }
    }

    /** Turns "DaysAgo" into a "Date" (yyyy-MM-dd) field and returns that day. */
    private static LocalDate resolveDay(JsonObject o, LocalDate today) {
        LocalDate d = o.has("DaysAgo") ? today.minusDays(o.get("DaysAgo").getAsLong()) : parseDay(str(o, "Date"));
        if (d == null) {
            d = today;
        }
        o.remove("DaysAgo");
        o.addProperty("Date", d.toString());
        return d;
    }

    private void registerRoutes() {
        // 账户
        post("/msapi/v1.0/ITourService/Account/GetMenuByLogin", this::login);
        post("/msapi/v1.0/ITourService/Account/ChangePassword", this::changePassword);
        // 上报事件
        post("/msapi/v1.0/ContingencyService/Contingency/AddEvent", this::addEvent);
        // 通讯录
        get("/msapi/v1.0/ITourService/Department/GetContactsForApp", this::contacts);
        post("/msapi/v1.0/ITourService/Department/GetContactsForApp", this::contacts);
        // 图表
        post("/msapi/v1.0/BaseDataService/ChartData/GetAppDuringChartDataList", this::duringChartData);
        post("/msapi/v1.0/BaseDataService/ChartData/GetAppMainData", this::mainData);
        post("/msapi/v1.0/BaseDataService/AppManager/GetAppChartData", this::appChartData);
        // 景区
        post("/msapi/v1.0/BaseDataService/ScenicExtend/GetCurrentScenicDatas", this::currentScenicDatas);
        post("/msapi/v1.0/BaseDataService/UniformConfig/GetConfigItemsList", this::configItemsList);
        post("/msapi/v1.0/VideoMonitorService/Device/GetScenicDeviceData", this::scenicDevices);
        post("/msapi/v1.0/BaseDataService/Scenic/GetAllScenic", this::allScenic);
        post("/msapi/v1.0/BaseDataService/FillData/GetScenicCurrentYearData", this::scenicCurrentYear);
        post("/msapi/v1.0/BaseDataService/FillData/AddScenicData", this::addScenicData);
        post("/msapi/v1.0/BaseDataService/FillData/GetScenicData", this::scenicData);
        // 配置与交通
        post("/msapi/v1.0/BaseDataService/AppManager/GetAppFixValue", this::fixValue);
        post("/msapi/v1.0/BaseDataService/AppManager/GetAppConfig", this::appConfig);
        post("/msapi/v1.0/BaseDataService/FillData/GetTrafficData", this::trafficData);
        post("/msapi/v1.0/BaseDataService/FillData/AddTrafficData", this::addTrafficData);
        // 舆情与消息
        post("/msapi/v1.0/OpinionService/EarlyWarning/GetWarnings", this::earlyWarnings);
        post("/msapi/v1.0/BaseDataService/MessageNotificate/GetItemPagingList", this::messageList);
        post("/msapi/v1.0/BaseDataService/MessageNotificate/UpdateItem", this::updateMessage);
        // app/... 接口(相对路径, 拼在 .../api/ 之后)
        post("/app/manage/main", this::manageMain);
        post("/app/weather", this::weather);
        post("/app/manage/buyingSituation", this::buyingSituation);
        post("/app/manage/suggest", this::suggest);
        post("/app/manage/userAction", this::userAction);
        // 版本检查
        get("/admin/version/getApk/checkVersion.jhtml", this::checkVersion);
        get("/admin/version/getApk/getVersionUrl.jhtml", this::versionUrl);
    }

    private void post(String suffix, Handler h) {
        routes.add(new Route("POST", suffix, h));
    }

    private void get(String suffix, Handler h) {
        routes.add(new Route("GET", suffix, h));
    }

    // ------------------------------------------------------------------ HTTP

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path == null || path.isEmpty()) {
                path = "/";
            }
            String method = ex.getRequestMethod().toUpperCase();
            byte[] raw = readAll(ex.getRequestBody());

            if ("GET".equals(method) && (path.equals("/") || path.endsWith("/index.html"))) {
                send(ex, 200, "text/html; charset=utf-8", chartPage().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if ("GET".equals(method) && path.contains("/version/download/")) {
                byte[] apk = apk(path.substring(path.lastIndexOf('/') + 1));
                if (apk != null) {
                    send(ex, 200, "application/vnd.android.package-archive", apk);
                    return;
                }
            }
            Route route = null;
            for (Route r : routes) {
                if (path.endsWith(r.suffix) && (route == null || r.suffix.length() > route.suffix.length()
                        || (r.suffix.length() == route.suffix.length() && r.method.equals(method)))) {
                    route = r;
                }
            }
            if (route == null) {
                sendJson(ex, 404, error(404, "未知路径: " + path));
                return;
            }
            if (!route.method.equals(method)) {
                ex.getResponseHeaders().add("Allow", route.method);
                sendJson(ex, 405, error(405, "不支持的请求方法: " + method));
                return;
            }
            Req req = new Req();
            req.method = method;
            req.path = path;
            req.host = ex.getRequestHeaders().getFirst("Host");
            req.query = parseForm(ex.getRequestURI().getRawQuery());
            req.body = parseBody(raw, ex.getRequestHeaders().getFirst("Content-Type"));
            JsonElement result;
            synchronized (this) {
                result = route.handler.handle(req);
            }
            sendJson(ex, 200, result);
        } catch (HttpError e) {
            sendJson(ex, e.status, error(e.status, e.getMessage()));
        } catch (Exception e) {
            sendJson(ex, 500, error(500, "服务器错误: " + e));
        } finally {
            ex.close();
        }
    }

    private static JsonObject error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("RspCode", String.valueOf(status));
        o.addProperty("RspMsg", message);
        o.addProperty("code", status);
        o.addProperty("msg", message);
        o.addProperty("error", message);
        return o;
    }

    private void sendJson(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static JsonObject parseBody(byte[] raw, String contentType) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        JsonObject body = new JsonObject();
        if (text.isEmpty()) {
            return body;
        }
        if (!text.startsWith("{") && contentType != null && contentType.toLowerCase().contains("x-www-form-urlencoded")) {
            for (Map.Entry<String, String> e : parseForm(text).entrySet()) {
                body.addProperty(e.getKey(), e.getValue());
            }
            return body;
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // fall through
        }
        throw new HttpError(400, "请求体不是JSON对象");
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    // ------------------------------------------------------------------ envelopes

    /** RspCode "1" is what ResponseUtil.isOk treats as success. */
    private static JsonObject rsp(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("RspCode", "1");
        o.addProperty("RspMsg", "成功");
        o.add("RspErrInfo", JsonNull.INSTANCE);
        o.add("Data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject rspFail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("RspCode", "0");
        o.addProperty("RspMsg", msg);
        o.addProperty("RspErrInfo", msg);
        o.add("Data", JsonNull.INSTANCE);
        return o;
    }

    /** The app/... endpoints use code 0 for success. */
    private static JsonObject codeOk(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject codeFail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    // ------------------------------------------------------------------ 账户

    private JsonElement login(Req r) {
        String user = str(r.body, "UserName");
        String pwd = str(r.body, "Password");
        if (user.isEmpty() || pwd.isEmpty()) {
            return rspFail("用户名或密码不能为空");
        }
        JsonObject acc = account(user);
        if (acc == null || !str(acc, "Password").equals(pwd)) {
            return rspFail("用户名或密码错误");
        }
        String root = str(r.body, "MenuId");
        JsonArray data = new JsonArray();
        for (JsonElement e : menus) {
            if (root.isEmpty() || root.equals(str(e.getAsJsonObject(), "ParentId"))) {
                data.add(e.deepCopy());
            }
        }
        return rsp(data);
    }

    private JsonElement changePassword(Req r) {
        String user = str(r.body, "UserName");
        String oldPwd = str(r.body, "Password");
        String newPwd = str(r.body, "NewPassword");
        JsonObject acc = account(user);
        if (acc == null) {
            return rspFail("用户不存在");
        }
        if (!str(acc, "Password").equals(oldPwd)) {
            return rspFail("原密码错误");
        }
        if (newPwd.isEmpty()) {
            return rspFail("新密码不能为空");
        }
        acc.addProperty("Password", newPwd);
        return rsp(null);
    }

    private JsonObject account(String user) {
        for (JsonElement e : accounts) {
            if (str(e.getAsJsonObject(), "UserName").equals(user)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ 上报事件

    private JsonElement addEvent(Req r) {
        JsonObject b = r.body;
        if (str(b, "EventType").isEmpty() || str(b, "EventTime").isEmpty()) {
            return rspFail("事件类型和事件时间不能为空");
        }
        if (parseDay(str(b, "EventTime")) == null) {
            return rspFail("事件时间格式错误");
        }
        JsonObject event = b.deepCopy();
        event.addProperty("EventId", nextId++);
        event.addProperty("CreateTime", DATE_TIME.format(LocalDateTime.now().withNano(0)));
        alarmEvents.add(event);
        return rsp(new com.google.gson.JsonPrimitive(event.get("EventId").getAsInt()));
    }

    // ------------------------------------------------------------------ 通讯录

    private JsonElement contacts(Req r) {
        if (contactsWithoutData) {
            return rsp(null);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : departments) {
            JsonObject dept = e.getAsJsonObject();
            data.add(contact("1", str(dept, "Name"), null));
            for (JsonElement m : arr(dept, "Members")) {
                JsonObject p = m.getAsJsonObject();
                data.add(contact("2", str(p, "Name"), str(p, "Phone")));
            }
        }
        return rsp(data);
    }

    private static JsonObject contact(String type, String name, String phone) {
        JsonObject o = new JsonObject();
        o.addProperty("Type", type);
        o.addProperty("Name", name);
        o.addProperty("Data", phone);
        return o;
    }

    // ------------------------------------------------------------------ 图表

    /** Line-chart series for ChartType over the DataType window, computed from the stored records. */
    private JsonElement duringChartData(Req r) {
        String chartType = str(r.body, "ChartType");
        String dataType = dataType(str(r.body, "DataType"));
        JsonArray data = new JsonArray();
        switch (chartType) {
            case "BigData_TouristData":
                addSeries(data, "PeopleRecordNum", "游客人次", "1", dayReportPoints("VisitorData"), dataType);
                break;
            case "BigData_CarData":
                addSeries(data, "CarRecordNum", "车辆数", "1", dayReportPoints("CarData"), dataType);
                break;
            case "BigData_Opinion":
                addSeries(data, "OpinionNum", "舆情数", "1", opinionPoints(null, null), dataType);
                break;
            case "BigData_OpinionWarn":
                addSeries(data, "OpinionWarnNum", "预警数", "1", opinionPoints("Warn", null), dataType);
                break;
            case "Opinion_EmothionTrend": {
                int category = 1;
                for (String emotion : distinct(opinions, "Emotion")) {
                    addSeries(data, "EmotionTrend", emotion, String.valueOf(category++), opinionPoints(null, emotion), dataType);
                }
                break;
            }
            default:
                return rspFail("未知的图表类型: " + chartType);
        }
        return rsp(data);
    }

    /** Home-page figures for ChartType: now, today, averages and the last seven days. */
    private JsonElement mainData(Req r) {
        String chartType = str(r.body, "ChartType");
        List<Object[]> points;
        int current;
        LocalDate today = LocalDate.now();
        switch (chartType) {
            case "BigData_TouristData":
                points = dayReportPoints("VisitorData");
                current = currentInPark("VisitorData");
                break;
            case "BigData_CarData":
                points = dayReportPoints("CarData");
                current = currentInPark("CarData");
                break;
            case "BigData_Opinion":
                points = opinionPoints(null, null);
                current = (int) sumOn(opinionPoints("Warn", null), today);
                break;
            default:
                return rspFail("未知的图表类型: " + chartType);
        }
        double todayCount = sumOn(points, today);
        double yearTotal = 0;
        for (Object[] p : points) {
            if (((LocalDate) p[0]).getYear() == today.getYear() && !((LocalDate) p[0]).isAfter(today)) {
                yearTotal += (Double) p[1];
            }
        }
        double week = sumBetween(points, today.minusDays(6), today);
        double month = sumBetween(points, today.minusDays(29), today);
        JsonObject d = new JsonObject();
        d.addProperty("CurRealNum", current);
        d.addProperty("CurTotalNum", (int) Math.round(yearTotal));
        d.addProperty("TomorrowTotalNum", (int) Math.round(week / 7));
        d.addProperty("TodayCount", (int) Math.round(todayCount));
        d.addProperty("WeekAvgCount", (int) Math.round(week / 7));
        d.addProperty("MonthAvgCount", (int) Math.round(month / 30));
        JsonArray weekList = new JsonArray();
        boolean car = chartType.equals("BigData_CarData");
        boolean opinion = chartType.equals("BigData_Opinion");
        addSeries(weekList, car ? "CarRecordNum" : opinion ? "OpinionNum" : "PeopleRecordNum",
                car ? "车辆数" : opinion ? "舆情数" : "游客人次", "1", points, "Week");
        d.add("WeekList", weekList);
        return rsp(d);
    }

    /** Distribution charts (ConfigKey such as CarSource, TouristAgeRangeWeek), grouped from stored records. */
    private JsonElement appChartData(Req r) {
        String key = str(r.body, "ConfigKey");
        String dataType = str(r.body, "DataType");
        String base = key;
        for (String t : new String[]{"HalfYear", "Week", "Month", "Year", "All"}) {
            if (key.endsWith(t) && key.length() > t.length()) {
                base = key.substring(0, key.length() - t.length());
                if (dataType.isEmpty()) {
                    dataType = t;
                }
                break;
            }
        }
        dataType = dataType(dataType);
        LocalDate start = windowStart(dataType);
        Map<String, Double> groups = new LinkedHashMap<>();
        switch (base) {
            case "CarSource":
                group(groups, carRecords, "Source", "Count", start);
                break;
            case "OpinionCatchSource":
                group(groups, opinions, "Source", null, start);
                break;
            case "TouristAgeRange":
                group(groups, visitorProfiles, "AgeRange", "Count", start);
                break;
            case "TouristEducation":
                group(groups, visitorProfiles, "Education", "Count", start);
                break;
            case "TouristAreaProvince":
                group(groups, visitorProfiles, "Province", "Count", start);
                break;
            case "TouristAreaScenic":
                for (JsonElement e : scenicReports) {
                    JsonObject o = e.getAsJsonObject();
                    if (!isRealtime(o) && inWindow(parseDay(str(o, "FillingDate")), start)) {
                        groups.merge(scenicName(str(o, "ScenicId")), (double) num(o, "VisitorData", 0), Double::sum);
                    }
                }
                break;
            default:
                return rspFail("未知的配置项: " + key);
        }
        JsonArray data = new JsonArray();
        String now = DATE_TIME.format(LocalDateTime.now().withNano(0));
        for (Map.Entry<String, Double> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("ItemKey", g.getKey());
            o.addProperty("ItemValue", g.getValue());
            o.addProperty("Description", g.getKey());
            o.addProperty("ConfigTime", now);
            o.addProperty("Extend1", dataType);
            o.addProperty("Extend2", "");
            data.add(o);
        }
        return rsp(data);
    }

    // ------------------------------------------------------------------ 景区

    /** Current in-park numbers per scenic spot, with rate and comfort from the latest real-time report. */
    private JsonElement currentScenicDatas(Req r) {
        String only = str(r.body, "ScenicId");
        JsonArray data = new JsonArray();
        for (JsonElement e : scenics) {
            JsonObject s = e.getAsJsonObject();
            String id = str(s, "ScenicUUID");
            if (!only.isEmpty() && !only.equals(id)) {
                continue;
            }
            JsonObject latest = latestRealtime(id, LocalDate.now());
            int current = latest == null ? 0 : num(latest, "VisitorData", 0);
            int max = num(s, "MaxSceNum", 0);
            double rate = max <= 0 ? 0 : Math.round(current * 100.0 / max) / 100.0;
            JsonObject o = new JsonObject();
            o.addProperty("ScenicId", id);
            o.addProperty("ScenicName", str(s, "ScenicName"));
            o.addProperty("ScenicALevel", num(s, "ScenicALevel", 0));
            o.addProperty("Latitude", str(s, "Latitude"));
            o.addProperty("Longitude", str(s, "Longitude"));
            o.addProperty("MaxSceNum", max);
            o.addProperty("State", comfortLevel(rate));
            o.addProperty("CurrentSceNum", current);
            o.addProperty("Rate", rate);
            o.addProperty("Comfort", rate);
            data.add(o);
        }
        return rsp(data);
    }

    /** 1 舒适, 2 较为拥挤, 3 拥挤, using the ScenicComfort thresholds. */
    private int comfortLevel(double rate) {
        JsonArray levels = configs.has("ScenicComfort") ? configs.getAsJsonArray("ScenicComfort") : new JsonArray();
        double comfortable = levels.size() > 0 ? dbl(levels.get(0).getAsJsonObject(), "ItemValue", 0.6) : 0.6;
        double crowded = levels.size() > 1 ? dbl(levels.get(1).getAsJsonObject(), "ItemValue", 0.8) : 0.8;
        return rate <= comfortable ? 1 : rate < crowded ? 2 : 3;
    }

    private JsonElement configItemsList(Req r) {
        String key = str(r.body, "ConfigKey");
        if (key.isEmpty()) {
            key = "ScenicComfort";
        }
        if (!configs.has(key)) {
            return rspFail("未找到配置项: " + key);
        }
        return rsp(configs.get(key).deepCopy());
    }

    private JsonElement scenicDevices(Req r) {
        String only = str(r.body, "ScenicUUID");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : scenics) {
            JsonObject s = e.getAsJsonObject();
            if (!only.isEmpty() && !only.equals(str(s, "ScenicUUID"))) {
                continue;
            }
            JsonObject c = s.deepCopy();
            c.remove("MaxSceNum");
            JsonArray devices = new JsonArray();
            for (JsonElement d : arr(s, "DeviceList")) {
                JsonObject dev = d.getAsJsonObject().deepCopy();
                dev.addProperty("ScenicName", str(s, "ScenicName"));
                dev.addProperty("ScenicUUID", str(s, "ScenicUUID"));
                devices.add(dev);
            }
            c.add("DeviceList", devices);
            list.add(c);
        }
        JsonObject search = new JsonObject();
        search.add("ScenicUUID", only.isEmpty() ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(only));
        return rsp(page(list, r.body, search));
    }

    private JsonElement allScenic(Req r) {
        JsonArray data = new JsonArray();
        for (JsonElement e : scenics) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("MaxSceNum");
            c.remove("DeviceList");
            data.add(c);
        }
        return rsp(data);
    }

    /** Totals of the daily reports filed for the spot in the current year. */
    private JsonElement scenicCurrentYear(Req r) {
        String id = str(r.body, "ScenicId");
        if (scenic(id) == null) {
            return rspFail("景区不存在: " + id);
        }
        int year = LocalDate.now().getYear();
        long visitors = 0;
        long tickets = 0;
        double income = 0;
        for (JsonElement e : scenicReports) {
            JsonObject o = e.getAsJsonObject();
            LocalDate d = parseDay(str(o, "FillingDate"));
            if (id.equals(str(o, "ScenicId")) && !isRealtime(o) && d != null && d.getYear() == year) {
                visitors += num(o, "VisitorData", 0);
                tickets += num(o, "TicketData", 0);
                income += dbl(o, "Income", 0);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("ScenicId", id);
        d.addProperty("TotalCustomNums", visitors);
        d.addProperty("TotalIncome", income == Math.rint(income) ? String.valueOf((long) income) : String.valueOf(income));
        d.addProperty("TotalTicket", tickets);
        return rsp(d);
    }

    private JsonElement addScenicData(Req r) {
        JsonObject b = r.body;
        String id = str(b, "ScenicId");
        if (scenic(id) == null) {
            return rspFail("景区不存在: " + id);
        }
        LocalDateTime at = parseDateTime(str(b, "FillingDate"));
        if (at == null) {
            return rspFail("填报日期格式错误");
        }
        Integer visitors = intOrNull(str(b, "VisitorData"));
        Integer cars = intOrNull(str(b, "CarData"));
        if (visitors == null || cars == null || visitors < 0 || cars < 0) {
            return rspFail("游客数或车辆数格式错误");
        }
        String tickets = str(b, "TicketData");
        String income = str(b, "Income");
        if ((!tickets.isEmpty() && intOrNull(tickets) == null) || (!income.isEmpty() && dblOrNull(income) == null)) {
            return rspFail("售票数或收入格式错误");
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", nextId++);
        o.addProperty("ScenicId", id);
        o.addProperty("Date", at.toLocalDate().toString());
        o.addProperty("FillingDate", ISO.format(at));
        o.addProperty("VisitorData", visitors);
        o.addProperty("TicketData", tickets);
        o.addProperty("CarData", cars);
        o.addProperty("Income", income);
        o.addProperty("Creater", str(b, "Creater"));
        o.addProperty("CreateTime", DATE_TIME.format(LocalDateTime.now().withNano(0)));
        o.addProperty("Extend1", str(b, "Extend1").isEmpty() ? "0" : str(b, "Extend1"));
        scenicReports.add(o);
        return rsp(new com.google.gson.JsonPrimitive(o.get("Id").getAsInt()));
    }

    /** Filled-in spot reports, newest first, paged. */
    private JsonElement scenicData(Req r) {
        String id = str(r.body, "SceId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : scenicReports) {
            JsonObject o = e.getAsJsonObject();
            if (!id.isEmpty() && !id.equals(str(o, "ScenicId"))) {
                continue;
            }
            JsonObject p = new JsonObject();
            p.addProperty("Id", num(o, "Id", 0));
            p.addProperty("TrafficId", str(o, "ScenicId"));
            p.addProperty("TrafficType", "Scenic");
            p.addProperty("TrafficTypeCode", num(o, "Extend1", 0));
            p.addProperty("FillingDate", str(o, "FillingDate"));
            p.addProperty("InData", num(o, "VisitorData", 0));
            p.addProperty("OutData", num(o, "CarData", 0));
            p.addProperty("Creater", str(o, "Creater"));
            p.addProperty("CreateTime", str(o, "CreateTime"));
            p.addProperty("Modifier", str(o, "Creater"));
            p.addProperty("ModifyTime", str(o, "CreateTime"));
            p.addProperty("Validity", 1);
            p.addProperty("Extend1", str(o, "Extend1"));
            p.addProperty("Extend2", "");
            p.addProperty("ScenicId", str(o, "ScenicId"));
            p.addProperty("VisitorData", num(o, "VisitorData", 0));
            p.addProperty("TicketData", str(o, "TicketData"));
            p.addProperty("CarData", num(o, "CarData", 0));
            p.addProperty("Income", str(o, "Income"));
            list.add(p);
        }
        list.sort(NEWEST_FIRST);
        JsonObject search = new JsonObject();
        search.addProperty("SceId", id);
        search.add("TrafficId", JsonNull.INSTANCE);
        search.add("TrafficType", JsonNull.INSTANCE);
        return rsp(page(list, r.body, search));
    }

    // ------------------------------------------------------------------ 配置与交通

    private JsonElement fixValue(Req r) {
        String key = str(r.body, "ConfigKey");
        if (!fixValues.has(key)) {
            return rspFail("未找到配置项: " + key);
        }
        JsonObject d = fixValues.getAsJsonObject(key).deepCopy();
        d.addProperty("UKey", key);
        d.addProperty("CreateTime", "2016-08-01 00:00:00");
        d.addProperty("Modifier", "admin");
        d.addProperty("ModifyTime", "2016-08-01 00:00:00");
        d.addProperty("Validity", 1);
        d.add("Extend1", JsonNull.INSTANCE);
        d.add("Extend2", JsonNull.INSTANCE);
        d.add("ExtendValues", JsonNull.INSTANCE);
        return rsp(d);
    }

    private JsonElement appConfig(Req r) {
        String key = str(r.body, "ConfigKey");
        if (!configs.has(key)) {
            return rspFail("未找到配置项: " + key);
        }
        return rsp(configs.get(key).deepCopy());
    }

    /** Filled-in traffic reports for a station (TrafficTypeCode), newest first, paged. */
    private JsonElement trafficData(Req r) {
        String type = str(r.body, "TrafficType");
        String code = str(r.body, "TrafficTypeCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : trafficReports) {
            JsonObject o = e.getAsJsonObject();
            if ((!type.isEmpty() && !type.equals(str(o, "TrafficType")))
                    || (!code.isEmpty() && !code.equals(str(o, "TrafficTypeCode")))) {
                continue;
            }
            String t = str(o, "TrafficType");
            // 车站: Extend1 出站, Extend2 进站; 酒店、港口: Extend1 入, Extend2 出
            boolean inFirst = t.equals("HotelParams") || t.equals("CoastalPort");
            JsonObject p = new JsonObject();
            p.addProperty("Id", num(o, "Id", 0));
            p.addProperty("TrafficId", "traffic-" + num(o, "Id", 0));
            p.addProperty("TrafficType", t);
            p.addProperty("TrafficTypeCode", str(o, "TrafficTypeCode"));
            p.addProperty("FillingDate", str(o, "FillingDate"));
            p.addProperty("InData", num(o, inFirst ? "Extend1" : "Extend2", 0));
            p.addProperty("OutData", num(o, inFirst ? "Extend2" : "Extend1", 0));
            p.addProperty("Creater", str(o, "Creater"));
            p.addProperty("CreateTime", str(o, "CreateTime"));
            p.addProperty("Modifier", str(o, "Creater"));
            p.addProperty("ModifyTime", str(o, "CreateTime"));
            p.addProperty("Validity", 1);
            p.addProperty("Extend1", str(o, "Extend1"));
            p.addProperty("Extend2", str(o, "Extend2"));
            list.add(p);
        }
        list.sort(NEWEST_FIRST);
        JsonObject search = new JsonObject();
        search.add("SceId", JsonNull.INSTANCE);
        search.add("ScenicId", JsonNull.INSTANCE);
        search.add("TrafficId", JsonNull.INSTANCE);
        search.addProperty("TrafficType", type);
        return rsp(page(list, r.body, search));
    }

    private JsonElement addTrafficData(Req r) {
        JsonObject b = r.body;
        String type = str(b, "TrafficType");
        String code = str(b, "TrafficTypeCode");
        boolean known = false;
        if (configs.has(type)) {
            for (JsonElement e : configs.getAsJsonArray(type)) {
                known |= code.equals(str(e.getAsJsonObject(), "ItemKey"));
            }
        }
        if (!known) {
            return rspFail("站点不存在: " + type + "/" + code);
        }
        LocalDateTime at = parseDateTime(str(b, "ConfigTime"));
        if (at == null) {
            return rspFail("填报日期格式错误");
        }
        Integer first = intOrNull(str(b, "Extend1"));
        Integer second = intOrNull(str(b, "Extend2"));
        if (first == null || second == null || first < 0 || second < 0) {
            return rspFail("填报数据格式错误");
        }
        JsonObject o = new JsonObject();
        o.addProperty("Id", nextId++);
        o.addProperty("TrafficType", type);
        o.addProperty("TrafficTypeCode", code);
        o.addProperty("Date", at.toLocalDate().toString());
        o.addProperty("FillingDate", ISO.format(at));
        o.addProperty("Extend1", String.valueOf(first));
        o.addProperty("Extend2", String.valueOf(second));
        o.addProperty("Description", str(b, "Description"));
        o.addProperty("Creater", str(b, "Creater"));
        o.addProperty("CreateTime", DATE_TIME.format(LocalDateTime.now().withNano(0)));
        trafficReports.add(o);
        return rsp(new com.google.gson.JsonPrimitive(o.get("Id").getAsInt()));
    }

    // ------------------------------------------------------------------ 舆情与消息

    private JsonElement earlyWarnings(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : warnings) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.remove("Date");
            list.add(c);
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "CreateTime")).reversed());
        JsonObject paged = page(list, r.body, new JsonObject());
        return rsp(paged.get("PageContents"));
    }

    private JsonElement messageList(Req r) {
        String messageId = str(r.body, "MessageId");
        String isRead = str(r.body, "IsRead");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : messages) {
            JsonObject o = e.getAsJsonObject();
            if (!messageId.isEmpty() && !messageId.equals(str(o, "MessageId")) && !messageId.equals(str(o, "Id"))) {
                continue;
            }
            if (!isRead.isEmpty() && num(o, "IsRead", 0) != num(r.body, "IsRead", 0)) {
                continue;
            }
            JsonObject c = o.deepCopy();
            c.remove("Date");
            list.add(c);
        }
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "PublishTime")).reversed());
        JsonObject search = new JsonObject();
        search.addProperty("MessageId", messageId);
        search.addProperty("IsRead", num(r.body, "IsRead", 0));
        return rsp(page(list, r.body, search));
    }

    /** Marks a message read (IsRead from the body, 1 when absent); MessageId may be its MessageId or its Id. */
    private JsonElement updateMessage(Req r) {
        String messageId = str(r.body, "MessageId");
        for (JsonElement e : messages) {
            JsonObject o = e.getAsJsonObject();
            if (!messageId.isEmpty() && (messageId.equals(str(o, "MessageId")) || messageId.equals(str(o, "Id")))) {
                o.addProperty("IsRead", num(r.body, "IsRead", 1));
                o.addProperty("ModifyTime", DATE_TIME.format(LocalDateTime.now().withNano(0)));
                return rsp(null);
            }
        }
        return rspFail("消息不存在: " + messageId);
    }

    // ------------------------------------------------------------------ app/... 接口

    /** Order and complaint overview for the home page, over the last seven days. */
    private JsonElement manageMain(Req r) {
        LocalDate start = windowStart("Week");
        JsonObject d = new JsonObject();
        d.add("order", orderSummary(start, "Week"));
        d.add("complaint", complaintSummary(start, "Week"));
        return codeOk(d);
    }

    private JsonElement weather(Req r) {
        String city = str(r.body, "city");
        if (!weather.has(city)) {
            return codeFail("未找到城市: " + city);
        }
        JsonObject src = weather.getAsJsonObject(city);
        JsonArray readings = arr(src, "readings");
        if (readings.size() == 0) {
            return codeFail("暂无天气数据: " + city);
        }
        JsonObject latest = readings.get(readings.size() - 1).getAsJsonObject();
        int pm25 = num(latest, "Pm25", 0);
        LocalDate today = LocalDate.now();
        JsonArray forecast = new JsonArray();
        for (JsonElement e : arr(src, "forecast")) {
            JsonObject f = e.getAsJsonObject();
            LocalDate day = today.plusDays(num(f, "DaysAhead", 0));
            JsonObject o = new JsonObject();
            o.addProperty("date", day.getDayOfMonth() + "日" + WEEKDAYS[day.getDayOfWeek().getValue() - 1]);
            o.addProperty("ymd", day.toString());
            o.addProperty("week", WEEKDAYS[day.getDayOfWeek().getValue() - 1]);
            o.addProperty("high", "高温 " + num(f, "High", 0) + "℃");
            o.addProperty("low", "低温 " + num(f, "Low", 0) + "℃");
            o.addProperty("type", str(f, "Type"));
            o.addProperty("fx", str(f, "Fx"));
            o.addProperty("fl", str(f, "Fl"));
            forecast.add(o);
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("wendu", String.valueOf(num(latest, "Temp", 0)));
        inner.addProperty("shidu", num(latest, "Humidity", 0) + "%");
        inner.addProperty("pm25", String.valueOf(pm25));
        inner.addProperty("quality", quality(pm25));
        inner.add("forecast", forecast);
        JsonObject outer = new JsonObject();
        outer.addProperty("city", city);
        outer.addProperty("date", today.toString());
        outer.addProperty("updateTime", str(latest, "Time"));
        outer.add("data", inner);
        return codeOk(outer);
    }

    private static final String[] WEEKDAYS = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    private static String quality(int pm25) {
        if (pm25 <= 35) {
            return "优";
        } else if (pm25 <= 75) {
            return "良";
        } else if (pm25 <= 115) {
            return "轻度污染";
        } else if (pm25 <= 150) {
            return "中度污染";
        } else if (pm25 <= 250) {
            return "重度污染";
        }
        return "严重污染";
    }

    private JsonElement buyingSituation(Req r) {
        String dataType = dataType(str(r.body, "type"));
        return codeOk(orderSummary(windowStart(dataType), dataType));
    }

    private JsonElement suggest(Req r) {
        String dataType = dataType(str(r.body, "type"));
        return codeOk(complaintSummary(windowStart(dataType), dataType));
    }

    private JsonElement userAction(Req r) {
        String dataType = dataType(str(r.body, "type"));
        LocalDate start = windowStart(dataType);
        Map<String, Double> byPlatform = new LinkedHashMap<>();
        Map<String, Double> byAction = new LinkedHashMap<>();
        group(byPlatform, userActions, "Platform", "Users", start);
        group(byAction, userActions, "Action", "Users", start);
        double total = 0;
        for (double v : byPlatform.values()) {
            total += v;
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", (long) total);
        d.add("platform", nameValues(byPlatform));
        d.add("action", nameValues(byAction));
        d.add("trend", trend(userActions, "Users", dataType));
        return codeOk(d);
    }

    private JsonObject orderSummary(LocalDate start, String dataType) {
        Map<String, Double> amount = new LinkedHashMap<>();
        Map<String, Double> count = new LinkedHashMap<>();
        group(amount, orders, "Category", "Amount", start);
        group(count, orders, "Category", "Count", start);
        double totalAmount = 0;
        double totalCount = 0;
        for (double v : amount.values()) {
            totalAmount += v;
        }
        for (double v : count.values()) {
            totalCount += v;
        }
        JsonObject d = new JsonObject();
        d.addProperty("orderCount", (long) totalCount);
        d.addProperty("orderAmount", totalAmount);
        d.add("category", nameValues(amount));
        d.add("trend", trend(orders, "Amount", dataType));
        return d;
    }

    private JsonObject complaintSummary(LocalDate start, String dataType) {
        Map<String, Double> byKind = new LinkedHashMap<>();
        Map<String, Double> byCategory = new LinkedHashMap<>();
        group(byKind, complaints, "Kind", null, start);
        group(byCategory, complaints, "Category", null, start);
        int total = 0;
        int handled = 0;
        for (JsonElement e : complaints) {
            JsonObject o = e.getAsJsonObject();
            if (inWindow(parseDay(str(o, "Date")), start)) {
                total++;
                handled += "true".equals(str(o, "Handled")) ? 1 : 0;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total", total);
        d.addProperty("handled", handled);
        d.add("kind", nameValues(byKind));
        d.add("category", nameValues(byCategory));
        d.add("trend", trend(complaints, null, dataType));
        return d;
    }

    private static JsonArray nameValues(Map<String, Double> map) {
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Double> e : map.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey());
            o.addProperty("value", e.getValue());
            a.add(o);
        }
        return a;
    }

    /** Per-day (or per-month) sums of a field (count of records when field is null). */
    private JsonArray trend(JsonArray records, String field, String dataType) {
        List<Object[]> points = new ArrayList<>();
        for (JsonElement e : records) {
            JsonObject o = e.getAsJsonObject();
            points.add(new Object[]{parseDay(str(o, "Date")), field == null ? 1.0 : dbl(o, field, 0)});
        }
        JsonArray a = new JsonArray();
        for (Map.Entry<String, Double> b : buckets(points, dataType).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", b.getKey());
            o.addProperty("value", b.getValue());
            a.add(o);
        }
        return a;
    }

    // ------------------------------------------------------------------ 版本

    private JsonElement checkVersion(Req r) {
        String appName = r.query.getOrDefault("appName", "");
        Integer appVersion = intOrNull(r.query.getOrDefault("appVersion", ""));
        if (appVersion == null) {
            throw new HttpError(400, "appVersion 参数错误");
        }
        JsonObject o = new JsonObject();
        o.add("message", JsonNull.INSTANCE);
        int stored = num(version, "appVersion", 0);
        boolean newer = appName.equals(str(version, "appName")) && stored > appVersion;
        o.addProperty("versionUpdate", newer);
        o.addProperty("appVersion", newer ? stored : appVersion);
        if (newer) {
            o.addProperty("id", num(version, "id", 0));
            o.addProperty("url", apkUrl(r));
        }
        return o;
    }

    private JsonElement versionUrl(Req r) {
        Integer id = intOrNull(r.query.getOrDefault("id", ""));
        JsonObject o = new JsonObject();
        o.add("message", JsonNull.INSTANCE);
        if (id == null || id != num(version, "id", 0)) {
            o.addProperty("versionUpdate", false);
            o.addProperty("id", id == null ? 0 : id);
            return o;
        }
        o.addProperty("versionUpdate", true);
        o.addProperty("appVersion", num(version, "appVersion", 0));
        o.addProperty("id", id);
        o.addProperty("url", apkUrl(r));
        return o;
    }

    private String apkUrl(Req r) {
        String host = r.host == null || r.host.isEmpty() ? "127.0.0.1:" + port() : r.host;
        return "http://" + host + "/admin/version/download/" + str(version, "apkFile");
    }

    private synchronized byte[] apk(String file) {
        if (!file.equals(str(version, "apkFile"))) {
            return null;
        }
        // The body is a short UTF-8 text, not a real Android package, which is a ZIP archive, so
        // it is sent with the APK content type but cannot be installed or opened as an archive.
        return ("stub apk, appVersion " + num(version, "appVersion", 0)).getBytes(StandardCharsets.UTF_8);
    }

    // ------------------------------------------------------------------ 图表页

    private static String chartPage() {
        return "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>Chart</title></head>\n"
                + "<body>\n<h3 id=\"scene\"></h3>\n<pre id=\"out\"></pre>\n<script>\n"
                + "var received = [];\n"
                + "document.getElementById('scene').textContent = location.hash;\n"
                + "function query(data) {\n"
                + "  var text = (typeof data === 'string') ? data : JSON.stringify(data);\n"
                + "  received.push(text);\n"
                + "  document.getElementById('out').textContent += text + '\\n';\n"
                + "  return received.length;\n"
                + "}\n</script>\n</body></html>\n";
    }

    // ------------------------------------------------------------------ 计算辅助

    private static final Comparator<JsonObject> NEWEST_FIRST = Comparator
            .comparing((JsonObject o) -> str(o, "FillingDate"))
            .thenComparing(o -> num(o, "Id", 0))
            .reversed();

    /** Paging by PageIndex (from 1) and PageSize (default 20); returns {BaseSearch, PageContents}. */
    private static JsonObject page(List<JsonObject> list, JsonObject body, JsonObject search) {
        int size = Math.max(1, num(body, "PageSize", 20));
        int index = Math.max(1, num(body, "PageIndex", 1));
        int from = Math.min(list.size(), (index - 1) * size);
        int to = Math.min(list.size(), from + size);
        JsonArray contents = new JsonArray();
        for (JsonObject o : list.subList(from, to)) {
            contents.add(o);
        }
        search.addProperty("PageSize", size);
        search.addProperty("PageIndex", index);
        search.addProperty("TotalCount", list.size());
        search.addProperty("StartNumber", to > from ? from + 1 : 0);
        search.addProperty("EndNumber", to);
        search.add("SortField", JsonNull.INSTANCE);
        search.add("SortOrder", JsonNull.INSTANCE);
        JsonObject d = new JsonObject();
        d.add("BaseSearch", search);
        d.add("PageContents", contents);
        return d;
    }

    private static String dataType(String raw) {
        switch (raw) {
            case "2":
            case "Month":
                return "Month";
            case "3":
            case "HalfYear":
                return "HalfYear";
            case "4":
            case "Year":
                return "Year";
            case "5":
            case "All":
                return "All";
            default:
                return "Week";
        }
    }

    private static LocalDate windowStart(String dataType) {
        LocalDate t = LocalDate.now();
        switch (dataType) {
            case "Month":
                return t.minusDays(29);
            case "HalfYear":
                return t.minusMonths(6).plusDays(1);
            case "Year":
                return t.minusYears(1).plusDays(1);
            case "All":
                return null;
            default:
                return t.minusDays(6);
        }
    }

    private static boolean inWindow(LocalDate d, LocalDate start) {
        return d != null && !d.isAfter(LocalDate.now()) && (start == null || !d.isBefore(start));
    }

    /** Sums points into day buckets (Week, Month) or month buckets (HalfYear, Year, All), zero-filled. */
    private static LinkedHashMap<String, Double> buckets(List<Object[]> points, String dataType) {
        boolean daily = dataType.equals("Week") || dataType.equals("Month");
        LocalDate today = LocalDate.now();
        LocalDate start = windowStart(dataType);
        if (start == null) {
            start = today;
            for (Object[] p : points) {
                if (p[0] != null && ((LocalDate) p[0]).isBefore(start)) {
                    start = (LocalDate) p[0];
                }
            }
        }
        LinkedHashMap<String, Double> map = new LinkedHashMap<>();
        if (daily) {
            for (LocalDate d = start; !d.isAfter(today); d = d.plusDays(1)) {
                map.put(DAY.format(d), 0.0);
            }
        } else {
            for (LocalDate d = start.withDayOfMonth(1); !d.isAfter(today); d = d.plusMonths(1)) {
                map.put(MONTH.format(d), 0.0);
            }
        }
        for (Object[] p : points) {
            LocalDate d = (LocalDate) p[0];
            if (inWindow(d, start)) {
                map.merge(daily ? DAY.format(d) : MONTH.format(d), (Double) p[1], Double::sum);
            }
        }
        return map;
    }

    private void addSeries(JsonArray out, String code, String legend, String category, List<Object[]> points, String dataType) {
        boolean daily = dataType.equals("Week") || dataType.equals("Month");
        String now = DATE_TIME.format(LocalDateTime.now().withNano(0));
        int seq = 1;
        for (Map.Entry<String, Double> b : buckets(points, dataType).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("Id", out.size() + 1);
            o.addProperty("Code", code);
            o.addProperty("BalanceUnit", daily ? 1 : 2);
            o.addProperty("BalanceDate", b.getKey());
            o.addProperty("Legend", legend);
            o.addProperty("Category", category);
            o.addProperty("Sequence", seq++);
            o.addProperty("DataValue", (int) Math.round(b.getValue()));
            o.addProperty("BalanceFlag", daily ? 1 : 2);
            o.addProperty("Validity", 1);
            o.addProperty("CreateTime", now);
            o.addProperty("Creater", "system");
            o.addProperty("ModifyTime", now);
            o.addProperty("Modifier", "system");
            o.addProperty("Extends1", "");
            o.addProperty("Extends2", "");
            o.addProperty("Extends3", 0);
            o.addProperty("ScenicId", "");
            out.add(o);
        }
    }

    private static boolean isRealtime(JsonObject report) {
        return "1".equals(str(report, "Extend1"));
    }

    /** (day, value) of the daily (not real-time) spot reports. */
    private List<Object[]> dayReportPoints(String field) {
        List<Object[]> points = new ArrayList<>();
        for (JsonElement e : scenicReports) {
            JsonObject o = e.getAsJsonObject();
            if (!isRealtime(o)) {
                points.add(new Object[]{parseDay(str(o, "FillingDate")), (double) num(o, field, 0)});
            }
        }
        return points;
    }

    private List<Object[]> opinionPoints(String flag, String emotion) {
        List<Object[]> points = new ArrayList<>();
        for (JsonElement e : opinions) {
            JsonObject o = e.getAsJsonObject();
            if ((flag == null || "true".equals(str(o, flag))) && (emotion == null || emotion.equals(str(o, "Emotion")))) {
                points.add(new Object[]{parseDay(str(o, "Date")), 1.0});
            }
        }
        return points;
    }

    private JsonObject latestRealtime(String scenicId, LocalDate day) {
        JsonObject best = null;
        for (JsonElement e : scenicReports) {
            JsonObject o = e.getAsJsonObject();
            if (isRealtime(o) && scenicId.equals(str(o, "ScenicId")) && day.equals(parseDay(str(o, "FillingDate")))
                    && (best == null || NEWEST_FIRST.compare(o, best) < 0)) {
                best = o;
            }
        }
        return best;
    }

    /** Sum over all spots of today's latest real-time report. */
    private int currentInPark(String field) {
        int sum = 0;
        for (JsonElement e : scenics) {
            JsonObject latest = latestRealtime(str(e.getAsJsonObject(), "ScenicUUID"), LocalDate.now());
            sum += latest == null ? 0 : num(latest, field, 0);
        }
        return sum;
    }

    private static double sumOn(List<Object[]> points, LocalDate day) {
        return sumBetween(points, day, day);
    }

    private static double sumBetween(List<Object[]> points, LocalDate from, LocalDate to) {
        double s = 0;
        for (Object[] p : points) {
            LocalDate d = (LocalDate) p[0];
            if (d != null && !d.isBefore(from) && !d.isAfter(to)) {
                s += (Double) p[1];
            }
        }
        return s;
    }

    /** Groups records in the window by a field, summing valueField (or counting when it is null). */
    private static void group(Map<String, Double> out, JsonArray records, String by, String valueField, LocalDate start) {
        for (JsonElement e : records) {
            JsonObject o = e.getAsJsonObject();
            if (inWindow(parseDay(str(o, "Date")), start)) {
                out.merge(str(o, by), valueField == null ? 1.0 : dbl(o, valueField, 0), Double::sum);
            }
        }
    }

    private static List<String> distinct(JsonArray records, String field) {
        List<String> values = new ArrayList<>();
        for (JsonElement e : records) {
            String v = str(e.getAsJsonObject(), field);
            if (!values.contains(v)) {
                values.add(v);
            }
        }
        return values;
    }

    private JsonObject scenic(String uuid) {
        for (JsonElement e : scenics) {
            if (str(e.getAsJsonObject(), "ScenicUUID").equals(uuid)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String scenicName(String uuid) {
        JsonObject s = scenic(uuid);
        return s == null ? uuid : str(s, "ScenicName");
    }

    // ------------------------------------------------------------------ JSON / 日期辅助

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject obj(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The value as trimmed text ("" when missing or null). */
    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** Accepts numbers and numeric strings ("20" as well as 20). */
    private static int num(JsonObject o, String k, int def) {
        Integer v = intOrNull(str(o, k));
        return v == null ? def : v;
    }

    private static double dbl(JsonObject o, String k, double def) {
        Double v = dblOrNull(str(o, k));
        return v == null ? def : v;
    }

    private static Integer intOrNull(String s) {
        Double d = dblOrNull(s);
        return d == null || d != Math.rint(d) ? null : (int) Math.round(d);
    }

    private static Double dblOrNull(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Reads yyyy-MM-dd, yyyy/M/d, yyyy年M月d日, yyyyMMdd, optionally followed by a time. */
    private static LocalDate parseDay(String s) {
        LocalDateTime t = parseDateTime(s);
        return t == null ? null : t.toLocalDate();
    }

    private static LocalDateTime parseDateTime(String s) {
        if (s == null || s.isEmpty()) {
            return null;
        }
        try {
            LocalDate d;
            String rest;
            Matcher m = DATE_PART.matcher(s);
            if (m.find()) {
                d = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
                rest = s.substring(m.end());
            } else {
                m = DATE_COMPACT.matcher(s);
                if (!m.find()) {
                    return null;
                }
                d = LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
                rest = s.substring(m.end());
            }
            return d.atTime(time(rest));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static LocalTime time(String s) {
        Matcher m = TIME_PART.matcher(s == null ? "" : s);
        if (!m.find()) {
            return LocalTime.MIDNIGHT;
        }
        return LocalTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)),
                m.group(3) == null ? 0 : Integer.parseInt(m.group(3)));
    }

    // ------------------------------------------------------------------ 测试可见的状态

    /** Whether the message with this Id is marked read. */
    public synchronized boolean messageRead(int id) {
        for (JsonElement e : messages) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "Id", -1) == id) {
                return num(o, "IsRead", 0) == 1;
            }
        }
        return false;
    }

    /** Copies of the stored spot reports (seeded and added). */
    public synchronized List<JsonObject> reports() {
        return copies(scenicReports);
    }

    /** Copies of the stored station/hotel/port traffic reports. */
    public synchronized List<JsonObject> trafficReports() {
        return copies(trafficReports);
    }

    /** Copies of the alarm events received by AddEvent. */
    public synchronized List<JsonObject> alarmEvents() {
        return copies(alarmEvents);
    }

    /** Makes the contacts reply succeed with a null Data list, as a test asks. */
    public synchronized void contactsWithoutData(boolean on) {
        contactsWithoutData = on;
    }

    private static List<JsonObject> copies(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        return list;
    }
}
