// Stand-in for the app's backend (not served here): a small working replacement of the server
// the presenters call (*.example hosts). JDK HTTP server, state in memory (Store). The app is
// pointed at it by the app.server setting, which rewrites every request's scheme, host and port
// and keeps path and query.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

public class Server {

    /** The areas of endpoints; add one line per new area (see Registry). */
    static final List<BiConsumer<Registry, Store>> AREAS = Arrays.asList(
            Accounts::register,
            Profile::register,
            Wallet::register,
            Tasks::register,
            Uploads::register,
            Bags::register,
            Feed::register,
            Merchant::register,
            Coupons::register,
            Circle::register,
            Friends::register,
            Groups::register,
            Live::register,
            WeChat::register // not the app's: WeChat's pay and sign-in servers
    );

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final Registry registry = new Registry();

    private Server(int port) throws IOException {
        for (BiConsumer<Registry, Store> area : AREAS) {
            area.accept(registry, store);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on port (0 = a free port). */
    public static Server start(int port) {
        try {
            return new Server(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the value for the app.server setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The server's state, for tests. */
    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Server s = start(port);
        System.out.println("backend listening on " + s.url());
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Request req = new Request(ex);
            Registry.Handler h = registry.find(req.originalHost, req.path);
            if (h == null) {
                System.out.println("backend: no handler for " + req.method + " " + req.path);
                status = 404;
                out = Reply.fail(100003, "unknown path " + req.path);
            } else {
                try {
                    synchronized (store) {
                        out = h.handle(req);
                    }
                } catch (Reply.Fail f) {
                    out = f.reply;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Reply.fail(100000, "服务器错误");
        }
        byte[] body;
        String type;
        if (out instanceof Reply.Raw) {
            Reply.Raw raw = (Reply.Raw) out;
            status = raw.status;
            type = raw.contentType;
            body = raw.body;
        } else {
            type = "application/json;charset=UTF-8";
            body = Json.write(out).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
