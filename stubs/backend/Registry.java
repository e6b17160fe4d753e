// Stand-in for the app's backend (not served here): the table of endpoints, path -> handler.
//
// How to add an area (e.g. the home feed, lucky bags, coupons, circle, friends, merchant tools):
//   1. Write one class per area in this package with
//          static void register(Registry r, Store s) { r.add("/some/path", req -> { ... }); ... }
//      A handler gets the parsed Request and returns a Reply (JSON), a Reply.Raw, or throws
//      Reply.Fail. s.auth(req) gives the logged-in User (or throws the 100101 reply).
//   2. Add one line to Server.AREAS naming the class's register method.
//   3. Keep new state in the area's own class or in new fields of Store/User (public, read by
//      tests). Helpers: Store.ledger(user, book, Wallet.INCOME_*/PAY_*, title, amount) records a
//      money move, Wallet.checkPayPwd checks the pay password, Store.completeTask(userId, id)
//      finishes a daily task (2 browse, 3 grab a bag, 6 publish a bag), Store.counters supplies
//      counts (myCollectNum, message, comment, SystemMessage), User.homepageAdvertId marks a
//      merchant homepage. Adding a path again replaces the earlier handler.
//   Handlers run one at a time (the server holds the store's lock), so they need no locking.
//   Where two hosts share a path with different meanings, register it as add("host.example", path, h);
//   the app's original host arrives in the X-Original-Host header.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

public class Registry {

    /**
     * One endpoint.
     */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    public void add(String path, Handler h) {
        exact.put(path, h);
    }

    /** A path whose meaning depends on the app's original host. */
    public void add(String host, String path, Handler h) {
        exact.put(host + path, h);
    }

    /** Every path starting with prefix (e.g. "/files/"). */
    public void addPrefix(String prefix, Handler h) {
        prefixes.put(prefix, h);
    }

    Handler find(String originalHost, String path) {
        Handler h = exact.get(originalHost + path);
        if (h == null) {
            h = exact.get(path);
        }
        if (h == null) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                if (path.startsWith(e.getKey())) {
                    return e.getValue();
                }
            }
        }
        return h;
    }
}
