// Stand-in for the app's backend (not served here): the JSON reply of one endpoint, in the shape
// the app's beans read (result, errorCode, errorMsg and the fields of each screen).
package backend;

import java.util.LinkedHashMap;

/**
 * An ordered JSON object. ok() starts a reply with result 1; fail(...) one with result 0 (or the
 * result value a handler checks), an errorCode and an errorMsg.
 */
public class Reply extends LinkedHashMap<String, Object> {

    public static Reply ok() {
        return new Reply().with("result", 1).with("errorCode", 0);
    }

    public static Reply fail(int errorCode, String errorMsg) {
        return fail(0, errorCode, errorMsg);
    }

    public static Reply fail(int result, int errorCode, String errorMsg) {
        return new Reply().with("result", result).with("errorCode", errorCode).with("errorMsg", errorMsg);
    }

    /**
     * A plain JSON object (no result field), for nested values.
     */
    public static Reply obj() {
        return new Reply();
    }

    public Reply with(String key, Object value) {
        put(key, value);
        return this;
    }

    /**
     * Thrown by a handler to answer with a failure at once (e.g. a bad login key).
     */
    public static class Fail extends RuntimeException {
        public final Reply reply;

        public Fail(int errorCode, String errorMsg) {
            this(0, errorCode, errorMsg);
        }

        public Fail(int result, int errorCode, String errorMsg) {
            super(errorMsg, null, false, false);
            reply = Reply.fail(result, errorCode, errorMsg);
        }
    }

    /**
     * A non-JSON answer (a stored file).
     */
    public static class Raw {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }
}
