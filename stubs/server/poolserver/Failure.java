// Stand-in for the pool's API server: an answer with a code other than "000000" (the envelope
// carries the code, the message and, where the app reads one, data).
package poolserver;

public final class Failure extends RuntimeException {

    /** A call that needs a session and has none the server knows; the app signs out on it. */
    public static final String SESSION_EXPIRED = "000403";
    public static final String BAD_PARAMETER = "000001";
    public static final String NOT_FOUND = "000004";
    /** For the paths a test lists in the data's "unavailable" array. */
    public static final String UNAVAILABLE = "000503";

    final String code;
    final Object data;

    public Failure(String code, String msg) {
        this(code, msg, null);
    }

    public Failure(String code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }

    public String code() {
        return code;
    }

    static Failure sessionExpired() {
        return new Failure(SESSION_EXPIRED, "Your session has expired, please sign in again");
    }

    static Failure badParameter(String what) {
        return new Failure(BAD_PARAMETER, "Invalid parameter: " + what);
    }
}
