/*
 * Stand-in for the store back end (REST API v3, billing host, OAuth token endpoint and the blog feed)
 * and for the link service's lookup of the links the web admin shows as QR codes, which cannot be had
 * here. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that
 * keeps each store's data in memory and computes every answer from what was stored: tokens issued by
 * login and store creation, Bearer and store-id checks, paging with the {total,count,offset,limit,items}
 * envelope, the query filters the app sends, /deleted lists, and errors as {errorCode, errorMessage}.
 * A new store's subscription answers unpaid (free); only a test's own call (setSubscription) changes it.
 *
 * Start: java -cp <classpath> stubserver.StoreServer <port>   (see README)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * An in-memory HTTP back end. For each request, handle reads the whole body, splits the path into
 * decoded segments and the query into a map, then calls route while holding this object's lock, so
 * requests, the synchronized test hooks and now() never interleave. Resource handlers throw
 * ApiError, which becomes its status with an errorCode/errorMessage body; any other
 * RuntimeException becomes a 400 WRONG_PARAMETER. Each store keeps records in Coll collections,
 * whose put stamps create and update times from now() (a strictly increasing clock) and records
 * the change for latest-stats, while remove leaves a tombstone for the /deleted lists. List
 * answers are filtered, optionally sorted, and then cut to an offset and a limit capped at 100.
 * port() and baseUrl(), and with them the image and file URLs of uploads, need start to have run.
 */
public final class StoreServer {

    static final int MAX_LIMIT = 100;
    static final String API_DATE = "yyyy-MM-dd HH:mm:ss Z";

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final Map<Long, Store> stores = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> oauthCodes = new HashMap<>();
    private final Map<String, JsonObject> appLinks = new HashMap<>();
    private final List<JsonObject> blogPosts = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextStoreId = 1001;
    private long clock = 0; // last timestamp handed out (ms), strictly increasing
    private HttpServer http;

    // ------------------------------------------------------------------ life cycle

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StoreServer s = new StoreServer();
        s.start(port);
        System.out.println("Store stand-in server on " + s.baseUrl());
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public synchronized StoreServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    // ------------------------------------------------------------------ test hooks (plain calls, no HTTP)

    /** Sets a store's subscription: FREE (default), TRIAL, ACTIVE or SUSPENDED. */
    public synchronized void setSubscription(long storeId, String status) {
        Store s = stores.get(storeId);
        if (s == null) throw new IllegalArgumentException("no store " + storeId);
        s.subscription = status;
        s.touch("profileUpdated", now());
    }

    /** Makes the store's next product update answer 500, as a back end failing once. */
    public synchronized void failNextProductUpdate(long storeId) {
        Store s = stores.get(storeId);
        if (s == null) throw new IllegalArgumentException("no store " + storeId);
        s.failNextProductUpdate = true;
    }

    /** Issues a one-time code for the OAuth token exchange of this store. */
    public synchronized String issueOAuthCode(long storeId) {
        String code = newToken();
        oauthCodes.put(code, storeId);
        return code;
    }

    /** Issues a link on the app's link host to a new OAuth code of this store, as the web admin shows it in a QR code. */
    public synchronized String issueAppLink(long storeId, String host) {
        Store s = stores.get(storeId);
        if (s == null) throw new IllegalArgumentException("no store " + storeId);
        String link = "https://" + host + "/" + newToken().substring(7, 19);
        appLinks.put(link, obj("+clicked_branch_link", true, "code", issueOAuthCode(storeId), "storeid", storeId,
                "storeName", s.profile.getAsJsonObject("settings").get("storeName").getAsString(), "~referring_link", link));
        return link;
    }

    /** Adds a post to the blog feed. */
    public synchronized void addBlogPost(String title, String description, String link, Date pubDate) {
        JsonObject p = new JsonObject();
        p.addProperty("postId", (long) blogPosts.size() + 1);
        p.addProperty("title", title);
        p.addProperty("description", description);
        p.addProperty("link", link);
        p.addProperty("guid", link);
        p.addProperty("category", "news");
        p.addProperty("pubDate", new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US) {{
            setTimeZone(TimeZone.getTimeZone("UTC"));
        }}.format(pubDate));
        blogPosts.add(p);
    }

    // ------------------------------------------------------------------ model

    static final class ApiError extends RuntimeException {
        final int status;
        final String code;
        ApiError(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }

    static final class Deleted {
        final JsonElement id; final String orderId; final long time;
        Deleted(JsonElement id, String orderId, long time) { this.id = id; this.orderId = orderId; this.time = time; }
    }

    /** One resource collection of a store: records by id, their change times, and tombstones. */
    final class Coll {
        final String statsKey, updatedField, createdField;
        final Map<String, JsonObject> items = new LinkedHashMap<>();
        final List<Deleted> deleted = new ArrayList<>();
        final Store store;
        Coll(Store store, String statsKey, String createdField, String updatedField) {
            this.store = store; this.statsKey = statsKey; this.createdField = createdField; this.updatedField = updatedField;
        }
        JsonObject get(String id, String what) {
            JsonObject o = items.get(id);
            if (o == null) throw new ApiError(404, "NOT_FOUND", what + " " + id + " not found");
            return o;
        }
        void put(String id, JsonObject o, boolean created) {
            long t = now();
            if (created) {
                o.addProperty(createdField, fmt(t));
                o.addProperty("createTimestamp", t / 1000);
            }
            o.addProperty(updatedField, fmt(t));
            o.addProperty("updateTimestamp", t / 1000);
            o.addProperty("_updatedMs", t);
            items.put(id, o);
            if (statsKey != null) store.touch(statsKey, t);
        }
        void remove(String id, JsonElement idValue, String orderId) {
            items.remove(id);
            long t = now();
            deleted.add(new Deleted(idValue, orderId, t));
            if (statsKey != null) store.touch(statsKey, t);
        }
    }

    final class Store {
        final long id;
        final String email, password;
        String googleToken;
        String subscription = "FREE";
        long nextId = 1;
        final long created;
        final JsonObject profile = new JsonObject();
        final Map<String, String> storage = new LinkedHashMap<>();
        final Map<String, byte[]> blobs = new HashMap<>();
        final JsonArray productClasses = new JsonArray();
        final JsonArray orderStatuses = new JsonArray();
        final Map<String, Long> latest = new LinkedHashMap<>();
        final Coll products = new Coll(this, "productsUpdated", "created", "updated");
        final Coll categories = new Coll(this, "categoriesUpdated", "created", "updated");
        final Coll orders = new Coll(this, "ordersUpdated", "createDate", "updateDate");
        final Coll carts = new Coll(this, "abandonedSalesUpdated", "createDate", "updateDate");
        final Coll customers = new Coll(this, "customersUpdated", "registered", "updated");
        final Coll groups = new Coll(this, "customersUpdated", "created", "updated");
        final Coll coupons = new Coll(this, "discountCouponsUpdated", "creationDate", "updateDate");
        long nextOrderNumber = 1;
        boolean failNextProductUpdate;

        Store(long id, String email, String password, String name) {
            this.id = id; this.email = email; this.password = password;
            created = now();
            // the store's storefront, on a host that never resolves
            profile.add("generalInfo", obj("storeId", id, "storeUrl", "https://store" + id + ".example/", "starterSite", new JsonObject()));
            profile.add("account", obj("accountName", name, "accountEmail", email, "availableFeatures", new JsonArray(),
                    "registrationDate", fmt(created)));
            profile.add("settings", obj("storeName", name, "closed", false));
            profile.add("company", obj("companyName", name, "email", email));
            profile.add("formatsAndUnits", obj("currency", "USD", "currencyPrefix", "$", "currencySuffix", "",
                    "weightUnit", "POUND", "dateFormat", "MM/dd/yyyy", "timeFormat", "hh:mm:ss a", "timezone", "UTC",
                    "addressFormat", obj("plain", "%NAME%, %COMPANY_NAME%, %STREET%, %CITY%, %STATE_NAME% %POSTAL%, %COUNTRY_NAME%",
                            "multiline", "%NAME%\n%COMPANY_NAME%\n%STREET%\n%CITY%, %STATE_NAME% %POSTAL%\n%COUNTRY_NAME%")));
            profile.add("languages", obj("enabledLanguages", arr("en"), "defaultLanguage", "en"));
            profile.add("shipping", obj("shippingOrigin", new JsonObject(), "shippingOptions", new JsonArray()));
            profile.add("payment", obj("paymentOptions", new JsonArray()));
            JsonObject general = new JsonObject();
            general.addProperty("id", 0L);
            general.addProperty("name", "General");
            general.add("attributes", arr(
                    obj("id", 1L, "name", "UPC", "type", "UPC", "show", "DESCR"),
                    obj("id", 2L, "name", "Brand", "type", "BRAND", "show", "DESCR")));
            productClasses.add(general);
            // INCOMPLETE marks a checkout the customer left unfinished: the back end sets it, a merchant does not pick it
            for (String st : new String[]{"AWAITING_PAYMENT", "PAID", "CANCELLED", "REFUNDED", "PARTIALLY_REFUNDED", "INCOMPLETE"}) {
                JsonObject payment = status(st, "PAYMENT_STATUS", st.equals("AWAITING_PAYMENT"));
                if (st.equals("INCOMPLETE")) payment.addProperty("enabled", false);
                orderStatuses.add(payment);
            }
            for (String st : new String[]{"AWAITING_PROCESSING", "PROCESSING", "SHIPPED", "DELIVERED", "WILL_NOT_DELIVER", "RETURNED", "READY_FOR_PICKUP", "OUT_FOR_DELIVERY"})
                orderStatuses.add(status(st, "FULFILLMENT_STATUS", st.equals("AWAITING_PROCESSING")));
            touch("profileUpdated", created);
        }

        JsonObject status(String id, String type, boolean dflt) {
            return obj("statusId", id, "orderStatusType", type, "enabled", true, "defaultStatus", dflt,
                    "sendNotificationWhenStatusIsAssigned", false, "name", id.charAt(0) + id.substring(1).toLowerCase(Locale.ROOT).replace('_', ' '),
                    "nameTranslations", new JsonObject());
        }

        void touch(String key, long t) { latest.put(key, t); }

        long newId() { return nextId++; }

        String imageUrl(String blobId) { return baseUrl() + "images/" + id + "/" + blobId; }
    }

    // ------------------------------------------------------------------ HTTP plumbing

    static final class Req {
        String method, path;
        String[] seg;
        Map<String, String> q = new LinkedHashMap<>();
        Map<String, List<String>> headers;
        byte[] body;
        String text() { return new String(body, StandardCharsets.UTF_8); }
        String q(String k) { return q.get(k); }
    }

    static final class Res {
        final int status; final byte[] body; final String type;
        Res(int status, byte[] body, String type) { this.status = status; this.body = body; this.type = type; }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                r.q.put(k, v);
            }
            r.headers = ex.getRequestHeaders();
            r.body = readAll(ex.getRequestBody());
            String p = r.path.replaceAll("^/+|/+$", "");
            String[] raw = p.isEmpty() ? new String[0] : p.split("/");
            r.seg = new String[raw.length];
            for (int i = 0; i < raw.length; i++) r.seg[i] = dec(raw[i]);
            synchronized (this) {
                res = route(r);
            }
        } catch (ApiError e) {
            res = json(e.status, obj("errorCode", e.code, "errorMessage", e.getMessage()));
        } catch (RuntimeException e) {
            res = json(400, obj("errorCode", "WRONG_PARAMETER", "errorMessage", String.valueOf(e)));
        }
        ex.getResponseHeaders().set("Content-Type", res.type);
        ex.sendResponseHeaders(res.status, res.body.length == 0 ? -1 : res.body.length);
        if (res.body.length > 0) try (OutputStream os = ex.getResponseBody()) { os.write(res.body); }
        ex.close();
    }

    private Res json(int status, JsonElement e) {
        return new Res(status, gson.toJson(e).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private Res ok(JsonElement e) { return json(200, e); }

    private String header(Req r, String suffix) {
        for (Map.Entry<String, List<String>> h : r.headers.entrySet())
            if (h.getKey().toLowerCase(Locale.ROOT).endsWith(suffix.toLowerCase(Locale.ROOT)) && !h.getValue().isEmpty())
                return h.getValue().get(0);
        return null;
    }

    private JsonObject bodyObject(Req r) {
        JsonElement e = bodyJson(r);
        if (!e.isJsonObject()) throw new ApiError(400, "WRONG_PARAMETER", "a JSON object body is expected");
        return e.getAsJsonObject();
    }

    private JsonElement bodyJson(Req r) {
        try {
            JsonElement e = JsonParser.parseString(r.text());
            return e == null ? JsonNull.INSTANCE : e;
        } catch (RuntimeException e) {
            throw new ApiError(400, "WRONG_PARAMETER", "malformed JSON body");
        }
    }

    // ------------------------------------------------------------------ routing

    private Res route(Req r) {
        String[] s = r.seg;
        String m = r.method;
        if (s.length >= 3 && s[0].equals("images") && m.equals("GET")) {
            Store st = stores.get(Long.parseLong(s[1]));
            byte[] b = st == null ? null : st.blobs.get(s[2]);
            if (b == null) throw new ApiError(404, "NOT_FOUND", "image not found");
            return new Res(200, b, "application/octet-stream");
        }
        if (s.length == 2 && s[0].equals("feed") && s[1].equals("mobile-rss") && m.equals("GET")) return blog(r);
        if (s.length == 3 && s[0].equals("api") && s[1].equals("oauth") && s[2].equals("token") && m.equals("POST")) return oauthToken(r);
        if (s.length == 2 && s[0].equals("v1") && s[1].equals("url") && m.equals("GET")) return appLink(r);
        if (s.length == 2 && (s[0].equals("storeInfo") || s[0].equals("acknowledge")) && m.equals("POST")) return billing(r, s[0], s[1]);
        if (s.length < 3 || !s[0].equals("api") || !s[1].equals("v3"))
            throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
        if (s.length == 3 && s[2].equals("login") && m.equals("POST")) return login(r);
        if (s.length == 3 && s[2].equals("stores") && m.equals("POST")) return createStore(r);
        Store st = authorize(r, s[2]);
        String[] t = java.util.Arrays.copyOfRange(s, 3, s.length);
        if (t.length == 0) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        if (!t[0].equals("application") && st.subscription.equals("SUSPENDED"))
            throw new ApiError(402, "STORE_IS_SUSPENDED", "The store is suspended");
        // the app's access needs a paid plan or a trial: a free store gets "upgrade required" (billing stays
        // open, and so do the latest-stats dates, whose 402 the app takes for a lapsed plan and restarts on,
        // and the profile's update, which a new store's setup answers are sent as)
        if (st.subscription.equals("FREE") && !t[0].equals("latest-stats") && !(t.length == 1 && t[0].equals("profile") && m.equals("PUT")))
            throw new ApiError(402, "UPGRADE_REQUIRED", "The store's plan does not include this access");
        switch (t[0]) {
            case "application": return application(st);
            case "profile": return profile(r, st, t);
            case "storage": return storage(r, st, t);
            case "classes": return classes(r, st, t);
            case "products": return products(r, st, t);
            case "categories": return categories(r, st, t);
            case "orders": return orders(r, st, t);
            case "order": if (t.length == 2 && t[1].equals("calculate") && m.equals("POST")) return ok(calculate(bodyObject(r))); break;
            case "carts": return carts(r, st, t);
            case "customers": return customers(r, st, t);
            case "customer_groups": return customerGroups(r, st, t);
            case "discount_coupons": return coupons(r, st, t);
            case "latest-stats": if (m.equals("GET")) return latestStats(st); break;
            case "stats": if (m.equals("GET") && t.length == 2) return stats(r, st); break;
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    /** Bearer token check (none: 401, one not issued: 403), then the path's store id must be the token's store. */
    private Store authorize(Req r, String storeIdText) {
        String auth = header(r, "Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw new ApiError(401, "WRONG_PARAMETER", "Authorization header with a Bearer token is required");
        Long tokenStore = tokens.get(auth.substring(7).trim());
        if (tokenStore == null) throw new ApiError(403, "WRONG_PARAMETER", "Invalid access token");
        long sid;
        try { sid = Long.parseLong(storeIdText); } catch (NumberFormatException e) { throw new ApiError(404, "NOT_FOUND", "Store " + storeIdText + " not found"); }
        if (!stores.containsKey(sid)) throw new ApiError(404, "NOT_FOUND", "Store " + sid + " not found");
        if (tokenStore != sid) throw new ApiError(403, "WRONG_PARAMETER", "The token does not grant access to store " + sid);
        return stores.get(sid);
    }

    private JsonObject credentials(Store st, boolean withToken) {
        JsonObject o = new JsonObject();
        o.addProperty("id", st.id);
        if (withToken) {
            String token = newToken();
            tokens.put(token, st.id);
            o.addProperty("token", token);
        }
        o.addProperty("role", "STORE_OWNER");
        return o;
    }

    // The app's client id and secret key headers (hidden values, which the stand-in cannot know) are taken as sent.
    private Res login(Req r) {
        JsonObject merchant = optObj(bodyObject(r), "merchant");
        String email = str(merchant, "email"), password = str(merchant, "password");
        // a Google login is the token it was sent (the stand-in cannot ask Google whose it is)
        String google = str(optObj(merchant, "googleLogin"), "googleToken");
        if (google != null) {
            for (Store st : stores.values()) if (google.equals(st.googleToken)) return ok(credentials(st, true));
            throw new ApiError(404, "GOOGLE_ACCOUNT_NOT_FOUND", "No store for this Google login");
        }
        if (email == null || email.isEmpty()) throw new ApiError(400, "WRONG_PARAMETER", "merchant.email is required");
        for (Store st : stores.values())
            if (st.email.equalsIgnoreCase(email)) {
                if (!st.password.equals(password)) throw new ApiError(400, "WRONG_PARAMETER", "Wrong email or password");
                return ok(credentials(st, true));
            }
        throw new ApiError(400, "PROFILE_NOT_FOUND", "No store for " + email);
    }

    private Res createStore(Req r) {
        JsonObject merchant = optObj(bodyObject(r), "merchant");
        String email = str(merchant, "email"), password = str(merchant, "password"), name = str(merchant, "name");
        String google = str(optObj(merchant, "googleLogin"), "googleToken");
        if (google != null) {
            Store st = new Store(nextStoreId++, "", "", name == null ? "My store" : name);
            st.googleToken = google;
            stores.put(st.id, st);
            return ok(credentials(st, "true".equals(r.q("returnApiToken"))));
        }
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_REGISTER_EMAIL", "A valid merchant.email is required");
        if (password == null || password.length() < 6) throw new ApiError(400, "INVALID_REGISTER_PASSWORD", "The password must have at least 6 characters");
        for (Store st : stores.values())
            if (st.email.equalsIgnoreCase(email)) throw new ApiError(409, "EMAIL_ALREADY_EXISTS", "An account with this email exists");
        Store st = new Store(nextStoreId++, email, password, name == null ? email.substring(0, email.indexOf('@')) : name);
        stores.put(st.id, st);
        return ok(credentials(st, "true".equals(r.q("returnApiToken"))));
    }

    /** The link service's lookup of a link this server issued; the key is taken as sent (the real one is not known here). */
    private Res appLink(Req r) {
        JsonObject data = appLinks.get(String.valueOf(r.q("url")));
        if (data == null) throw new ApiError(404, "NOT_FOUND", "No link " + r.q("url"));
        return ok(obj("url", r.q("url"), "data", data.deepCopy()));
    }

    private Res oauthToken(Req r) {
        Map<String, String> form = new HashMap<>();
        for (String kv : r.text().split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) form.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
        Long sid = oauthCodes.remove(form.getOrDefault("code", ""));
        if (sid == null || !"authorization_code".equals(form.get("grant_type")) || !String.valueOf(sid).equals(form.get("store_id")))
            throw new ApiError(400, "WRONG_PARAMETER", "invalid_grant");
        Store st = stores.get(sid);
        String token = newToken();
        tokens.put(token, sid);
        return ok(obj("store_id", sid, "access_token", token, "token_type", "Bearer", "scope", "read_store_profile update_store_profile",
                "admin_sso", obj("role", "STORE_OWNER"), "email", st.email));
    }

    private Res billing(Req r, String what, String storeIdText) {
        Store st = authorize(r, storeIdText);
        if (what.equals("acknowledge")) {
            JsonObject b = bodyObject(r);
            if (str(b, "purchaseToken") == null) return json(400, obj("errorType", "WRONG_PURCHASE_TOKEN"));
            // A purchase is acknowledged, but the plan stays as it was: nothing is paid here.
            return ok(obj("acknowledged", true));
        }
        boolean paid = st.subscription.equals("ACTIVE");
        return ok(obj("googleSubscriptionsAvailable", true, "internalBilling", true,
                "plans", obj("availablePlans", new JsonArray(), "currentPlanId", paid ? "BUSINESS" : "FREE")));
    }

    // ------------------------------------------------------------------ store-level resources

    private Res application(Store st) {
        JsonObject sub = new JsonObject();
        sub.addProperty("status", st.subscription);
        sub.addProperty("startDate", fmt(st.created));
        if (st.subscription.equals("FREE")) sub.add("expirationDate", JsonNull.INSTANCE);
        else sub.addProperty("expirationDate", fmt(st.created + 365L * 24 * 3600 * 1000));
        return ok(obj("subscription", sub, "subscriptionStatus", st.subscription));
    }

    /** Features of Venture, then Business; a paid store is on Business (as storeInfo answers), a free one has none. */
    static final String[] VENTURE_FEATURES = {"DISCOUNT_COUPONS", "INVENTORY_TRACKING", "CUSTOM_DOMAIN", "EGOODS", "SEO_FIELDS",
            "PRODUCT_SUBTITLES_FEATURE", "PRODUCT_RIBBONS_FEATURE", "INSTAGRAM_SHOPPING", "FACEBOOK_STORE", "FB_SYNC_PRODUCTS",
            "ECWID_LIVE_CHAT"};
    static final String[] BUSINESS_FEATURES = {"AUTO_ABANDONED_SALES_RECOVERY", "ORDER_EDITOR", "PRIVATE_ADMIN_NOTES",
            "PRODUCT_DIMENSIONS", "RECURRING_SUBSCRIPTION_FEATURE", "CUSTOMER_GROUPS", "SHIPMENT_TRACKING"};

    private static JsonArray planFeatures(Store st) {
        JsonArray a = new JsonArray();
        if (st.subscription.equals("ACTIVE")) for (String[] plan : new String[][]{VENTURE_FEATURES, BUSINESS_FEATURES}) for (String f : plan) a.add(f);
        // a paid store has the mobile app's access, which a white-label build checks ("MOBILE")
        if (st.subscription.equals("ACTIVE")) a.add("MOBILE");
        return a;
    }

    private Res profile(Req r, Store st, String[] t) {
        String m = r.method;
        if (t.length == 1 && m.equals("GET")) {
            JsonObject p = st.profile.deepCopy();
            p.getAsJsonObject("account").add("availableFeatures", planFeatures(st));
            if (!"true".equals(r.q("showExtendedInfo"))) p.remove("account");
            else p.getAsJsonObject("account").addProperty("googlePlaySubscriptionsAvailable", true);
            // billing as the storeInfo route answers it; the owner's control panel has the billing page
            p.add("accountBilling", obj("internalBilling", true, "controlPanelPages", arr("Billing"),
                    "pricingPlanId", st.subscription.equals("ACTIVE") ? "BUSINESS" : "FREE"));
            return ok(p);
        }
        if (t.length == 1 && m.equals("PUT")) {
            // each section keeps the fields the request leaves out
            JsonObject b = bodyObject(r);
            for (String k : b.keySet()) if (b.get(k).isJsonObject() && st.profile.has(k)) merge(st.profile.getAsJsonObject(k), b.getAsJsonObject(k)); else st.profile.add(k, b.get(k));
            st.touch("profileUpdated", now());
            return ok(obj("updateCount", 1, "success", true));
        }
        if (t.length == 2 && t[1].equals("loggedin") && m.equals("POST")) {
            st.profile.getAsJsonObject("account").addProperty("lastLoggedIn", fmt(now()));
            return ok(obj("updateCount", 1));
        }
        if (t.length == 2 && t[1].equals("order_statuses") && m.equals("GET")) return ok(obj("items", st.orderStatuses.deepCopy()));
        JsonArray options = st.profile.getAsJsonObject("shipping").getAsJsonArray("shippingOptions");
        if (t.length == 2 && t[1].equals("shippingOptions") && m.equals("POST")) {
            JsonObject o = bodyObject(r);
            String id = String.valueOf(st.newId());
            o.addProperty("id", id);
            options.add(o);
            st.touch("profileUpdated", now());
            return ok(obj("id", id));
        }
        if (t.length == 3 && t[1].equals("shippingOptions") && m.equals("PUT")) {
            for (JsonElement e : options)
                if (t[2].equals(str(e.getAsJsonObject(), "id"))) {
                    merge(e.getAsJsonObject(), bodyObject(r));
                    st.touch("profileUpdated", now());
                    return ok(obj("updateCount", 1));
                }
            throw new ApiError(404, "NOT_FOUND", "shipping option " + t[2] + " not found");
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    private Res storage(Req r, Store st, String[] t) {
        if (t.length != 2) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        String key = t[1];
        if (r.method.equals("GET")) {
            // An unset key is answered with no value: the app reads a missing value as unset
            // (false, no setup params), while any 404 would make it reset the session.
            String v = st.storage.get(key);
            return ok(v == null ? obj("key", key) : obj("key", key, "value", v));
        }
        if (r.method.equals("POST") || r.method.equals("PUT")) {
            JsonElement v = bodyJson(r);
            st.storage.put(key, v.isJsonPrimitive() ? v.getAsString() : gson.toJson(v));
            return ok(obj("updateCount", 1));
        }
        if (r.method.equals("DELETE")) return ok(obj("deleteCount", st.storage.remove(key) == null ? 0 : 1));
        throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
    }

    private Res classes(Req r, Store st, String[] t) {
        if (t.length == 1 && r.method.equals("GET")) return ok(st.productClasses.deepCopy());
        if (t.length == 1 && r.method.equals("POST")) {
            JsonObject o = bodyObject(r);
            long id = st.newId();
            o.addProperty("id", id);
            st.productClasses.add(o);
            return ok(obj("id", id));
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
    }

    // ------------------------------------------------------------------ products

    private Res products(Req r, Store st, String[] t) {
        Coll c = st.products;
        String m = r.method;
        if (t.length == 1 && m.equals("GET")) {
            String kw = r.q("keyword");
            Predicate<JsonObject> f = updatedFilter(r).and(o -> kw == null || matches(kw, str(o, "name"), str(o, "sku"), str(o, "description")));
            if (r.q("enabled") != null) f = f.and(o -> Boolean.parseBoolean(r.q("enabled")) == bool(o, "enabled", true));
            if (r.q("category") != null) f = f.and(o -> containsNumber(o.get("categoryIds"), Long.parseLong(r.q("category"))));
            return ok(page(r, sorted(r.q("sortBy"), c, f), this::view));
        }
        if (t.length == 1 && m.equals("POST")) {
            JsonObject o = bodyObject(r);
            long id = st.newId();
            o.addProperty("id", id);
            if (!o.has("enabled")) o.addProperty("enabled", true);
            if (!o.has("unlimited")) o.addProperty("unlimited", !o.has("quantity"));
            if (!o.has("combinations")) o.add("combinations", new JsonArray());
            if (!o.has("files")) o.add("files", new JsonArray());
            if (!o.has("media")) o.add("media", obj("images", new JsonArray()));
            // the product's page on the store's storefront, as the back end links it
            o.addProperty("url", st.profile.getAsJsonObject("generalInfo").get("storeUrl").getAsString() + "products/p" + id);
            c.put(String.valueOf(id), o, true);
            st.touch("categoriesUpdated", now());
            return ok(obj("id", id));
        }
        if (t.length == 2 && t[1].equals("deleted") && m.equals("GET")) return ok(deletedPage(r, c, false));
        if (t.length < 2) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        String pid = t[1];
        JsonObject p = c.get(pid, "Product");
        if (t.length == 2) {
            switch (m) {
                case "GET": return ok(view(p));
                case "PUT": {
                    if (st.failNextProductUpdate) {
                        st.failNextProductUpdate = false;
                        throw new ApiError(500, "INTERNAL_SERVER_ERROR", "the product could not be saved");
                    }
                    JsonObject b = bodyObject(r);
                    b.remove("id");
                    merge(p, b);
                    if (b.has("quantity") && !b.has("unlimited")) p.addProperty("unlimited", false);
                    c.put(pid, p, false);
                    if (b.has("categoryIds")) st.touch("categoriesUpdated", now());
                    return ok(obj("updateCount", 1));
                }
                case "DELETE":
                    c.remove(pid, new JsonPrimitive(Long.parseLong(pid)), null);
                    st.touch("categoriesUpdated", now());
                    return ok(obj("deleteCount", 1));
            }
        }
        if (t.length == 3 && t[2].equals("inventory") && m.equals("PUT")) {
            JsonObject b = bodyObject(r);
            if (!b.has("quantityDelta")) throw new ApiError(400, "WRONG_PARAMETER", "quantityDelta is required");
            if (!bool(p, "unlimited", false)) {
                long q = (p.has("quantity") && !p.get("quantity").isJsonNull() ? p.get("quantity").getAsLong() : 0) + b.get("quantityDelta").getAsLong();
                p.addProperty("quantity", q);
            }
            c.put(pid, p, false);
            return ok(obj("updateCount", 1));
        }
        if (t.length == 3 && t[2].equals("image")) {
            if (m.equals("POST")) {
                String url = storeUpload(r, st);
                setImage(p, url);
                JsonArray imgs = media(p);
                for (int i = imgs.size() - 1; i >= 0; i--) if (bool(imgs.get(i).getAsJsonObject(), "isMain", false)) imgs.remove(i);
                String imageId = String.valueOf(st.newId());
                imgs.add(imageObj(imageId, url, true));
                c.put(pid, p, false);
                return ok(obj("id", Long.parseLong(imageId)));
            }
            if (m.equals("DELETE")) {
                int n = p.has("imageUrl") ? 1 : 0;
                for (String k : new String[]{"imageUrl", "thumbnailUrl", "hdThumbnailUrl", "originalImageUrl", "smallThumbnailUrl"}) p.remove(k);
                JsonArray imgs = media(p);
                for (int i = imgs.size() - 1; i >= 0; i--) if (bool(imgs.get(i).getAsJsonObject(), "isMain", false)) imgs.remove(i);
                c.put(pid, p, false);
                return ok(obj("deleteCount", n));
            }
        }
        if (t.length == 3 && t[2].equals("gallery") && m.equals("POST")) {
            String url = storeUpload(r, st);
            long imageId = st.newId();
            media(p).add(imageObj(String.valueOf(imageId), url, false));
            JsonArray gallery = p.has("galleryImages") ? p.getAsJsonArray("galleryImages") : new JsonArray();
            gallery.add(obj("id", imageId, "url", url, "thumbnail", url, "imageUrl", url));
            p.add("galleryImages", gallery);
            c.put(pid, p, false);
            return ok(obj("id", imageId));
        }
        if (t.length == 4 && t[2].equals("gallery") && m.equals("DELETE")) {
            int n = removeById(media(p), t[3]);
            if (p.has("galleryImages")) removeById(p.getAsJsonArray("galleryImages"), t[3]);
            if (n == 0) throw new ApiError(404, "NOT_FOUND", "Image " + t[3] + " not found");
            c.put(pid, p, false);
            return ok(obj("deleteCount", n));
        }
        if (t.length == 3 && t[2].equals("files") && m.equals("POST")) {
            String name = r.q("fileName");
            if (name == null || name.isEmpty()) throw new ApiError(400, "WRONG_PARAMETER", "fileName is required");
            long fid = st.newId();
            st.blobs.put("f" + fid, r.body);
            p.getAsJsonArray("files").add(obj("id", fid, "name", name, "description", r.q("description") == null ? "" : r.q("description"),
                    "size", (long) r.body.length, "adminUrl", st.imageUrl("f" + fid)));
            c.put(pid, p, false);
            return ok(obj("id", fid));
        }
        if (t.length == 4 && t[2].equals("files")) {
            JsonObject f = findById(p.getAsJsonArray("files"), t[3], "File");
            if (m.equals("PUT")) {
                JsonObject b = bodyObject(r);
                b.remove("id");
                merge(f, b);
                c.put(pid, p, false);
                return ok(obj("updateCount", 1));
            }
            if (m.equals("DELETE")) {
                removeById(p.getAsJsonArray("files"), t[3]);
                st.blobs.remove("f" + t[3]);
                c.put(pid, p, false);
                return ok(obj("deleteCount", 1));
            }
        }
        if (t.length >= 3 && t[2].equals("combinations")) return combinations(r, st, p, pid, t);
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    private Res combinations(Req r, Store st, JsonObject p, String pid, String[] t) {
        Coll c = st.products;
        JsonArray combos = p.getAsJsonArray("combinations");
        String m = r.method;
        if (t.length == 3 && m.equals("GET")) return ok(combos.deepCopy());
        if (t.length == 3 && m.equals("POST")) {
            JsonObject b = bodyObject(r);
            long id = st.newId();
            b.addProperty("id", id);
            b.addProperty("combinationNumber", (long) combos.size() + 1);
            if (!b.has("unlimited")) b.addProperty("unlimited", !b.has("quantity"));
            combos.add(b);
            c.put(pid, p, false);
            return ok(obj("id", id));
        }
        if (t.length < 4) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        JsonObject v = findById(combos, t[3], "Combination");
        if (t.length == 4) {
            if (m.equals("GET")) return ok(v.deepCopy());
            if (m.equals("PUT")) {
                JsonObject b = bodyObject(r);
                b.remove("id");
                merge(v, b);
                c.put(pid, p, false);
                return ok(obj("updateCount", 1));
            }
            if (m.equals("DELETE")) {
                removeById(combos, t[3]);
                c.put(pid, p, false);
                return ok(obj("deleteCount", 1));
            }
        }
        if (t.length == 5 && t[4].equals("image")) {
            if (m.equals("POST")) {
                String url = storeUpload(r, st);
                setImage(v, url);
                c.put(pid, p, false);
                return ok(obj("id", st.newId()));
            }
            if (m.equals("DELETE")) {
                int n = v.has("imageUrl") ? 1 : 0;
                for (String k : new String[]{"imageUrl", "thumbnailUrl", "hdThumbnailUrl", "originalImageUrl", "smallThumbnailUrl"}) v.remove(k);
                c.put(pid, p, false);
                return ok(obj("deleteCount", n));
            }
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    /** The product as answered: stock state follows quantity/unlimited. */
    private JsonObject view(JsonObject p) {
        JsonObject o = clean(p);
        if (o.has("combinations") || o.has("quantity") || o.has("unlimited")) {
            boolean unlimited = bool(o, "unlimited", false);
            long q = o.has("quantity") && !o.get("quantity").isJsonNull() ? o.get("quantity").getAsLong() : 0;
            o.addProperty("inStock", unlimited || q > 0);
        }
        return o;
    }

    private String storeUpload(Req r, Store st) {
        String external = r.q("externalUrl");
        if (external != null && !external.isEmpty()) return external;
        if (r.body.length == 0) throw new ApiError(400, "WRONG_PARAMETER", "image bytes or externalUrl are required");
        String blobId = "i" + st.newId();
        st.blobs.put(blobId, r.body);
        return st.imageUrl(blobId);
    }

    private static void setImage(JsonObject o, String url) {
        for (String k : new String[]{"imageUrl", "thumbnailUrl", "hdThumbnailUrl", "originalImageUrl", "smallThumbnailUrl"}) o.addProperty(k, url);
    }

    private static JsonArray media(JsonObject p) {
        if (!p.has("media") || !p.get("media").isJsonObject()) p.add("media", obj("images", new JsonArray()));
        JsonObject md = p.getAsJsonObject("media");
        if (!md.has("images") || !md.get("images").isJsonArray()) md.add("images", new JsonArray());
        return md.getAsJsonArray("images");
    }

    private static JsonObject imageObj(String id, String url, boolean main) {
        return obj("id", id, "type", "IMAGE", "isMain", main, "image160pxUrl", url, "image400pxUrl", url,
                "image800pxUrl", url, "image1500pxUrl", url, "imageOriginalUrl", url);
    }

    // ------------------------------------------------------------------ categories

    private Res categories(Req r, Store st, String[] t) {
        Coll c = st.categories;
        String m = r.method;
        boolean withProducts = "true".equals(r.q("productIds"));
        if (t.length == 1 && m.equals("GET")) {
            boolean hidden = "true".equals(r.q("hidden_categories"));
            Predicate<JsonObject> f = o -> hidden || bool(o, "enabled", true);
            if (r.q("parent") != null) f = f.and(o -> String.valueOf(num(o, "parentId", 0)).equals(r.q("parent")));
            return ok(page(r, sorted(null, c, f), o -> categoryView(st, o, withProducts)));
        }
        if (t.length == 1 && m.equals("POST")) {
            JsonObject b = bodyObject(r);
            if (str(b, "name") == null || str(b, "name").trim().isEmpty()) throw new ApiError(400, "WRONG_PARAMETER", "name is required");
            long parent = num(b, "parentId", 0);
            if (parent != 0) c.get(String.valueOf(parent), "Parent category");
            long id = st.newId();
            b.addProperty("id", id);
            if (!b.has("enabled")) b.addProperty("enabled", true);
            JsonElement pids = b.remove("productIds");
            c.put(String.valueOf(id), b, true);
            if (pids != null && pids.isJsonArray()) assignProducts(st, id, pids.getAsJsonArray());
            return ok(obj("id", id));
        }
        if (t.length < 2) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        String cid = t[1];
        JsonObject cat = c.get(cid, "Category");
        if (t.length == 2) {
            switch (m) {
                case "GET": return ok(categoryView(st, cat, withProducts));
                case "PUT": {
                    JsonObject b = bodyObject(r);
                    b.remove("id");
                    JsonElement pids = b.remove("productIds");
                    if (b.has("parentId") && num(b, "parentId", 0) == Long.parseLong(cid)) throw new ApiError(400, "WRONG_PARAMETER", "a category cannot be its own parent");
                    merge(cat, b);
                    c.put(cid, cat, false);
                    if (pids != null && pids.isJsonArray()) assignProducts(st, Long.parseLong(cid), pids.getAsJsonArray());
                    return ok(obj("updateCount", 1));
                }
                case "DELETE": {
                    int n = deleteCategory(st, Long.parseLong(cid));
                    return ok(obj("deleteCount", n));
                }
            }
        }
        if (t.length == 3 && t[2].equals("image")) {
            if (m.equals("POST")) {
                setImage(cat, storeUpload(r, st));
                c.put(cid, cat, false);
                return ok(obj("id", st.newId()));
            }
            if (m.equals("DELETE")) {
                int n = cat.has("imageUrl") ? 1 : 0;
                for (String k : new String[]{"imageUrl", "thumbnailUrl", "hdThumbnailUrl", "originalImageUrl", "smallThumbnailUrl"}) cat.remove(k);
                c.put(cid, cat, false);
                return ok(obj("deleteCount", n));
            }
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    /** Category with its product counts (and ids when asked), read from the products' categoryIds. */
    private JsonObject categoryView(Store st, JsonObject cat, boolean withProducts) {
        JsonObject o = clean(cat);
        long id = cat.get("id").getAsLong();
        JsonArray ids = new JsonArray();
        long enabled = 0;
        for (JsonObject p : st.products.items.values())
            if (containsNumber(p.get("categoryIds"), id)) {
                ids.add(p.get("id").getAsLong());
                if (bool(p, "enabled", true)) enabled++;
            }
        o.addProperty("productCount", (long) ids.size());
        o.addProperty("enabledProductCount", enabled);
        if (withProducts) o.add("productIds", ids);
        return o;
    }

    private void assignProducts(Store st, long categoryId, JsonArray productIds) {
        java.util.Set<Long> wanted = new java.util.HashSet<>();
        for (JsonElement e : productIds) wanted.add(e.getAsLong());
        for (Map.Entry<String, JsonObject> en : new ArrayList<>(st.products.items.entrySet())) {
            JsonObject p = en.getValue();
            boolean has = containsNumber(p.get("categoryIds"), categoryId), want = wanted.contains(p.get("id").getAsLong());
            if (has == want) continue;
            JsonArray cats = p.has("categoryIds") && p.get("categoryIds").isJsonArray() ? p.getAsJsonArray("categoryIds") : new JsonArray();
            if (want) cats.add(categoryId);
            else for (int i = cats.size() - 1; i >= 0; i--) if (cats.get(i).getAsLong() == categoryId) cats.remove(i);
            p.add("categoryIds", cats);
            st.products.put(en.getKey(), p, false);
        }
    }

    /** Deletes a category with its subcategories; products lose the link. */
    private int deleteCategory(Store st, long id) {
        int n = 0;
        for (JsonObject child : new ArrayList<>(st.categories.items.values()))
            if (num(child, "parentId", 0) == id) n += deleteCategory(st, child.get("id").getAsLong());
        assignProducts(st, id, new JsonArray());
        st.categories.remove(String.valueOf(id), new JsonPrimitive(id), null);
        return n + 1;
    }

    // ------------------------------------------------------------------ orders, carts, calculation

    private Res orders(Req r, Store st, String[] t) {
        Coll c = st.orders;
        String m = r.method;
        if (t.length == 1 && m.equals("GET")) {
            String kw = r.q("keywords") != null ? r.q("keywords") : r.q("keyword");
            Predicate<JsonObject> f = updatedFilter(r).and(o -> kw == null || matches(kw, str(o, "id"), String.valueOf(num(o, "orderNumber", 0)),
                    str(o, "email"), personName(o, "billingPerson"), personName(o, "shippingPerson"), itemNames(o)));
            if (r.q("paymentStatus") != null) f = f.and(o -> r.q("paymentStatus").equalsIgnoreCase(String.valueOf(str(o, "paymentStatus"))));
            if (r.q("fulfillmentStatus") != null) f = f.and(o -> r.q("fulfillmentStatus").equalsIgnoreCase(String.valueOf(str(o, "fulfillmentStatus"))));
            return ok(page(r, sorted(null, c, f), StoreServer::clean));
        }
        if (t.length == 1 && m.equals("POST")) {
            JsonObject o = calculate(bodyObject(r));
            return ok(createOrder(st, o));
        }
        if (t.length == 2 && t[1].equals("deleted") && m.equals("GET")) return ok(deletedPage(r, c, true));
        if (t.length < 2) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        String oid = t[1];
        JsonObject o = c.get(oid, "Order");
        if (t.length == 2) {
            switch (m) {
                case "GET": return ok(clean(o));
                case "PUT": {
                    JsonObject b = bodyObject(r);
                    b.remove("id");
                    b.remove("orderNumber");
                    merge(o, b);
                    if (b.has("items") || b.has("shippingOption") || b.has("discount")) calculate(o);
                    c.put(oid, o, false);
                    return ok(obj("updateCount", 1));
                }
                case "DELETE":
                    c.remove(oid, new JsonPrimitive(num(o, "orderNumber", 0)), oid);
                    return ok(obj("deleteCount", 1));
            }
        }
        if (t.length == 3 && t[2].equals("invoice") && m.equals("GET")) return ok(obj("invoice", invoice(st, o)));
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    private JsonObject createOrder(Store st, JsonObject o) {
        long number = st.nextOrderNumber++;
        String id = Long.toString(36L * 36 * 36 * 36 + number * 7919, 36).toUpperCase(Locale.ROOT);
        o.addProperty("id", id);
        o.addProperty("orderNumber", number);
        o.addProperty("vendorOrderNumber", String.valueOf(number));
        if (!o.has("paymentStatus")) o.addProperty("paymentStatus", "AWAITING_PAYMENT");
        if (!o.has("fulfillmentStatus")) o.addProperty("fulfillmentStatus", "AWAITING_PROCESSING");
        st.orders.put(id, o, true);
        return obj("id", number, "orderId", id, "orderNumber", number, "vendorOrderNumber", String.valueOf(number));
    }

    /** Totals of an order from its items, shipping, discount and surcharges. */
    private JsonObject calculate(JsonObject o) {
        double subtotal = 0, tax = 0;
        if (o.has("items") && o.get("items").isJsonArray())
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                double line = dbl(it, "price", 0) * (it.has("quantity") ? it.get("quantity").getAsLong() : 1);
                subtotal += line;
                if (it.has("taxes") && it.get("taxes").isJsonArray())
                    for (JsonElement tx : it.getAsJsonArray("taxes")) {
                        JsonObject tj = tx.getAsJsonObject();
                        double tv = line * dbl(tj, "value", 0) / 100.0;
                        tj.addProperty("total", round(tv));
                        tax += tv;
                    }
            }
        double shipping = o.has("shippingOption") && o.get("shippingOption").isJsonObject() ? dbl(o.getAsJsonObject("shippingOption"), "shippingRate", 0) : 0;
        double surcharges = 0;
        if (o.has("customSurcharges") && o.get("customSurcharges").isJsonArray())
            for (JsonElement e : o.getAsJsonArray("customSurcharges")) surcharges += dbl(e.getAsJsonObject(), "total", 0);
        double discount = dbl(o, "discount", 0);
        o.addProperty("subtotal", round(subtotal));
        o.addProperty("tax", round(tax));
        o.addProperty("total", round(Math.max(0, subtotal + tax + shipping + surcharges - discount)));
        o.addProperty("totalWithoutTax", round(Math.max(0, subtotal + shipping + surcharges - discount)));
        return o;
    }

    private String invoice(Store st, JsonObject o) {
        StringBuilder sb = new StringBuilder("<html><body><h1>Invoice ").append(esc(str(o, "id"))).append("</h1>");
        sb.append("<p>").append(esc(str(st.profile.getAsJsonObject("settings"), "storeName"))).append("</p><table>");
        if (o.has("items") && o.get("items").isJsonArray())
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                sb.append("<tr><td>").append(esc(str(it, "name"))).append("</td><td>").append(it.has("quantity") ? it.get("quantity").getAsLong() : 1)
                        .append("</td><td>").append(String.format(Locale.US, "%.2f", dbl(it, "price", 0))).append("</td></tr>");
            }
        sb.append("</table><p>Total: ").append(String.format(Locale.US, "%.2f", dbl(o, "total", 0))).append("</p></body></html>");
        return sb.toString();
    }

    private Res carts(Req r, Store st, String[] t) {
        Coll c = st.carts;
        String m = r.method;
        if (t.length == 1 && m.equals("GET")) {
            boolean showHidden = "true".equals(r.q("showHidden"));
            Predicate<JsonObject> f = updatedFilter(r).and(o -> showHidden || !bool(o, "hidden", false));
            return ok(page(r, sorted(null, c, f), StoreServer::clean));
        }
        if (t.length == 1 && m.equals("POST")) { // a storefront checkout left unfinished
            JsonObject o = calculate(bodyObject(r));
            String id = java.util.UUID.randomUUID().toString();
            o.addProperty("cartId", id);
            if (!o.has("hidden")) o.addProperty("hidden", false);
            c.put(id, o, true);
            return ok(obj("id", id));
        }
        if (t.length < 2) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        String cid = t[1];
        JsonObject cart = c.get(cid, "Cart");
        if (t.length == 2 && m.equals("GET")) return ok(clean(cart));
        if (t.length == 2 && m.equals("PUT")) {
            JsonObject b = bodyObject(r);
            b.remove("cartId");
            merge(cart, b);
            c.put(cid, cart, false);
            return ok(obj("updateCount", 1));
        }
        if (t.length == 3 && t[2].equals("place") && m.equals("POST")) {
            if (cart.has("recoveredOrderId") && !cart.get("recoveredOrderId").isJsonNull())
                throw new ApiError(409, "WRONG_PARAMETER", "Cart " + cid + " is already placed");
            JsonObject order = clean(cart);
            order.remove("cartId");
            order.remove("hidden");
            JsonObject status = createOrder(st, calculate(order));
            cart.addProperty("recoveredOrderId", status.get("orderNumber").getAsLong());
            cart.addProperty("recoveredPublicUid", status.get("id").getAsString());
            c.put(cid, cart, false);
            return ok(status);
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    // ------------------------------------------------------------------ customers, groups, coupons

    private Res customers(Req r, Store st, String[] t) {
        Coll c = st.customers;
        String m = r.method;
        if (t.length == 1 && m.equals("GET")) {
            String kw = r.q("keyword");
            Predicate<JsonObject> f = updatedFilter(r).and(o -> kw == null || matches(kw, str(o, "email"), str(o, "name"), personName(o, "billingPerson")));
            if (r.q("email") != null) f = f.and(o -> r.q("email").equalsIgnoreCase(String.valueOf(str(o, "email"))));
            return ok(page(r, sorted(r.q("sortBy"), c, f), StoreServer::clean));
        }
        if (t.length == 1 && m.equals("POST")) {
            JsonObject b = bodyObject(r);
            String email = str(b, "email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "INVALID_EMAIL", "A valid email is required");
            for (JsonObject o : c.items.values())
                if (email.equalsIgnoreCase(str(o, "email"))) throw new ApiError(409, "EMAIL_ALREADY_USED", "A customer with this email exists");
            long id = st.newId();
            b.addProperty("id", id);
            b.remove("password");
            if (!b.has("name") && b.has("billingPerson") && b.get("billingPerson").isJsonObject()) b.addProperty("name", str(b.getAsJsonObject("billingPerson"), "name"));
            groupName(st, b);
            c.put(String.valueOf(id), b, true);
            return ok(obj("id", id));
        }
        if (t.length == 2 && t[1].equals("deleted") && m.equals("GET")) return ok(deletedPage(r, c, false));
        if (t.length != 2) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        JsonObject o = c.get(t[1], "Customer");
        switch (m) {
            case "GET": return ok(clean(o));
            case "PUT": {
                JsonObject b = bodyObject(r);
                b.remove("id");
                b.remove("password");
                String email = str(b, "email");
                if (email != null) for (JsonObject other : c.items.values())
                    if (other != o && email.equalsIgnoreCase(str(other, "email"))) throw new ApiError(409, "EMAIL_ALREADY_USED", "A customer with this email exists");
                merge(o, b);
                // the customer's name is its billing person's name
                if (b.has("billingPerson") && b.get("billingPerson").isJsonObject() && str(b.getAsJsonObject("billingPerson"), "name") != null) o.addProperty("name", str(b.getAsJsonObject("billingPerson"), "name"));
                groupName(st, o);
                c.put(t[1], o, false);
                return ok(obj("updateCount", 1));
            }
            case "DELETE":
                c.remove(t[1], new JsonPrimitive(Long.parseLong(t[1])), null);
                return ok(obj("deleteCount", 1));
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    private void groupName(Store st, JsonObject customer) {
        long g = num(customer, "customerGroupId", 0);
        JsonObject group = g == 0 ? null : st.groups.items.get(String.valueOf(g));
        if (g != 0 && group == null) throw new ApiError(400, "WRONG_PARAMETER", "Customer group " + g + " not found");
        customer.addProperty("customerGroupName", group == null ? "General" : str(group, "name"));
    }

    private Res customerGroups(Req r, Store st, String[] t) {
        Coll c = st.groups;
        if (t.length == 1 && r.method.equals("GET")) return ok(page(r, sorted(null, c, o -> true), o -> obj("id", o.get("id").getAsLong(), "name", str(o, "name"))));
        if (t.length == 1 && r.method.equals("POST")) {
            JsonObject b = bodyObject(r);
            if (str(b, "name") == null) throw new ApiError(400, "WRONG_PARAMETER", "name is required");
            long id = st.newId();
            b.addProperty("id", id);
            c.put(String.valueOf(id), b, true);
            return ok(obj("id", id));
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + r.method + " " + r.path);
    }

    private Res coupons(Req r, Store st, String[] t) {
        Coll c = st.coupons;
        String m = r.method;
        if (t.length == 1 && m.equals("GET")) {
            String code = r.q("code");
            Predicate<JsonObject> f = updatedFilter(r).and(o -> code == null || code.equalsIgnoreCase(str(o, "code")));
            if (r.q("createdFrom") != null) {
                long from = parseQueryDate(r.q("createdFrom"));
                f = f.and(o -> num(o, "createTimestamp", 0) * 1000 >= from);
            }
            return ok(page(r, sorted(null, c, f), this::couponView));
        }
        if (t.length == 1 && m.equals("POST")) {
            JsonObject b = bodyObject(r);
            String code = str(b, "code");
            if (code == null || code.trim().isEmpty()) throw new ApiError(400, "WRONG_PARAMETER", "code is required");
            for (JsonObject o : c.items.values())
                if (code.equalsIgnoreCase(str(o, "code"))) throw new ApiError(409, "WRONG_PARAMETER", "Coupon code " + code + " exists");
            long id = st.newId();
            b.addProperty("id", id);
            if (!b.has("status")) b.addProperty("status", "ACTIVE");
            b.addProperty("orderCount", 0L);
            c.put(String.valueOf(id), b, true);
            // a coupon given no launch date starts when it is created
            if (str(b, "launchDate") == null) c.items.get(String.valueOf(id)).addProperty("launchDate", str(c.items.get(String.valueOf(id)), "creationDate"));
            return ok(obj("id", id, "code", code, "type", "CREATED"));
        }
        if (t.length == 2 && t[1].equals("deleted") && m.equals("GET")) return ok(deletedPage(r, c, false));
        if (t.length != 2) throw new ApiError(404, "NOT_FOUND", "no route " + r.path);
        String key = t[1];
        if (!c.items.containsKey(key))
            for (Map.Entry<String, JsonObject> e : c.items.entrySet()) if (key.equalsIgnoreCase(str(e.getValue(), "code"))) { key = e.getKey(); break; }
        JsonObject o = c.get(key, "Coupon");
        switch (m) {
            case "GET": return ok(couponView(o));
            case "PUT": {
                JsonObject b = bodyObject(r);
                b.remove("id");
                merge(o, b);
                c.put(key, o, false);
                return ok(obj("updateCount", 1));
            }
            case "DELETE":
                c.remove(key, new JsonPrimitive(Long.parseLong(key)), null);
                return ok(obj("deleteCount", 1));
        }
        throw new ApiError(404, "NOT_FOUND", "no route " + m + " " + r.path);
    }

    /** Coupon as answered: an ACTIVE coupon past its expiration date reads EXPIRED. */
    private JsonObject couponView(JsonObject o) {
        JsonObject v = clean(o);
        String exp = str(v, "expirationDate");
        if ("ACTIVE".equals(str(v, "status")) && exp != null && !exp.isEmpty()) {
            try {
                if (parseQueryDate(exp) < System.currentTimeMillis()) v.addProperty("status", "EXPIRED");
            } catch (ApiError ignored) { }
        }
        return v;
    }

    // ------------------------------------------------------------------ reports, blog

    private Res latestStats(Store st) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"productsUpdated", "ordersUpdated", "profileUpdated", "categoriesUpdated", "discountCouponsUpdated", "abandonedSalesUpdated", "customersUpdated"}) {
            Long t = st.latest.get(k);
            o.addProperty(k, fmt(t == null ? st.created : t));
        }
        return ok(o);
    }

    private Res stats(Req r, Store st) {
        long from = r.q("from") == null ? 0 : Long.parseLong(r.q("from"));
        long to = r.q("to") == null ? Long.MAX_VALUE : Long.parseLong(r.q("to"));
        long placed = 0, paid = 0;
        double revenue = 0;
        for (JsonObject o : st.orders.items.values()) {
            long ts = num(o, "createTimestamp", 0) * 1000; // from and to are in milliseconds
            if (ts < from || ts > to) continue;
            placed++;
            if ("PAID".equals(str(o, "paymentStatus"))) { paid++; revenue += dbl(o, "total", 0); }
        }
        long carts = 0, recovered = 0;
        double recoveredRevenue = 0, open = 0;
        for (JsonObject c : st.carts.items.values()) {
            long ts = num(c, "createTimestamp", 0) * 1000;
            if (ts < from || ts > to) continue;
            carts++;
            if (c.has("recoveredOrderId")) { recovered++; recoveredRevenue += dbl(c, "total", 0); }
            else open += dbl(c, "total", 0);
        }
        JsonObject customerStats = obj("sessionsCount", 0, "sessionsCountWithAddToCart", 0, "sessionsCountWithStartedCheckout", carts,
                "sessionsCountWithViewedProducts", 0, "viewedProductsCount", 0, "viewedProductsPriceSum", 0.0,
                "viewedProductsPricePerSessionSum", 0.0, "startedCheckoutsCartTotalSum", round(open + recoveredRevenue),
                "addedToCartProductsPricePerSessionSum", 0.0);
        return ok(obj("customerStats", customerStats,
                "prileRaStats", obj("totalCount", carts, "recoveredCount", recovered, "recoveredRevenue", round(recoveredRevenue),
                        "recoveredRevenueForecast", Math.round(open)),
                "orderStats", obj("totalCount", placed, "placedRevenue", round(revenue), "placedCount", paid)));
    }

    private Res blog(Req r) {
        int items = r.q("items") == null ? 10 : Integer.parseInt(r.q("items"));
        Long before = null;
        if (r.q("after") != null && !r.q("after").isEmpty()) {
            try {
                SimpleDateFormat f = new SimpleDateFormat("dd MMM yyyy", Locale.ROOT);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                before = f.parse(r.q("after")).getTime();
            } catch (ParseException e) { throw new ApiError(400, "WRONG_PARAMETER", "after must read dd MMM yyyy"); }
        }
        SimpleDateFormat pf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : blogPosts) {
            try {
                if (before == null || pf.parse(str(p, "pubDate")).getTime() < before) list.add(p);
            } catch (ParseException ignored) { }
        }
        list.sort(Comparator.comparing((JsonObject p) -> { try { return pf.parse(str(p, "pubDate")); } catch (ParseException e) { return new Date(0); } }).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject p : list.subList(0, Math.min(items, list.size()))) a.add(p.deepCopy());
        return ok(obj("posts", a));
    }

    // ------------------------------------------------------------------ paging, filters, sorting

    private Predicate<JsonObject> updatedFilter(Req r) {
        Long from = r.q("updatedFrom") == null ? null : parseQueryDate(r.q("updatedFrom"));
        Long to = r.q("updatedTo") == null ? null : parseQueryDate(r.q("updatedTo"));
        return o -> {
            long t = num(o, "_updatedMs", 0);
            return (from == null || t >= from) && (to == null || t <= to);
        };
    }

    private List<JsonObject> sorted(String sortBy, Coll c, Predicate<JsonObject> f) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : c.items.values()) if (f.test(o)) list.add(o);
        if (sortBy == null || sortBy.isEmpty()) return list;
        Comparator<JsonObject> cmp;
        switch (sortBy.replaceAll("_(ASC|DESC)$", "")) {
            case "NAME": cmp = Comparator.comparing(o -> String.valueOf(str(o, "name")).toLowerCase(Locale.ROOT)); break;
            case "PRICE": cmp = Comparator.comparingDouble(o -> dbl(o, "price", 0)); break;
            case "ADDED_TIME": cmp = Comparator.comparingLong(o -> num(o, "createTimestamp", 0)); break;
            case "UPDATED_TIME": cmp = Comparator.comparingLong(o -> num(o, "_updatedMs", 0)); break;
            case "SKU": cmp = Comparator.comparing(o -> String.valueOf(str(o, "sku"))); break;
            default: throw new ApiError(400, "WRONG_PARAMETER", "Unknown sortBy " + sortBy);
        }
        list.sort(sortBy.endsWith("_DESC") ? cmp.reversed() : cmp);
        return list;
    }

    private JsonObject page(Req r, List<JsonObject> all, java.util.function.Function<JsonObject, JsonObject> view) {
        int offset = intParam(r, "offset", 0), limit = Math.min(intParam(r, "limit", MAX_LIMIT), MAX_LIMIT);
        if (offset < 0 || limit < 0) throw new ApiError(400, "WRONG_PARAMETER", "offset and limit must not be negative");
        JsonArray items = new JsonArray();
        for (int i = offset; i < all.size() && i < offset + limit; i++) items.add(view.apply(all.get(i)));
        return obj("total", all.size(), "count", items.size(), "offset", offset, "limit", limit, "items", items);
    }

    private JsonObject deletedPage(Req r, Coll c, boolean withOrderId) {
        Long from = r.q("from_date") == null ? null : parseQueryDate(r.q("from_date"));
        Long to = r.q("to_date") == null ? null : parseQueryDate(r.q("to_date"));
        List<JsonObject> list = new ArrayList<>();
        for (Deleted d : c.deleted) {
            if ((from != null && d.time < from) || (to != null && d.time > to)) continue;
            JsonObject o = new JsonObject();
            o.add("id", d.id);
            if (withOrderId) o.addProperty("orderId", d.orderId);
            o.addProperty("date", fmt(d.time));
            list.add(o);
        }
        return page(r, list, o -> o);
    }

    private static int intParam(Req r, String k, int dflt) {
        String v = r.q(k);
        if (v == null || v.isEmpty()) return dflt;
        try { return Integer.parseInt(v); } catch (NumberFormatException e) { throw new ApiError(400, "WRONG_PARAMETER", k + " must be a number"); }
    }

    /** A query date: UNIX seconds, or the API's "yyyy-MM-dd HH:mm:ss Z" (also without zone or time). */
    static long parseQueryDate(String v) {
        String s = v.trim();
        if (s.matches("-?\\d+")) return Long.parseLong(s) * 1000;
        for (String p : new String[]{API_DATE, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.ROOT);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                f.setLenient(false);
                java.text.ParsePosition pos = new java.text.ParsePosition(0);
                Date d = f.parse(s, pos);
                if (d != null && pos.getIndex() == s.length()) return d.getTime();
            } catch (RuntimeException ignored) { }
        }
        throw new ApiError(400, "WRONG_PARAMETER", "Cannot read date " + v);
    }

    // ------------------------------------------------------------------ small helpers

    /** A fresh timestamp (ms), strictly increasing; dates go out with second precision. */
    private synchronized long now() {
        long t = Math.max(System.currentTimeMillis(), clock + 1);
        clock = t;
        return t;
    }

    static String fmt(long ms) {
        SimpleDateFormat f = new SimpleDateFormat(API_DATE, Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder("secret_");
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static JsonObject clean(JsonObject o) {
        JsonObject c = o.deepCopy();
        c.remove("_updatedMs");
        return c;
    }

    /** As the back end updates: the fields a request names, nested objects' fields too; the rest stay. */
    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (e.getValue().isJsonObject() && into.has(e.getKey()) && into.get(e.getKey()).isJsonObject()) merge(into.getAsJsonObject(e.getKey()), e.getValue().getAsJsonObject());
            else into.add(e.getKey(), e.getValue());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... vs) {
        JsonArray a = new JsonArray();
        for (Object v : vs) a.add(el(v));
        return a;
    }

    private static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    private static String str(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull() || !o.get(k).isJsonPrimitive()) return null;
        return o.get(k).getAsString();
    }

    private static long num(JsonObject o, String k, long d) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : d; } catch (RuntimeException e) { return d; }
    }

    private static double dbl(JsonObject o, String k, double d) {
        try { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : d; } catch (RuntimeException e) { return d; }
    }

    private static boolean bool(JsonObject o, String k, boolean d) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBoolean() : d;
    }

    private static JsonObject optObj(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    private static boolean containsNumber(JsonElement a, long v) {
        if (a == null || !a.isJsonArray()) return false;
        for (JsonElement e : a.getAsJsonArray()) if (!e.isJsonNull() && e.getAsLong() == v) return true;
        return false;
    }

    private static JsonObject findById(JsonArray a, String id, String what) {
        for (JsonElement e : a) if (id.equals(str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        throw new ApiError(404, "NOT_FOUND", what + " " + id + " not found");
    }

    private static int removeById(JsonArray a, String id) {
        int n = 0;
        for (int i = a.size() - 1; i >= 0; i--) if (id.equals(str(a.get(i).getAsJsonObject(), "id"))) { a.remove(i); n++; }
        return n;
    }

    private static boolean matches(String keyword, String... fields) {
        String k = keyword.toLowerCase(Locale.ROOT).trim();
        for (String f : fields) if (f != null && f.toLowerCase(Locale.ROOT).contains(k)) return true;
        return false;
    }

    private static String personName(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonObject() ? str(o.getAsJsonObject(k), "name") : null;
    }

    private static String itemNames(JsonObject o) {
        StringBuilder sb = new StringBuilder();
        if (o.has("items") && o.get("items").isJsonArray())
            for (JsonElement e : o.getAsJsonArray("items")) sb.append(str(e.getAsJsonObject(), "name")).append(' ').append(str(e.getAsJsonObject(), "sku")).append('\n');
        return sb.toString();
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    private static String dec(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
