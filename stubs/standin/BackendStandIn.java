// Stands in for the app's backend REST API (the api/v4 endpoints that the Retrofit interfaces in
// com.brinotec.brinotec.api.v4 and the Ktor ApiV4Client in com.brinotec.multiplatform call), on
// this machine. Wire format as the app's kotlinx Json reads it: snake_case keys, every success body
// wrapped as {"data": ...}, errors as {"error": {"technical_description", "localized_description"}}.
// Users, sessions (JWTs), devices, tours, media and video projects live in memory; every answer is
// computed from that state. Tests add users and other server-side facts through the public methods.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn extends StandInServer {
    static final ObjectMapper JSON = new ObjectMapper();
    private static final long TOKEN_LIFETIME_S = TimeUnit.HOURS.toSeconds(24);

    /** An account. Tests may change the public fields between requests. */
    public static final class User {
        public final long id;
        public final String uuid = UUID.randomUUID().toString();
        public String email;
        public String password;
        public String firstName, lastName, phoneNumber, role, organisationName;
        public String accountType = "demo";
        public boolean demo = true;
        /** End of the demo period in epoch ms; null for none. Past it the API reports -1 (expired). */
        public Long demoEndsAtMillis = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(14);
        public String accessStatus = "full";
        public boolean allowExceedingCapture;
        /** Ability pack names as the API spells them, e.g. photo_capture. */
        public final Set<String> abilities = new LinkedHashSet<>(
                List.of("photo_capture", "panorama_capture", "video_capture", "document_capture"));
        public final Set<String> featureFlags = new LinkedHashSet<>();
        public String deletionDate;
        public int creditBalance;
        /** Intercom identity verification hash, sent as support.intercom_hash_android; null for none. */
        public String intercomHashAndroid;
        /** Per media kind (photo, panorama, floorplan_request, video_project): remaining allowance. */
        public final Map<String, Integer> allowances = new HashMap<>();
        public final Set<String> unlimited = new LinkedHashSet<>();

        User(long id, String email, String password) {
            this.id = id;
            this.email = email;
            this.password = password;
        }
    }

    private static final class Tour {
        final int id;
        final long ownerId;
        final ObjectNode json;
        final List<ObjectNode> photos = new ArrayList<>(), panoramas = new ArrayList<>(),
                videos = new ArrayList<>(), documents = new ArrayList<>();

        Tour(int id, long ownerId, ObjectNode json) {
            this.id = id;
            this.ownerId = ownerId;
            this.json = json;
        }
    }

    private final byte[] secret = new byte[32];
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>(); // jwt -> user id
    private final Map<String, String> ssoIdTokens = new HashMap<>(); // partner id token -> email
    private final Map<String, Integer> paidStoreTokens = new HashMap<>(); // purchase token -> credits
    private final Map<String, ObjectNode> devices = new LinkedHashMap<>(); // userId/fingerprint -> device
    private final Map<String, Long> deviceOwners = new HashMap<>();
    private final List<Tour> tours = new ArrayList<>();
    private final Map<String, ObjectNode> projects = new LinkedHashMap<>(); // lower-case uuid -> project
    private final Map<String, Long> projectOwners = new HashMap<>();
    private final Map<String, ObjectNode> renders = new LinkedHashMap<>();
    private long nextId = 1;
    /** Credits each media kind costs. */
    public final Map<String, Integer> costs = new LinkedHashMap<>(
            Map.of("floorplan_request", 1, "photo", 1, "panorama", 1, "video_project", 1));
    /** URL of the text animation video POST /video_editor answers with; null refuses (no renderer here). */
    public volatile String animationUrl;

    public BackendStandIn() {
        new SecureRandom().nextBytes(secret);
    }

    public static void main(String[] args) throws Exception {
        runUntilStdinCloses(new BackendStandIn());
    }

    // region test-side state

    public synchronized User addUser(String email, String password) {
        if (findUser(email) != null) throw new IllegalArgumentException("email taken: " + email);
        User u = new User(nextId++, email, password);
        users.put(u.id, u);
        return u;
    }

    public synchronized User user(String email) {
        return findUser(email);
    }

    /** Issues a session token for the user, as a partner login page would hand one over. */
    public synchronized String issueToken(String email) {
        User u = findUser(email);
        if (u == null) throw new IllegalArgumentException("no user " + email);
        return newToken(u);
    }

    /** Lets POST /sso accept this partner id token for the given user. */
    public synchronized void acceptSsoIdToken(String idToken, String email) {
        ssoIdTokens.put(idToken, email);
    }

    /** Marks a store purchase token as paid; POST /stores/android/new_purchase then credits it once. */
    public synchronized void acceptStorePurchase(String purchaseToken, int credits) {
        paidStoreTokens.put(purchaseToken, credits);
    }

    /** The server's view of a tour (by its tour_id), or null. */
    public synchronized ObjectNode tour(String tourUuid) {
        Tour t = findTour(tourUuid);
        return t == null ? null : t.json;
    }

    /** The documents the server holds for a tour (by its tour_id); empty for an unknown tour. */
    public synchronized List<ObjectNode> documents(String tourUuid) {
        Tour t = findTour(tourUuid);
        return t == null ? List.of() : List.copyOf(t.documents);
    }

    /** The devices the server holds for a user, as GET /devices lists them. */
    public synchronized List<ObjectNode> devices(String email) {
        User u = findUser(email);
        List<ObjectNode> list = new ArrayList<>();
        devices.forEach((k, d) -> {
            if (u != null && deviceOwners.get(k) == u.id) list.add(d);
        });
        return list;
    }

    /** A tour the user already has on the server, as POST /tours would have created it. */
    public synchronized ObjectNode addTour(String email, String tourUuid, String title) {
        Object[] created = createTour(findUser(email), obj().put("tour_id", tourUuid).put("title", title));
        return (ObjectNode) ((ObjectNode) created[1]).get("data");
    }

    /** A rendered photo of a tour, as the backend lists it once it has processed an upload. */
    public synchronized ObjectNode addPhoto(String tourUuid, String photoUuid, String url) {
        ObjectNode n = media(tourUuid, "photo_id", photoUuid, requireTour(tourUuid).photos);
        return n.put("s3_url", url).put("s3_url_full_res", url).put("s3_url_thumbnail", url).put("purchased", false);
    }

    public synchronized ObjectNode addPanorama(String tourUuid, String panoramaUuid, String previewUrl) {
        ObjectNode n = media(tourUuid, "panorama_id", panoramaUuid, requireTour(tourUuid).panoramas);
        return n.put("preview_url", previewUrl).put("medium_thumb_url", previewUrl).put("purchased", false);
    }

    public synchronized ObjectNode addVideo(String tourUuid, String videoUuid, String hdUrl) {
        return media(tourUuid, "uuid", videoUuid, requireTour(tourUuid).videos).put("hd_url", hdUrl);
    }

    /** The renders the server has started (id, target_id, status), oldest first. */
    public synchronized List<ObjectNode> renders() {
        return List.copyOf(renders.values());
    }

    /** The server's view of a video maker project (by its project_uuid), or null. */
    public synchronized ObjectNode videoProject(String projectUuid) {
        return projects.get(projectUuid.toLowerCase(Locale.ROOT));
    }

    /** Finishes a render with the given output; until then renders report progress 0. */
    public synchronized void finishRender(String renderId, String outputFileUrl) {
        ObjectNode r = renders.get(renderId);
        if (r == null) throw new IllegalArgumentException("no render " + renderId);
        r.put("output_file_url", outputFileUrl).put("status", "done").put("progress", 1.0);
    }

    // endregion

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final class Req {
        final String method, path;
        final HttpExchange ex;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        JsonNode body;
        String[] p;
        User user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getPath();
            path = raw.startsWith("/api/v4/") ? raw.substring(7) : raw;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                    String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
                }
            }
            byte[] b = readAll(ex.getRequestBody());
            body = b.length == 0 ? JSON.createObjectNode() : JSON.readTree(b);
        }

        boolean is(String m, String pattern) {
            if (!method.equals(m)) return false;
            Matcher mt = Pattern.compile(pattern.replaceAll("\\{\\w+}", "([^/]+)")).matcher(path);
            if (!mt.matches()) return false;
            p = new String[mt.groupCount()];
            for (int i = 0; i < p.length; i++) p[i] = mt.group(i + 1);
            return true;
        }

        String q(String k, String def) {
            List<String> v = query.get(k);
            return v == null || v.isEmpty() ? def : v.get(0);
        }

        User auth() {
            String h = ex.getRequestHeaders().getFirst("Authorization");
            if (h == null || !h.startsWith("Bearer ")) throw new Fail(401, "Authentication required");
            String jwt = h.substring(7).trim();
            Long uid = tokens.get(jwt);
            if (uid == null || !verify(jwt)) throw new Fail(401, "Invalid or expired token");
            user = users.get(uid);
            if (user == null) throw new Fail(401, "Unknown user");
            currentDevice(this);
            return user;
        }
    }

    @Override
    protected synchronized void handle(HttpExchange ex) throws IOException {
        int code;
        JsonNode out;
        try {
            Req r = new Req(ex);
            Object[] res = route(r);
            code = (Integer) res[0];
            out = (JsonNode) res[1];
        } catch (Fail f) {
            code = f.code;
            out = error(f.getMessage());
        } catch (IOException | RuntimeException e) {
            code = 400;
            out = error("Bad request: " + e.getMessage());
        }
        if (out != null && out.has("html")) {
            send(ex, code, "text/html; charset=utf-8", out.get("html").asText().getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, code, "application/json; charset=utf-8", out == null ? null : JSON.writeValueAsBytes(out));
        }
    }

    private Object[] route(Req r) {
        // sessions and sign-up (no token needed)
        if (r.is("POST", "/sessions")) {
            User u = findUser(text(r.body, "email"));
            if (u == null || !u.password.equals(text(r.body, "password"))) throw new Fail(401, "Invalid email or password");
            return ok(201, session(u));
        }
        if (r.is("POST", "/sso")) {
            String email = ssoIdTokens.get(text(r.body, "id_token"));
            if (email == null || findUser(email) == null) throw new Fail(401, "Unknown id token");
            return ok(201, session(findUser(email)));
        }
        if (r.is("POST", "/users/email_availability/check")) {
            return ok(200, obj().put("user_exists", findUser(text(r.body, "email_address")) != null));
        }
        if (r.is("POST", "/users")) {
            String email = text(r.body, "email"), password = text(r.body, "password");
            if (email == null || !email.contains("@")) throw new Fail(422, "A valid email is required");
            if (password == null || password.isEmpty()) throw new Fail(422, "A password is required");
            if (findUser(email) != null) throw new Fail(422, "This email is already in use");
            User u = addUser(email, password);
            u.firstName = text(r.body, "first_name");
            u.lastName = text(r.body, "last_name");
            u.phoneNumber = text(r.body, "phone_number");
            u.organisationName = text(r.body, "organisation_name");
            u.role = text(r.body, "role");
            return ok(201, session(u));
        }
        if (r.is("GET", "/p/{uuid}")) {
            Tour t = findTour(r.p[0]);
            if (t == null) throw new Fail(404, "Not found");
            return new Object[]{200, obj().put("html", "<html><body><h1>" + t.json.path("title").asText()
                    .replace("<", "&lt;") + "</h1></body></html>")};
        }

        User u = r.auth();
        // sessions, users, devices
        if (r.is("PATCH", "/sessions/refresh")) return ok(200, session(u));
        if (r.is("GET", "/users/me")) {
            ObjectNode env = obj();
            env.set("data", userJson(u));
            env.putObject("metadata").set("current_device", currentDevice(r));
            return new Object[]{200, env};
        }
        if (r.is("GET", "/users/credits_information")) return ok(200, creditsJson(u));
        if (r.is("POST", "/users/deletion_request")) {
            u.deletionDate = java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(30).toString(); // a date, as the app parses it
            return ok(200, userJson(u));
        }
        if (r.is("GET", "/users/{id}")) return ok(200, userJson(ownUser(u, r.p[0])));
        if (r.is("PATCH", "/users/{id}")) {
            ownUser(u, r.p[0]);
            JsonNode b = r.body;
            if (b.hasNonNull("email")) {
                User other = findUser(b.get("email").asText());
                if (other != null && other != u) throw new Fail(422, "This email is already in use");
                u.email = b.get("email").asText();
            }
            if (b.hasNonNull("password")) u.password = b.get("password").asText();
            if (b.hasNonNull("phone_number")) u.phoneNumber = b.get("phone_number").asText();
            if (b.hasNonNull("first_name")) u.firstName = b.get("first_name").asText();
            if (b.hasNonNull("last_name")) u.lastName = b.get("last_name").asText();
            if (b.hasNonNull("organisation_name")) u.organisationName = b.get("organisation_name").asText();
            if (b.hasNonNull("role")) u.role = b.get("role").asText();
            return ok(200, userJson(u));
        }
        if (r.is("POST", "/stores/android/new_purchase")) {
            Integer credits = paidStoreTokens.remove(text(r.body, "token"));
            if (credits == null) throw new Fail(422, "The purchase could not be verified");
            u.creditBalance += credits;
            return ok(200, creditsJson(u));
        }
        if (r.is("GET", "/devices/current")) return ok(200, currentDevice(r));
        if (r.is("GET", "/devices")) {
            ArrayNode list = JSON.createArrayNode();
            devices.forEach((k, d) -> {
                if (deviceOwners.get(k) == u.id) list.add(d);
            });
            return ok(200, list);
        }
        if (r.is("GET", "/devices/{id}")) return ok(200, ownDevice(u, r.p[0]));
        if (r.is("PATCH", "/devices/{id}")) {
            ObjectNode d = ownDevice(u, r.p[0]);
            copy(r.body, d, "app_version", "app_version");
            copy(r.body, d, "custom_name", "custom_name");
            copy(r.body, d, "firebase_push_token", "firebase_push_token");
            return ok(200, d);
        }

        // tours and their media
        if (r.is("GET", "/tours")) {
            int limit = Integer.parseInt(r.q("limit", "5000"));
            return ok(200, tourList(tours.stream().filter(t -> t.ownerId == u.id)
                    .sorted(Comparator.comparing((Tour t) -> t.json.path("created_at").asText()).reversed())
                    .limit(limit).toList()));
        }
        if (r.is("GET", "/tours/search")) {
            List<String> ids = r.query.getOrDefault("user_ids[]", List.of());
            String term = r.q("search_query", "").toLowerCase(Locale.ROOT);
            String sortBy = "name".equals(r.q("sort_by", "created_at")) ? "name" : "created_at";
            Comparator<Tour> order = Comparator.comparing(t -> t.json.path(sortBy).asText().toLowerCase(Locale.ROOT));
            if (!"asc".equals(r.q("order", "desc"))) order = order.reversed();
            return ok(200, tourList(tours.stream()
                    .filter(t -> t.ownerId == u.id && ids.contains(String.valueOf(t.ownerId)))
                    .filter(t -> term.isEmpty() || matches(t.json, term))
                    .sorted(order).limit(Integer.parseInt(r.q("limit", "50"))).toList()));
        }
        if (r.is("POST", "/tours")) return createTour(u, r.body);
        if (r.is("GET", "/tours/{tour}/photos")) return ok(200, list(ownTour(u, r.p[0]).photos));
        if (r.is("GET", "/tours/{tour}/panoramas")) return ok(200, list(ownTour(u, r.p[0]).panoramas));
        if (r.is("GET", "/tours/{tour}/videos")) return ok(200, list(ownTour(u, r.p[0]).videos));
        if (r.is("GET", "/tours/{tour}/documents")) return ok(200, list(ownTour(u, r.p[0]).documents));
        if (r.is("POST", "/tours/{tour}/documents")) {
            Tour t = ownTour(u, r.p[0]);
            String docUuid = text(r.body, "document_uuid"), s3Url = text(r.body, "s3_url");
            if (docUuid == null || s3Url == null) throw new Fail(422, "document_uuid and s3_url are required");
            ObjectNode d = t.documents.stream().filter(n -> docUuid.equals(n.path("document_uuid").asText()))
                    .findFirst().orElse(null);
            if (d == null) {
                d = obj().put("id", String.valueOf(nextId++)).put("document_uuid", docUuid)
                        .put("created_at", stamp(Instant.now()));
                t.documents.add(d);
            }
            d.put("s3_url", s3Url);
            copy(r.body, d, "title", "title");
            copy(r.body, d, "client_created_at", "client_created_at");
            return ok(201, d);
        }
        if (r.is("GET", "/photos/{id}")) return ok(200, ownMedia(u, r.p[0], true));
        if (r.is("POST", "/photos/{id}/purchase")) {
            ObjectNode photo = ownMedia(u, r.p[0], true);
            if (!photo.path("purchased").asBoolean()) {
                charge(u, "photo");
                photo.put("purchased", true);
            }
            return ok(200, photo);
        }
        if (r.is("GET", "/panoramas/{id}")) return ok(200, ownMedia(u, r.p[0], false));
        if (r.is("POST", "/video_editor")) {
            if (animationUrl == null) throw new Fail(422, "Text animations cannot be rendered right now");
            ownTour(u, text(r.body, "property_id"));
            return ok(201, obj().put("s3_url", animationUrl));
        }
        return videoMaker(r, u);
    }

    private Object[] videoMaker(Req r, User u) {
        String vm = "/video_maker/projects";
        if (r.is("POST", vm)) {
            String uuid = text(r.body, "project_uuid");
            if (uuid == null) throw new Fail(422, "project_uuid is required");
            if (projects.containsKey(uuid.toLowerCase(Locale.ROOT))) throw new Fail(422, "Project already exists");
            ObjectNode p = obj().put("project_uuid", uuid);
            p.put("property_id", first(r.body, "property_uuid", "property_id"));
            p.put("created_at", stamp(Instant.now()));
            p.putArray("sequence_order");
            p.putArray("sequences");
            applyProject(p, r.body);
            copy(r.body, p, "client_created_at", "client_created_at");
            p.put("duration_in_ms", r.body.path("duration_in_ms").asLong(0));
            projects.put(uuid.toLowerCase(Locale.ROOT), p);
            projectOwners.put(uuid.toLowerCase(Locale.ROOT), u.id);
            return ok(201, p);
        }
        if (r.is("GET", vm + "/{p}")) return ok(200, project(u, r.p[0]));
        if (r.is("PATCH", vm + "/{p}")) {
            ObjectNode p = project(u, r.p[0]);
            applyProject(p, r.body);
            if (r.body.has("sequence_order")) p.set("sequence_order", r.body.get("sequence_order").deepCopy());
            return ok(200, p);
        }
        if (r.is("DELETE", vm + "/{p}")) {
            project(u, r.p[0]);
            projects.remove(r.p[0].toLowerCase(Locale.ROOT));
            return new Object[]{204, null};
        }
        if (r.is("POST", vm + "/{p}/renders")) return ok(201, newRender(project(u, r.p[0]).path("project_uuid").asText()));
        if (r.is("GET", vm + "/{p}/renders/{r}")) {
            project(u, r.p[0]);
            return ok(200, render(r.p[1]));
        }
        if (r.is("POST", vm + "/{p}/sequences")) {
            ObjectNode p = project(u, r.p[0]);
            String uuid = text(r.body, "uuid");
            if (uuid == null) throw new Fail(422, "uuid is required");
            if (sequence(p, uuid, false) != null) throw new Fail(422, "Sequence already exists");
            ObjectNode s = ((ArrayNode) p.get("sequences")).addObject().put("sequence_uuid", uuid)
                    .put("created_at", stamp(Instant.now()));
            s.putArray("assets");
            copy(r.body, s, "client_created_at", "client_created_at");
            copy(r.body, s, "type", "type");
            applySequence(s, r.body);
            ((ArrayNode) p.get("sequence_order")).add(uuid);
            return ok(201, updateDuration(p));
        }
        if (r.is("PATCH", vm + "/{p}/sequences/{s}")) {
            ObjectNode p = project(u, r.p[0]);
            applySequence(sequence(p, r.p[1], true), r.body);
            return ok(200, updateDuration(p));
        }
        if (r.is("DELETE", vm + "/{p}/sequences/{s}")) {
            ObjectNode p = project(u, r.p[0]);
            ObjectNode s = sequence(p, r.p[1], true);
            removeIf((ArrayNode) p.get("sequences"), n -> n == s);
            removeIf((ArrayNode) p.get("sequence_order"), n -> n.asText().equalsIgnoreCase(r.p[1]));
            return ok(200, updateDuration(p));
        }
        if (r.is("POST", vm + "/{p}/sequences/{s}/assets")) {
            ObjectNode p = project(u, r.p[0]);
            ObjectNode s = sequence(p, r.p[1], true);
            String uuid = text(r.body, "uuid");
            if (uuid == null) throw new Fail(422, "uuid is required");
            ObjectNode a = ((ArrayNode) s.get("assets")).addObject().put("asset_uuid", uuid)
                    .put("created_at", stamp(Instant.now()));
            copy(r.body, a, "client_created_at", "client_created_at");
            copy(r.body, a, "original_type", "original_type");
            copy(r.body, a, "original_id", "original_id");
            copy(r.body, a, "type", "type");
            ObjectNode original = findMediaAnyId(u, text(r.body, "original_id"));
            if (original != null) {
                a.put("original_uuid", first(original, "photo_id", "panorama_id", "uuid"));
                a.put("url", first(original, "s3_url", "hd_url", "preview_url"));
            }
            if (!s.has("asset_order")) s.putArray("asset_order");
            ArrayNode order = (ArrayNode) s.get("asset_order");
            removeIf(order, n -> n.asText().equals(uuid));
            order.add(uuid);
            return ok(201, p);
        }
        if (r.is("DELETE", vm + "/{p}/sequences/{s}/assets/{a}")) {
            ObjectNode s = sequence(project(u, r.p[0]), r.p[1], true);
            removeIf((ArrayNode) s.get("assets"), n -> n.path("asset_uuid").asText().equalsIgnoreCase(r.p[2]));
            if (s.has("asset_order")) removeIf((ArrayNode) s.get("asset_order"), n -> n.asText().equalsIgnoreCase(r.p[2]));
            return new Object[]{204, null};
        }
        if (r.is("POST", vm + "/{p}/sequences/{s}/renders")) {
            return ok(201, newRender(sequence(project(u, r.p[0]), r.p[1], true).path("sequence_uuid").asText()));
        }
        if (r.is("GET", vm + "/{p}/sequences/{s}/renders/{r}")) {
            sequence(project(u, r.p[0]), r.p[1], true);
            return ok(200, render(r.p[2]));
        }
        throw new Fail(404, "No route for " + r.method + " " + r.path);
    }

    // region helpers

    private static ObjectNode obj() {
        return JSON.createObjectNode();
    }

    /** ISO-8601 UTC with milliseconds, so stamps also sort as text. */
    private static String stamp(Instant t) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(t);
    }

    private static Object[] ok(int code, JsonNode data) {
        ObjectNode env = obj();
        env.set("data", data);
        return new Object[]{code, env};
    }

    private static ObjectNode error(String message) {
        ObjectNode n = obj();
        n.putObject("error").put("technical_description", message).put("localized_description", message);
        return n;
    }

    private static String text(JsonNode n, String field) {
        JsonNode v = n == null ? null : n.get(field);
        return v == null || v.isNull() ? null : v.asText();
    }

    private static String first(JsonNode n, String... fields) {
        for (String f : fields) {
            String v = text(n, f);
            if (v != null) return v;
        }
        return null;
    }

    private static void copy(JsonNode from, ObjectNode to, String fromField, String toField) {
        JsonNode v = from.get(fromField);
        if (v != null && !v.isNull()) to.set(toField, v.deepCopy());
    }

    private static void removeIf(ArrayNode a, java.util.function.Predicate<JsonNode> test) {
        for (Iterator<JsonNode> it = a.elements(); it.hasNext(); ) {
            if (test.test(it.next())) it.remove();
        }
    }

    private static ArrayNode list(List<ObjectNode> items) {
        ArrayNode a = JSON.createArrayNode();
        items.forEach(a::add);
        return a;
    }

    private static boolean matches(ObjectNode tour, String term) {
        for (String f : new String[]{"title", "name", "street", "city", "post_code", "country"}) {
            if (tour.path(f).asText("").toLowerCase(Locale.ROOT).contains(term)) return true;
        }
        return false;
    }

    private User findUser(String email) {
        if (email == null) return null;
        return users.values().stream().filter(u -> u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    private User ownUser(User u, String id) {
        if (!id.equals(String.valueOf(u.id)) && !id.equalsIgnoreCase(u.uuid)) throw new Fail(404, "User not found");
        return u;
    }

    private String newToken(User u) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        long now = Instant.now().getEpochSecond();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = b64.encodeToString(obj().put("sub", u.uuid).put("iat", now).put("exp", now + TOKEN_LIFETIME_S)
                .put("jti", UUID.randomUUID().toString()).toString().getBytes(StandardCharsets.UTF_8));
        String jwt = head + "." + payload + "." + b64.encodeToString(hmac(head + "." + payload));
        tokens.put(jwt, u.id);
        return jwt;
    }

    private boolean verify(String jwt) {
        String[] parts = jwt.split("\\.");
        if (parts.length != 3) return false;
        byte[] sig = Base64.getUrlEncoder().withoutPadding().encode(hmac(parts[0] + "." + parts[1]));
        if (!java.security.MessageDigest.isEqual(sig, parts[2].getBytes(StandardCharsets.US_ASCII))) return false;
        try {
            long exp = JSON.readTree(Base64.getUrlDecoder().decode(parts[1])).path("exp").asLong();
            return Instant.now().getEpochSecond() < exp;
        } catch (IOException e) {
            return false;
        }
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private ObjectNode session(User u) {
        return obj().put("jwt", newToken(u)).put("user_id", u.uuid);
    }

    private ObjectNode userJson(User u) {
        ObjectNode n = obj().put("id", String.valueOf(u.id)).put("user_id", u.uuid).put("email", u.email);
        ArrayNode ab = n.putArray("abilities");
        u.abilities.forEach(ab::add);
        n.put("demo", u.demo);
        if (u.demoEndsAtMillis != null) {
            long left = u.demoEndsAtMillis - System.currentTimeMillis();
            n.put("demo_expires_in", left > 0 ? left : -1L);
        }
        n.put("access_status", u.accessStatus).put("allow_exceeding_capture", u.allowExceedingCapture);
        putIfSet(n, "first_name", u.firstName);
        putIfSet(n, "last_name", u.lastName);
        putIfSet(n, "account_type", u.accountType);
        putIfSet(n, "phone_number", u.phoneNumber);
        putIfSet(n, "deletion_date", u.deletionDate);
        if (u.intercomHashAndroid != null) n.putObject("support").put("intercom_hash_android", u.intercomHashAndroid);
        String orgName = u.organisationName != null ? u.organisationName : u.email;
        ObjectNode org = n.putObject("organisation").put("id", "org-" + u.id).put("name", orgName);
        org.putArray("branding_profile_colors");
        ArrayNode ff = n.putArray("feature_flags");
        u.featureFlags.forEach(ff::add);
        return n;
    }

    private static void putIfSet(ObjectNode n, String k, String v) {
        if (v != null) n.put(k, v);
    }

    private ObjectNode creditsJson(User u) {
        ObjectNode n = obj().put("credit_balance", u.creditBalance);
        ObjectNode c = n.putObject("costs"), a = n.putObject("allowances"), un = n.putObject("allowances_unlimited");
        for (String kind : costs.keySet()) {
            c.put(kind, costs.get(kind));
            a.put(kind, u.allowances.getOrDefault(kind, 0));
            un.put(kind, u.unlimited.contains(kind));
        }
        return n;
    }

    /** Takes an unlimited pack, then an allowance, then credits; refuses with 402 when none is left. */
    private void charge(User u, String kind) {
        if (u.unlimited.contains(kind)) return;
        int allowance = u.allowances.getOrDefault(kind, 0);
        if (allowance > 0) {
            u.allowances.put(kind, allowance - 1);
        } else if (u.creditBalance >= costs.getOrDefault(kind, 0)) {
            u.creditBalance -= costs.getOrDefault(kind, 0);
        } else {
            throw new Fail(402, "Not enough credits");
        }
    }

    /** The device of this user with the request's X-Device-Fingerprint, registered on first sight. */
    private ObjectNode currentDevice(Req r) {
        String fp = r.ex.getRequestHeaders().getFirst("X-Device-Fingerprint");
        if (fp == null) fp = "unknown";
        String key = r.user.id + "/" + fp;
        ObjectNode d = devices.get(key);
        if (d == null) {
            d = obj().put("id", String.valueOf(nextId++)).put("device_id", UUID.randomUUID().toString())
                    .put("fingerprint", fp).put("is_blocked", false);
            devices.put(key, d);
            deviceOwners.put(key, r.user.id);
        }
        String details = r.ex.getRequestHeaders().getFirst("X-Device-Details-B64");
        if (details != null) {
            try {
                JsonNode dd = JSON.readTree(Base64.getDecoder().decode(details));
                copy(dd, d, "app_version", "app_version");
                copy(dd, d, "os_name", "os");
                copy(dd, d, "os_version", "os_version");
                copy(dd, d, "device_model", "model");
                copy(dd, d, "device_name", "name");
            } catch (IOException | IllegalArgumentException ignored) {
                // header left unread
            }
        }
        return d;
    }

    private ObjectNode ownDevice(User u, String id) {
        for (Map.Entry<String, ObjectNode> e : devices.entrySet()) {
            ObjectNode d = e.getValue();
            if (deviceOwners.get(e.getKey()) == u.id
                    && (id.equals(d.path("id").asText()) || id.equalsIgnoreCase(d.path("device_id").asText()))) {
                return d;
            }
        }
        throw new Fail(404, "Device not found");
    }

    private Object[] createTour(User u, JsonNode b) {
        String uuid = first(b, "tour_id", "remote_id");
        String title = text(b, "title");
        if (uuid == null || title == null) throw new Fail(422, "tour_id and title are required");
        Tour existing = findTour(uuid);
        if (existing != null) {
            if (existing.ownerId != u.id) throw new Fail(422, "tour_id already in use");
            return ok(200, existing.json);
        }
        int id = (int) nextId++;
        ObjectNode t = obj().put("id", id).put("tour_id", uuid).put("title", title);
        t.put("name", b.hasNonNull("name") ? b.get("name").asText() : title);
        copy(b, t, "latitude", "latitude");
        copy(b, t, "longitude", "longitude");
        copy(b, t, "client_created_at", "client_created_at");
        String[][] address = {{"street", "address_street"}, {"number", "address_number"},
                {"post_code", "address_zipcode"}, {"city", "address_city"}, {"country", "address_country"}};
        for (String[] f : address) putIfSet(t, f[0], first(b, f[0], f[1]));
        t.put("created_at", stamp(Instant.now())).put("status", "active")
                .put("public_access_url", baseUrl() + "/p/" + uuid)
                .put("autoassemble", b.path("autoassemble").asBoolean(b.path("is_auto_assembling").asBoolean(false)));
        tours.add(new Tour(id, u.id, t));
        return ok(201, t);
    }

    private static ArrayNode tourList(List<Tour> ts) {
        ArrayNode a = JSON.createArrayNode();
        ts.forEach(t -> a.add(t.json));
        return a;
    }

    private Tour findTour(String idOrUuid) {
        if (idOrUuid == null) return null;
        return tours.stream().filter(t -> idOrUuid.equals(t.json.path("tour_id").asText())
                || idOrUuid.equals(String.valueOf(t.id))).findFirst().orElse(null);
    }

    private Tour requireTour(String tourUuid) {
        Tour t = findTour(tourUuid);
        if (t == null) throw new IllegalArgumentException("no tour " + tourUuid);
        return t;
    }

    private Tour ownTour(User u, String idOrUuid) {
        Tour t = findTour(idOrUuid);
        if (t == null || t.ownerId != u.id) throw new Fail(404, "Tour not found");
        return t;
    }

    private ObjectNode media(String tourUuid, String uuidField, String uuid, List<ObjectNode> into) {
        ObjectNode n = obj().put("id", String.valueOf(nextId++)).put(uuidField, uuid)
                .put("created_at", stamp(Instant.now()));
        into.add(n);
        return n;
    }

    private ObjectNode ownMedia(User u, String id, boolean photo) {
        for (Tour t : tours) {
            if (t.ownerId != u.id) continue;
            for (ObjectNode n : photo ? t.photos : t.panoramas) {
                if (id.equals(n.path("id").asText())) return n;
            }
        }
        throw new Fail(404, (photo ? "Photo" : "Panorama") + " not found");
    }

    private ObjectNode findMediaAnyId(User u, String id) {
        if (id == null) return null;
        for (Tour t : tours) {
            if (t.ownerId != u.id) continue;
            for (List<ObjectNode> kind : List.of(t.photos, t.panoramas, t.videos)) {
                for (ObjectNode n : kind) {
                    if (id.equals(n.path("id").asText()) || id.equals(first(n, "photo_id", "panorama_id", "uuid"))) return n;
                }
            }
        }
        return null;
    }

    private ObjectNode project(User u, String id) {
        String key = id.toLowerCase(Locale.ROOT);
        ObjectNode p = projects.get(key);
        if (p == null || projectOwners.get(key) != u.id) throw new Fail(404, "Project not found");
        return p;
    }

    private static void applyProject(ObjectNode p, JsonNode b) {
        copy(b, p, "title", "title");
        copy(b, p, "orientation", "orientation");
        copy(b, p, "project_orientation", "orientation");
        copy(b, p, "width", "width");
        copy(b, p, "height", "height");
        copy(b, p, "metadata", "metadata");
        if (!p.has("metadata")) p.putObject("metadata");
    }

    private static ObjectNode sequence(ObjectNode p, String id, boolean required) {
        for (JsonNode s : p.get("sequences")) {
            if (s.path("sequence_uuid").asText().equalsIgnoreCase(id)) return (ObjectNode) s;
        }
        if (required) throw new Fail(404, "Sequence not found");
        return null;
    }

    private static void applySequence(ObjectNode s, JsonNode b) {
        for (String f : new String[]{"title", "description", "duration_in_ms", "asset_order", "effects", "offsets_in_ms", "metadata"}) {
            copy(b, s, f, f);
        }
    }

    private static ObjectNode updateDuration(ObjectNode p) {
        long total = 0;
        for (JsonNode s : p.get("sequences")) total += s.path("duration_in_ms").asLong(0);
        return p.put("duration_in_ms", total);
    }

    private ObjectNode newRender(String targetId) {
        String id = UUID.randomUUID().toString();
        ObjectNode r = obj().put("id", id).putNull("output_file_url").put("status", "rendering")
                .put("progress", 0.0).put("render_type", "watermark").put("target_id", targetId);
        renders.put(id, r);
        return r;
    }

    private ObjectNode render(String id) {
        ObjectNode r = renders.get(id);
        if (r == null) throw new Fail(404, "Render not found");
        return r;
    }

    // endregion
}
