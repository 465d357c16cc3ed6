// Stands in for a Ricoh Theta 360° camera's Open Spherical Camera API (level 2.1) over HTTP, as
// ThetaManager and features.theta.network.HttpConnectorV2P1 call it: GET /osc/info, POST /osc/state,
// POST /osc/commands/execute (camera.setOptions, camera.getOptions, camera.takePicture,
// camera.listFiles, camera.delete, camera._getMetadata, camera.getLivePreview) and
// POST /osc/commands/status. Each picture is a small equirectangular JPEG drawn with java.awt
// (headless), whose brightness follows the exposure settings; pictures are kept in memory and
// served under /files/.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ThetaStandIn extends StandInServer {
    private static final String FOLDER = "/files/100RICOH/";
    private static final long TOTAL_SPACE = 19_000_000_000L;
    private static final long FULL_SIZE_PICTURE = 4_000_000L;
    /** Metered exposure of the scene the stand-in "sees": 1/100 s at ISO 100 and f/2.0. */
    private static final double METERED_TIME = 0.01, METERED_ISO = 100, F_NUMBER = 2.0;

    /** Model reported by /osc/info, e.g. "RICOH THETA V" or "RICOH THETA Z1". */
    public volatile String model = "RICOH THETA V";

    private static final class Picture {
        String name, url, dateTime;
        byte[] jpeg, thumb;
        double exposureTime;
        int iso, width, height;
        int program;
    }

    private final ObjectNode options = BackendStandIn.JSON.createObjectNode();
    private final List<Picture> pictures = new ArrayList<>();
    private final Map<String, String> commands = new ConcurrentHashMap<>(); // command id -> file URL
    private int nextNumber = 1;
    private byte[] previewFrame;

    public ThetaStandIn() {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        options.put("exposureProgram", 2).put("shutterSpeed", 0.0).put("iso", 0).put("aperture", F_NUMBER)
                .put("exposureCompensation", 0.0).put("captureMode", "image").put("_colorTemperature", 5000)
                .put("_latestEnabledExposureDelayTime", 0).put("_filter", "off").put("_shutterVolume", 100);
        options.putObject("fileFormat").put("type", "jpeg").put("width", 5376).put("height", 2688);
        options.putObject("previewFormat").put("width", 1024).put("height", 512).put("framerate", 30);
    }

    public static void main(String[] args) throws Exception {
        runUntilStdinCloses(new ThetaStandIn());
    }

    /** The address ThetaManager's connector takes: host and port, without a scheme. */
    public String address() {
        return "127.0.0.1:" + port();
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonNode in = null;
        if (ex.getRequestMethod().equals("POST")) {
            byte[] b = readAll(ex.getRequestBody());
            in = b.length == 0 ? BackendStandIn.JSON.createObjectNode() : BackendStandIn.JSON.readTree(b);
        }
        if (path.equals("/osc/info")) {
            json(ex, 200, info());
        } else if (path.equals("/osc/state") && in != null) {
            json(ex, 200, state());
        } else if (path.equals("/osc/commands/status") && in != null) {
            String url = commands.get(in.path("id").asText());
            if (url == null) json(ex, 400, error("camera.status", "invalidParameterValue", "Unknown command id"));
            else json(ex, 200, done("camera.takePicture").put("id", in.path("id").asText())
                    .set("results", obj().put("fileUrl", url)));
        } else if (path.equals("/osc/commands/execute") && in != null) {
            String name = in.path("name").asText();
            if (name.equals("camera.getLivePreview")) livePreview(ex);
            else execute(ex, name, in.path("parameters"));
        } else if (path.startsWith(FOLDER) && ex.getRequestMethod().equals("GET")) {
            Picture p = find(baseUrl() + path);
            if (p == null) send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, "image/jpeg", "thumb".equals(queryType(ex)) ? p.thumb : p.jpeg);
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized void execute(HttpExchange ex, String name, JsonNode params) throws IOException {
        switch (name) {
            case "camera.setOptions": {
                JsonNode given = params.path("options");
                for (var it = given.fieldNames(); it.hasNext(); ) {
                    String option = it.next();
                    if (!options.has(option)) {
                        json(ex, 400, error(name, "invalidParameterName", "Unknown option " + option));
                        return;
                    }
                }
                given.fields().forEachRemaining(e -> options.set(e.getKey(), e.getValue().deepCopy()));
                json(ex, 200, done(name));
                return;
            }
            case "camera.getOptions": {
                ObjectNode out = obj();
                long remaining = remainingSpace();
                for (JsonNode n : params.path("optionNames")) {
                    String option = n.asText();
                    if (option.equals("remainingPictures")) out.put(option, remaining / FULL_SIZE_PICTURE);
                    else if (option.equals("remainingSpace")) out.put(option, remaining);
                    else if (option.equals("totalSpace")) out.put(option, TOTAL_SPACE);
                    else if (options.has(option)) out.set(option, options.get(option).deepCopy());
                    else {
                        json(ex, 400, error(name, "invalidParameterName", "Unknown option " + option));
                        return;
                    }
                }
                json(ex, 200, done(name).set("results", obj().set("options", out)));
                return;
            }
            case "camera.takePicture": {
                if (!"image".equals(options.path("captureMode").asText())) {
                    json(ex, 403, error(name, "disabledCommand", "Not in still image mode"));
                    return;
                }
                Picture p = shoot();
                String id = String.valueOf(commands.size() + 1);
                commands.put(id, p.url);
                ObjectNode out = obj().put("name", name).put("state", "inProgress").put("id", id);
                out.putObject("progress").put("completion", 0.0);
                json(ex, 200, out);
                return;
            }
            case "camera.listFiles": {
                int start = params.path("startPosition").asInt(0), count = params.path("entryCount").asInt(0);
                String type = params.path("fileType").asText("all");
                ArrayNode entries = BackendStandIn.JSON.createArrayNode();
                List<Picture> listed = "video".equals(type) ? List.of() : new ArrayList<>(pictures);
                java.util.Collections.reverse(listed); // newest first
                for (int i = start; i < listed.size() && i < start + count; i++) {
                    Picture p = listed.get(i);
                    entries.addObject().put("name", p.name).put("fileUrl", p.url).put("size", p.jpeg.length)
                            .put("dateTimeZone", p.dateTime).put("width", p.width).put("height", p.height)
                            .put("isProcessed", true).put("previewUrl", "").put("_projectionType", "Equirectangular");
                }
                ObjectNode results = obj().put("totalEntries", listed.size());
                results.set("entries", entries);
                json(ex, 200, done(name).set("results", results));
                return;
            }
            case "camera.delete": {
                List<String> urls = new ArrayList<>();
                params.path("fileUrls").forEach(n -> urls.add(n.asText()));
                if (urls.contains("all") || urls.contains("image")) {
                    pictures.clear();
                } else {
                    for (String url : urls) {
                        if (find(url) == null) {
                            json(ex, 400, error(name, "invalidParameterValue", "No file " + url));
                            return;
                        }
                    }
                    pictures.removeIf(p -> urls.contains(p.url));
                }
                json(ex, 200, done(name));
                return;
            }
            case "camera._getMetadata": {
                Picture p = find(params.path("fileUrl").asText());
                if (p == null) {
                    json(ex, 400, error(name, "invalidParameterValue", "No such file"));
                    return;
                }
                ObjectNode exif = obj().put("Make", "RICOH").put("Model", model).put("ImageWidth", p.width)
                        .put("ImageLength", p.height).put("ExposureTime", p.exposureTime).put("FNumber", F_NUMBER)
                        .put("ApertureValue", 2 * Math.log(F_NUMBER) / Math.log(2)).put("ExposureProgram", p.program)
                        .put("PhotographicSensitivity", p.iso).put("ISOSpeedRatings", p.iso)
                        .put("DateTimeOriginal", p.dateTime.substring(0, 19));
                ObjectNode xmp = obj().put("ProjectionType", "equirectangular").put("UsePanoramaViewer", true)
                        .put("FullPanoWidthPixels", p.width).put("FullPanoHeightPixels", p.height)
                        .put("PoseHeadingDegrees", 0.0).put("PosePitchDegrees", 0.0).put("PoseRollDegrees", 0.0);
                ObjectNode results = obj();
                results.set("exif", exif);
                results.set("xmp", xmp);
                json(ex, 200, done(name).set("results", results));
                return;
            }
            default:
                json(ex, 400, error(name, "unknownCommand", "Command executed is currently not supported."));
        }
    }

    /** Streams motion JPEG until the client closes the connection or the stand-in stops. */
    private void livePreview(HttpExchange ex) throws IOException {
        byte[] frame;
        synchronized (this) {
            if (previewFrame == null) previewFrame = jpeg(draw(640, 320, 1.0));
            frame = previewFrame;
        }
        ex.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=\"---osclivepreview---\"");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        try {
            while (running) {
                out.write(("-----osclivepreview---\r\nContent-type: image/jpeg\r\nContent-Length: " + frame.length
                        + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(frame);
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread.sleep(100);
            }
        } catch (IOException | InterruptedException closed) {
            // client went away or the stand-in stopped
        }
    }

    private Picture shoot() throws IOException {
        boolean manual = options.path("exposureProgram").asInt() == 1;
        double time = options.path("shutterSpeed").asDouble();
        int iso = options.path("iso").asInt();
        Picture p = new Picture();
        p.program = manual ? 1 : 2;
        if (manual && time > 0) {
            p.exposureTime = time;
            p.iso = iso > 0 ? iso : (int) METERED_ISO;
        } else {
            p.exposureTime = METERED_TIME * Math.pow(2, options.path("exposureCompensation").asDouble());
            p.iso = (int) METERED_ISO;
        }
        double gain = p.exposureTime * p.iso / (METERED_TIME * METERED_ISO);
        int fullWidth = options.path("fileFormat").path("width").asInt(5376);
        p.width = Math.min(1024, fullWidth);
        p.height = p.width / 2;
        p.jpeg = withXmp(jpeg(draw(p.width, p.height, gain)), p.width, p.height);
        p.thumb = jpeg(draw(256, 128, gain));
        p.name = String.format("R%07d.JPG", 10000 + nextNumber++);
        p.url = baseUrl() + FOLDER + p.name;
        p.dateTime = DateTimeFormatter.ofPattern("yyyy:MM:dd HH:mm:ssxxx").format(ZonedDateTime.now(ZoneOffset.UTC));
        pictures.add(p);
        return p;
    }

    /** A sky-over-floor equirectangular scene with a few windows, exposed with the given gain. */
    private static BufferedImage draw(int w, int h, double gain) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            double v = (double) y / h;
            for (int x = 0; x < w; x++) {
                boolean window = v > 0.3 && v < 0.5 && ((x * 8 / w) % 2 == 0);
                double radiance = window ? 4.0 : v < 0.5 ? 0.8 - 0.6 * v : 0.25 + 0.1 * Math.sin(x * 12.0 / w);
                int level = (int) Math.min(255, 255 * Math.pow(Math.min(1.0, radiance * gain * 0.25), 1 / 2.2));
                img.setRGB(x, y, (level << 16) | (Math.min(255, level + 8) << 8) | Math.max(0, level - 12));
            }
        }
        return img;
    }

    private static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    /** Adds the GPano XMP (APP1) segment that marks a JPEG as a 360° equirectangular picture. */
    private static byte[] withXmp(byte[] jpeg, int w, int h) {
        String packet = "<?xpacket begin=\"\uFEFF\" id=\"W5M0MpCehiHzreSzNTczkc9d\"?><x:xmpmeta xmlns:x=\"adobe:ns:meta/\">"
                + "<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"><rdf:Description rdf:about=\"\""
                + " xmlns:GPano=\"http://ns.google.com/photos/1.0/panorama/\" GPano:ProjectionType=\"equirectangular\""
                + " GPano:UsePanoramaViewer=\"True\" GPano:CroppedAreaImageWidthPixels=\"" + w
                + "\" GPano:CroppedAreaImageHeightPixels=\"" + h + "\" GPano:FullPanoWidthPixels=\"" + w
                + "\" GPano:FullPanoHeightPixels=\"" + h + "\" GPano:CroppedAreaLeftPixels=\"0\""
                + " GPano:CroppedAreaTopPixels=\"0\" GPano:PoseHeadingDegrees=\"0.0\" GPano:PosePitchDegrees=\"0.0\""
                + " GPano:PoseRollDegrees=\"0.0\"/></rdf:RDF></x:xmpmeta><?xpacket end=\"w\"?>";
        byte[] payload = ("http://ns.adobe.com/xap/1.0/\0" + packet).getBytes(StandardCharsets.UTF_8);
        // after SOI and the JFIF APP0 segment, if there is one
        int at = (jpeg[2] & 0xFF) == 0xFF && (jpeg[3] & 0xFF) == 0xE0 ? 4 + ((jpeg[4] & 0xFF) << 8 | (jpeg[5] & 0xFF)) : 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(jpeg, 0, at);
        int len = payload.length + 2;
        out.write(0xFF);
        out.write(0xE1);
        out.write(len >> 8);
        out.write(len & 0xFF);
        out.write(payload, 0, payload.length);
        out.write(jpeg, at, jpeg.length - at);
        return out.toByteArray();
    }

    private synchronized ObjectNode info() {
        ObjectNode n = obj().put("manufacturer", "RICOH").put("model", model).put("serialNumber", "00100001")
                .put("firmwareVersion", "3.82.1").put("supportUrl", "").put("gps", false).put("gyro", true)
                .put("uptime", 1);
        ArrayNode api = n.putArray("api");
        for (String a : new String[]{"/osc/info", "/osc/state", "/osc/commands/execute", "/osc/commands/status"}) api.add(a);
        n.putObject("endpoints").put("httpPort", port()).put("httpUpdatesPort", port());
        n.putArray("apiLevel").add(2);
        return n;
    }

    private synchronized ObjectNode state() {
        ObjectNode s = obj().put("batteryLevel", 0.89).put("storageUri", baseUrl() + "/files/100RICOH/")
                .put("_apiVersion", 2).put("_batteryState", "disconnect").put("_captureStatus", "idle")
                .put("_latestFileUrl", pictures.isEmpty() ? "" : pictures.get(pictures.size() - 1).url)
                .put("_function", "normal").put("_pluginRunning", false);
        s.putArray("_cameraError");
        ObjectNode n = obj().put("fingerprint", "FIG_" + pictures.size());
        n.set("state", s);
        return n;
    }

    private Picture find(String url) {
        synchronized (this) {
            return pictures.stream().filter(p -> p.url.equals(url)).findFirst().orElse(null);
        }
    }

    private long remainingSpace() {
        long used = 0;
        for (Picture p : pictures) used += p.jpeg.length;
        return TOTAL_SPACE - used;
    }

    private static String queryType(HttpExchange ex) {
        String q = ex.getRequestURI().getQuery();
        return q != null && q.startsWith("type=") ? q.substring(5) : null;
    }

    private static ObjectNode obj() {
        return BackendStandIn.JSON.createObjectNode();
    }

    private static ObjectNode done(String name) {
        return obj().put("name", name).put("state", "done");
    }

    private static ObjectNode error(String name, String code, String message) {
        ObjectNode n = obj().put("name", name).put("state", "error");
        n.putObject("error").put("code", code).put("message", message);
        return n;
    }

    private static void json(HttpExchange ex, int code, ObjectNode body) throws IOException {
        send(ex, code, "application/json;charset=utf-8", BackendStandIn.JSON.writeValueAsBytes(body));
    }
}
