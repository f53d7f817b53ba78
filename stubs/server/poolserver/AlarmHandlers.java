// Stand-in for the pool's API server: alarm settings (merged field by field) and alarm contacts
// per sub-account and coin, the message centre (categories, pages, read and delete, unread
// count) and announcements (home notices, pages, read flags of a signed-in account).
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class AlarmHandlers {

    /** The app reloads the settings on these two (a threshold or an interval it may not set). */
    static final String BAD_THRESHOLD = "000022";
    static final String BAD_INTERVAL = "000023";
    static final String TOO_MANY_CONTACTS = "000031";
    static final String BAD_CONTACT = "000032";
    /** The message type of announcements (SkipUtil opens /announcement/list for it). */
    static final String ANNOUNCEMENTS = "10";

    private AlarmHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/api/v3/alarm/userList", AlarmHandlers::alarmAccounts);
        routes.add("/api/v3/alarm/queryAlarmCoins", AlarmHandlers::alarmCoins);
        routes.add("/api/v3/alarm/queryStatus", AlarmHandlers::status);
        routes.add("/api/v3/alarm/setStatus", AlarmHandlers::setStatus);
        routes.add("/api/v3/alarm/queryRegister", AlarmHandlers::contacts);
        routes.add("/api/v3/alarm/addRegister", AlarmHandlers::addContact);
        routes.add("/api/v3/alarm/editRegister", AlarmHandlers::editContact);
        routes.add("/api/v3/alarm/deleteRegister", AlarmHandlers::deleteContact);
        routes.add("/api/v3/message/list", AlarmHandlers::messageCenter);
        routes.add("/api/v3/message/sublist", AlarmHandlers::messages);
        routes.add("/api/v3/message/setStatus", AlarmHandlers::setMessageStatus);
        routes.add("/api/v3/message/unread", AlarmHandlers::unread);
        routes.add("/auth/v3/index/announcement", AlarmHandlers::notices);
        routes.add("/auth/v3/index/announcement/query", AlarmHandlers::announcements);
        routes.add("/api/v3/message/announcement/query", AlarmHandlers::announcementsSignedIn);
    }

    // ---- alarms ----

    /** A sub-account the signed-in account owns (alarms are set on own sub-accounts). */
    static String ownUserId(Call call, JSONObject account, String asked) {
        for (JSONObject sub : PoolState.list(account, "subAccounts")) {
            if (sub.getString("userId").equalsIgnoreCase(asked)) {
                return sub.getString("userId");
            }
        }
        throw new Failure(Failure.NOT_FOUND, "This sub-account is not yours");
    }

    static JSONArray coinsOf(PoolState state, String userId) {
        JSONArray coins = new JSONArray();
        for (JSONObject book : state.booksOf(userId)) {
            JSONObject item = new JSONObject(true);
            item.put("coinType", book.getString("coinType"));
            item.put("coinName", book.getString("coinType"));
            coins.add(item);
        }
        return coins;
    }

    /** AccountVO: own sub-accounts with the coins they mine. */
    static Object alarmAccounts(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        JSONArray users = new JSONArray();
        for (JSONObject sub : PoolState.list(account, "subAccounts")) {
            JSONObject user = new JSONObject(true);
            user.put("userId", sub.getString("userId"));
            user.put("alarmCoins", coinsOf(state, sub.getString("userId")));
            users.add(user);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("userIdList", users);
        bean.put("email", account.getString("email"));
        return bean;
    }

    static Object alarmCoins(Call call) {
        PoolState state = call.state();
        String userId = ownUserId(call, state.requireAccount(call), call.str("userId"));
        JSONObject bean = new JSONObject(true);
        bean.put("alarmCoins", coinsOf(state, userId));
        return bean;
    }

    /** The stored settings of a sub-account and coin; the defaults are copied in on first use. */
    static JSONObject settings(PoolState state, String userId, String coinType) {
        for (JSONObject settings : PoolState.list(state.data(), "alarms")) {
            if (settings.getString("userId").equalsIgnoreCase(userId) && settings.getString("coinType").equalsIgnoreCase(coinType)) {
                return settings;
            }
        }
        JSONObject settings = new JSONObject(true);
        settings.put("userId", userId);
        settings.put("coinType", coinType);
        settings.putAll(state.data().getJSONObject("alarmDefaults"));
        state.array("alarms").add(settings);
        return settings;
    }

    /** A hash rate in the unit of the given scale (a zero threshold reads in the hash rate's unit). */
    static JSONObject hash(JSONObject coin, double base, double scale) {
        String unit = Mining.baseUnit(coin);
        int prefix = Mining.prefixFor(base == 0 ? scale : base);
        JSONObject hash = new JSONObject(true);
        hash.put("hsValue", Mining.dec(Mining.valueAt(base, prefix), 2));
        hash.put("hsUnit", Mining.unitAt(prefix, unit));
        hash.put("hsBasicValue", Mining.dec(base, 0));
        hash.put("hsBasicUnit", unit);
        return hash;
    }

    /** AlarmStatusDTO; the hash rate threshold is kept in base units (H/s). */
    static Object status(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        String userId = ownUserId(call, account, call.str("userId"));
        JSONObject coin = PoolHandlers.requireCoin(call, call.str("coinType", "BTC"));
        JSONObject book = state.book(userId, coin.getString("coinType"));
        JSONObject settings = settings(state, userId, coin.getString("coinType"));
        JSONObject dto = new JSONObject(true);
        dto.put("miningCoin", coin.getString("coinType"));
        dto.put("alarmContactsNum", contactsOf(state, userId, coin.getString("coinType")).size());
        dto.put("timeInterval", settings.getIntValue("timeInterval"));
        dto.put("hsAlarmIsShow", true);
        double hash1d = Mining.sum(coin, book, "hs1d");
        dto.put("hsLast1d", hash(coin, hash1d, hash1d));
        dto.put("hsThreshold", hash(coin, settings.getDoubleValue("hsThreshold"), hash1d));
        dto.put("hsSwicher", settings.getString("hsSwicher"));
        dto.put("workerOnlineNum", Mining.count(book, 1));
        dto.put("workerNumThreshold", settings.getIntValue("workerNumThreshold"));
        dto.put("workerNumSwicher", settings.getString("workerNumSwicher"));
        dto.put("workerNumIsShow", true);
        dto.put("workerOfflineSwicher", settings.getString("workerOfflineSwicher"));
        dto.put("workerOfflineIsShow", true);
        dto.put("alarmCoins", coinsOf(state, userId));
        JSONArray times = new JSONArray();
        for (Object minutes : state.array("alarmIntervals")) {
            JSONObject time = new JSONObject(true);
            time.put("interval", minutes);
            time.put("name", minutes + " min");
            times.add(time);
        }
        dto.put("alarmTimes", times);
        return dto;
    }

    /** AlarmSettingsReq: only the fields sent change; the others keep their stored values. */
    static Object setStatus(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        String userId = ownUserId(call, account, call.str("userId"));
        JSONObject coin = PoolHandlers.requireCoin(call, call.str("coinType", "BTC"));
        JSONObject settings = settings(state, userId, coin.getString("coinType"));
        JSONObject changed = new JSONObject(true);
        for (String key : new String[]{"workerOfflineSwicher", "workerNumSwicher", "hsSwicher"}) {
            String value = call.str(key);
            if (value != null) {
                if (!"0".equals(value) && !"1".equals(value)) {
                    throw Failure.badParameter(key);
                }
                changed.put(key, value);
            }
        }
        String workers = call.str("workerNumThreshold");
        if (workers != null) {
            int threshold;
            try {
                threshold = Integer.parseInt(workers);
            } catch (NumberFormatException e) {
                throw new Failure(BAD_THRESHOLD, "The worker threshold must be a whole number");
            }
            if (threshold < 0) {
                throw new Failure(BAD_THRESHOLD, "The worker threshold must not be negative");
            }
            changed.put("workerNumThreshold", threshold);
        }
        String hs = call.str("hsThreshold");
        if (hs != null) {
            double value;
            try {
                value = Double.parseDouble(hs);
            } catch (NumberFormatException e) {
                throw new Failure(BAD_THRESHOLD, "The hash rate threshold must be a number");
            }
            if (value < 0) {
                throw new Failure(BAD_THRESHOLD, "The hash rate threshold must not be negative");
            }
            changed.put("hsThreshold", Mining.dec(value, 0));
        }
        String interval = call.str("timeInterval");
        if (interval != null) {
            int minutes = call.integer("timeInterval", -1);
            if (!state.array("alarmIntervals").contains(minutes)) {
                throw new Failure(BAD_INTERVAL, "This alarm interval is not offered");
            }
            changed.put("timeInterval", minutes);
        }
        settings.putAll(changed);
        return "";
    }

    static List<JSONObject> contactsOf(PoolState state, String userId, String coinType) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject contact : PoolState.list(state.data(), "contacts")) {
            if (contact.getString("alarmUserId").equalsIgnoreCase(userId) && contact.getString("alarmCoinType").equalsIgnoreCase(coinType)) {
                result.add(contact);
            }
        }
        return result;
    }

    /** Contact as the app reads it: the stored fields and the shown value (phone or e-mail). */
    static JSONObject contactBean(JSONObject contact) {
        JSONObject bean = new JSONObject(true);
        bean.put("registerId", contact.getString("registerId"));
        bean.put("name", contact.getString("name"));
        bean.put("type", contact.getString("type"));
        bean.put("countryCode", contact.getString("countryCode"));
        bean.put("phone", contact.getString("phone"));
        bean.put("email", contact.getString("email"));
        bean.put("language", contact.getString("language"));
        boolean phone = "1".equals(contact.getString("type"));
        bean.put("contact", phone ? "+" + contact.getString("countryCode") + " " + contact.getString("phone") : contact.getString("email"));
        return bean;
    }

    /** AlarmContactVO {items, maxRegister}. */
    static Object contacts(Call call) {
        PoolState state = call.state();
        String userId = ownUserId(call, state.requireAccount(call), call.str("alarmUserId"));
        String coinType = PoolHandlers.requireCoin(call, call.str("alarmCoinType", "BTC")).getString("coinType");
        JSONArray items = new JSONArray();
        for (JSONObject contact : contactsOf(state, userId, coinType)) {
            items.add(contactBean(contact));
        }
        JSONObject bean = new JSONObject(true);
        bean.put("items", items);
        bean.put("maxRegister", state.data().getIntValue("maxContacts"));
        return bean;
    }

    /** Fills a contact from a ContactEditReq (type "0" e-mail, "1" phone). */
    static void fill(Call call, JSONObject contact) {
        String name = call.str("name");
        String type = call.str("type");
        if (name == null || name.length() > 20) {
            throw new Failure(BAD_CONTACT, "Contact names have 1 to 20 characters");
        }
        contact.put("name", name);
        contact.put("type", type);
        contact.put("language", call.str("language", "en_US"));
        if ("1".equals(type)) {
            String phone = call.str("phone");
            if (phone == null || !phone.matches("\\d{5,15}")) {
                throw new Failure(BAD_CONTACT, "Please enter a valid phone number");
            }
            contact.put("phone", phone);
            contact.put("countryCode", call.str("countryCode", "86").replace("+", ""));
            contact.remove("email");
        } else if ("0".equals(type)) {
            String email = call.str("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Failure(BAD_CONTACT, "Please enter a valid e-mail address");
            }
            contact.put("email", email);
            contact.remove("phone");
            contact.remove("countryCode");
        } else {
            throw Failure.badParameter("type");
        }
    }

    static Object addContact(Call call) {
        PoolState state = call.state();
        String userId = ownUserId(call, state.requireAccount(call), call.str("alarmUserId"));
        String coinType = PoolHandlers.requireCoin(call, call.str("alarmCoinType", "BTC")).getString("coinType");
        if (contactsOf(state, userId, coinType).size() >= state.data().getIntValue("maxContacts")) {
            throw new Failure(TOO_MANY_CONTACTS, "You can add at most " + state.data().getIntValue("maxContacts") + " contacts");
        }
        JSONObject contact = new JSONObject(true);
        int max = 2000;
        for (JSONObject other : PoolState.list(state.data(), "contacts")) {
            max = Math.max(max, Integer.parseInt(other.getString("registerId").substring(1)));
        }
        contact.put("registerId", "r" + (max + 1));
        contact.put("alarmUserId", userId);
        contact.put("alarmCoinType", coinType);
        fill(call, contact);
        state.array("contacts").add(contact);
        return contact.getString("registerId");
    }

    static JSONObject contact(Call call, String userId, String coinType, String registerId) {
        for (JSONObject contact : contactsOf(call.state(), userId, coinType)) {
            if (contact.getString("registerId").equals(registerId)) {
                return contact;
            }
        }
        throw new Failure(Failure.NOT_FOUND, "This contact does not exist");
    }

    static Object editContact(Call call) {
        PoolState state = call.state();
        String userId = ownUserId(call, state.requireAccount(call), call.str("alarmUserId"));
        String coinType = PoolHandlers.requireCoin(call, call.str("alarmCoinType", "BTC")).getString("coinType");
        JSONObject contact = contact(call, userId, coinType, call.str("registerId"));
        JSONObject edited = new JSONObject(true);
        edited.putAll(contact);
        fill(call, edited);
        contact.clear();
        contact.putAll(edited);
        return contact.getString("registerId");
    }

    static Object deleteContact(Call call) {
        PoolState state = call.state();
        String userId = ownUserId(call, state.requireAccount(call), call.str("alarmUserId"));
        String coinType = PoolHandlers.requireCoin(call, call.str("alarmCoinType", "BTC")).getString("coinType");
        state.array("contacts").remove(contact(call, userId, coinType, call.str("alarmRegisterId")));
        return "";
    }

    // ---- messages ----

    static List<JSONObject> messagesOf(PoolState state, JSONObject account, String type) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject message : PoolState.list(state.data(), "messages")) {
            if (message.getString("uid").equals(account.getString("uid")) && (type == null || type.equals(message.getString("type")))) {
                result.add(message);
            }
        }
        result.sort((a, b) -> Double.compare(a.getDoubleValue("minutesAgo"), b.getDoubleValue("minutesAgo")));
        return result;
    }

    /** Messages are written "minutesAgo" from the server's start. */
    static long messageTime(PoolState state, JSONObject message) {
        return state.data().getLongValue("startedAt") - (long) (message.getDoubleValue("minutesAgo") * Mining.MINUTE);
    }

    /** MessageCenterListDTO: one row per category with its unread count and latest message. */
    static Object messageCenter(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        JSONArray items = new JSONArray();
        for (JSONObject type : PoolState.list(state.data(), "messageTypes")) {
            JSONObject item = new JSONObject(true);
            item.put("icon", PoolHandlers.image(call, type.getString("icon")));
            item.put("name", call.chinese() ? type.getString("nameZh") : type.getString("name"));
            if (ANNOUNCEMENTS.equals(type.getString("type"))) {
                // The announcements row: unread are those the account has not read, latest the newest.
                List<JSONObject> announcements = PoolState.list(state.data(), "announcements");
                List<String> read = readIds(state, account);
                int unread = 0;
                for (JSONObject announcement : announcements) {
                    unread += read.contains(announcement.getString("id")) ? 0 : 1;
                }
                item.put("unread", unread);
                if (!announcements.isEmpty()) {
                    JSONObject latest = new JSONObject(true);
                    latest.put("synopsis", announcements.get(0).getString("title"));
                    latest.put("timestamp", PoolState.date(announcements.get(0).getString("date")));
                    item.put("latestMsg", latest);
                }
            } else {
                List<JSONObject> messages = messagesOf(state, account, type.getString("type"));
                int unread = 0;
                for (JSONObject message : messages) {
                    unread += message.getBooleanValue("read") ? 0 : 1;
                }
                item.put("unread", unread);
                if (!messages.isEmpty()) {
                    JSONObject latest = new JSONObject(true);
                    latest.put("synopsis", messages.get(0).getString("content"));
                    latest.put("timestamp", messageTime(state, messages.get(0)));
                    item.put("latestMsg", latest);
                }
            }
            JSONObject skip = new JSONObject(true);
            skip.put("type", type.getString("type"));
            skip.put("authority", 1);
            skip.put("titleName", item.getString("name"));
            item.put("skipBean", skip);
            items.add(item);
        }
        return PoolHandlers.items(items);
    }

    /** MessageSubListDTO: one page of a category, newest first. */
    static Object messages(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        List<JSONObject> messages = messagesOf(state, account, call.str("type"));
        int pageNum = Math.max(1, call.integer("pageNum", 1));
        int pageSize = call.integer("pageSize", 10);
        JSONArray items = new JSONArray();
        for (JSONObject message : Mining.page(messages, pageNum, pageSize)) {
            JSONObject item = new JSONObject(true);
            item.put("id", message.getString("id"));
            item.put("read", message.getBooleanValue("read"));
            item.put("timestamp", String.valueOf(messageTime(state, message)));
            item.put("content", message.getString("content"));
            item.put("skipBean", message.getJSONObject("skip"));
            items.add(item);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("total", String.valueOf(messages.size()));
        bean.put("pageNum", pageNum);
        bean.put("pages", String.valueOf(Mining.pages(messages.size(), pageSize)));
        bean.put("pageTotal", String.valueOf(Mining.pages(messages.size(), pageSize)));
        bean.put("items", items);
        return bean;
    }

    /** status "read" or "delete"; id a message id or "all" (of the type, when one is sent). */
    static Object setMessageStatus(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        String id = call.str("id");
        String status = call.str("status");
        if (!"read".equals(status) && !"delete".equals(status)) {
            throw Failure.badParameter("status");
        }
        String type = call.str("type");
        boolean all = "all".equals(id);
        if (ANNOUNCEMENTS.equals(type)) {
            return setAnnouncementStatus(state, account, id, status);
        }
        List<JSONObject> messages = messagesOf(state, account, all ? type : null);
        int changed = 0;
        for (JSONObject message : messages) {
            if (all || message.getString("id").equals(id)) {
                if ("read".equals(status)) {
                    message.put("read", true);
                } else {
                    state.array("messages").remove(message);
                }
                changed++;
            }
        }
        if (changed == 0 && !all) {
            throw new Failure(Failure.NOT_FOUND, "This message does not exist");
        }
        return String.valueOf(changed);
    }

    /** The number of unread messages, as text. */
    static Object unread(Call call) {
        PoolState state = call.state();
        int unread = 0;
        for (JSONObject message : messagesOf(state, state.requireAccount(call), null)) {
            unread += message.getBooleanValue("read") ? 0 : 1;
        }
        return String.valueOf(unread);
    }

    // ---- announcements ----

    static JSONObject announcementBean(Call call, JSONObject announcement, boolean read) {
        JSONObject item = new JSONObject(true);
        item.put("id", announcement.getString("id"));
        item.put("title", announcement.getString("title"));
        item.put("synopsis", announcement.getString("synopsis"));
        item.put("content", announcement.getString("synopsis"));
        item.put("source", announcement.getString("source"));
        item.put("announce_time", announcement.getString("date"));
        item.put("create_time", String.valueOf(PoolState.date(announcement.getString("date"))));
        item.put("url", call.baseUrl() + "/announcement/" + announcement.getString("id") + ".html");
        item.put("read", read);
        return item;
    }

    /** AnnouncementBean: the three newest, for the home notice bar. */
    static Object notices(Call call) {
        JSONArray items = new JSONArray();
        for (JSONObject announcement : Mining.page(PoolState.list(call.state().data(), "announcements"), 1, 3)) {
            items.add(announcementBean(call, announcement, false));
        }
        return PoolHandlers.items(items);
    }

    static List<String> readIds(PoolState state, JSONObject account) {
        List<String> ids = new ArrayList<>();
        if (account != null) {
            for (JSONObject reads : PoolState.list(state.data(), "announcementReads")) {
                if (reads.getString("uid").equals(account.getString("uid"))) {
                    ids.addAll(reads.getJSONArray("ids").toJavaList(String.class));
                }
            }
        }
        return ids;
    }

    /** Type "10": announcements are read by an account (they are never deleted for it). */
    static Object setAnnouncementStatus(PoolState state, JSONObject account, String id, String status) {
        List<String> ids = new ArrayList<>();
        for (JSONObject announcement : PoolState.list(state.data(), "announcements")) {
            if ("all".equals(id) || announcement.getString("id").equals(id)) {
                ids.add(announcement.getString("id"));
            }
        }
        if (ids.isEmpty()) {
            throw new Failure(Failure.NOT_FOUND, "This announcement does not exist");
        }
        if ("read".equals(status)) {
            JSONObject reads = null;
            for (JSONObject each : PoolState.list(state.data(), "announcementReads")) {
                if (each.getString("uid").equals(account.getString("uid"))) {
                    reads = each;
                }
            }
            if (reads == null) {
                reads = new JSONObject(true);
                reads.put("uid", account.getString("uid"));
                reads.put("ids", new JSONArray());
                state.array("announcementReads").add(reads);
            }
            for (String each : ids) {
                if (!reads.getJSONArray("ids").contains(each)) {
                    reads.getJSONArray("ids").add(each);
                }
            }
        }
        return String.valueOf(ids.size());
    }

    static JSONObject announcementPage(Call call, JSONObject account) {
        List<JSONObject> all = PoolState.list(call.state().data(), "announcements");
        List<String> read = readIds(call.state(), account);
        int pageNum = Math.max(1, call.integer("pageNum", 1));
        int pageSize = call.integer("pageSize", 10);
        JSONArray items = new JSONArray();
        for (JSONObject announcement : Mining.page(all, pageNum, pageSize)) {
            items.add(announcementBean(call, announcement, read.contains(announcement.getString("id"))));
        }
        JSONObject bean = new JSONObject(true);
        bean.put("pageNum", String.valueOf(pageNum));
        bean.put("pageSize", String.valueOf(pageSize));
        bean.put("pages", String.valueOf(Mining.pages(all.size(), pageSize)));
        bean.put("total", String.valueOf(all.size()));
        bean.put("items", items);
        return bean;
    }

    static Object announcements(Call call) {
        return announcementPage(call, call.state().sessionAccount(call));
    }

    static Object announcementsSignedIn(Call call) {
        return announcementPage(call, call.state().requireAccount(call));
    }
}
