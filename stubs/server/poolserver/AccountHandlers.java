// Stand-in for the pool's API server: sign-in (password, SMS code, web ticket, 2FA, e-mail
// binding), sessions, sub-accounts, the sub-account list and wallet checks.
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class AccountHandlers {

    static final String NEEDS_2FA = "2302";
    static final String NEEDS_EMAIL = "003015";
    static final String WRONG_PASSWORD = "003001";
    static final String WRONG_CODE = "003002";
    static final String NO_ACCOUNT = "003003";
    static final String TICKET_EXPIRED = "003005";
    static final String EMAIL_TAKEN = "002516";
    static final String SUB_ACCOUNT_TAKEN = "002301";
    static final String SUB_ACCOUNT_NAME = "002302";
    static final String WALLET_UNKNOWN = "003201";

    private AccountHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/auth/v3/login/do", AccountHandlers::login);
        routes.add("/auth/v3/login/auth", AccountHandlers::loginAuth);
        routes.add("/auth/v3/login/sms/query", AccountHandlers::sendSms);
        routes.add("/auth/v3/login/captcha/query", AccountHandlers::captchaImage);
        routes.add("/auth/v3/login/email/captcha", AccountHandlers::sendEmailCode);
        routes.add("/auth/v3/login/email/bind", AccountHandlers::bindEmail);
        routes.add("/api/v3/stats/logout", AccountHandlers::logout);
        routes.add("/api/v3/set/account/add", AccountHandlers::createSubAccount);
        routes.add("/api/v3/stats/userList", AccountHandlers::userList);
        routes.add("/auth/v3/wallet/exist", AccountHandlers::walletExists);
        routes.add("/auth/v3/wallet/validate", AccountHandlers::walletValidate);
        routes.add("/api/{wallet_address}/validate", AccountHandlers::walletValidate);
    }

    private static PoolState state(Call call) {
        return call.state();
    }

    /** Types: 1 phone + SMS code, 2 phone + password, 3 e-mail + password, 4 web sign-in ticket. */
    static Object login(Call call) {
        PoolState state = state(call);
        int type = call.integer("type", 3);
        String identifier = call.str("identifier");
        JSONObject account;
        if (type == 4) {
            // the web sign-in page hands a ticket "ST-<uid>-..."
            account = identifier != null && identifier.startsWith("ST-") ? state.account(identifier.substring(3).split("-")[0]) : null;
            if (account == null) {
                throw new Failure(TICKET_EXPIRED, "Sign-in ticket is invalid or has expired");
            }
        } else {
            account = state.accountBySignInName(identifier);
            if (account == null || account.getString("password") == null) {
                throw new Failure(NO_ACCOUNT, "This account does not exist");
            }
            if (type == 1) {
                if (call.str("captcha") == null || !call.str("captcha").equals(account.getString("smsCode"))) {
                    throw new Failure(WRONG_CODE, "The verification code is wrong");
                }
            } else if (!account.getString("password").equals(call.str("password"))) {
                throw new Failure(WRONG_PASSWORD, "Incorrect account or password");
            }
        }
        return afterFirstStep(state, account);
    }

    /** E-mail binding first, then the second factor, then the session. */
    private static Object afterFirstStep(PoolState state, JSONObject account) {
        JSONObject bind = account.getJSONObject("bindEmail");
        if (bind != null) {
            JSONObject data = new JSONObject(true);
            data.put("validateCode", bind.getString("validateCode"));
            data.put("phone", account.getString("phone"));
            throw new Failure(NEEDS_EMAIL, "Please bind an e-mail address to your account", data);
        }
        JSONObject twofa = account.getJSONObject("twofa");
        if (twofa != null) {
            JSONObject data = new JSONObject(true);
            data.put("twofaType", twofa.getIntValue("type"));
            data.put("ticket", state.openTicket(account));
            data.put("phone", account.getString("phone"));
            throw new Failure(NEEDS_2FA, "Two-factor verification is required", data);
        }
        return loginBean(state, account, state.openSession(account));
    }

    static Object loginAuth(Call call) {
        PoolState state = state(call);
        String ticket = call.str("ticket");
        JSONObject account = state.ticketAccount(ticket);
        JSONObject data = new JSONObject(true);
        data.put("ticket", ticket);
        if (account == null) {
            throw new Failure(TICKET_EXPIRED, "Verification has expired, please sign in again", data);
        }
        JSONObject twofa = account.getJSONObject("twofa");
        if (twofa == null || !twofa.getString("code").equals(call.str("captcha"))) {
            data.put("twofaType", twofa == null ? 0 : twofa.getIntValue("type"));
            throw new Failure(WRONG_CODE, "The verification code is wrong", data);
        }
        state.closeTicket(ticket);
        return loginBean(state, account, state.openSession(account));
    }

    /** Type 3: the SMS code of a phone sign-in; type 2: the SMS second factor. */
    static Object sendSms(Call call) {
        PoolState state = state(call);
        String identifier = call.str("identifier");
        JSONObject account = state.accountBySignInName(identifier);
        if (account == null || account.getString("phone") == null) {
            throw new Failure(NO_ACCOUNT, "This phone number is not registered");
        }
        // No message goes out here; only the send time is stored. Sign-in type 1 then checks the
        // account's preset smsCode. The type parameter is never read, so both kinds behave the
        // same.
        account.put("smsSent", System.currentTimeMillis());
        return null;
    }

    /** VerifyBean: an image captcha (a placeholder picture) and its token. */
    static Object captchaImage(Call call) {
        JSONObject verify = new JSONObject(true);
        verify.put("imgToken", "img-" + UUID.randomUUID().toString().substring(0, 8));
        verify.put("image", "data:image/png;base64," + Base64.getEncoder().encodeToString(UpgradeHandlers.placeholderPng("captcha", 120, 40)));
        return verify;
    }

    static Object sendEmailCode(Call call) {
        PoolState state = state(call);
        JSONObject account = bindingAccount(state, call.str("validateCode"));
        String email = call.str("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Failure(Failure.BAD_PARAMETER, "Please enter a valid e-mail address");
        }
        JSONObject owner = state.accountBySignInName(email);
        if (owner != null && owner != account) {
            throw new Failure(EMAIL_TAKEN, "This e-mail address is already registered");
        }
        // Nothing is mailed; only the address is recorded. bindEmail then requires this same
        // address and the preset emailCode.
        account.getJSONObject("bindEmail").put("sentTo", email);
        return null;
    }

    static Object bindEmail(Call call) {
        PoolState state = state(call);
        JSONObject account = bindingAccount(state, call.str("validateCode"));
        JSONObject bind = account.getJSONObject("bindEmail");
        String email = call.str("email");
        if (email == null || !email.equalsIgnoreCase(bind.getString("sentTo"))) {
            throw new Failure(WRONG_CODE, "Please get a verification code for this e-mail address first");
        }
        if (!bind.getString("emailCode").equals(call.str("captcha"))) {
            throw new Failure(WRONG_CODE, "The verification code is wrong");
        }
        account.put("email", email);
        account.remove("bindEmail");
        return afterFirstStep(state, account);
    }

    private static JSONObject bindingAccount(PoolState state, String validateCode) {
        for (JSONObject account : PoolState.list(state.data(), "accounts")) {
            JSONObject bind = account.getJSONObject("bindEmail");
            if (bind != null && bind.getString("validateCode").equals(validateCode)) {
                return account;
            }
        }
        throw new Failure(TICKET_EXPIRED, "Binding has expired, please sign in again");
    }

    static Object logout(Call call) {
        String token = call.header("token");
        if (token != null) {
            state(call).closeSession(token);
        }
        return "";
    }

    static Object createSubAccount(Call call) {
        PoolState state = state(call);
        JSONObject account = state.requireAccount(call);
        String userId = call.str("userId");
        if (userId == null || !userId.matches("[A-Za-z0-9_]{3,20}")) {
            throw new Failure(SUB_ACCOUNT_NAME, "Sub-account names have 3 to 20 letters, digits or '_'");
        }
        if (state.ownerOf(userId) != null) {
            throw new Failure(SUB_ACCOUNT_TAKEN, "This sub-account name is already taken");
        }
        JSONObject sub = new JSONObject(true);
        sub.put("userId", userId);
        sub.put("created", java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString());
        account.getJSONArray("subAccounts").add(sub);
        return 1;
    }

    /** LoginBean; it always carries both account lists. */
    static JSONObject loginBean(PoolState state, JSONObject account, String token) {
        JSONObject bean = new JSONObject(true);
        List<JSONObject> subs = PoolState.list(account, "subAccounts");
        bean.put("uid", account.getString("uid"));
        bean.put("email", account.getString("email"));
        bean.put("phone", account.getString("phone"));
        bean.put("token", token);
        bean.put("userId", subs.isEmpty() ? "" : subs.get(0).getString("userId"));
        bean.put("needAdd", subs.isEmpty() ? "1" : "0");
        JSONArray own = new JSONArray();
        for (JSONObject sub : subs) {
            JSONObject item = accountItem(state, sub.getString("userId"), mainCoin(state, sub.getString("userId")), true);
            item.put("hashRate", (int) Math.round(item.getDoubleValue("hashRate")));
            item.remove("hashBase");
            own.add(item);
        }
        JSONArray shared = new JSONArray();
        for (JSONObject permission : PoolState.list(account, "permissions")) {
            JSONObject item = accountItem(state, permission.getString("userId"), mainCoin(state, permission.getString("userId")), false);
            item.put("hashRate", (int) Math.round(item.getDoubleValue("hashRate")));
            item.remove("hashBase");
            item.put("permission", permission.getString("permission"));
            shared.add(item);
        }
        bean.put("userIdList", own);
        bean.put("permissionUserModelList", shared);
        return bean;
    }

    /** The coin a sub-account mines first (BTC when it mines none yet). */
    private static String mainCoin(PoolState state, String userId) {
        List<JSONObject> books = state.booksOf(userId);
        return books.isEmpty() ? "BTC" : books.get(0).getString("coinType");
    }

    /** A sub-account row: userId, 24h hash rate in the coin, worker count. */
    private static JSONObject accountItem(PoolState state, String userId, String coinType, boolean own) {
        JSONObject coin = state.coin(coinType);
        JSONObject book = state.book(userId, coinType);
        double hash = coin == null ? 0 : Mining.sum(coin, book, "hs1d");
        String[] scaled = Mining.scaled(hash, coin == null ? "H/s" : Mining.baseUnit(coin));
        JSONObject item = new JSONObject(true);
        item.put("userId", userId);
        item.put("hashRate", scaled[0]);
        item.put("hashRateUnit", scaled[1]);
        item.put("hashBase", hash);
        if (own) {
            item.put("ownWorkers", String.valueOf(book == null ? 0 : book.getJSONArray("workers").size()));
        }
        return item;
    }

    /** UserListBean; orderBy CTRATE_TIME_DESC (newest first), HASHRATE_ASC, HASHRATE_DESC. */
    static Object userList(Call call) {
        PoolState state = state(call);
        JSONObject account = state.requireAccount(call);
        String coinType = call.str("coinType", call.header("coinTypeX") == null ? "BTC" : call.header("coinTypeX"));
        String orderBy = call.str("orderBy", "CTRATE_TIME_DESC");
        List<JSONObject> own = new ArrayList<>();
        List<JSONObject> subs = PoolState.list(account, "subAccounts");
        for (JSONObject sub : subs) {
            JSONObject item = accountItem(state, sub.getString("userId"), coinType, true);
            item.put("created", PoolState.date(sub.getString("created")));
            own.add(item);
        }
        List<JSONObject> shared = new ArrayList<>();
        for (JSONObject permission : PoolState.list(account, "permissions")) {
            JSONObject item = accountItem(state, permission.getString("userId"), coinType, false);
            item.put("permission", permission.getString("permission"));
            item.put("created", 0L);
            shared.add(item);
        }
        Comparator<JSONObject> order;
        if ("HASHRATE_ASC".equals(orderBy)) {
            order = Comparator.comparingDouble(item -> item.getDoubleValue("hashBase"));
        } else if ("HASHRATE_DESC".equals(orderBy)) {
            order = Comparator.comparingDouble((JSONObject item) -> item.getDoubleValue("hashBase")).reversed();
        } else {
            order = Comparator.comparingLong((JSONObject item) -> item.getLongValue("created")).reversed();
        }
        own.sort(order);
        shared.sort(order);
        for (JSONObject item : own) {
            item.remove("hashBase");
            item.remove("created");
        }
        for (JSONObject item : shared) {
            item.remove("hashBase");
            item.remove("created");
        }
        JSONObject bean = new JSONObject(true);
        bean.put("userId", subs.isEmpty() ? "" : subs.get(0).getString("userId"));
        bean.put("email", account.getString("email"));
        bean.put("phone", account.getString("phone"));
        bean.put("userIdList", own);
        bean.put("permissionUserModelList", shared);
        return bean;
    }

    /** 1 when the wallet mines the coin anonymously here, else 0. */
    static Object walletExists(Call call) {
        JSONObject book = state(call).book(call.str("wallet"), call.str("coinType"));
        return book != null && book.getBooleanValue("anonymous") ? 1 : 0;
    }

    /** WalletCoinTypeResponseBean {walletAddress, coinType, coinTypes}. */
    static Object walletValidate(Call call) {
        PoolState state = state(call);
        String wallet = call.str("wallet_address", call.str("wallet"));
        String coinType = call.str("coinType");
        List<String> coins = new ArrayList<>();
        for (JSONObject book : state.booksOf(wallet == null ? "" : wallet)) {
            if (book.getBooleanValue("anonymous")) {
                coins.add(book.getString("coinType"));
            }
        }
        if (coins.isEmpty() || (coinType != null && !containsIgnoreCase(coins, coinType))) {
            throw new Failure(WALLET_UNKNOWN, "No mining data for this wallet address");
        }
        JSONObject bean = new JSONObject(true);
        bean.put("walletAddress", wallet);
        bean.put("coinType", coinType != null ? coinType.toUpperCase() : coins.get(0));
        bean.put("coinTypes", coins);
        return bean;
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String item : list) {
            if (item.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }
}
