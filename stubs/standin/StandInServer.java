// Shared plumbing for the local stand-ins of outside hosts (BackendStandIn, S3StandIn,
// ThetaStandIn): a JDK HttpServer on 127.0.0.1 with an ephemeral port, and small I/O helpers.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StandInServer implements AutoCloseable {
    private HttpServer server;
    private ExecutorService pool;
    protected volatile boolean running;

    /** Starts on 127.0.0.1 with a port the system picks, and returns the base URL (no trailing slash). */
    public synchronized String start() throws IOException {
        if (server != null) return baseUrl();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, getClass().getSimpleName());
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", ex -> {
            try {
                handle(ex);
            } catch (Throwable t) {
                try {
                    send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
                } catch (IOException ignored) {
                }
            } finally {
                ex.close();
            }
        });
        running = true;
        server.start();
        return baseUrl();
    }

    public synchronized void stop() {
        running = false;
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    @Override
    public void close() {
        stop();
    }

    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** For example http://127.0.0.1:41234 */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    protected abstract void handle(HttpExchange ex) throws IOException;

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Sends a whole body; a HEAD request gets the headers only, with the body's length. */
    static void send(HttpExchange ex, int code, String contentType, byte[] body) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        boolean noBody = body == null || code == 204 || code == 304;
        if ("HEAD".equals(ex.getRequestMethod())) {
            if (!noBody) ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
        } else if (noBody || body.length == 0) {
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            ex.getResponseBody().write(body);
        }
    }

    /** Keeps a started stand-in running from the command line until standard input closes. */
    static void runUntilStdinCloses(StandInServer s) throws Exception {
        System.out.println(s.start());
        System.out.flush();
        while (System.in.read() != -1) {
            // wait
        }
        s.stop();
    }
}
