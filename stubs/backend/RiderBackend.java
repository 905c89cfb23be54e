// Stand-in replacement of the rider REST server that RiderApi calls (and of the directions endpoint
// that MapsApi calls), used for local runs and tests. JDK HttpServer on 127.0.0.1, in-memory state
// seeded from the class-path resource /backend/data.json.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class RiderBackend {
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /** Registration image part → key under the profile's attachments. */
    private static final String[][] DOCUMENTS = {{"license", "license"}, {"or", "official_receipt"},
            {"cr", "certificate_registration"}, {"vaccine", "vaccine"}};
    private static final List<String> ADDRESS_KEYS = List.of("number", "building", "street", "district", "zipcode", "city", "state", "country");
    private static final Set<String> ACTIVE = Set.of("accepted", "intransit");

    private record Upload(String contentType, byte[] bytes) {}
    private record Reply(int code, String contentType, byte[] body) {}

    /** Ends a request with an HTTP error status and the usual {status:false, action, message} body. */
    @SuppressWarnings("serial")
    private static final class Problem extends RuntimeException {
        final int code;
        Problem(int code, String message) { super(message); this.code = code; }
    }

    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Map<Long, JsonObject> riders = new LinkedHashMap<>(), stores = new LinkedHashMap<>(),
            customers = new LinkedHashMap<>(), orders = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>(), reports = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    private long nextRiderId, nextOrderId, nextAssignmentId = 1, nextAddressId;
    private int nextUploadId = 1;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    private RiderBackend(int port) throws IOException {
        try (InputStream in = RiderBackend.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IOException("/backend/data.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        index("riders", "id", riders); index("stores", "store_id", stores); index("customers", "id", customers);
        nextRiderId = riders.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        nextAddressId = riders.values().stream().mapToLong(r -> r.getAsJsonObject("address").get("address_id").getAsLong()).max().orElse(0) + 1;
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject().deepCopy();
            prepare(order);
            orders.put(order.get("order_id").getAsLong(), order);
        }
        nextOrderId = orders.keySet().stream().mapToLong(Long::longValue).max().orElse(0) + 1;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    // ---------------------------------------------------------------- public API for runs and tests

    /** Starts a fresh server (state from data.json) on 127.0.0.1; port 0 picks a free port. */
    public static RiderBackend start(int port) {
        try { return new RiderBackend(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public static void main(String[] args) {
        RiderBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Rider backend stand-in listening on " + backend.url());
    }

    public int port() { return server.getAddress().getPort(); }

    /** Base URL for both RiderApi and MapsApi, ending in "/". */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { server.stop(0); pool.shutdownNow(); }

    /** Adds an open order, as the restaurant's system would; foods use the CustomerFoodNetwork keys. Returns the order id. */
    public synchronized long addOrder(long storeId, long customerId, String paymentType, JsonArray foods) {
        if (!stores.containsKey(storeId) || !customers.containsKey(customerId)) throw new IllegalArgumentException("Unknown store " + storeId + " or customer " + customerId);
        if (foods == null || foods.isEmpty()) throw new IllegalArgumentException("An order needs foods");
        long id = nextOrderId++;
        JsonObject order = obj("order_id", id, "store_id", storeId, "user_id", customerId, "order_number", String.format(Locale.ROOT, "ORD-%06d", id),
                "date_created", now(), "order_status", "pending", "payment_type", paymentType, "foods", foods.deepCopy());
        prepare(order);
        orders.put(id, order);
        return id;
    }

    /** Adds an open cash-on-delivery order of one serving of the store's first menu item. */
    public synchronized long addOrder(long storeId, long customerId) {
        if (!stores.containsKey(storeId)) throw new IllegalArgumentException("Unknown store " + storeId);
        JsonArray foods = new JsonArray();
        foods.add(stores.get(storeId).getAsJsonArray("menu").get(0).deepCopy());
        return addOrder(storeId, customerId, "cod", foods);
    }

    /** A copy of the stored order (with generated_key, rider_id, status, images, declined_by ...), or null. */
    public synchronized JsonObject order(long orderId) { return orders.containsKey(orderId) ? orders.get(orderId).deepCopy() : null; }

    /** A copy of the stored rider (with password, device_id, attachments, address), or null. */
    public synchronized JsonObject rider(String email) { JsonObject u = riderByEmail(email); return u == null ? null : u.deepCopy(); }

    /** The stored FCM device id of a rider, or null for an unknown email. */
    public synchronized String deviceId(String email) { JsonObject u = riderByEmail(email); return u == null ? null : str(u, "device_id"); }

    /** Stored app feedback: user_id, email, date_created, rate, comment. */
    public synchronized List<JsonObject> feedback() { return feedback.stream().map(JsonObject::deepCopy).toList(); }

    /** Stored issue reports: user_id, email, date_created, type, comment. */
    public synchronized List<JsonObject> reports() { return reports.stream().map(JsonObject::deepCopy).toList(); }

    /** Emails for which a password reset was asked. */
    public synchronized List<String> passwordResets() { return List.copyOf(passwordResets); }

    /** The bytes of an uploaded image, given its URL (as stored in a profile or order) or its name; null if unknown. */
    public synchronized byte[] upload(String urlOrName) {
        Upload upload = uploads.get(urlOrName.substring(urlOrName.lastIndexOf('/') + 1));
        return upload == null ? null : upload.bytes().clone();
    }

    // ---------------------------------------------------------------- HTTP plumbing and routing

    private void handle(HttpExchange exchange) throws IOException {
        Request request = null;
        Reply reply;
        try {
            request = new Request(exchange);
            synchronized (this) {
                reply = route(request);
            }
        } catch (Problem p) {
            reply = json(p.code, envelope(request, false, p.getMessage()));
        } catch (IllegalArgumentException | JsonParseException | IllegalStateException e) {
            reply = json(400, envelope(request, false, "Bad request: " + e.getMessage()));
        } catch (RuntimeException e) {
            reply = json(500, envelope(request, false, "Server error: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType());
        exchange.sendResponseHeaders(reply.code(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(Request r) {
        r.action = r.path.replace('/', '_');
        switch (r.path) {
            case "application/rider": allow(r, "POST"); return json(register(r));
            case "application/rider/check_email": allow(r, "POST"); return json(checkEmail(r));
            case "login": allow(r, "POST"); return json(login(r));
            case "forgot_password": allow(r, "POST"); return json(forgotPassword(r));
            case "delete_me": allow(r, "POST"); return json(deleteMe(r, auth(r)));
            case "feedback/app": allow(r, "POST"); return json(appFeedback(r, auth(r)));
            case "feedback/report": allow(r, "POST"); return json(report(r, auth(r)));
            case "update_device_id": allow(r, "PUT"); return json(updateDeviceId(r, auth(r)));
            case "account/info": allow(r, "GET", "PUT");
                return json(r.method.equals("GET") ? ok(r, "Profile found.", profile(riders.get(auth(r)))) : updateProfile(r, auth(r)));
            case "account/update_password": allow(r, "PUT"); return json(updatePassword(r, auth(r)));
            case "rider/address": allow(r, "GET"); return json(ok(r, "Address found.", riders.get(auth(r)).get("address").deepCopy()));
            case "rider/update/address": allow(r, "PUT"); return json(updateAddress(r, auth(r)));
            case "rider/current_order": allow(r, "GET"); return json(currentOrder(r, auth(r)));
            case "rider/accept_order": allow(r, "POST"); return json(acceptOrder(r, auth(r)));
            case "rider/decline_order": allow(r, "POST"); return json(declineOrder(r, auth(r)));
            case "rider/list_order": allow(r, "GET"); return json(listOrders(r, auth(r)));
            case "nationality", "countries", "country_code": allow(r, "GET"); return json(ok(r, "List found.", seed.get(r.path).deepCopy()));
            case "maps/api/directions/json": allow(r, "GET"); return json(200, Directions.route(r.query));
            default: break;
        }
        String[] seg = r.path.split("/");
        if (seg.length == 3 && seg[0].equals("rider") && seg[1].equals("get_customer_order")) {
            allow(r, "GET");
            r.action = "get_customer_order";
            return json(customerOrder(r, auth(r), Long.parseLong(seg[2])));
        }
        if (seg.length == 3 && seg[0].equals("rider")) {
            allow(r, "PUT");
            r.action = "update_order_status";
            return json(updateOrderStatus(r, auth(r), seg[1], Long.parseLong(seg[2])));
        }
        if (seg.length == 2 && seg[0].equals("uploads")) {
            allow(r, "GET");
            Upload upload = uploads.get(seg[1]);
            if (upload == null) throw new Problem(404, "No such upload.");
            return new Reply(200, upload.contentType(), upload.bytes());
        }
        throw new Problem(404, "No route for " + r.method + " /" + r.path);
    }

    private static void allow(Request r, String... methods) {
        if (!Arrays.asList(methods).contains(r.method)) throw new Problem(405, r.method + " is not allowed on /" + r.path);
    }

    /** The rider id behind the Authorization header ("Bearer <token>" or the bare token); 401 otherwise. */
    private long auth(Request r) {
        String token = r.authorization == null ? "" : r.authorization.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        Long id = tokens.get(token);
        if (id == null || !riders.containsKey(id)) throw new Problem(401, "Unauthenticated.");
        return id;
    }

    private static Reply json(JsonObject body) { return json(200, body); }

    private static Reply json(int code, JsonObject body) {
        return new Reply(code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject envelope(Request r, boolean status, String message) {
        return obj("status", status, "action", r == null ? "" : r.action, "message", message);
    }

    private static JsonObject ok(Request r, String message, JsonElement data) {
        JsonObject o = envelope(r, true, message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static JsonObject fail(Request r, String message) { return envelope(r, false, message); }

    // ---------------------------------------------------------------- accounts

    private JsonObject register(Request r) {
        for (String k : List.of("firstname", "lastname", "email", "password", "password_confirmation", "mobile_number")) if (blank(r.field(k))) return fail(r, "The " + k + " field is required.");
        String email = r.field("email").trim();
        if (!EMAIL.matcher(email).matches()) return fail(r, "The email must be a valid email address.");
        if (riderByEmail(email) != null) return fail(r, "The email has already been taken.");
        if (r.field("password").length() < 6) return fail(r, "The password must be at least 6 characters.");
        if (!r.field("password").equals(r.field("password_confirmation"))) return fail(r, "The password confirmation does not match.");
        for (String[] doc : DOCUMENTS) if (!r.files.containsKey(doc[0])) return fail(r, "The " + doc[0] + " image is required.");
        String mobileProblem = checkMobile(r.field("mobile_number"), r.field("area_code_id"));
        if (mobileProblem != null) return fail(r, mobileProblem);

        long id = nextRiderId++;
        String area = blank(r.field("area_code_id")) ? null : r.field("area_code_id").trim();
        JsonObject u = obj("id", id, "email", email, "password", r.field("password"), "first_name", r.field("firstname").trim(),
                "last_name", r.field("lastname").trim(), "birthday", r.field("birthday"), "device_id", "", "user_type", "rider",
                "platform", blank(r.field("platform")) ? "android" : r.field("platform"), "is_active", 1, "created_at", now(),
                "updated_at", now(), "store_id", 0, "operator_id", seed.get("operator_id"), "mobile_number", r.field("mobile_number").trim(),
                "area_code_id", area == null ? null : Long.parseLong(area), "license_number", orEmpty(r.field("license_id")), "rate", "0.0");
        JsonObject attachments = obj("disability", String.valueOf(Boolean.parseBoolean(r.field("with_disability"))));
        for (String[] doc : DOCUMENTS) attachments.addProperty(doc[1], save("rider" + id + "-" + doc[0], r.files.get(doc[0])));
        for (String k : List.of("brand", "model", "color", "plate_number")) attachments.addProperty(k, orEmpty(r.field(k)));
        u.add("attachments", attachments);
        JsonObject address = obj("address_id", nextAddressId++, "user_id", id, "is_active", 1, "is_primary", 1,
                "latitude", "", "longitude", "", "is_operator", 0);
        for (String k : ADDRESS_KEYS) address.addProperty(k, orEmpty(r.field(k)));
        u.add("address", address);
        riders.put(id, u);
        return ok(r, "Your application has been submitted.", null);
    }

    private JsonObject checkEmail(Request r) {
        String email = orEmpty(r.field("email"));
        if (!EMAIL.matcher(email).matches()) return fail(r, "The email must be a valid email address.");
        if (riderByEmail(email) != null) return fail(r, "The email has already been taken.");
        return ok(r, "The email is available.", null);
    }

    private JsonObject login(Request r) {
        JsonObject u = riderByEmail(orEmpty(r.field("email")));
        if (u == null || !str(u, "password").equals(r.field("password"))) return fail(r, "Invalid email or password.");
        if (!blank(r.field("user_type")) && !r.field("user_type").equals(str(u, "user_type"))) return fail(r, "This account is not a " + r.field("user_type") + " account.");
        if (u.get("is_active").getAsLong() != 1) return fail(r, "This account is not active.");
        if (!blank(r.field("device_id"))) u.addProperty("device_id", r.field("device_id"));
        String token = HexFormat.of().formatHex(bytes(20));
        tokens.put(token, u.get("id").getAsLong());
        JsonObject user = profile(u), reply = ok(r, "Login successful.", null);
        user.addProperty("token", token);
        reply.add("authorization", obj("token", token, "type", "bearer"));
        reply.add("user", user);
        return reply;
    }

    private JsonObject forgotPassword(Request r) {
        String email = orEmpty(r.field("email"));
        if (blank(email)) return fail(r, "The email field is required.");
        if (riderByEmail(email) == null) return fail(r, "We can't find a user with that email address.");
        // Nothing is mailed here: the address is only kept for passwordResets(), although the
        // reply says a reset link was emailed.
        passwordResets.add(email);
        return ok(r, "We have emailed your password reset link.", null);
    }

    private JsonObject deleteMe(Request r, long me) {
        riders.remove(me);
        tokens.values().removeIf(id -> id == me);
        for (JsonObject o : orders.values()) if (num(o, "rider_id") == me && ACTIVE.contains(str(o, "status"))) release(o);
        return ok(r, "Your account has been deleted.", null);
    }

    private JsonObject updateProfile(Request r, long me) {
        JsonObject u = riders.get(me);
        String[][] editable = {{"first_name", "firstname"}, {"last_name", "lastname"}, {"mobile_number"}, {"birthday"}, {"license_number", "license_id"}};
        Map<String, String> changes = new LinkedHashMap<>();
        for (String[] names : editable) {
            String value = r.field(names);
            if (value == null) continue;
            if (blank(value) && !names[0].equals("birthday")) return fail(r, "The " + names[0] + " field may not be empty.");
            changes.put(names[0], value.trim());
        }
        String area = r.field("area_code_id");
        if (changes.isEmpty() && blank(area)) return fail(r, "Nothing to update.");
        if (changes.containsKey("mobile_number") || !blank(area)) {
            String problem = checkMobile(changes.getOrDefault("mobile_number", str(u, "mobile_number")), blank(area) ? str(u, "area_code_id") : area);
            if (problem != null) return fail(r, problem);
        }
        changes.forEach(u::addProperty);
        if (!blank(area)) u.addProperty("area_code_id", Long.parseLong(area.trim()));
        u.addProperty("updated_at", now());
        return ok(r, "Profile updated.", null);
    }

    private JsonObject updatePassword(Request r, long me) {
        JsonObject u = riders.get(me);
        String password = orEmpty(r.field("password"));
        if (!str(u, "password").equals(r.field("current_password"))) return fail(r, "The current password is incorrect.");
        if (password.length() < 6) return fail(r, "The password must be at least 6 characters.");
        if (!password.equals(r.field("retype_pass", "password_confirmation"))) return fail(r, "The passwords do not match.");
        u.addProperty("password", password);
        u.addProperty("updated_at", now());
        return ok(r, "Password updated.", null);
    }

    private JsonObject updateAddress(Request r, long me) {
        for (String k : ADDRESS_KEYS) if (r.field(k) == null) return fail(r, "The " + k + " field is required.");
        JsonObject address = riders.get(me).getAsJsonObject("address");
        for (String k : ADDRESS_KEYS) address.addProperty(k, r.field(k).trim());
        for (String k : List.of("latitude", "longitude")) if (r.field(k) != null) address.addProperty(k, r.field(k).trim());
        return ok(r, "Address updated.", null);
    }

    private JsonObject updateDeviceId(Request r, long me) {
        if (blank(r.field("device_id"))) return fail(r, "The device_id field is required.");
        riders.get(me).addProperty("device_id", r.field("device_id").trim());
        return ok(r, "Device id updated.", null);
    }

    private JsonObject appFeedback(Request r, long me) {
        String rate = orEmpty(r.field("rate")).trim();
        if (!rate.matches("[1-5]")) return fail(r, "The rate must be a number from 1 to 5.");
        feedback.add(obj("user_id", me, "email", str(riders.get(me), "email"), "date_created", now(), "rate", Integer.parseInt(rate), "comment", orEmpty(r.field("comment"))));
        return ok(r, "Thank you for your feedback.", null);
    }

    private JsonObject report(Request r, long me) {
        if (blank(r.field("type"))) return fail(r, "The type field is required.");
        if (blank(r.field("comment"))) return fail(r, "The comment field is required.");
        reports.add(obj("user_id", me, "email", str(riders.get(me), "email"), "date_created", now(), "type", r.field("type").trim(), "comment", r.field("comment")));
        return ok(r, "Your report has been sent.", null);
    }

    // ---------------------------------------------------------------- orders

    private JsonObject currentOrder(Request r, long me) {
        JsonObject order = activeOrder(me);
        return order == null ? fail(r, "You have no current order.") : ok(r, "Current order found.", row(order));
    }

    private JsonObject acceptOrder(Request r, long me) {
        JsonObject o = offeredOrder(r);
        if (o == null) return fail(r, "Order not found.");
        if (o.getAsJsonArray("declined_by").contains(new JsonPrimitive(me))) return fail(r, "You declined this order.");
        if (num(o, "rider_id") == me) return fail(r, "You already accepted this order.");
        if (!"pending".equals(str(o, "order_status"))) return fail(r, "This order is no longer available.");
        if (activeOrder(me) != null) return fail(r, "You already have an order in progress.");
        String key = r.field("generated_key"), store = r.field("store_id");
        if (!blank(key) && !key.trim().equals(str(o, "generated_key"))) return fail(r, "This order offer has expired.");
        if (!blank(store) && Long.parseLong(store.trim()) != num(o, "store_id")) return fail(r, "The store does not match the order.");
        obj("rider_id", me, "assignment_id", nextAssignmentId++, "assigned_date", now(), "status", "accepted", "order_status", "accepted",
                "geohash", orEmpty(r.field("geohash"))).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return ok(r, "Order accepted.", null);
    }

    private JsonObject declineOrder(Request r, long me) {
        JsonObject o = offeredOrder(r);
        if (o == null) return fail(r, "Order not found.");
        if (num(o, "rider_id") == me) return fail(r, "You already accepted this order.");
        if (!"pending".equals(str(o, "order_status"))) return fail(r, "This order is no longer available.");
        String key = r.field("generated_key");
        if (!blank(key) && !key.trim().equals(str(o, "generated_key"))) return fail(r, "This order offer has expired.");
        if (!o.getAsJsonArray("declined_by").contains(new JsonPrimitive(me))) o.getAsJsonArray("declined_by").add(me);
        return ok(r, "Order declined.", null);
    }

    private JsonObject customerOrder(Request r, long me, long orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || (num(o, "rider_id") != me && !"pending".equals(str(o, "order_status")))) return fail(r, "Order not found.");
        JsonObject info = copy(o, "order_id", "date_created", "user_id", "order_status", "order_amount", "store_id", "order_number",
                "deliver_notes", "order_notes", "delivery_time", "type", "address_id", "payment_type", "delivery_fee");
        JsonObject customer = customers.get(num(o, "user_id"));
        info.add("customer_address", customer.get("address").deepCopy());
        info.add("customer_info", customerInfo(customer));
        JsonObject resto = stores.get(num(o, "store_id")).deepCopy();
        resto.remove("menu");
        info.add("resto_address", resto);
        return ok(r, "Order found.", obj("order", info, "foods", o.get("foods").deepCopy(), "free", o.has("free") ? o.get("free").deepCopy() : null));
    }

    private JsonObject updateOrderStatus(Request r, long me, String status, long orderId) {
        String next = status.toLowerCase(Locale.ROOT);
        String before = next.equals("intransit") ? "accepted" : next.equals("completed") ? "intransit" : null;
        if (before == null) return fail(r, "Unknown order status: " + status);
        JsonObject o = orders.get(orderId);
        if (o == null || num(o, "rider_id") != me) return fail(r, "Order not found.");
        if (!before.equals(str(o, "status"))) return fail(r, "Only an order that is " + before + " can become " + next + ".");
        Request.FilePart photo = r.files.values().stream().filter(f -> f.bytes().length > 0).findFirst().orElse(null);
        if (photo == null) return fail(r, "A photo is required.");
        o.addProperty(next + "_image", save("order" + orderId + "-" + next, photo));
        o.addProperty(next.equals("intransit") ? "instransit_date_created" : "completed_date", now());
        if (r.field("comment") != null) o.addProperty(next + "_comment", r.field("comment"));
        o.addProperty("status", next);
        o.addProperty("order_status", next);
        return ok(r, next.equals("intransit") ? "Order is now in transit." : "Order completed.", null);
    }

    private JsonObject listOrders(Request r, long me) {
        String status = orEmpty(r.query.get("status")).trim(), from = orEmpty(r.query.get("from")).trim(), to = orEmpty(r.query.get("to")).trim();
        for (String day : List.of(from, to)) if (!day.isEmpty() && !isDay(day)) return fail(r, "Dates must be written yyyy-MM-dd: " + day);
        String pageText = orEmpty(r.query.get("page")).trim(), perPageText = orEmpty(r.query.get("per_page")).trim();
        if (!pageText.matches("|0*[1-9]\\d{0,8}") || !perPageText.matches("|0*[1-9]\\d{0,8}")) return fail(r, "page and per_page must be whole numbers from 1.");
        long page = pageText.isEmpty() ? 1 : Long.parseLong(pageText), perPage = perPageText.isEmpty() ? 10 : Long.parseLong(perPageText);
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject o) -> str(o, "assigned_date")).thenComparing(o -> num(o, "order_id"));
        String sort = orEmpty(r.query.get("sort")).trim().toLowerCase(Locale.ROOT);
        List<JsonObject> rows = orders.values().stream()
                .filter(o -> num(o, "rider_id") == me)
                .filter(o -> status.isEmpty() || status.equalsIgnoreCase(str(o, "status")))
                .filter(o -> {
                    String day = str(o, "assigned_date").substring(0, 10);
                    return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
                })
                .sorted(sort.equals("asc") || sort.equals("oldest") ? byDate : byDate.reversed())
                .toList();
        long pages = Math.max(1, (rows.size() + perPage - 1) / perPage);
        JsonArray items = new JsonArray();
        rows.stream().skip((page - 1) * perPage).limit(perPage).forEach(o -> items.add(row(o)));
        return ok(r, "Orders found.", obj("data", items, "total_page", pages, "last_page", pages));
    }

    /** The order named by the order_id field, or null. */
    private JsonObject offeredOrder(Request r) { return blank(r.field("order_id")) ? null : orders.get(Long.parseLong(r.field("order_id").trim())); }

    private JsonObject activeOrder(long me) {
        return orders.values().stream().filter(o -> num(o, "rider_id") == me && ACTIVE.contains(str(o, "status"))).findFirst().orElse(null);
    }

    /** Puts an order back on offer (its rider's account was deleted). */
    private static void release(JsonObject o) {
        for (String k : List.of("rider_id", "assignment_id", "assigned_date", "status", "geohash", "intransit_image", "instransit_date_created")) o.remove(k);
        o.addProperty("order_status", "pending");
    }

    /** One rider-order row, as CurrentOrderDataNetwork / CustomerOrderDataNetwork read it. */
    private JsonObject row(JsonObject o) {
        JsonObject row = copy(o, "rider_id", "order_id", "completed_date", "completed_image", "status", "store_id", "intransit_image",
                "instransit_date_created", "user_id", "order_status", "order_amount", "order_number", "deliver_notes", "order_notes",
                "delivery_time", "type", "address_id", "payment_type");
        row.add("id", o.get("assignment_id"));
        row.add("date_created", o.get("assigned_date"));
        row.add("store_name", stores.get(num(o, "store_id")).get("store_name"));
        JsonObject customer = customers.get(num(o, "user_id"));
        row.add("customer_address", customer.get("address").deepCopy());
        row.add("customer_info", customerInfo(customer));
        return row;
    }

    /** Fills what an order derives: address, fee, key, food totals and the amount (foods plus delivery fee). */
    private void prepare(JsonObject o) {
        JsonObject store = stores.get(num(o, "store_id")), customer = customers.get(num(o, "user_id"));
        if (store == null || customer == null) throw new IllegalArgumentException("Order " + o.get("order_id") + " names an unknown store or customer");
        if (!o.has("address_id")) o.add("address_id", customer.getAsJsonObject("address").get("address_id"));
        if (!o.has("delivery_fee")) o.add("delivery_fee", store.get("delivery_fee"));
        if (!o.has("type")) o.addProperty("type", "delivery");
        if (!o.has("generated_key")) o.addProperty("generated_key", HexFormat.of().formatHex(bytes(8)));
        if (!o.has("declined_by")) o.add("declined_by", new JsonArray());
        if (o.has("rider_id") && !o.has("assignment_id")) o.addProperty("assignment_id", nextAssignmentId++);
        double sum = 0;
        for (JsonElement e : o.getAsJsonArray("foods")) {
            JsonObject food = e.getAsJsonObject();
            double unit = food.get("amount").getAsDouble();
            for (JsonElement option : food.getAsJsonArray("options")) {
                for (JsonElement type : option.getAsJsonObject().getAsJsonArray("option_type")) unit += type.getAsJsonObject().get("price").getAsDouble();
            }
            for (JsonElement addOn : food.getAsJsonArray("add_ons")) {
                unit += addOn.getAsJsonObject().get("price").getAsDouble() * addOn.getAsJsonObject().get("quantity").getAsLong();
            }
            double total = unit * food.get("quantity").getAsLong();
            food.addProperty("sub_total", (float) unit);
            food.addProperty("total", (float) total);
            sum += total;
        }
        o.addProperty("order_amount", String.format(Locale.ROOT, "%.2f", sum + o.get("delivery_fee").getAsDouble()));
    }

    // ---------------------------------------------------------------- small helpers

    private void index(String section, String idKey, Map<Long, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(section)) into.put(e.getAsJsonObject().get(idKey).getAsLong(), e.getAsJsonObject().deepCopy());
    }

    private JsonObject riderByEmail(String email) {
        return riders.values().stream().filter(u -> str(u, "email").equalsIgnoreCase(email.trim())).findFirst().orElse(null);
    }

    /** Profile / login user view of a rider: no password or address, plus area_code and mobile_length. */
    private JsonObject profile(JsonObject u) {
        JsonObject view = u.deepCopy(), code = countryCode(str(u, "area_code_id"));
        view.remove("password");
        view.remove("address");
        if (code != null) view.add("area_code", code.get("area_code"));
        if (code != null) view.add("mobile_length", code.get("length"));
        return view;
    }

    private JsonObject countryCode(String id) {
        for (JsonElement e : seed.getAsJsonArray("country_code")) if (str(e.getAsJsonObject(), "id").equals(id.trim())) return e.getAsJsonObject();
        return null;
    }

    /** Null when the mobile number fits the area code's length, else the reason. */
    private String checkMobile(String mobile, String areaCodeId) {
        if (blank(areaCodeId)) return null;
        JsonObject code = countryCode(areaCodeId);
        if (code == null) return "The selected area code is invalid.";
        String digits = orEmpty(mobile).trim();
        if (!digits.matches("\\d+")) return "The mobile number may only contain digits.";
        long length = code.get("length").getAsLong();
        return digits.length() == length ? null : "The mobile number must be " + length + " digits.";
    }

    private static JsonObject customerInfo(JsonObject customer) { return copy(customer, "first_name", "last_name", "email", "mobile_number", "id"); }

    private String save(String prefix, Request.FilePart file) {
        String type = file.contentType() == null ? "application/octet-stream" : file.contentType();
        String ext = file.filename() != null && file.filename().matches(".*\\.[A-Za-z0-9]{1,5}")
                ? file.filename().substring(file.filename().lastIndexOf('.')) : type.startsWith("image/") ? "." + type.substring(6) : "";
        String name = prefix + "-" + nextUploadId++ + ext.toLowerCase(Locale.ROOT);
        uploads.put(name, new Upload(type, file.bytes()));
        return url() + "uploads/" + name;
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k).deepCopy());
        return to;
    }
    private byte[] bytes(int n) { byte[] b = new byte[n]; random.nextBytes(b); return b; }
    private static String str(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : ""; }
    private static long num(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsLong() : -1; }
    private static boolean blank(String s) { return s == null || s.isBlank(); }
    private static String orEmpty(String s) { return s == null ? "" : s; }
    private static String now() { return LocalDateTime.now().format(STAMP); }
    private static boolean isDay(String text) {
        try { LocalDate.parse(text); return true; } catch (DateTimeParseException e) { return false; }
    }

    /** A JSON object from key, value pairs (strings, numbers, booleans, JSON elements; null values are left out). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v != null) o.add((String) pairs[i], v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
        }
        return o;
    }
}
