// Stands in for the app's own server (the host behind https://api.example/ and its image/CDN hosts),
// which can't be had here. It answers every endpoint of data/network/Api.kt on 127.0.0.1 from its own
// in-memory state: accounts and tokens, per-user sync versions and objects, images, reports, and the
// categories/manufacturers/products it reads from stubs/standin/server/data/*.json.
// The subscription answer is always "free" (unpaid). One file, so it also runs without a build:
//   java -cp <gson.jar> stubs/standin/server/StandInServer.java [port]
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Serves the app's HTTP API from memory: handle reads each request body, then calls route while
 * holding the server's own lock, so account, token and sync state is touched by one request at a
 * time, and a RuntimeException or IOException becomes a 400 JSON message. route answers /storage/
 * paths and the login, register and password-recovery paths without a token; every other path
 * needs an "Authorization: Bearer" header whose token login put into tokens, else it gets 401. For
 * each account and type, sync keeps every object under its code, together with the account version
 * at which it last changed; a null object marks a deletion. push accepts a zip only from a client
 * at the account's current version, and raises that version by one only if some object or deletion
 * was stored; pull then sends the entries newer than the version the client gives, or all of them
 * when that version is ahead of the account's. The CSV and PDF reports read the same stored items,
 * sorted by name.
 */
public final class StandInServer {
    /** The per-type files of the sync zips, in the order the client applies them. */
    static final List<String> TYPES = Arrays.asList("colors", "images", "storages", "manufacturers", "tags",
            "items", "sets", "projects", "wishlists", "user_category");

    static final class Entry { JsonElement object; int version; } // object == null: deleted

    static final class Account {
        int id; String email, password, name, createdAt, updatedAt, syncedAt;
        int version, passwordResets;
        final Map<String, Map<String, Entry>> objects = new HashMap<>();
        final Map<String, byte[]> images = new HashMap<>();
        final List<Map<String, String>> subscriptions = new ArrayList<>();
    }

    static final class Reply {
        final int code; final String type; final byte[] body;
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    static final class Part { String name, filename; byte[] data; }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>(); // by e-mail
    private final Map<String, Account> tokens = new HashMap<>();
    private final JsonArray categories, manufacturers, products;
    private int lastUserId;
    private HttpServer http;

    public StandInServer() throws IOException {
        categories = readData("categories.json").getAsJsonArray();
        manufacturers = readData("manufacturers.json").getAsJsonArray();
        products = readData("products.json").getAsJsonArray();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in server listening on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts listening on 127.0.0.1; port 0 picks a free port (see {@link #port()}). */
    public StandInServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    private JsonElement readData(String name) throws IOException {
        Path file = Paths.get(System.getProperty("standin.data", "stubs/standin/server/data"), name);
        InputStream in = Files.exists(file) ? Files.newInputStream(file)
                : StandInServer.class.getResourceAsStream("/standin/server/data/" + name);
        if (in == null) throw new IOException("stand-in data file not found: " + file.toAbsolutePath());
        try (InputStream s = in) { return new JsonParser().parse(new String(readAll(s), StandardCharsets.UTF_8)); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) { reply = route(ex, body); }
        } catch (RuntimeException | IOException e) { // unreadable form, multipart, zip or JSON
            reply = message(400, "Bad request: " + e);
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) ex.getResponseBody().write(reply.body);
        ex.close();
    }

    private Reply route(HttpExchange ex, byte[] body) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, List<String>> q = parseQuery(ex.getRequestURI().getRawQuery());
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, List<String>> form = contentType.startsWith("application/x-www-form-urlencoded")
                ? parseQuery(new String(body, StandardCharsets.UTF_8)) : Collections.<String, List<String>>emptyMap();
        if (path.startsWith("/storage/")) return storage(path);
        switch (path) {
            case "/api/auth/login": return login(first(form, "email"), first(form, "password"));
            case "/api/auth/register": return register(first(form, "email"), first(form, "password"), first(form, "name"));
            case "/api/auth/recovery-password": return recoverPassword(first(form, "email"));
            default: break;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Account user = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        if (user == null) return message(401, "Unauthenticated.");
        switch (path) {
            case "/api/auth/me": return json(200, userInfo(user));
            case "/api/auth/change-user-data": return changeUserData(user, form);
            case "/api/auth/logout":
                tokens.remove(auth.substring(7).trim());
                return success();
            case "/api/auth/delete-account": return deleteAccount(user, first(form, "password"));
            case "/api/categories/get": return json(200, list("categories", categories, "category_id", first(q, "scope")));
            case "/api/manufacturers/get": return json(200, list("manufacturers", manufacturers, "manufacturer_id", first(q, "scope")));
            case "/api/barcodes/get": return barcodes(first(q, "code"));
            case "/api/barcodes/search": return search(q);
            case "/api/v3/sync/pull": return pull(user, first(form, "version"));
            case "/api/v3/sync/push": return push(user, parseMultipart(contentType, body));
            case "/api/v2/sync/image/set":
            case "/api/v2/sync/image/dump": return saveImages(user, parseMultipart(contentType, body));
            case "/api/v2/sync/reports/pdf": return new Reply(200, "application/pdf", pdfReport(user));
            case "/api/v2/sync/reports/csv": return new Reply(200, "text/csv; charset=utf-8", csvReport(user).getBytes(StandardCharsets.UTF_8));
            case "/api/v2/subscription/get": return json(200, freeSubscription());
            case "/api/subscription/set": return setSubscription(user, form);
            default: return message(404, "Not found: " + path);
        }
    }

    // ---- accounts ----------------------------------------------------------------------------

    private Reply register(String email, String password, String name) {
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return message(400, "The email must be a valid email address.");
        email = email.trim().toLowerCase(Locale.ROOT);
        if (accounts.containsKey(email)) return message(371, "The email has already been taken.");
        if (password == null || password.isEmpty()) return message(422, "The password field is required.");
        Account a = new Account();
        a.id = ++lastUserId;
        a.email = email;
        a.password = password;
        a.name = name != null ? name : email.substring(0, email.indexOf('@'));
        a.createdAt = a.updatedAt = now();
        accounts.put(email, a);
        JsonObject o = new JsonObject();
        o.addProperty("email", a.email);
        o.addProperty("password", a.password);
        return json(200, o);
    }

    private Reply login(String email, String password) {
        Account a = email == null ? null : accounts.get(email.trim().toLowerCase(Locale.ROOT));
        if (a == null || !a.password.equals(password)) return message(422, "These credentials do not match our records.");
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        for (byte b : raw) token.append(String.format("%02x", b));
        tokens.put(token.toString(), a);
        JsonObject user = new JsonObject();
        user.addProperty("id", a.id);
        user.addProperty("name", a.name);
        user.addProperty("synced_at", a.syncedAt);
        user.addProperty("block_device_token", "");
        user.addProperty("email", a.email);
        user.addProperty("email_verified_at", a.createdAt);
        user.addProperty("is_demo", 0);
        user.addProperty("is_trial", 0);
        user.addProperty("subscription_status", "free");
        user.addProperty("is_continue_subscription", 0);
        JsonObject o = new JsonObject();
        o.addProperty("token", token.toString());
        o.add("user", user);
        return json(200, o);
    }

    private JsonObject userInfo(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("name", a.name);
        o.addProperty("email", a.email);
        o.addProperty("email_verified_at", a.createdAt);
        o.addProperty("created_at", a.createdAt);
        o.addProperty("updated_at", a.updatedAt);
        o.addProperty("logs_on", 0);
        return o;
    }

    private Reply changeUserData(Account a, Map<String, List<String>> form) {
        if (!a.password.equals(first(form, "oldPassword"))) return message(422, "The old password is incorrect.");
        String email = first(form, "email"), password = first(form, "password"), name = first(form, "name");
        if (email != null && !email.equalsIgnoreCase(a.email)) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return message(400, "The email must be a valid email address.");
            email = email.toLowerCase(Locale.ROOT);
            if (accounts.containsKey(email)) return message(371, "The email has already been taken.");
            accounts.remove(a.email);
            a.email = email;
            accounts.put(email, a);
        }
        if (password != null && !password.isEmpty()) a.password = password;
        if (name != null) a.name = name;
        a.updatedAt = now();
        return success();
    }

    private Reply deleteAccount(Account a, String password) {
        if (!a.password.equals(password)) return message(422, "The password is incorrect.");
        accounts.remove(a.email);
        tokens.values().removeIf(t -> t == a);
        return success();
    }

    private Reply recoverPassword(String email) {
        Account a = email == null ? null : accounts.get(email.trim().toLowerCase(Locale.ROOT));
        if (a == null) return message(422, "We can't find a user with that email address.");
        a.passwordResets++;
        return message(200, "We have emailed your password reset link.");
    }

    private Reply setSubscription(Account a, Map<String, List<String>> form) {
        Map<String, String> record = new LinkedHashMap<>();
        for (String key : Arrays.asList("subscription", "type", "payment_method", "packageName", "subscriptionId", "token"))
            record.put(key, first(form, key));
        record.put("received_at", now());
        a.subscriptions.add(record); // recorded only: there is no store here to verify a purchase
        return success();
    }

    /** Always unpaid: a purchase can't be verified here, so the check stays in force. */
    private JsonObject freeSubscription() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("subscription", "free");
        o.addProperty("change_from_demo", false);
        o.addProperty("change_from_trial", false);
        o.addProperty("is_continue_subscription", 0);
        return o;
    }

    // ---- catalogue: categories, manufacturers, barcodes --------------------------------------

    /** scope=withBarcodes keeps only the entries some product refers to through productKey. */
    private JsonObject list(String key, JsonArray all, String productKey, String scope) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            int id = e.getAsJsonObject().get("id").getAsInt();
            boolean used = false;
            for (JsonElement p : products) used |= p.getAsJsonObject().get(productKey).getAsInt() == id;
            if (!"withBarcodes".equals(scope) || used) out.add(e);
        }
        JsonObject o = new JsonObject();
        o.add(key, out);
        return o;
    }

    private static JsonObject byId(JsonArray all, int id) {
        for (JsonElement e : all) if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject barcodeResponse(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : Arrays.asList("id", "description", "upc", "ean", "price")) o.add(k, p.get(k));
        o.add("manufacturer", byId(manufacturers, p.get("manufacturer_id").getAsInt()));
        o.add("category", byId(categories, p.get("category_id").getAsInt()));
        JsonObject image = new JsonObject();
        image.addProperty("url", "storage/barcodes/" + p.get("id").getAsInt() + ".png");
        JsonArray images = new JsonArray();
        images.add(image);
        o.add("images", images);
        return o;
    }

    /** A scanned code matches a product's UPC or EAN; a 12-digit UPC also matches its 13-digit EAN form. */
    private Reply barcodes(String code) {
        JsonArray out = new JsonArray();
        String c = code == null ? "" : code.trim().replaceFirst("^0+", "");
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (!c.isEmpty() && (c.equals(p.get("upc").getAsString().replaceFirst("^0+", ""))
                    || c.equals(p.get("ean").getAsString().replaceFirst("^0+", "")))) out.add(barcodeResponse(p));
        }
        return json(200, out);
    }

    /** Every word of the text must occur in the product's description, manufacturer, category or codes. */
    private Reply search(Map<String, List<String>> q) {
        List<String> mIds = q.getOrDefault("manufacturer_id[]", Collections.<String>emptyList());
        List<String> cIds = q.getOrDefault("category_id[]", Collections.<String>emptyList());
        String text = first(q, "search") == null ? "" : first(q, "search").toLowerCase(Locale.ROOT);
        int limit = first(q, "limit") == null ? 20 : Integer.parseInt(first(q, "limit"));
        int page = first(q, "page") == null ? 1 : Integer.parseInt(first(q, "page"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : products) {
            JsonObject p = barcodeResponse(e.getAsJsonObject());
            String m = e.getAsJsonObject().get("manufacturer_id").getAsString(), c = e.getAsJsonObject().get("category_id").getAsString();
            if (!mIds.isEmpty() && !mIds.contains(m) || !cIds.isEmpty() && !cIds.contains(c)) continue;
            String hay = (p.get("description").getAsString() + " " + p.getAsJsonObject("manufacturer").get("name").getAsString() + " "
                    + p.getAsJsonObject("category").get("name").getAsString() + " " + p.get("upc").getAsString() + " "
                    + p.get("ean").getAsString()).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : text.trim().split("\\s+")) all &= hay.contains(w);
            if (all) found.add(p);
        }
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * limit); i < Math.min(found.size(), page * limit); i++) out.add(found.get(i));
        return json(200, out);
    }

    /** Barcode images: a swatch in the product's colour; user images: the bytes uploaded. */
    private Reply storage(String path) throws IOException {
        String[] s = path.split("/"); // "", storage, barcodes|images, ...
        if (s.length == 4 && s[2].equals("barcodes")) {
            JsonObject p = byId(products, Integer.parseInt(s[3].replace(".png", "")));
            if (p == null) return message(404, "No such product image.");
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            int rgb = Integer.parseInt(p.get("color").getAsString(), 16);
            for (int y = 0; y < 96; y++) for (int x = 0; x < 96; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new Reply(200, "image/png", out.toByteArray());
        }
        if (s.length == 5 && s[2].equals("images")) {
            for (Account a : accounts.values()) {
                byte[] b = String.valueOf(a.id).equals(s[3]) ? a.images.get(s[4].replaceFirst("\\.jpg$", "")) : null;
                if (b != null) return new Reply(200, "image/jpeg", b);
            }
        }
        return message(404, "No such image.");
    }

    // ---- sync --------------------------------------------------------------------------------

    /** 352 when the client is up to date; else a zip of version.json and the changes since its version. */
    private Reply pull(Account a, String versionField) throws IOException {
        int since = versionField == null ? 0 : (int) Double.parseDouble(versionField.trim());
        if (since == a.version) return message(352, "Nothing to pull: push.");
        if (since > a.version) since = 0; // the client is ahead of this server: send everything
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("version.json"));
            zip.write(String.valueOf(a.version).getBytes(StandardCharsets.UTF_8));
            for (String type : TYPES) {
                JsonArray modified = new JsonArray(), deleted = new JsonArray();
                for (Map.Entry<String, Entry> e : a.objects.getOrDefault(type, Collections.<String, Entry>emptyMap()).entrySet()) {
                    if (e.getValue().version <= since) continue;
                    if (e.getValue().object == null) deleted.add(e.getKey()); else modified.add(e.getValue().object);
                }
                if (modified.size() + deleted.size() == 0) continue;
                JsonObject file = new JsonObject();
                file.add("modified", modified);
                file.add("deleted", deleted);
                zip.putNextEntry(new ZipEntry(type + ".json"));
                zip.write(gson.toJson(file).getBytes(StandardCharsets.UTF_8));
            }
        }
        return new Reply(200, "application/zip", bytes.toByteArray());
    }

    /** 353 unless the client pushes from the server's version; else stores the zip's changes as a new version. */
    private Reply push(Account a, List<Part> parts) throws IOException {
        Map<String, Part> byName = new HashMap<>();
        for (Part p : parts) byName.put(p.name, p);
        Part version = byName.get("version"), file = byName.get("file");
        if (version == null || file == null) return message(400, "The version and file parts are required.");
        int clientVersion = Integer.parseInt(new String(version.data, StandardCharsets.UTF_8).replace("\"", "").trim());
        if (clientVersion != a.version) return message(353, "Push denied: pull version " + a.version + " first.");
        int next = a.version + 1;
        boolean changed = false;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(file.data))) {
            for (ZipEntry ze; (ze = zip.getNextEntry()) != null; ) {
                String name = ze.getName().replaceFirst("^/+", "");
                String type = name.endsWith(".json") ? name.substring(0, name.length() - 5) : "";
                if (ze.isDirectory() || !TYPES.contains(type)) continue;
                String text = new String(readAll(zip), StandardCharsets.UTF_8).trim();
                if (text.isEmpty()) continue;
                JsonObject content = new JsonParser().parse(text).getAsJsonObject();
                Map<String, Entry> stored = a.objects.computeIfAbsent(type, k -> new HashMap<>());
                if (content.has("modified") && content.get("modified").isJsonArray()) for (JsonElement m : content.getAsJsonArray("modified")) {
                    JsonObject o = m.getAsJsonObject();
                    if (!o.has("code") || o.get("code").isJsonNull()) continue;
                    String code = o.get("code").getAsString();
                    if (type.equals("images")) o.addProperty("url", "storage/images/" + a.id + "/" + code + ".jpg");
                    stored.put(code, entry(o, next));
                    changed = true;
                }
                if (content.has("deleted") && content.get("deleted").isJsonArray()) for (JsonElement d : content.getAsJsonArray("deleted")) {
                    if (d.isJsonNull() || d.getAsString().isEmpty()) continue;
                    stored.put(d.getAsString(), entry(null, next));
                    changed = true;
                }
            }
        }
        if (changed) {
            a.version = next;
            a.syncedAt = now();
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("version", a.version);
        return json(200, o);
    }

    private static Entry entry(JsonElement object, int version) {
        Entry e = new Entry();
        e.object = object;
        e.version = version;
        return e;
    }

    /** Each uploaded file is kept under its name without extension: the image code. */
    private Reply saveImages(Account a, List<Part> parts) {
        int saved = 0;
        for (Part p : parts) {
            if (p.filename == null || p.filename.isEmpty()) continue;
            a.images.put(p.filename.replaceFirst("\\.[^.]*$", ""), p.data);
            saved++;
        }
        if (saved == 0) return message(422, "No image was sent.");
        return success();
    }

    // ---- reports -----------------------------------------------------------------------------

    private List<JsonObject> items(Account a) {
        List<JsonObject> out = new ArrayList<>();
        for (Entry e : a.objects.getOrDefault("items", Collections.<String, Entry>emptyMap()).values())
            if (e.object != null) out.add(e.object.getAsJsonObject());
        out.sort((x, y) -> str(x, "name").compareToIgnoreCase(str(y, "name")));
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private String csvReport(Account a) {
        List<String> keys = Arrays.asList("name", "barcode", "barcode_ean", "category_id", "count", "price", "like_level", "note", "updated_at");
        StringBuilder sb = new StringBuilder(String.join(",", keys)).append("\r\n");
        for (JsonObject item : items(a)) {
            List<String> cells = new ArrayList<>();
            for (String k : keys) cells.add("\"" + str(item, k).replace("\"", "\"\"") + "\"");
            sb.append(String.join(",", cells)).append("\r\n");
        }
        return sb.toString();
    }

    /** A plain PDF 1.4: Helvetica text, 45 lines a page. */
    private byte[] pdfReport(Account a) {
        List<String> lines = new ArrayList<>();
        lines.add("Inventory of " + a.email + " - " + items(a).size() + " items - " + now());
        lines.add("");
        for (JsonObject item : items(a))
            lines.add(str(item, "name") + "   barcode " + str(item, "barcode") + str(item, "barcode_ean")
                    + "   count " + str(item, "count") + "   price " + str(item, "price"));
        int pages = (lines.size() + 44) / 45;
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add(null); // the page tree, once the kids are known
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages; p++) {
            StringBuilder text = new StringBuilder("BT /F1 10 Tf 50 800 Td 16 TL\n");
            for (String line : lines.subList(p * 45, Math.min(lines.size(), p * 45 + 45)))
                text.append('(').append(line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                        .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
            text.append("ET");
            objects.add("<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + objects.size() + " 0 R >>");
            kids.append(objects.size()).append(" 0 R ");
        }
        objects.set(1, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.size(); i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    // ---- plumbing ----------------------------------------------------------------------------

    private Reply json(int code, JsonElement body) {
        return new Reply(code, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private Reply message(int code, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return json(code, o);
    }

    private Reply success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        return json(200, o);
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    private static String first(Map<String, List<String>> m, String key) {
        List<String> v = m.get(key);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        try {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** multipart/form-data: the parts between the boundary lines, with their names, file names and bytes. */
    static List<Part> parseMultipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] delimiter = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int headerStart = pos + delimiter.length + 2; // past "\r\n" (or "--" at the end)
            int next = indexOf(body, delimiter, headerStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            Part part = new Part();
            part.name = headerValue(headers, "name");
            part.filename = headerValue(headers, "filename");
            part.data = Arrays.copyOfRange(body, headerEnd + 4, next - 2); // less the "\r\n" before the delimiter
            parts.add(part);
            pos = next;
        }
        return parts;
    }

    private static String headerValue(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
