// Stand-in for the pool's API server: its state, held in memory and seeded from demo-pool.json;
// sessions, sign-in tickets and whose data a request asks for.
package poolserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The demo pool as a JSON tree ({@link #data()}) plus what the server keeps beside it. Handlers
 * and tests read and change it under {@code synchronized (state)}.
 */
public final class PoolState {

    static final String DATA_FILE = "demo-pool.json";

    private final JSONObject data;
    /** token → uid of the signed-in account. */
    private final Map<String, String> sessions = new LinkedHashMap<>();
    /** 2FA ticket → uid, from a sign-in that answered 2302. */
    private final Map<String, String> tickets = new LinkedHashMap<>();
    /** worker key (userWorkerId) → [book, worker]. */
    private final Map<String, JSONObject[]> workers = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private int nextWorkerKey = 100001;

    PoolState(JSONObject data) {
        this.data = data;
        // messages are written "minutesAgo" from here
        data.put("startedAt", System.currentTimeMillis() / 60_000L * 60_000L);
        for (JSONObject book : list(data, "books")) {
            indexWorkers(book);
        }
    }

    static PoolState loadDemoPool() {
        return new PoolState(JSON.parseObject(readDataFile(), Feature.OrderedField));
    }

    /** From the class path, else from the file beside these sources. */
    private static String readDataFile() {
        try (InputStream in = PoolState.class.getResourceAsStream(DATA_FILE)) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        List<File> places = new ArrayList<>();
        places.add(new File(System.getProperty("user.dir"), "stubs/server/poolserver/" + DATA_FILE));
        try {
            File classes = new File(PoolState.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // target/test-classes → project root
            places.add(new File(classes.getParentFile().getParentFile(), "stubs/server/poolserver/" + DATA_FILE));
        } catch (URISyntaxException | RuntimeException ignored) {
            // no code source: the working directory is the only other place
        }
        for (File place : places) {
            if (place.isFile()) {
                try {
                    return new String(Files.readAllBytes(place.toPath()), StandardCharsets.UTF_8);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("pool server: " + DATA_FILE + " not found in " + places);
    }

    // ---- hooks for tests ----

    /** The whole demo pool; what the app writes is kept here too. */
    public JSONObject data() {
        return data;
    }

    /** "METHOD /path?query" of every call served so far, oldest first (a copy: calls go on arriving). */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /**
     * A session for an account (e-mail or phone "86-..."), as a finished sign-in gives it: the
     * LoginBean with its token, for a test that starts signed in (LoginManager.setLoginInfo).
     */
    public JSONObject signIn(String signInName) {
        JSONObject account = accountBySignInName(signInName);
        if (account == null) {
            throw new IllegalArgumentException("no account " + signInName);
        }
        return AccountHandlers.loginBean(this, account, openSession(account));
    }

    void record(Call call) {
        requests.add(call.toString());
    }

    /** A path a test made fail: add it to the data's "unavailable" array. */
    boolean unavailable(String path) {
        JSONArray paths = data.getJSONArray("unavailable");
        return paths != null && paths.contains(path);
    }

    // ---- reading the tree ----

    static List<JSONObject> list(JSONObject parent, String key) {
        JSONArray array = parent.getJSONArray(key);
        if (array == null) {
            array = new JSONArray();
            parent.put(key, array);
        }
        List<JSONObject> result = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            result.add(array.getJSONObject(i));
        }
        return result;
    }

    JSONArray array(String key) {
        JSONArray array = data.getJSONArray(key);
        if (array == null) {
            array = new JSONArray();
            data.put(key, array);
        }
        return array;
    }

    JSONObject app() {
        return data.getJSONObject("app");
    }

    JSONObject coin(String coinType) {
        if (coinType == null) {
            return null;
        }
        for (JSONObject coin : list(data, "coins")) {
            if (coin.getString("coinType").equalsIgnoreCase(coinType)) {
                return coin;
            }
        }
        return null;
    }

    List<JSONObject> coins(String kind) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject coin : list(data, "coins")) {
            if (kind.equals(coin.getString("kind"))) {
                result.add(coin);
            }
        }
        return result;
    }

    JSONObject account(String uid) {
        for (JSONObject account : list(data, "accounts")) {
            if (account.getString("uid").equals(uid)) {
                return account;
            }
        }
        return null;
    }

    /** An account by its sign-in name: e-mail, or phone as "86-13800000001". */
    JSONObject accountBySignInName(String name) {
        if (name == null) {
            return null;
        }
        for (JSONObject account : list(data, "accounts")) {
            if (name.equalsIgnoreCase(account.getString("email")) || name.equals(account.getString("phone"))) {
                return account;
            }
        }
        return null;
    }

    /** The account whose own sub-account this is. */
    JSONObject ownerOf(String userId) {
        for (JSONObject account : list(data, "accounts")) {
            for (JSONObject sub : list(account, "subAccounts")) {
                if (sub.getString("userId").equalsIgnoreCase(userId)) {
                    return account;
                }
            }
        }
        return null;
    }

    /** The sub-accounts an account may look at: its own first, then those shared with it. */
    List<String> visibleUserIds(JSONObject account) {
        List<String> result = new ArrayList<>();
        for (JSONObject sub : list(account, "subAccounts")) {
            result.add(sub.getString("userId"));
        }
        for (JSONObject permission : list(account, "permissions")) {
            result.add(permission.getString("userId"));
        }
        return result;
    }

    List<JSONObject> books() {
        return list(data, "books");
    }

    /** The mining book of a sub-account (or wallet) in one coin, or null. */
    JSONObject book(String owner, String coinType) {
        if (owner == null || coinType == null) {
            return null;
        }
        for (JSONObject book : books()) {
            if (book.getString("owner").equalsIgnoreCase(owner) && book.getString("coinType").equalsIgnoreCase(coinType)) {
                return book;
            }
        }
        return null;
    }

    List<JSONObject> booksOf(String owner) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject book : books()) {
            if (book.getString("owner").equalsIgnoreCase(owner)) {
                result.add(book);
            }
        }
        return result;
    }

    /** A new, empty book (a coin a sub-account has not mined yet). */
    JSONObject openBook(String owner, String coinType) {
        JSONObject book = new JSONObject(true);
        book.put("owner", owner);
        book.put("coinType", coinType);
        book.put("payMethod", "FPPS");
        book.put("historyDays", 0);
        book.put("groups", new JSONArray());
        book.put("workers", new JSONArray());
        array("books").add(book);
        return book;
    }

    private void indexWorkers(JSONObject book) {
        for (JSONObject worker : list(book, "workers")) {
            String key = String.valueOf(nextWorkerKey++);
            worker.put("key", key);
            workers.put(key, new JSONObject[]{book, worker});
        }
    }

    /** [book, worker] for a userWorkerId the server gave out, or null. */
    JSONObject[] worker(String key) {
        return key == null ? null : workers.get(key);
    }

    void forgetWorker(String key) {
        workers.remove(key);
    }

    JSONObject watchLink(String accessKey) {
        if (accessKey == null) {
            return null;
        }
        for (JSONObject link : list(data, "watchLinks")) {
            if (accessKey.equals(link.getString("accessKey"))) {
                return link;
            }
        }
        return null;
    }

    /** A watcher link by its URL, or by the accessKey inside a URL. */
    JSONObject watchLinkByUrl(String url) {
        if (url == null) {
            return null;
        }
        for (JSONObject link : list(data, "watchLinks")) {
            if (url.trim().equals(link.getString("url"))) {
                return link;
            }
        }
        int at = url.indexOf("accessKey=");
        if (at >= 0) {
            String key = url.substring(at + "accessKey=".length());
            int end = key.indexOf('&');
            return watchLink(end < 0 ? key.trim() : key.substring(0, end));
        }
        return null;
    }

    // ---- sessions ----

    String openSession(JSONObject account) {
        String token = "tk-" + account.getString("uid") + "-" + UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account.getString("uid"));
        return token;
    }

    void closeSession(String token) {
        sessions.remove(token);
    }

    /** The signed-in account of this call, or null when its token is unknown. */
    JSONObject sessionAccount(Call call) {
        String token = call.header("token");
        String uid = token == null ? null : sessions.get(token);
        return uid == null ? null : account(uid);
    }

    /** The signed-in account, or the "000403" answer the app signs out on. */
    JSONObject requireAccount(Call call) {
        JSONObject account = sessionAccount(call);
        if (account == null) {
            throw Failure.sessionExpired();
        }
        return account;
    }

    /** Every open session (a test may end one to see the app sign out). */
    public Map<String, String> sessions() {
        return sessions;
    }

    String openTicket(JSONObject account) {
        String ticket = "TK-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        tickets.put(ticket, account.getString("uid"));
        return ticket;
    }

    JSONObject ticketAccount(String ticket) {
        String uid = ticket == null ? null : tickets.get(ticket);
        return uid == null ? null : account(uid);
    }

    void closeTicket(String ticket) {
        tickets.remove(ticket);
    }

    // ---- whose data a call asks for ----

    /** The data a dashboard, miner or income call reads. */
    static final class Scope {
        JSONObject account;   // signed-in account, or null for a watcher link or a wallet
        JSONObject link;      // the watcher link of an observer call
        String owner;         // sub-account userId or wallet address
        String coinType;
        JSONObject coin;
        JSONObject book;      // may be null: nothing mined in that coin yet

        boolean anonymous() {
            return account == null;
        }
    }

    /**
     * An observer call (accessKey of a known, enabled watcher link), a wallet call (walletX and
     * coinTypeX) or a signed-in call (token; sub-account from userIdX; coin from the named
     * parameter, else the coinTypeX header, else BTC).
     */
    Scope scope(Call call, String coinParam) {
        Scope scope = new Scope();
        String accessKey = call.str("accessKey");
        String wallet = call.str("walletX");
        if (accessKey != null) {
            JSONObject link = watchLink(accessKey);
            if (link == null || !"1".equals(link.getString("enable"))) {
                throw new Failure(WatcherHandlers.LINK_INVALID, "This watcher link is invalid or has been disabled");
            }
            scope.link = link;
            scope.owner = link.getString("userId");
            scope.coinType = link.getString("coinType");
        } else if (wallet != null) {
            scope.owner = wallet;
            scope.coinType = call.str("coinTypeX", call.str(coinParam == null ? "coinType" : coinParam));
            if (book(wallet, scope.coinType) == null) {
                throw new Failure(AccountHandlers.WALLET_UNKNOWN, "No mining data for this wallet address");
            }
        } else {
            JSONObject account = requireAccount(call);
            scope.account = account;
            scope.owner = selectedUserId(call, account);
            String coin = coinParam == null ? null : call.str(coinParam);
            scope.coinType = coin != null ? coin : call.header("coinTypeX") != null ? call.header("coinTypeX") : "BTC";
        }
        scope.coin = coin(scope.coinType);
        if (scope.coin == null) {
            throw new Failure(Failure.NOT_FOUND, "Unknown coin " + scope.coinType);
        }
        scope.coinType = scope.coin.getString("coinType");
        scope.book = book(scope.owner, scope.coinType);
        return scope;
    }

    /** The userIdX header when the account may see it, else its first sub-account. */
    String selectedUserId(Call call, JSONObject account) {
        String asked = call.header("userIdX");
        List<String> visible = visibleUserIds(account);
        if (asked != null) {
            for (String userId : visible) {
                if (userId.equalsIgnoreCase(asked)) {
                    return userId;
                }
            }
        }
        return visible.isEmpty() ? null : visible.get(0);
    }

    // ---- time ----

    /** Start of the UTC day, daysAgo days back (0: today). */
    static long dayStart(int daysAgo) {
        return LocalDate.now(ZoneOffset.UTC).minusDays(daysAgo).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    /** A "yyyy-MM-dd" date of the data file as epoch milliseconds. */
    static long date(String isoDate) {
        return LocalDate.parse(isoDate).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
    }
}
