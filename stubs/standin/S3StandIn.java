// Stands in for Amazon S3 and Amazon Cognito Identity on this machine. S3: path-style object PUT,
// GET (with Range), HEAD and DELETE, and the multipart upload calls the AWS Android SDK's
// TransferUtility makes (initiate, upload part, complete, abort); objects are files under the folder
// given. Cognito: the unauthenticated GetId and GetCredentialsForIdentity calls that
// CognitoCredentialsProvider makes (AWS JSON 1.1 protocol, POST / with X-Amz-Target). Request
// signatures are not checked.
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class S3StandIn extends StandInServer {
    private final Path root;
    /** "bucket/key" -> headers an object is served with (ETag, Content-Type, x-amz-meta-*). */
    private final Map<String, Map<String, String>> objectHeaders = new ConcurrentHashMap<>();
    /** upload id -> {bucket, key}, and the headers given when the upload was initiated. */
    private final Map<String, String[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> uploadHeaders = new ConcurrentHashMap<>();
    private final Map<String, Boolean> identities = new ConcurrentHashMap<>();
    /** When true, object writes are refused with 403 AccessDenied, as a bucket policy refusing them would. */
    public volatile boolean refuseWrites;

    public S3StandIn(Path root) {
        this.root = root.toAbsolutePath().normalize();
    }

    public static void main(String[] args) throws Exception {
        runUntilStdinCloses(new S3StandIn(Path.of(args.length > 0 ? args[0] : "s3-standin")));
    }

    /** Where an object is (or would be) stored. */
    public Path file(String bucket, String key) {
        Path bucketDir = root.resolve(bucket).normalize();
        Path f = bucketDir.resolve(key).normalize();
        if (bucket.isEmpty() || bucket.startsWith(".") || !bucketDir.getParent().equals(root) || !f.startsWith(bucketDir)
                || f.equals(bucketDir)) {
            throw new IllegalArgumentException("bad bucket or key: " + bucket + "/" + key);
        }
        return f;
    }

    @Override
    protected void handle(HttpExchange ex) throws IOException {
        String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
        if (target != null) {
            cognito(ex, target);
            return;
        }
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        int slash = path.indexOf('/');
        String bucket = slash < 0 ? path : path.substring(0, slash);
        String key = slash < 0 ? "" : path.substring(slash + 1);
        String m = ex.getRequestMethod();
        if (key.isEmpty()) {
            // bucket-level calls: creating or probing a bucket just succeeds
            if (!bucket.isEmpty() && (m.equals("PUT") || m.equals("HEAD"))) send(ex, 200, null, new byte[0]);
            else error(ex, 501, "NotImplemented", "Only object calls are supported", path);
            return;
        }
        Path f;
        try {
            f = file(bucket, key);
        } catch (IllegalArgumentException e) {
            error(ex, 400, "InvalidArgument", e.getMessage(), key);
            return;
        }
        String id = bucket + "/" + key;
        if (m.equals("POST") && q.containsKey("uploads")) {
            String uploadId = UUID.randomUUID().toString().replace("-", "");
            uploads.put(uploadId, new String[]{bucket, key});
            uploadHeaders.put(uploadId, storedHeaders(ex.getRequestHeaders()));
            xml(ex, 200, "<InitiateMultipartUploadResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"><Bucket>"
                    + esc(bucket) + "</Bucket><Key>" + esc(key) + "</Key><UploadId>" + uploadId
                    + "</UploadId></InitiateMultipartUploadResult>");
        } else if (q.containsKey("uploadId")) {
            multipart(ex, m, q, bucket, key, f);
        } else if (m.equals("PUT")) {
            if (refuseWrites) {
                error(ex, 403, "AccessDenied", "Access Denied", key);
                return;
            }
            if (ex.getRequestHeaders().containsKey("x-amz-copy-source")) {
                error(ex, 501, "NotImplemented", "Copy is not supported", key);
                return;
            }
            byte[] data = body(ex);
            String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
            if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest(data)))) {
                error(ex, 400, "BadDigest", "The Content-MD5 you specified did not match what was received.", key);
                return;
            }
            write(f, data);
            Map<String, String> h = storedHeaders(ex.getRequestHeaders());
            h.put("ETag", "\"" + HexFormat.of().formatHex(digest(data)) + "\"");
            objectHeaders.put(id, h);
            ex.getResponseHeaders().set("ETag", h.get("ETag"));
            send(ex, 200, null, new byte[0]);
        } else if (m.equals("GET") || m.equals("HEAD")) {
            if (!Files.isRegularFile(f)) {
                error(ex, 404, "NoSuchKey", "The specified key does not exist.", key);
                return;
            }
            getObject(ex, f, objectHeaders.computeIfAbsent(id, k -> etagOnly(f)));
        } else if (m.equals("DELETE")) {
            Files.deleteIfExists(f);
            objectHeaders.remove(id);
            send(ex, 204, null, null);
        } else {
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key);
        }
    }

    private void multipart(HttpExchange ex, String m, Map<String, String> q, String bucket, String key, Path f)
            throws IOException {
        String uploadId = q.get("uploadId");
        String[] upload = uploads.get(uploadId);
        if (upload == null || !upload[0].equals(bucket) || !upload[1].equals(key)) {
            error(ex, 404, "NoSuchUpload", "The specified upload does not exist.", key);
            return;
        }
        Path partsDir = root.resolve(".multipart").resolve(uploadId);
        if (m.equals("PUT")) {
            int part = Integer.parseInt(q.getOrDefault("partNumber", "0"));
            if (part < 1 || part > 10000) {
                error(ex, 400, "InvalidArgument", "Part number must be between 1 and 10000.", key);
                return;
            }
            byte[] data = body(ex);
            write(partsDir.resolve(String.valueOf(part)), data);
            ex.getResponseHeaders().set("ETag", "\"" + HexFormat.of().formatHex(digest(data)) + "\"");
            send(ex, 200, null, new byte[0]);
        } else if (m.equals("POST")) {
            String doc = new String(body(ex), StandardCharsets.UTF_8);
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            ByteArrayOutputStream md5s = new ByteArrayOutputStream();
            Matcher mt = Pattern.compile("<PartNumber>\\s*(\\d+)\\s*</PartNumber>").matcher(doc);
            int count = 0;
            while (mt.find()) {
                Path p = partsDir.resolve(mt.group(1));
                if (!Files.isRegularFile(p)) {
                    error(ex, 400, "InvalidPart", "Part " + mt.group(1) + " was not uploaded.", key);
                    return;
                }
                byte[] data = Files.readAllBytes(p);
                all.write(data);
                md5s.write(digest(data));
                count++;
            }
            if (count == 0) {
                error(ex, 400, "MalformedXML", "No parts listed.", key);
                return;
            }
            write(f, all.toByteArray());
            Map<String, String> h = uploadHeaders.getOrDefault(uploadId, new HashMap<>());
            h.put("ETag", "\"" + HexFormat.of().formatHex(digest(md5s.toByteArray())) + "-" + count + "\"");
            objectHeaders.put(bucket + "/" + key, h);
            dropUpload(uploadId, partsDir);
            xml(ex, 200, "<CompleteMultipartUploadResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\"><Location>"
                    + esc(baseUrl() + "/" + bucket + "/" + key) + "</Location><Bucket>" + esc(bucket) + "</Bucket><Key>"
                    + esc(key) + "</Key><ETag>" + esc(h.get("ETag")) + "</ETag></CompleteMultipartUploadResult>");
        } else if (m.equals("DELETE")) {
            dropUpload(uploadId, partsDir);
            send(ex, 204, null, null);
        } else {
            error(ex, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.", key);
        }
    }

    private void dropUpload(String uploadId, Path partsDir) throws IOException {
        uploads.remove(uploadId);
        uploadHeaders.remove(uploadId);
        if (Files.isDirectory(partsDir)) {
            try (var files = Files.list(partsDir)) {
                for (Path p : (Iterable<Path>) files::iterator) Files.delete(p);
            }
            Files.delete(partsDir);
        }
    }

    private void getObject(HttpExchange ex, Path f, Map<String, String> h) throws IOException {
        byte[] data = Files.readAllBytes(f);
        h.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME
                .format(Files.getLastModifiedTime(f).toInstant().atOffset(ZoneOffset.UTC)));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String contentType = h.getOrDefault("Content-Type", "binary/octet-stream");
        Matcher range = Pattern.compile("bytes=(\\d*)-(\\d*)")
                .matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (range.matches() && !(range.group(1).isEmpty() && range.group(2).isEmpty())) {
            long start, end;
            if (range.group(1).isEmpty()) { // suffix: last N bytes
                start = Math.max(0, data.length - Long.parseLong(range.group(2)));
                end = data.length - 1;
            } else {
                start = Long.parseLong(range.group(1));
                end = range.group(2).isEmpty() ? data.length - 1 : Math.min(Long.parseLong(range.group(2)), data.length - 1);
            }
            if (start >= data.length || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                error(ex, 416, "InvalidRange", "The requested range is not satisfiable", f.getFileName().toString());
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
            byte[] slice = new byte[(int) (end - start + 1)];
            System.arraycopy(data, (int) start, slice, 0, slice.length);
            send(ex, 206, contentType, slice);
        } else {
            send(ex, 200, contentType, data);
        }
    }

    private void cognito(HttpExchange ex, String target) throws IOException {
        JsonNode in = BackendStandIn.JSON.readTree(readAll(ex.getRequestBody()));
        ObjectNode out = BackendStandIn.JSON.createObjectNode();
        int code = 200;
        if (target.endsWith(".GetId") && in.hasNonNull("IdentityPoolId")) {
            String pool = in.get("IdentityPoolId").asText();
            String identity = pool.substring(0, Math.max(0, pool.indexOf(':'))) + ":" + UUID.randomUUID();
            identities.put(identity, true);
            out.put("IdentityId", identity);
        } else if (target.endsWith(".GetCredentialsForIdentity") && identities.containsKey(in.path("IdentityId").asText())) {
            out.put("IdentityId", in.get("IdentityId").asText());
            out.putObject("Credentials")
                    .put("AccessKeyId", "ASIA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16).toUpperCase())
                    .put("SecretKey", UUID.randomUUID().toString().replace("-", ""))
                    .put("SessionToken", Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.US_ASCII)))
                    .put("Expiration", Instant.now().getEpochSecond() + 3600);
        } else {
            code = 400;
            boolean known = target.endsWith(".GetId") || target.endsWith(".GetCredentialsForIdentity");
            out.put("__type", known ? "ResourceNotFoundException" : "UnknownOperationException")
                    .put("message", known ? "Identity or pool not found" : "Unsupported operation " + target);
        }
        send(ex, code, "application/x-amz-json-1.1", BackendStandIn.JSON.writeValueAsBytes(out));
    }

    // region helpers

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(eq < 0 ? pair : pair.substring(0, eq),
                    eq < 0 ? "" : java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** The request body, with aws-chunked (streaming SigV4) framing taken off. */
    private static byte[] body(HttpExchange ex) throws IOException {
        byte[] b = readAll(ex.getRequestBody());
        String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        String enc = ex.getRequestHeaders().getFirst("Content-Encoding");
        if ((sha != null && sha.startsWith("STREAMING-")) || (enc != null && enc.contains("aws-chunked"))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int i = 0;
            while (i < b.length) {
                int eol = i;
                while (eol + 1 < b.length && !(b[eol] == '\r' && b[eol + 1] == '\n')) eol++;
                String header = new String(b, i, eol - i, StandardCharsets.US_ASCII);
                int size = Integer.parseInt(header.split(";")[0].trim(), 16);
                if (size == 0) break;
                out.write(b, eol + 2, size);
                i = eol + 2 + size + 2;
            }
            b = out.toByteArray();
        }
        return b;
    }

    private static Map<String, String> storedHeaders(Headers req) {
        Map<String, String> h = new HashMap<>();
        req.forEach((k, v) -> {
            String lk = k.toLowerCase();
            if (lk.startsWith("x-amz-meta-") || lk.equals("content-disposition") || lk.equals("cache-control")) {
                h.put(k, v.get(0));
            }
        });
        String type = req.getFirst("Content-Type");
        if (type != null) h.put("Content-Type", type);
        return h;
    }

    private static Map<String, String> etagOnly(Path f) {
        Map<String, String> h = new HashMap<>();
        try {
            h.put("ETag", "\"" + HexFormat.of().formatHex(digest(Files.readAllBytes(f))) + "\"");
        } catch (IOException ignored) {
            // served without an ETag
        }
        return h;
    }

    private static void write(Path f, byte[] data) throws IOException {
        Files.createDirectories(f.getParent());
        Path tmp = Files.createTempFile(f.getParent(), ".part", null);
        Files.write(tmp, data);
        Files.move(tmp, f, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void xml(HttpExchange ex, int code, String doc) throws IOException {
        send(ex, code, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + doc).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int code, String s3Code, String message, String key) throws IOException {
        xml(ex, code, "<Error><Code>" + s3Code + "</Code><Message>" + esc(message) + "</Message><Key>" + esc(key)
                + "</Key><RequestId>" + UUID.randomUUID() + "</RequestId></Error>");
    }

    // endregion
}
