package com.cw.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stands in for the shop backend behind ApiStores.API_SERVER_URL (https://shop.example/), which cannot
 * be had. A small working replacement on the JDK's com.sun.net.httpserver and Gson: it answers
 * {@code POST /{index|tool|user}?e=0&g=0&requestId=N} with the JSON each ApiStores method expects
 * (envelope {"Result":{"code":0,"desc":...}, ...}; code != 0 with a readable desc on errors),
 * and {@code GET img/...} (placeholder.png beside this class) and {@code GET apk/...} (the file there).
 * State lives in memory, seeded from catalog.json beside this class; lists are filtered, sorted and
 * paged from that state, actions change it. The user is the UserInfo.id of each request body.
 * Start: {@code ShopServer.start(0)} (free loopback port), then point the app at {@link #baseUrl()}
 * with the system property cw.api.url. By hand: {@code java com.cw.server.ShopServer [port]}.
 */
public class ShopServer {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Gson GSON = new Gson();

    interface Handler { JsonObject handle(Req r); }

    /** Answered as Result.code 1 with this message as desc. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Fail(String desc) { super(desc); }
    }

    static class User {
        long id, referrerId;
        String nickname, avatar, mobile, tbUserName, wxNickName;
        int sex, point, balance, incoming, totalIncome, signContinue; // money in cents
        boolean follow;
        LocalDate lastSign, lastWithdraw;
        final Map<Long, String> collects = new LinkedHashMap<>(), browse = new LinkedHashMap<>(), coupons = new LinkedHashMap<>();
        final List<JsonObject> orders = new ArrayList<>(), appeals = new ArrayList<>(), withdrawals = new ArrayList<>(), packets = new ArrayList<>();
        final Deque<JsonObject> popups = new ArrayDeque<>();
    }

    class Req {
        final JsonObject body, args;
        User user;
        Req(JsonObject body) {
            this.body = body;
            args = obj(body, "Args");
            user = users.get(num(obj(body, "UserInfo"), "id", 0).longValue());
        }
        User needUser() {
            if (user == null) throw new Fail("请先登录");
            return user;
        }
        String keyword() { return str(args, "keyword"); }
        JsonObject at(String key) { return obj(body, key); }
    }

    private final HttpServer http;
    private final JsonObject catalog, rules;
    private final Map<Long, JsonObject> goods = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> categories = new LinkedHashMap<>(); // level 1 and 2, by id
    private final Map<Integer, Integer> parents = new HashMap<>(); // level-2 id -> level-1 id
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> accounts = new HashMap<>(); // "TaoBao:openId" / "WeiXin:unionid" -> user id
    private final Map<String, String[]> smsCodes = new HashMap<>(); // mobile -> {code, expiry}
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    private Clock clock = Clock.systemDefaultZone();
    private volatile String down;
    private long nextUserId = 10001, nextRecordId = 1;

    private ShopServer(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("catalog.json")) {
            catalog = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        rules = catalog.getAsJsonObject("rules");
        for (JsonObject c : items(catalog.getAsJsonArray("categories"))) {
            categories.put(c.get("id").getAsInt(), c);
            for (JsonObject s : items(c.getAsJsonArray("sub"))) {
                categories.put(s.get("id").getAsInt(), s);
                parents.put(s.get("id").getAsInt(), c.get("id").getAsInt());
            }
        }
        for (JsonObject g : items(catalog.getAsJsonArray("goods"))) goods.put(id(g), g);
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
    }

    public static ShopServer start(int port) {
        try {
            ShopServer s = new ShopServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("server did not start", e);
        }
    }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    public void stop() { http.stop(0); }

    public static void main(String[] args) {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("ShopServer at " + s.baseUrl() + " (run the app with -Dcw.api.url=" + s.baseUrl() + ")");
    }

    // ---- events from outside the app (WeChat account follow, order settlement, payout), and checks

    /** The user followed (or unfollowed) the WeChat official account. */
    public synchronized void follow(long userId, boolean follow) { users.get(userId).follow = follow; }

    /** Settles every paid order: status 2 (已成交); its rebate moves from incoming to balance and totalIncome. */
    public synchronized void settleOrders() {
        for (User u : users.values()) for (JsonObject o : u.orders) if (o.get("orderStatus").getAsInt() == 1) {
            int cents = Math.round(o.get("rebateMoney").getAsFloat() * 100);
            u.incoming -= cents;
            u.balance += cents;
            u.totalIncome += cents;
            o.addProperty("orderStatus", 2);
            o.addProperty("remark", "已成交");
            o.addProperty("updateTime", now());
        }
    }

    /** Pays every pending withdrawal: status 3. */
    public synchronized void payWithdrawals() {
        for (User u : users.values()) for (JsonObject w : u.withdrawals) if (w.get("status").getAsInt() == 1) {
            w.addProperty("status", 3);
            w.addProperty("remark", "已到账");
        }
    }

    /** The SMS code last sent to this mobile (what the text message would carry), or null. */
    public synchronized String smsCode(String mobile) { return smsCodes.containsKey(mobile) ? smsCodes.get(mobile)[0] : null; }

    /** Stored feedback: userId, title, content, imageBytes (sizes of the decoded images), device, time. */
    public synchronized List<JsonObject> feedback() { return new ArrayList<>(feedback); }

    public synchronized void setClock(Clock clock) { this.clock = clock; }

    /** Requests whose "path#requestId" matches the pattern (".*" for all) answer 504, as without a network; null for none. */
    public void setDown(String pattern) { down = pattern; }

    // ---- transport

    private void serve(HttpExchange ex) throws IOException {
        JsonObject out;
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", ""), rid = null;
            if ("GET".equals(ex.getRequestMethod()) && (path.startsWith("img/") || path.startsWith("apk/"))) {
                sendFile(ex, path.startsWith("img/") ? "placeholder.png" : path);
                return;
            }
            String q = ex.getRequestURI().getQuery();
            if (q != null) for (String p : q.split("&")) if (p.startsWith("requestId=")) rid = p.substring(10);
            String route = path + "#" + rid, pattern = down;
            if (pattern != null && route.matches(pattern)) {
                ex.sendResponseHeaders(504, -1);
                ex.close();
                return;
            }
            Handler h = routes.get(route);
            if (h == null || !"POST".equals(ex.getRequestMethod())) {
                status = 404;
                out = result(new JsonObject(), 1, "接口不存在");
            } else {
                JsonObject body = null;
                try {
                    body = GSON.fromJson(readAll(ex.getRequestBody()).toString("UTF-8"), JsonObject.class);
                } catch (RuntimeException e) {
                    // answered below
                }
                out = body == null ? result(new JsonObject(), 1, "请求格式错误") : call(h, body);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = result(new JsonObject(), 1, "服务器错误: " + e);
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A file beside this class (every image URL answers the one placeholder picture); 404 when there is none. */
    private static void sendFile(HttpExchange ex, String name) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream(name); OutputStream os = ex.getResponseBody()) {
            if (in == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ByteArrayOutputStream b = readAll(in);
            ex.getResponseHeaders().set("Content-Type", name.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, b.size());
            b.writeTo(os);
        }
    }

    private static ByteArrayOutputStream readAll(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return b;
    }

    private synchronized JsonObject call(Handler h, JsonObject body) {
        Req r = new Req(body);
        JsonObject out;
        try {
            out = result(h.handle(r), 0, "成功");
        } catch (Fail f) {
            out = result(new JsonObject(), 1, f.getMessage());
        }
        if (r.user != null && !r.user.popups.isEmpty()) out.add("UserPacket", packetJson(r.user.popups.poll()));
        return out;
    }

    private static JsonObject result(JsonObject o, int code, String desc) {
        o.add("Result", json("code", code, "desc", desc));
        return o;
    }

    // ---- endpoints: path#requestId -> handler

    private void routes() {
        // index: catalog
        routes.put("index#4", r -> {
            int id = num(r.at("Category"), "id", 0).intValue();
            JsonArray list = new JsonArray();
            if (id == 0) {
                for (JsonObject c : items(catalog.getAsJsonArray("categories"))) list.add(categoryJson(c.get("id").getAsInt(), true));
            } else {
                JsonObject cat = categories.get(id);
                if (cat == null) throw new Fail("分类不存在");
                if (cat.has("sub")) for (JsonObject c : items(cat.getAsJsonArray("sub"))) list.add(categoryJson(c.get("id").getAsInt(), false));
            }
            return json("categoryList", list);
        });
        routes.put("index#5", r -> {
            long g = num(obj(r.at("Product"), "productInfo"), "id", 0).longValue();
            JsonObject c = r.at("Category");
            List<JsonObject> list = new ArrayList<>();
            if (g != 0) { // similar goods: same top category, without g
                Integer top = topCategory(find(g));
                for (JsonObject x : goods.values()) if (id(x) != g && top.equals(topCategory(x))) list.add(x);
            } else { // a category (level 1 or 2 as given, either if none); id 0 = all goods
                int id = num(c, "id", 0).intValue(), level = num(c, "level", 0).intValue();
                for (JsonObject x : goods.values()) {
                    boolean top = topCategory(x) == id, leaf = x.get("cat").getAsInt() == id;
                    if (id == 0 || (level == 1 ? top : level == 2 ? leaf : top || leaf)) list.add(x);
                }
            }
            return products(r.user, sortAndFilter(list, r.args));
        });
        routes.put("index#7", r -> {
            JsonObject slot = slot(num(r.at("QgCategory"), "id", 0).intValue());
            JsonArray list = new JsonArray();
            for (JsonObject it : page(items(slot.getAsJsonArray("goods")), r.args)) {
                JsonObject g = goods.get(it.get("id").getAsLong());
                float rush = it.get("price").getAsFloat();
                list.add(json("id", id(g), "goodsId", id(g), "title", g.get("title").getAsString(),
                        "originalPrice", money(price(g)), "couponPrice", money(price(g) - rush), "actualPrice", money(rush),
                        "discounts", money(rush * 10 / price(g)), "handPrice", rush, "rebateMoney", g.get("rebate").getAsFloat(),
                        "monthSales", g.get("sales").getAsInt(), "mainPic", url("img/g" + id(g) + ".png"),
                        "couponTotalNum", it.get("total").getAsInt(), "couponReceiveNum", it.get("received").getAsInt(),
                        "qgCategoryId", slot.get("id").getAsInt(), "cid", topCategory(g), "scid", g.get("cat").getAsInt()));
            }
            return json("productList", list);
        });
        routes.put("index#9", r -> {
            JsonArray words = new JsonArray();
            for (JsonObject w : items(catalog.getAsJsonArray("hotWords"))) {
                JsonObject b = w.deepCopy();
                if (b.has("iconUrl")) b.addProperty("iconUrl", url(b.get("iconUrl").getAsString()));
                words.add(b);
            }
            return json("SearchResult", json("hotList", words, "recommendList", words));
        });
        routes.put("index#10", r -> {
            String k = r.keyword().toLowerCase();
            Set<String> found = new LinkedHashSet<>();
            if (!k.isEmpty()) {
                for (JsonObject w : items(catalog.getAsJsonArray("hotWords"))) found.add(w.get("content").getAsString());
                for (JsonObject c : categories.values()) found.add(c.get("name").getAsString());
                for (JsonObject g : goods.values()) found.add(g.get("title").getAsString());
            }
            JsonArray list = new JsonArray();
            for (String s : found) if (list.size() < 10 && s.toLowerCase().contains(k)) list.add(json("content", s));
            return json("SearchResult", json("recommendList", list));
        });
        routes.put("index#11", r -> {
            String k = r.keyword().toLowerCase();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods.values()) {
                String cat = categories.get(g.get("cat").getAsInt()).get("name").getAsString();
                if (g.get("title").getAsString().toLowerCase().contains(k) || cat.toLowerCase().contains(k)) list.add(g);
            }
            return products(r.user, sortAndFilter(list, r.args));
        });
        routes.put("index#12", r -> {
            JsonObject g = find(num(obj(r.at("Product"), "productInfo"), "id", 0).longValue()), q = r.at("QgCategory");
            JsonObject it = num(q, "actionType", 0).intValue() == 1 ? slotItem(num(q, "id", 0).intValue(), id(g)) : null;
            return json("Product", product(g, r.user, it == null ? null : it.get("price").getAsFloat(), now()));
        });
        routes.put("index#13", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods.values()) if (finalPrice(g) <= catalog.get("freeShippingMax").getAsFloat()) list.add(g);
            return products(r.user, sortAndFilter(list, r.args));
        });
        routes.put("index#14", r -> {
            User u = r.user != null ? r.user : users.get(num(r.args, "keyword", 0).longValue());
            if (u == null) throw new Fail("请先登录");
            return userGoods(u.coupons, u, r.args);
        });
        routes.put("index#15", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject s : items(catalog.getAsJsonArray("rushSlots"))) {
                JsonObject o = s.deepCopy();
                o.remove("goods");
                list.add(o);
            }
            return json("timeQgList", list);
        });
        routes.put("index#16", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject g : goods.values()) if (g.has("newUser") && g.get("newUser").getAsBoolean()) list.add(g);
            return products(r.user, page(list, r.args));
        });

        // tool: per-user actions
        routes.put("tool#1", r -> {
            User u = r.needUser();
            long g = id(find(num(r.at("Collect"), "goodsId", 0).longValue()));
            if (!u.collects.containsKey(g)) u.collects.put(g, now());
            return new JsonObject();
        });
        routes.put("tool#2", r -> userGoods(r.needUser().collects, r.user, r.at("Collect")));
        routes.put("tool#4", r -> { // followed goods = the goods of the user's orders
            Map<Long, String> followed = new LinkedHashMap<>();
            for (JsonObject o : r.needUser().orders) {
                long g = o.get("goodsId").getAsLong();
                followed.remove(g);
                if (goods.containsKey(g)) followed.put(g, o.get("chargeTime").getAsString());
            }
            return userGoods(followed, r.user, r.at("Follow"));
        });
        routes.put("tool#5", r -> {
            long g = num(r.at("Browserecord"), "goodsId", 0).longValue();
            if (r.user != null && goods.containsKey(g)) {
                r.user.browse.remove(g);
                r.user.browse.put(g, now());
            }
            return new JsonObject();
        });
        routes.put("tool#6", r -> {
            r.needUser().browse.clear();
            return new JsonObject();
        });
        routes.put("tool#7", r -> userGoods(r.needUser().browse, r.user, r.at("Browserecord")));
        routes.put("tool#8", r -> {
            User u = r.needUser();
            JsonObject g = find(num(r.at("UserCoupon"), "goodsId", 0).longValue());
            if (u.coupons.containsKey(id(g))) return new JsonObject();
            if (g.get("couponReceived").getAsInt() >= g.get("couponTotal").getAsInt()) throw new Fail("优惠券已领完");
            g.addProperty("couponReceived", g.get("couponReceived").getAsInt() + 1);
            u.coupons.put(id(g), now());
            return new JsonObject();
        });
        routes.put("tool#9", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : newestFirst(r.needUser().orders)) {
                if (r.keyword().isEmpty() || r.keyword().equals(o.get("orderStatus").getAsString())) list.add(o);
            }
            return json("Order", array(page(list, r.args)));
        });
        routes.put("tool#10", r -> addOrder(r));
        routes.put("tool#11", r -> {
            r.needUser().collects.remove(num(r.at("Collect"), "goodsId", 0).longValue());
            return new JsonObject();
        });
        routes.put("tool#13", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : catalog.getAsJsonArray("hotCategories")) list.add(categoryJson(e.getAsInt(), false));
            int left = 0;
            for (JsonObject g : goods.values()) left += g.get("couponTotal").getAsInt() - g.get("couponReceived").getAsInt();
            return json("categoryList", list, "Args", json("couponTotalNum", left));
        });
        routes.put("tool#14", r -> {
            User u = r.needUser();
            String t = str(r.at("Order"), "tbOrderId").trim();
            if (t.isEmpty()) throw new Fail("请填写订单号");
            for (JsonObject a : u.appeals) {
                if (t.equals(a.get("tbOrderId").getAsString()) && a.get("orderStatus").getAsInt() == 15) throw new Fail("该订单已提交申诉，请耐心等待处理");
            }
            if (orderOwner(t) != null && orderOwner(t) != u) throw new Fail("该订单已被其他用户绑定");
            JsonObject a = json("tbOrderId", t, "chargeTime", str(r.at("Order"), "chargeTime"), "orderStatus", 15,
                    "remark", "待处理", "updateTime", now());
            for (JsonObject o : u.orders) if (t.equals(o.get("tbOrderId").getAsString())) {
                for (String k : new String[]{"goodsId", "title", "mainPic", "totalMoney", "rebateMoney"}) a.add(k, o.get(k));
            }
            u.appeals.add(a);
            return new JsonObject();
        });
        routes.put("tool#15", r -> json("Order", array(page(newestFirst(r.needUser().appeals), r.args))));
        routes.put("tool#17", r -> {
            JsonObject c = catalog.getAsJsonObject("course"), out = new JsonObject();
            for (String k : new String[]{"videos", "videoCovers"}) {
                JsonArray a = new JsonArray();
                for (JsonElement e : c.getAsJsonArray(k)) a.add(url(e.getAsString()));
                out.add(k, a);
            }
            return out;
        });
        routes.put("tool#18", r -> {
            JsonObject app = catalog.getAsJsonObject("appInfo").deepCopy();
            if (app.get("versionCode").getAsInt() <= num(r.at("DeviceProperties"), "versionCode", 0).intValue()) return new JsonObject();
            app.addProperty("url", url(app.get("url").getAsString()));
            return json("AppInfo", app);
        });
        routes.put("tool#19", r -> {
            JsonObject in = r.at("ProblemFeedback");
            if (str(in, "content").trim().isEmpty()) throw new Fail("请填写反馈内容");
            JsonArray sizes = new JsonArray();
            if (in.has("images")) {
                if (in.getAsJsonArray("images").size() > 5) throw new Fail("最多上传5张图片");
                for (JsonElement e : in.getAsJsonArray("images")) {
                    int size = 0;
                    try {
                        size = Base64.getMimeDecoder().decode(e.getAsString()).length;
                    } catch (IllegalArgumentException bad) {
                        // answered below
                    }
                    if (size == 0) throw new Fail("图片格式错误");
                    sizes.add(size);
                }
            }
            feedback.add(json("userId", r.user == null ? 0 : r.user.id, "title", str(in, "title"), "content", str(in, "content"),
                    "imageBytes", sizes, "device", r.at("DeviceProperties"), "time", now()));
            return new JsonObject();
        });
        routes.put("tool#20", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : newestFirst(r.needUser().packets)) if ((packetStatus(p) == 1) == "1".equals(r.keyword())) list.add(p);
            JsonArray a = new JsonArray();
            for (JsonObject p : page(list, r.args)) a.add(packetJson(p));
            return json("userPacketList", a);
        });
        routes.put("tool#21", r -> withdraw(r));
        routes.put("tool#22", r -> {
            JsonObject s = catalog.getAsJsonObject("share");
            return json("UserShare", json("linkUrl", url(s.get("linkUrl").getAsString()) + (r.user == null ? "" : r.user.id),
                    "title", s.get("title").getAsString(), "images", url(s.get("images").getAsString()), "remark", s.get("remark").getAsString()));
        });
        routes.put("tool#23", r -> {
            int status = num(r.at("UserWithdraw"), "status", -1).intValue();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : newestFirst(r.needUser().withdrawals)) if (status == -1 || w.get("status").getAsInt() == status) list.add(w);
            return json("UserWithdraw", array(page(list, r.args)));
        });

        // user: account
        routes.put("user#2", r -> login(r));
        routes.put("user#4", r -> {
            String mobile = str(r.at("UserInfo"), "mobile").trim();
            if (!mobile.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(mobile, new String[]{code, LocalDateTime.now(clock).plusMinutes(10).format(TIME)});
            System.out.println("ShopServer: SMS code for " + mobile + " is " + code);
            return new JsonObject();
        });
        routes.put("user#5", r -> {
            User u = r.needUser();
            String mobile = str(r.at("UserInfo"), "mobile").trim();
            String[] sent = smsCodes.get(mobile);
            if (sent == null || !sent[0].equals(r.keyword().trim())) throw new Fail("验证码错误");
            if (now().compareTo(sent[1]) > 0) throw new Fail("验证码已过期，请重新获取");
            for (User other : users.values()) if (other != u && mobile.equals(other.mobile)) throw new Fail("该手机号已被其他账号绑定");
            smsCodes.remove(mobile);
            u.mobile = mobile;
            return userAnswer(u);
        });
        routes.put("user#8", r -> { // only the editable fields; money and flags sent by the client are ignored
            User u = r.needUser();
            JsonObject in = r.at("UserInfo");
            int sex = num(in, "sex", u.sex).intValue();
            if (sex != u.sex && sex != 1 && sex != 2) throw new Fail("性别不正确");
            u.sex = sex;
            if (!str(in, "nickname").trim().isEmpty()) u.nickname = str(in, "nickname").trim();
            if (!str(in, "avatar").isEmpty()) u.avatar = str(in, "avatar");
            return userAnswer(u);
        });
        routes.put("user#9", r -> {
            User u = r.needUser();
            if (today().equals(u.lastSign)) throw new Fail("今天已经签到过了");
            u.signContinue = today().minusDays(1).equals(u.lastSign) ? u.signContinue + 1 : 1;
            u.lastSign = today();
            u.point += rules.get("signPoint").getAsInt();
            return new JsonObject();
        });
        routes.put("user#10", r -> json("UserHelpcenter", catalog.getAsJsonArray("help")));
        routes.put("user#11", r -> {
            if (r.user == null) throw new Fail("用户不存在");
            return userAnswer(r.user);
        });
        routes.put("user#14", r -> {
            User u = r.needUser(), by = users.get(num(r.at("UserInfo"), "referrerId", 0).longValue());
            if (by == null) throw new Fail("邀请人不存在");
            if (by == u) throw new Fail("不能填写自己的邀请码");
            if (u.referrerId != 0) throw new Fail("已绑定邀请人，不可修改");
            if (by.referrerId == u.id) throw new Fail("不能互相邀请");
            u.referrerId = by.id;
            grant(by, rules.getAsJsonObject("invitePacket"));
            return new JsonObject();
        });
    }

    // ---- actions with more rules

    /** Finds the user by the third-party account in the login payload; else binds it to the caller; else creates one. */
    private JsonObject login(Req r) {
        JsonObject p;
        try {
            p = GSON.fromJson(r.keyword(), JsonObject.class);
        } catch (RuntimeException e) {
            p = null;
        }
        if (p == null) throw new Fail("登录信息无效");
        boolean wx = "WeiXin".equals(str(r.args, "loginTypeEnum"));
        String tid = wx ? first(p, "unionid", "openid", "uid") : first(p, "openId", "userid", "userId", "havanaId", "nick");
        if (tid.isEmpty()) throw new Fail("登录信息无效");
        String name = wx ? first(p, "name", "screen_name", "nickname") : first(p, "nick", "nickname");
        String avatar = wx ? first(p, "iconurl", "profile_image_url", "headimgurl") : first(p, "avatarUrl", "avatar");
        String key = (wx ? "WeiXin:" : "TaoBao:") + tid;
        User u = users.get(accounts.get(key));
        if (u == null) {
            u = r.user;
            if (u == null) {
                u = new User();
                u.id = nextUserId++;
                u.nickname = name.isEmpty() ? "用户" + u.id : name;
                String g = first(p, "gender", "sex");
                u.sex = g.equals("男") || g.equals("1") ? 1 : g.equals("女") || g.equals("2") ? 2 : 0;
                users.put(u.id, u);
                grant(u, rules.getAsJsonObject("newUserPacket"));
            }
            accounts.put(key, u.id);
        }
        if (wx) u.wxNickName = name.isEmpty() ? tid : name;
        else u.tbUserName = name.isEmpty() ? tid : name;
        if (u.avatar == null || u.avatar.isEmpty()) u.avatar = avatar;
        r.user = u;
        return userAnswer(u);
    }

    /** An order paid on Taobao (idempotent on tbOrderId); prices come from the catalog, not from the client. */
    private JsonObject addOrder(Req r) {
        User u = r.needUser();
        String t = str(r.at("Order"), "tbOrderId").trim();
        if (t.isEmpty()) throw new Fail("订单号不能为空");
        if (orderOwner(t) != null) {
            if (orderOwner(t) != u) throw new Fail("该订单已被其他用户绑定");
            return new JsonObject();
        }
        long gid = num(obj(r.at("Product"), "productInfo"), "id", 0).longValue();
        JsonObject g = goods.get(gid), it = slotItem(num(r.at("QgCategory"), "id", 0).intValue(), gid);
        float total = g == null ? 0 : it != null ? it.get("price").getAsFloat() : finalPrice(g);
        float rebate = g == null ? 0 : g.get("rebate").getAsFloat();
        if (it != null) it.addProperty("received", Math.min(it.get("total").getAsInt(), it.get("received").getAsInt() + 1));
        u.orders.add(json("tbOrderId", t, "goodsId", g == null ? 0 : gid, "title", g == null ? "淘宝订单 " + t : g.get("title").getAsString(),
                "mainPic", g == null ? "" : url("img/g" + gid + ".png"), "totalMoney", round2(total), "rebateMoney", rebate,
                "orderStatus", 1, "chargeTime", now(), "updateTime", now(), "remark", "已付款待收货"));
        u.incoming += Math.round(rebate * 100);
        return new JsonObject();
    }

    private User orderOwner(String tbOrderId) {
        for (User u : users.values()) for (JsonObject o : u.orders) if (tbOrderId.equals(o.get("tbOrderId").getAsString())) return u;
        return null;
    }

    private JsonObject withdraw(Req r) {
        User u = r.needUser();
        int yuan = num(r.args, "keyword", 0).intValue();
        boolean fast = "KuaiSuTiXian".equals(str(r.args, "ruleTypeEnum")), known = false;
        JsonObject tiers = rules.getAsJsonObject("fast");
        for (JsonElement e : rules.getAsJsonArray("daily")) known |= !fast && e.getAsInt() == yuan;
        if (fast ? !tiers.has(String.valueOf(yuan)) : !known) throw new Fail("提现金额不正确");
        if (u.wxNickName == null) throw new Fail("请先绑定微信");
        if (!u.follow) throw new Fail("请先关注公众号");
        if (today().equals(u.lastWithdraw)) throw new Fail("您今天已经提现过 每天只能提现一次哦。");
        for (JsonObject w : u.withdrawals) if (w.get("status").getAsInt() == 1) throw new Fail("您还有待审核的订单 暂不能提现哦");
        if (u.balance < yuan * 100) throw new Fail("您的可提现余额不足 无法进行此操作");
        if (fast && streak(u) < tiers.get(String.valueOf(yuan)).getAsInt()) throw new Fail("连续签到天数不足");
        u.balance -= yuan * 100;
        u.lastWithdraw = today();
        u.signContinue = 0; // a withdrawal resets the sign-in streak
        u.withdrawals.add(json("id", nextRecordId++, "money", yuan, "status", 1, "ruleType", fast ? "KuaiSuTiXian" : "PuTongTiXian",
                "createTime", now(), "remark", "审核中"));
        return new JsonObject();
    }

    /** Stores a red packet for the user and queues it to pop up on the user's next answer. */
    private void grant(User u, JsonObject rule) {
        JsonObject p = json("id", nextRecordId++, "title", rule.get("title").getAsString(), "money", rule.get("money").getAsString(),
                "remark", rule.get("remark").getAsString(), "couponStartTime", today().format(DAY),
                "couponEndTime", today().plusDays(rule.get("days").getAsInt()).format(DAY));
        u.packets.add(p);
        u.popups.add(p);
    }

    private int packetStatus(JsonObject p) { return today().format(DAY).compareTo(p.get("couponEndTime").getAsString()) <= 0 ? 1 : 2; }

    private JsonObject packetJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.addProperty("status", packetStatus(p));
        return o;
    }

    /** The sign-in streak lasts while the last sign-in was today or yesterday. */
    private int streak(User u) { return u.lastSign != null && !u.lastSign.isBefore(today().minusDays(1)) ? u.signContinue : 0; }

    private JsonObject userAnswer(User u) {
        JsonObject tiers = rules.getAsJsonObject("fast");
        return json("UserInfo", json("id", u.id, "referrerId", u.referrerId, "follow", u.follow,
                        "signType", today().equals(u.lastSign) ? 1 : 0, "withdrawType", today().equals(u.lastWithdraw) ? 1 : 0,
                        "nickname", u.nickname, "avatar", u.avatar, "mobile", u.mobile, "tbUserName", u.tbUserName,
                        "wxNickName", u.wxNickName, "sex", u.sex, "point", u.point, "balance", u.balance, "incoming", u.incoming,
                        "totalIncome", u.totalIncome, "shareUrl", url(catalog.getAsJsonObject("share").get("linkUrl").getAsString()) + u.id),
                "RuleInfo", json("signContinue", streak(u), "signContinue1", tiers.get("1").getAsInt(),
                        "signContinue3", tiers.get("3").getAsInt(), "signContinue8", tiers.get("8").getAsInt()));
    }

    // ---- catalog answers

    private JsonObject categoryJson(int id, boolean withSubs) {
        JsonObject c = categories.get(id);
        JsonArray subs = new JsonArray();
        if (withSubs && c.has("sub")) for (JsonObject s : items(c.getAsJsonArray("sub"))) subs.add(categoryJson(s.get("id").getAsInt(), false));
        return json("id", id, "level", parents.containsKey(id) ? 2 : 1, "name", c.get("name").getAsString(),
                "img", url(c.get("img").getAsString()), "subCategorys", subs);
    }

    /** Filters by Args.shopTypeEnum and minPrice/maxPrice (on the final price), sorts by orderByEnum and ascDescEnum, pages. */
    private List<JsonObject> sortAndFilter(List<JsonObject> in, JsonObject args) {
        String shop = str(args, "shopTypeEnum");
        Number min = num(args, "minPrice", null), max = num(args, "maxPrice", null);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : in) {
            int t = g.get("shopType").getAsInt();
            if (shop.equals("TaoBao") && t != 1 || shop.equals("TianMao") && t == 1 || shop.equals("TianMaoChaoShi") && t != 3) continue;
            if (min != null && finalPrice(g) < min.floatValue() || max != null && finalPrice(g) > max.floatValue()) continue;
            list.add(g);
        }
        final List<JsonObject> ranking = new ArrayList<>(goods.values()); // ZongHe: catalog order is the ranking
        String by = str(args, "orderByEnum");
        Comparator<JsonObject> cmp = by.equals("XiaoLiang") ? Comparator.comparingInt(g -> g.get("sales").getAsInt())
                : by.equals("JiaGe") ? Comparator.comparingDouble(g -> finalPrice(g))
                : Comparator.comparingInt(g -> -ranking.indexOf(g));
        list.sort("ShengXu".equals(str(args, "ascDescEnum")) ? cmp : cmp.reversed());
        return page(list, args);
    }

    /** The user's goods from a goodsId -> time map, newest first, addTime = that time. */
    private JsonObject userGoods(Map<Long, String> byGoods, User u, JsonObject paging) {
        List<Long> ids = new ArrayList<>(byGoods.keySet());
        Collections.reverse(ids);
        JsonArray list = new JsonArray();
        for (Long g : page(ids, paging)) list.add(product(goods.get(g), u, null, byGoods.get(g)));
        return json("productList", list);
    }

    private JsonObject products(User u, List<JsonObject> page) {
        JsonArray list = new JsonArray();
        for (JsonObject g : page) list.add(product(g, u, null, now()));
        return json("productList", list);
    }

    /** The full Product; type/couponType/isReceive from the user's collects and coupons; rushPrice if shown as a rush item. */
    private JsonObject product(JsonObject g, User u, Float rushPrice, String addTime) {
        long id = id(g);
        int shopType = g.get("shopType").getAsInt();
        float fin = rushPrice != null ? rushPrice : finalPrice(g);
        boolean claimed = u != null && u.coupons.containsKey(id);
        String img = url("img/g" + id + ".png");
        JsonArray preview = new JsonArray(), detail = new JsonArray();
        preview.add(img);
        preview.add(url("img/g" + id + "_2.png"));
        detail.add(url("img/g" + id + "_d1.png"));
        detail.add(url("img/g" + id + "_d2.png"));
        boolean video = g.has("video") && g.get("video").getAsBoolean();
        boolean coupon = g.get("coupon").getAsFloat() > 0; // no coupon, no coupon period
        return json("productInfo", json("id", id, "title", g.get("title").getAsString(), "type", u != null && u.collects.containsKey(id) ? 1 : 0,
                        "couponType", claimed ? 1 : 0, "shopType", shopType, "addTime", addTime),
                "productCoupon", json("originalPrice", price(g), "couponPrice", round2(price(g) - fin), "handPrice", fin,
                        "couponFinalPrice", fin, "discounts", round2(fin * 10 / price(g)), "rebateMoney", g.get("rebate").getAsFloat(),
                        "monthSales", g.get("sales").getAsInt(), "couponTotalNum", g.get("couponTotal").getAsInt(),
                        "couponReceiveNum", g.get("couponReceived").getAsInt(), "couponStartTime", coupon ? today().format(DAY) : JsonNull.INSTANCE,
                        "couponEndTime", coupon ? today().plusDays(catalog.get("couponDays").getAsInt()).format(DAY) : JsonNull.INSTANCE,
                        "couponLink", url("coupon/" + id), "tpwd", "￥" + Long.toString(id * 7919, 36).toUpperCase() + "￥", "isReceive", claimed),
                "productMediaInfo", json("img", img, "previewImgs", preview, "detailImgs", detail,
                        "videoUrl", video ? url("video/g" + id + ".mp4") : null, "videoImgs", video ? img : null),
                "shopInfo", json("shopName", g.get("shop").getAsString(), "shopType", shopType == 1 ? 2 : 1, // here 1 = Tmall icon
                        "showShopTypeIcon", true, "shopTypeIcon", url("img/shop" + shopType + ".png"),
                        "dsrScore", round2(4.6f + id % 4 / 10f), "serviceScore", round2(4.7f + id % 3 / 10f), "shipScore", round2(4.8f + id % 2 / 10f)),
                "jumpType", 0);
    }

    /** Rush slot by id; id 0 = the first slot, the one the app shows at position 0. */
    private JsonObject slot(int id) {
        List<JsonObject> slots = items(catalog.getAsJsonArray("rushSlots"));
        for (JsonObject s : slots) {
            if (s.get("id").getAsInt() == id) return s;
        }
        if (id != 0) throw new Fail("抢购场次不存在");
        return slots.get(0);
    }

    private JsonObject slotItem(int slotId, long goodsId) {
        if (slotId == 0) return null;
        for (JsonObject it : items(slot(slotId).getAsJsonArray("goods"))) if (it.get("id").getAsLong() == goodsId) return it;
        return null;
    }

    // ---- small helpers

    private JsonObject find(long id) {
        JsonObject g = goods.get(id);
        if (g == null) throw new Fail("商品不存在或已下架");
        return g;
    }

    private Integer topCategory(JsonObject g) { return parents.get(g.get("cat").getAsInt()); }

    private static long id(JsonObject g) { return g.get("id").getAsLong(); }

    private static float price(JsonObject g) { return g.get("price").getAsFloat(); }

    private static float finalPrice(JsonObject g) { return round2(price(g) - g.get("coupon").getAsFloat()); }

    private static float round2(float f) { return Math.round(f * 100) / 100f; }

    private static String money(float f) { return new java.math.BigDecimal(Float.toString(round2(f))).stripTrailingZeros().toPlainString(); }

    private String url(String path) { return baseUrl() + path; }

    private LocalDate today() { return LocalDate.now(clock); }

    private String now() { return LocalDateTime.now(clock).format(TIME); }

    private static <T> List<T> page(List<T> list, JsonObject args) {
        int no = Math.max(1, num(args, "pageNo", 1).intValue()), size = num(args, "pageSize", 20).intValue();
        if (size <= 0) size = 20;
        int from = Math.min(list.size(), (no - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> in) {
        List<JsonObject> list = new ArrayList<>(in);
        Collections.reverse(list);
        return list;
    }

    private static List<JsonObject> items(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    /** An object from key, value pairs; null values are left out. */
    private static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v != null) o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static Number num(JsonObject o, String key, Number def) {
        try {
            return o.has(key) && o.get(key).isJsonPrimitive() ? (Number) Double.valueOf(o.get(key).getAsString().trim()) : def;
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (!str(o, k).isEmpty()) return str(o, k);
        return "";
    }
}
