// A small working replacement for the app's REST backend (Services.kt's base URL), run on this machine by the start and the tests.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves every endpoint of networking/retrofit/* from its own store. The store starts from
 * stubs/server/backend/data.json (master data, users with their customers, animals and results,
 * earlier orders); what the app posts (lists, groups, orders, devices, photos, notes, forms,
 * settings) is kept in it and read back by the later calls. Secure calls need a token that
 * security/login handed out, sent as the Authorization header, and every call must accept JSON.
 */
public final class BackendServer {
    /** The system property that Services.kt reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static BackendServer running;

    public final JsonObject store;
    public final String url;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();

    /** Starts the server once for this JVM on a free local port and points the app's base URL at it. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer(Paths.get("stubs/server/backend/data.json").toString());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(BASE_URL_PROPERTY, running.url);
        return running;
    }

    private BackendServer(String dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(in).getAsJsonObject();
        }
        for (String kept : new String[]{"tokens", "lists", "groups", "notes", "photos", "devices", "emails", "forms"}) {
            if (!store.has(kept)) store.add(kept, kept.equals("lists") || kept.equals("groups")
                    || kept.equals("emails") || kept.equals("forms") ? new JsonArray() : new JsonObject());
        }
        // Earlier orders are written in the data file as days ago, so that "the past N days" finds them.
        for (JsonElement order : store.getAsJsonArray("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (o.has("daysAgo")) o.addProperty("orderedDate", date(System.currentTimeMillis() - o.remove("daysAgo").getAsLong() * 86_400_000L));
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://localhost:" + http.getAddress().getPort() + "/";
    }

    // ---- routing ----

    private interface Handler {
        Object answer(Call call) throws Failure;
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean secure;
        final Handler handler;

        Route(String method, String path, boolean secure, Handler handler) {
            this.method = method;
            this.path = Pattern.compile("/api/v1/" + path.toLowerCase(Locale.ROOT).replaceAll("\\{[a-z]+\\}", "([^/]+)") + "/?");
            this.secure = secure;
            this.handler = handler;
        }
    }

    /** One request: its path parameters, its JSON body and the signed-in user. */
    private final class Call {
        final List<String> params = new ArrayList<>();
        JsonElement body = JsonNull.INSTANCE;
        JsonObject user;

        String p(int i) {
            return params.get(i);
        }

        int id(int i) {
            return Integer.parseInt(params.get(i));
        }

        JsonObject body() {
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** A customer of the signed-in user; anyone else's is refused. */
        JsonObject customer(int customerId) throws Failure {
            for (JsonElement c : user.getAsJsonArray("customers")) {
                if (c.getAsJsonObject().get("customerId").getAsInt() == customerId) return c.getAsJsonObject();
            }
            throw new Failure(403, "customer " + customerId + " is not one of this user's");
        }
    }

    private static final class Failure extends Exception {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void get(String path, boolean secure, Handler h) {
        routes.add(new Route("GET", path, secure, h));
    }

    private void post(String path, Handler h) {
        routes.add(new Route("POST", path, true, h));
    }

    private void delete(String path, Handler h) {
        routes.add(new Route("DELETE", path, true, h));
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try {
            answer = answer(exchange);
        } catch (Failure f) {
            status = f.status;
            answer = gson.toJson(fail(f.status, f.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            answer = gson.toJson(fail(500, String.valueOf(e)));
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized String answer(HttpExchange exchange) throws Failure, IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
        String accept = exchange.getRequestHeaders().getFirst("Accept");
        if (accept == null || !(accept.contains("application/json") || accept.contains("*/*"))) {
            throw new Failure(406, "only application/json is served");
        }
        for (Route route : routes) {
            Matcher m = route.path.matcher(path.toLowerCase(Locale.ROOT));
            if (!route.method.equals(exchange.getRequestMethod()) || !m.matches()) continue;
            Call call = new Call();
            // Matched without regard to case, as the real service does; parameters keep their case.
            for (int g = 1; g <= m.groupCount(); g++) call.params.add(path.substring(m.start(g), m.end(g)));
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (!text.isEmpty()) call.body = JsonParser.parseString(text);
            }
            if (route.secure) {
                JsonElement email = store.getAsJsonObject("tokens").get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
                if (email == null) throw new Failure(401, "no valid access token");
                call.user = user(email.getAsString());
            }
            Object result = route.handler.answer(call);
            return result instanceof String ? (String) result : gson.toJson((JsonElement) result);
        }
        throw new Failure(404, "no endpoint " + exchange.getRequestMethod() + " " + path);
    }

    // ---- helpers over the store ----

    private static JsonObject ok(Object... pairs) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", 0);
        o.addProperty("message", "");
        o.addProperty("errorDetail", "");
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            o.add((String) pairs[i], v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v)
                    : v == null ? JsonNull.INSTANCE : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonObject fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseCode", status);
        o.addProperty("message", message);
        o.addProperty("errorDetail", message);
        return o;
    }

    private JsonArray defaults(String name) {
        return store.getAsJsonObject("defaults").getAsJsonArray(name);
    }

    private JsonObject user(String email) throws Failure {
        for (JsonElement u : store.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("email").getAsString().equalsIgnoreCase(email)) return u.getAsJsonObject();
        }
        throw new Failure(401, "unknown user " + email);
    }

    private JsonArray perCustomer(String table, int customerId) {
        JsonElement rows = store.getAsJsonObject(table).get(String.valueOf(customerId));
        return rows == null ? new JsonArray() : rows.getAsJsonArray();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static long millis(String date) {
        if (date.isEmpty()) return 0;
        String d = date.length() == 10 ? date + "T00:00:00" : date.substring(0, Math.min(19, date.length()));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(d).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static JsonArray page(JsonArray rows, int start, int count) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, start); i < rows.size() && i < start + count; i++) out.add(rows.get(i));
        return out;
    }

    /** Result animals as the app reads them: the birth date as MM/dd/yyyy (the store keeps ISO dates). */
    private static JsonArray served(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String dob = str(a, "dob");
            if (dob.length() >= 10) a.addProperty("dob", dob.substring(5, 7) + "/" + dob.substring(8, 10) + "/" + dob.substring(0, 4));
            out.add(a);
        }
        return out;
    }

    private JsonObject find(JsonArray rows, String key, String value) {
        for (JsonElement e : rows) {
            if (str(e.getAsJsonObject(), key).equalsIgnoreCase(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject list(int customerId, String name) {
        for (JsonElement e : store.getAsJsonArray("lists")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("customerId").getAsInt() == customerId && str(l, "listName").equalsIgnoreCase(name)) return l;
        }
        return null;
    }

    /** Applies one SaveListModel to the stored list of that name, creating it if needed. */
    private JsonObject saveList(Call call, JsonObject request) throws Failure {
        int customerId = request.get("customerId").getAsInt();
        JsonObject customer = call.customer(customerId);
        JsonObject list = list(customerId, str(request, "listName"));
        if (list == null) {
            list = new JsonObject();
            list.addProperty("customerId", customerId);
            list.addProperty("listName", str(request, "listName"));
            list.add("animals", new JsonArray());
            store.getAsJsonArray("lists").add(list);
        }
        list.addProperty("customerName", str(customer, "customerName"));
        for (String key : new String[]{"description", "productId", "providerId", "speciesId"}) {
            if (request.has(key)) list.add(key, request.get(key));
        }
        list.addProperty("isDeleted", false);
        list.addProperty("lastUpdated", date(System.currentTimeMillis()));
        JsonArray animals = list.getAsJsonArray("animals");
        for (String change : new String[]{"deleteAnimals", "updateAnimals", "addAnimals"}) {
            if (!request.has(change) || !request.get(change).isJsonArray()) continue;
            for (JsonElement a : request.getAsJsonArray(change)) {
                JsonObject old = find(animals, "animalID", str(a.getAsJsonObject(), "animalID"));
                if (old != null) animals.remove(old);
                JsonObject kept = a.getAsJsonObject().deepCopy();
                // An animal new to the server gets the server's id, which the app stores as its online id.
                if (change.equals("addAnimals") && str(kept, "animalID").isEmpty()) kept.addProperty("animalID", UUID.randomUUID().toString());
                if (!change.equals("deleteAnimals")) animals.add(kept);
            }
        }
        return list;
    }

    private JsonObject group(String groupId) throws Failure {
        JsonObject g = find(store.getAsJsonArray("groups"), "groupId", groupId);
        if (g == null) throw new Failure(404, "no group " + groupId);
        return g;
    }

    private JsonArray orders(Call call, long from, long to) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            long at = millis(str(o, "orderedDate"));
            try {
                call.customer(Integer.parseInt(str(o, "customerId")));
            } catch (Failure | NumberFormatException notTheirs) {
                continue;
            }
            if (at >= from && at <= to) out.add(o);
        }
        return out;
    }

    /** Samples of the given orders that need an action from the customer, in ConflictResponseModel's shape. */
    private JsonArray conflicts(JsonArray orders) {
        JsonArray out = new JsonArray();
        for (JsonElement e : orders) {
            JsonObject order = e.getAsJsonObject();
            for (JsonElement s : order.getAsJsonArray("samples")) {
                JsonObject sample = s.getAsJsonObject();
                JsonArray actions = new JsonArray();
                String product = "";
                for (JsonElement d : sample.getAsJsonArray("sampleDetails")) {
                    String action = str(d.getAsJsonObject(), "actionRequired");
                    if (action.isEmpty()) continue;
                    JsonObject a = new JsonObject();
                    a.addProperty("action", action);
                    actions.add(a);
                    product = str(d.getAsJsonObject(), "productName");
                }
                if (actions.size() == 0) continue;
                JsonObject c = sample.deepCopy();
                c.remove("sampleDetails");
                c.add("actionRequired", actions);
                c.addProperty("officialPermanentId", str(sample, "officialId"));
                c.addProperty("product", product);
                for (String key : new String[]{"customerId", "customerName", "orderId", "orderedDate"}) c.add(key, order.get(key));
                out.add(c);
            }
        }
        return out;
    }

    private JsonArray results(Call call, int customerId) throws Failure {
        call.customer(customerId);
        return perCustomer("results", customerId);
    }

    private static double trait(JsonObject animal, String trait) {
        for (JsonElement t : animal.getAsJsonArray("traitValues")) {
            JsonObject v = t.getAsJsonObject();
            if (str(v, "trait").equalsIgnoreCase(trait) || str(v, "traitId").equalsIgnoreCase(trait)) {
                try {
                    return Double.parseDouble(str(v, "stringValue"));
                } catch (NumberFormatException e) {
                    return Double.NEGATIVE_INFINITY;
                }
            }
        }
        return Double.NEGATIVE_INFINITY;
    }

    /** results/byindex: the customer's results filtered by provider, breed, sex and birth date, sorted by an index, one page. */
    private JsonObject byIndex(Call call) throws Failure {
        JsonObject q = call.body();
        JsonArray rows = results(call, q.get("customerId").getAsInt());
        List<String> breeds = new ArrayList<>();
        if (q.has("breedList") && q.get("breedList").isJsonArray()) q.getAsJsonArray("breedList").forEach(b -> breeds.add(b.getAsString()));
        if (!str(q, "breedId").isEmpty()) breeds.add(str(q, "breedId"));
        long from = millis(str(q, "fromDate"));
        long to = str(q, "toDate").isEmpty() ? Long.MAX_VALUE : millis(str(q, "toDate"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : rows) {
            JsonObject a = e.getAsJsonObject();
            if (q.has("providerId") && q.get("providerId").getAsInt() != 0 && a.has("providerId")
                    && a.get("providerId").getAsInt() != q.get("providerId").getAsInt()) continue;
            if (!breeds.isEmpty() && !breeds.contains(str(a, "breedId"))) continue;
            String sex = str(q, "gender");
            if (!sex.isEmpty() && !sex.equalsIgnoreCase("all") && !str(a, "sex").equalsIgnoreCase(sex)) continue;
            long dob = millis(str(a, "dob"));
            if (dob < from || dob > to) continue;
            hits.add(a);
        }
        String index = str(q, "indexName");
        Comparator<JsonObject> order = Comparator.comparingDouble(a -> trait(a, index));
        if (!index.isEmpty()) hits.sort(q.has("orderByAscending") && q.get("orderByAscending").getAsBoolean() ? order : order.reversed());
        JsonArray all = new JsonArray();
        hits.forEach(all::add);
        int size = q.has("pageSize") && q.get("pageSize").getAsInt() > 0 ? q.get("pageSize").getAsInt() : all.size();
        int number = q.has("pageNumber") ? Math.max(1, q.get("pageNumber").getAsInt()) : 1;
        return ok("animalCount", all.size(), "animals", served(page(all, (number - 1) * size, size)));
    }

    private JsonObject setting(Call call, String name, String value) {
        JsonObject settings = call.user.has("settings") ? call.user.getAsJsonObject("settings") : new JsonObject();
        call.user.add("settings", settings);
        String old = str(settings, name);
        settings.addProperty(name, value);
        return ok("setting", name, "oldValue", old, "newValue", value, "type", "bool");
    }

    // ---- the endpoints ----

    private void routes() {
        // security
        Handler login = call -> {
            JsonObject q = call.body();
            JsonObject user = user(!str(q, "email").isEmpty() ? str(q, "email") : str(q, "uid"));
            String token = UUID.randomUUID().toString();
            store.getAsJsonObject("tokens").addProperty(token, str(user, "email"));
            JsonObject devices = store.getAsJsonObject("devices");
            JsonObject device = devices.has(str(q, "deviceId")) ? devices.getAsJsonObject(str(q, "deviceId")) : null;
            boolean register = user.has("registerDevices") && user.get("registerDevices").getAsBoolean();
            JsonObject settings = user.has("settings") ? user.getAsJsonObject("settings") : new JsonObject();
            return ok("authorizationToken", token, "marketCode", str(user, "marketCode"), "firstName", str(user, "firstName"),
                    "lastName", str(user, "lastName"), "mustRegisterDevice", register && device == null,
                    "mustValidateDevice", register && device != null && !device.get("validated").getAsBoolean(),
                    "agreedToTermsOfService", "true".equals(str(settings, "SPMobileAgreedToTerms")), "alert", str(user, "alert"),
                    "uid", str(user, "email"), "uidSignature", "", "signatureTimestamp", "");
        };
        routes.add(new Route("POST", "security/login", false, login));
        routes.add(new Route("POST", "security/LoginScreenSet", false, login));
        post("security/logout", call -> {
            store.getAsJsonObject("tokens").entrySet().removeIf(t -> t.getValue().getAsString().equals(str(call.user, "email")));
            return ok("email", str(call.user, "email"));
        });
        post("security/registerdevice", call -> {
            JsonObject device = call.body().deepCopy();
            String code = String.format(Locale.US, "%06d", Math.abs(UUID.randomUUID().hashCode()) % 1_000_000);
            device.addProperty("email", str(call.user, "email"));
            device.addProperty("validationCode", code);
            device.addProperty("validated", false);
            store.getAsJsonObject("devices").add(str(device, "deviceId"), device);
            // The real service mails the code to the user; here it is printed.
            System.out.println("backend: validation code for device " + str(device, "deviceId") + ": " + code);
            return ok("deviceId", str(device, "deviceId"));
        });
        post("security/validatedevice", call -> {
            JsonObject device = store.getAsJsonObject("devices").getAsJsonObject(str(call.body(), "deviceId"));
            if (device == null || !str(device, "validationCode").equals(str(call.body(), "validationCode"))) {
                throw new Failure(400, "wrong validation code");
            }
            device.addProperty("validated", true);
            return ok("deviceId", str(device, "deviceId"));
        });

        // defaults: master data from the data file
        get("defaults/australianbulls", true, call -> ok("bulls", defaults("bulls")));
        get("defaults/borntypes", true, call -> ok("providerBornTypes", defaults("providerBornTypes")));
        get("defaults/breedassociations", true, call -> ok("breedAssociations", defaults("breedAssociations")));
        get("defaults/breeds", true, call -> ok("breeds", defaults("breeds")));
        get("defaults/countrycodes", true, call -> ok("countryCodes", defaults("countryCodes")));
        get("defaults/evaluationproviders", true, call -> ok("providers", defaults("providers")));
        get("defaults/markets", true, call -> ok("markets", defaults("markets")));
        get("defaults/naabcodes", true, call -> ok("naabCodes", defaults("naabCodes")));
        get("defaults/nominators", true, call -> ok("nominators", defaults("nominators")));
        get("defaults/prioritybreedingprograms", true, call -> ok("primaryBreedingPrograms", defaults("primaryBreedingPrograms"),
                "secondaryBreedingPrograms", defaults("secondaryBreedingPrograms")));
        get("defaults/products", true, call -> ok("products", defaults("products")));
        get("defaults/ResultsMasterTemplate/{appId}", true, call -> ok("resultsMasterTemplates", defaults("resultsMasterTemplates")));
        get("defaults/samplestatuses", true, call -> ok("sampleStatuses", defaults("sampleStatuses")));
        get("defaults/sampletypes", true, call -> ok("providerSampleTypes", defaults("providerSampleTypes")));
        get("defaults/species", true, call -> ok("species", defaults("species")));
        get("results/cdcbstatus", true, call -> store.getAsJsonObject("defaults").getAsJsonObject("cdcbStatus"));

        // apps
        get("apps/customersupport/{appId}", false, call -> defaults("customerSupport"));
        get("apps/mobileversion/{os}", false, call -> {
            JsonObject v = find(defaults("versions"), "os", call.p(0));
            if (v == null) throw new Failure(404, "no version for " + call.p(0));
            return v;
        });
        // These two answer plain text: the app reads them through the scalars converter.
        get("apps/heartbeat", true, call -> "OK");
        get("apps/termsofservice/{appId}/{marketCode}", true, call -> {
            JsonObject t = find(defaults("termsOfService"), "marketCode", call.p(1));
            if (t == null) throw new Failure(404, "no terms for " + call.p(1));
            return str(t, "text");
        });

        // users
        get("users/customers", true, call -> ok("customers", call.user.getAsJsonArray("customers")));
        post("users/acceptterms/{agree}", call -> setting(call, "SPMobileAgreedToTerms", call.p(0)));
        post("users/HausaConsent/{customerId}/{agree}", call -> {
            JsonObject customer = call.customer(call.id(0));
            customer.addProperty("isHausaAuthorized", Boolean.parseBoolean(call.p(1)));
            return ok("customerId", call.id(0), "agreeToTerms", Boolean.parseBoolean(call.p(1)));
        });
        routes.add(new Route("POST", "users/SubmitEnlightForm", false, call -> {
            store.getAsJsonArray("forms").add(call.body().deepCopy());
            return call.body();
        }));

        // animals
        get("Animals/animalsbyindex/{customerId}/{start}/{count}", true, call -> {
            call.customer(call.id(0));
            JsonArray herd = perCustomer("animals", call.id(0));
            // The start index is one-based (MainActivity.loadAnimalPages); 0 also starts at the first animal.
            return ok("customerId", call.id(0), "totalAnimals", herd.size(), "animals", page(herd, Math.max(0, call.id(1) - 1), call.id(2)));
        });
        get("Animals/herdbookanimalsbyindex/{customerId}/{start}/{count}", true, call -> {
            call.customer(call.id(0));
            JsonArray herdBook = new JsonArray();
            for (JsonElement a : perCustomer("animals", call.id(0))) {
                if (a.getAsJsonObject().has("isHausaHerdBook") && a.getAsJsonObject().get("isHausaHerdBook").getAsBoolean()) herdBook.add(a);
            }
            return ok("customerId", call.id(0), "totalAnimals", herdBook.size(), "animals", page(herdBook, Math.max(0, call.id(1) - 1), call.id(2)));
        });
        get("Animals/notesbyid/{animalId}", true, call -> ok("notes", str(store.getAsJsonObject("notes"), call.p(0))));
        get("Animals/photobyid/{animalId}", true, call -> {
            JsonObject photo = store.getAsJsonObject("photos").getAsJsonObject(call.p(0));
            if (photo == null) throw new Failure(404, "no photo for " + call.p(0));
            return ok("photoBase64Encoded", str(photo, "photoBase64Encoded"));
        });
        Handler lists = call -> {
            call.customer(call.id(0));
            long since = call.params.size() > 1 ? millis(call.p(1)) : 0;
            JsonArray out = new JsonArray();
            for (JsonElement e : store.getAsJsonArray("lists")) {
                JsonObject l = e.getAsJsonObject();
                if (l.get("customerId").getAsInt() == call.id(0) && millis(str(l, "lastUpdated")) >= since) out.add(l);
            }
            return ok("animalLists", out);
        };
        get("Animals/getlistsforcustomer/{customerId}/{lastUpdated}", true, lists);
        get("Animals/getlistsforcustomer/{customerId}", true, lists);
        post("Animals/savephoto", call -> {
            store.getAsJsonObject("photos").add(str(call.body(), "animalId"), call.body().deepCopy());
            return ok();
        });
        post("Animals/savenotes", call -> {
            store.getAsJsonObject("notes").addProperty(str(call.body(), "animalId"), str(call.body(), "notes"));
            return ok();
        });
        post("Animals/savelist", call -> ok("customerList", saveList(call, call.body())));
        post("Animals/savelists", call -> {
            JsonArray saved = new JsonArray();
            for (JsonElement l : call.body().getAsJsonArray("Lists")) saved.add(saveList(call, l.getAsJsonObject()));
            return ok("customerLists", saved);
        });
        Handler email = call -> {
            JsonObject mail = call.body().deepCopy();
            mail.addProperty("from", str(call.user, "email"));
            store.getAsJsonArray("emails").add(mail);
            return ok();
        };
        post("Animals/emaillist", email);
        post("Animals/doeslistexist", call -> {
            JsonObject l = list(call.body().get("customerId").getAsInt(), str(call.body(), "listName"));
            return new JsonPrimitive(l != null && !l.get("isDeleted").getAsBoolean());
        });
        delete("Animals/deletelist", call -> {
            JsonObject l = list(call.customer(call.body().get("customerId").getAsInt()).get("customerId").getAsInt(), str(call.body(), "listName"));
            // A list the app never sent (an empty cart or data list) has nothing to delete here.
            if (l == null) return ok();
            l.addProperty("isDeleted", true);
            l.addProperty("lastUpdated", date(System.currentTimeMillis()));
            return ok();
        });
        delete("Animals/deletephoto/{animalId}", call -> {
            store.getAsJsonObject("photos").remove(call.p(0));
            return ok();
        });

        // groups
        post("Groups/create", call -> {
            JsonObject g = call.body().deepCopy();
            call.customer(g.get("customerId").getAsInt());
            g.addProperty("groupId", UUID.randomUUID().toString());
            g.add("animals", new JsonArray());
            store.getAsJsonArray("groups").add(g);
            return ok("groupId", str(g, "groupId"), "groupName", str(g, "groupName"), "description", str(g, "description"),
                    "groupTypeId", g.get("groupTypeId"), "groupStatusId", str(g, "groupStatusId"));
        });
        post("Groups/update", call -> {
            JsonObject g = group(str(call.body(), "groupId"));
            for (String key : new String[]{"groupName", "groupTypeId", "groupStatusId", "description"}) g.add(key, call.body().get(key));
            return ok("groupId", str(g, "groupId"), "groupName", str(g, "groupName"), "description", str(g, "description"),
                    "groupTypeId", g.get("groupTypeId"), "groupStatusId", str(g, "groupStatusId"));
        });
        Handler assign = call -> {
            JsonObject g = group(str(call.body(), "groupId"));
            JsonArray animals = g.getAsJsonArray("animals");
            for (JsonElement id : call.body().getAsJsonArray("animalIds")) {
                JsonObject old = find(animals, "animalId", id.getAsString());
                if (old != null) animals.remove(old);
                JsonObject a = new JsonObject();
                a.addProperty("animalId", id.getAsString());
                if (!call.params.contains("remove")) animals.add(a);
            }
            return ok();
        };
        post("Groups/addanimals", assign);
        routes.add(new Route("POST", "Groups/(remove)animals", true, assign));
        post("Groups/emailgroup", email);
        post("Groups/doesgroupexist", call -> {
            for (JsonElement g : store.getAsJsonArray("groups")) {
                JsonObject o = g.getAsJsonObject();
                if (o.get("customerId").getAsInt() == call.body().get("customerId").getAsInt()
                        && str(o, "groupName").equalsIgnoreCase(str(call.body(), "groupName"))) return new JsonPrimitive(true);
            }
            return new JsonPrimitive(false);
        });
        get("Groups/animalgroupsforcustomer/{customerId}", true, call -> {
            call.customer(call.id(0));
            JsonArray out = new JsonArray();
            for (JsonElement g : store.getAsJsonArray("groups")) {
                if (g.getAsJsonObject().get("customerId").getAsInt() == call.id(0)) out.add(g);
            }
            return ok("customerGroups", out);
        });
        delete("Groups/delete/{groupId}", call -> {
            store.getAsJsonArray("groups").remove(group(call.p(0)));
            return ok();
        });

        // orders and conflicts
        long day = 86_400_000L;
        get("orders/ordersbypastdays/{days}", true, call ->
                ok("orders", orders(call, System.currentTimeMillis() - call.id(0) * day, Long.MAX_VALUE)));
        get("orders/ordersbydates/{startdate}/{enddate}", true, call ->
                ok("orders", orders(call, millis(call.p(0)), millis(call.p(1)) - 1)));
        post("orders/submitorder", call -> {
            JsonObject q = call.body();
            JsonObject customer = call.customer(Integer.parseInt(str(q, "customerId")));
            JsonObject order = new JsonObject();
            order.addProperty("orderId", String.valueOf(100000 + store.getAsJsonArray("orders").size() + 1));
            order.addProperty("customerId", str(q, "customerId"));
            order.addProperty("customerName", str(customer, "customerName"));
            order.addProperty("orderedDate", date(System.currentTimeMillis()));
            order.addProperty("status", "Submitted");
            order.addProperty("latestSampleReceivedDate", "");
            JsonArray samples = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("animals")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject s = new JsonObject();
                s.addProperty("earTag", str(a, "earTag"));
                s.addProperty("officialId", str(a, "officialPermanentId"));
                s.addProperty("officialTag", str(a, "officialTag"));
                s.addProperty("onFarmId", str(a, "onFarmId"));
                s.addProperty("sampleBarCode", str(a, "sampleBarCode"));
                s.addProperty("sampleStatus", "Ordered");
                s.addProperty("sampleStatusId", 1);
                s.addProperty("species", str(q, "species"));
                s.addProperty("receivedDate", "");
                s.addProperty("reportedDate", "");
                s.add("sampleDetails", new JsonArray());
                samples.add(s);
            }
            order.addProperty("sampleCount", samples.size());
            order.add("samples", samples);
            order.add("request", q.deepCopy());
            store.getAsJsonArray("orders").add(order);
            return ok();
        });
        post("orders/emailorder", email);
        get("conflicts/actionsrequiredbypastdays/{days}", true, call ->
                ok("conflicts", conflicts(orders(call, System.currentTimeMillis() - call.id(0) * day, Long.MAX_VALUE))));
        get("conflicts/actionsrequiredbydates/{startdate}/{enddate}", true, call ->
                ok("conflicts", conflicts(orders(call, millis(call.p(0)), millis(call.p(1)) - 1))));

        // results
        get("results/filter/{customerid}", true, call -> {
            JsonArray rows = results(call, call.id(0));
            String min = "", max = "";
            JsonArray providers = new JsonArray();
            for (JsonElement e : rows) {
                JsonObject a = e.getAsJsonObject();
                String dob = str(a, "dob");
                if (min.isEmpty() || dob.compareTo(min) < 0) min = dob;
                if (max.isEmpty() || dob.compareTo(max) > 0) max = dob;
                JsonObject provider = find(providers, "providerId", str(a, "providerId"));
                if (provider == null) {
                    provider = new JsonObject();
                    provider.add("providerId", a.get("providerId"));
                    provider.addProperty("providerName", str(a, "providerName"));
                    provider.add("breeds", new JsonArray());
                    providers.add(provider);
                }
                if (find(provider.getAsJsonArray("breeds"), "breedId", str(a, "breedId")) == null) {
                    JsonObject breed = new JsonObject();
                    breed.addProperty("breedId", str(a, "breedId"));
                    breed.addProperty("breed", str(a, "breed"));
                    provider.getAsJsonArray("breeds").add(breed);
                }
            }
            return ok("customerId", call.id(0), "customerName", str(call.customer(call.id(0)), "customerName"),
                    "totalAnimals", rows.size(), "minDOB", min, "maxDOB", max, "oldest", min, "youngest", max, "providers", providers);
        });
        post("results/byindex", this::byIndex);
        post("results/GetResultsByEarTagOrOfficial", call -> {
            JsonObject q = call.body();
            JsonArray rows = results(call, q.get("CustomerId").getAsInt());
            String key = str(q, "SearchType").toLowerCase(Locale.ROOT).contains("official") ? "officialId" : "onFarmId";
            JsonArray hits = new JsonArray();
            for (JsonElement e : rows) {
                if (str(e.getAsJsonObject(), key).equalsIgnoreCase(str(q, "SearchText"))) hits.add(e);
            }
            return ok("animalCount", hits.size(), "animals", served(hits));
        });
        Handler total = call -> {
            long since = call.params.size() > 1 ? millis(call.p(1)) : 0;
            int count = 0;
            for (JsonElement e : results(call, call.id(0))) {
                if (millis(str(e.getAsJsonObject(), "reportedDate")) >= since) count++;
            }
            return ok("totalAnimals", count);
        };
        get("results/totalanimals/{customerid}/{fromDate}", true, total);
        get("results/totalanimals/{customerid}", true, total);
        get("results/bypage/{customerid}/{pageSize}/{pageNumber}", true, call -> {
            JsonArray rows = results(call, call.id(0));
            return ok("animalCount", rows.size(), "animals", served(page(rows, (Math.max(1, call.id(2)) - 1) * call.id(1), call.id(1))));
        });
        get("Animals/GetAnimalIdsByCustomer/{customerid}", true, call -> {
            JsonArray ids = new JsonArray();
            for (JsonElement e : results(call, call.id(0))) {
                JsonObject id = new JsonObject();
                id.addProperty("earTag", str(e.getAsJsonObject(), "onFarmId"));
                id.addProperty("officialId", str(e.getAsJsonObject(), "officialId"));
                ids.add(id);
            }
            return ok("customerId", call.id(0), "animals", ids);
        });
    }
}
