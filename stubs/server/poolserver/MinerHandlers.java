// Stand-in for the pool's API server: workers (lists with status, group, search, sort and pages;
// detail, chart, reconnects), worker groups and moves, removing invalid workers, the lab pool's
// wallet worker list and the no-miner reminder.
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MinerHandlers {

    static final String ALL_GROUP = "-2";
    static final String DEFAULT_GROUP = "-1";
    static final String GROUP_NAME = "002401";
    static final String NO_WORKER = "002402";

    private MinerHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/api/v3/worker/summary", MinerHandlers::groups);
        routes.add("/api/v3/worker/group/add", MinerHandlers::addGroup);
        routes.add("/api/v3/worker/group/delete", MinerHandlers::deleteGroup);
        routes.add("/api/v3/worker/group/moves", MinerHandlers::moveToGroup);
        routes.add("/api/v3/worker/group/summary/query", MinerHandlers::groupSummary);
        routes.add("/api/v3/worker/query", MinerHandlers::workers);
        routes.add("/api/v3/worker/disables/delete", MinerHandlers::deleteInvalid);
        routes.add("/api/v3/worker/detail", MinerHandlers::detail);
        routes.add("/api/v3/worker/graph/query", MinerHandlers::workerChart);
        routes.add("/api/v3/worker/reconnect/list", MinerHandlers::reconnects);
        routes.add("/api/v3/worker/remind", MinerHandlers::remind);
        routes.add("/api/userHashRateInfo/allWorkerInfo/{wallet_address}", MinerHandlers::walletWorkers);
    }

    // ---- selecting workers ----

    /** status as the worker lists send it: "0" all, "1" online, "2" offline, "3" invalid. */
    static boolean statusMatches(JSONObject worker, String status) {
        return status == null || "0".equals(status) || String.valueOf(worker.getIntValue("status")).equals(status);
    }

    /** workerType as the lab and smart pool lists send it: "1" all, "2" online, "0" offline, "3" invalid. */
    static boolean workerTypeMatches(JSONObject worker, String workerType) {
        if (workerType == null || "1".equals(workerType)) {
            return true;
        }
        int status = worker.getIntValue("status");
        return ("2".equals(workerType) && status == 1) || ("0".equals(workerType) && status == 2) || ("3".equals(workerType) && status == 3);
    }

    static boolean groupMatches(JSONObject worker, String groupId) {
        if (groupId == null || ALL_GROUP.equals(groupId)) {
            return true;
        }
        String group = worker.getString("group");
        return DEFAULT_GROUP.equals(groupId) ? group == null : groupId.equals(group);
    }

    static boolean searchMatches(JSONObject worker, String search) {
        return search == null || worker.getString("id").toLowerCase().contains(search.toLowerCase());
    }

    static List<JSONObject> select(JSONObject book, String groupId, String status, String search) {
        List<JSONObject> result = new ArrayList<>();
        if (book != null) {
            for (JSONObject worker : PoolState.list(book, "workers")) {
                if (groupMatches(worker, groupId) && statusMatches(worker, status) && searchMatches(worker, search)) {
                    result.add(worker);
                }
            }
        }
        return result;
    }

    /** Sorts by a field name the app sends (hash1h, hash1d, workerName, rejectRatio, submitLastTime or the lab's upper-case names). */
    static void sort(List<JSONObject> workers, String field, String direction) {
        Comparator<JSONObject> order;
        String name = field == null ? "hash1h" : field.toLowerCase();
        if (name.contains("10m")) {
            order = Comparator.comparingDouble(w -> w.getDoubleValue("hs10m"));
        } else if (name.contains("1d")) {
            order = Comparator.comparingDouble(w -> w.getDoubleValue("hs1d"));
        } else if (name.contains("name") || name.contains("worker_id") || name.equals("workerid")) {
            order = Comparator.comparing(w -> w.getString("id"));
        } else if (name.contains("reject")) {
            order = Comparator.comparingDouble(w -> w.getDoubleValue("reject"));
        } else if (name.contains("share") || name.contains("submit")) {
            order = Comparator.comparingDouble(w -> -w.getDoubleValue("lastShare"));
        } else {
            order = Comparator.comparingDouble(w -> w.getDoubleValue("hs1h"));
        }
        if (!"asc".equalsIgnoreCase(direction)) {
            order = order.reversed();
        }
        workers.sort(order);
    }

    /** Of two sort parameters, the one that says asc/desc is the direction, the other the field. */
    static String[] fieldAndDirection(String a, String b) {
        if (a != null && (a.equalsIgnoreCase("asc") || a.equalsIgnoreCase("desc"))) {
            return new String[]{b, a};
        }
        return new String[]{a, b};
    }

    static long shareTime(JSONObject worker) {
        long now = System.currentTimeMillis() / Mining.MINUTE * Mining.MINUTE;
        return now - (long) (worker.getDoubleValue("lastShare") * Mining.MINUTE);
    }

    static String groupName(JSONObject book, String groupId, Call call) {
        if (groupId == null) {
            return call.chinese() ? "默认分组" : "Default";
        }
        for (JSONObject group : PoolState.list(book, "groups")) {
            if (group.getString("id").equals(groupId)) {
                return group.getString("name");
            }
        }
        return groupId;
    }

    static boolean hasGroup(JSONObject book, String groupId) {
        for (JSONObject group : PoolState.list(book, "groups")) {
            if (group.getString("id").equals(groupId)) {
                return true;
            }
        }
        return false;
    }

    /** MinerUserItemBean. */
    static JSONObject workerItem(Call call, JSONObject coin, JSONObject book, JSONObject worker) {
        String unit = Mining.baseUnit(coin);
        JSONObject item = new JSONObject(true);
        item.put("id", worker.getString("key"));
        item.put("userWorkerId", worker.getString("key"));
        item.put("workerId", worker.getString("id"));
        item.put("groupId", worker.getString("group") == null ? DEFAULT_GROUP : worker.getString("group"));
        item.put("groupName", groupName(book, worker.getString("group"), call));
        item.put("hsLast1D", Mining.hashText(Mining.base(coin, worker.getDoubleValue("hs1d")), unit));
        item.put("hsLast1H", Mining.hashText(Mining.base(coin, worker.getDoubleValue("hs1h")), unit));
        item.put("hsLast10M", Mining.hashText(Mining.base(coin, worker.getDoubleValue("hs10m")), unit));
        item.put("rejectRatio", Mining.dec(worker.getDoubleValue("reject"), 2) + "%");
        item.put("workerStatus", worker.getIntValue("status"));
        item.put("shareLastTime", String.valueOf(shareTime(worker)));
        item.put("reconnectLast24h", String.valueOf(worker.getIntValue("reconnects")));
        long created = PoolState.dayStart(Math.max(1, book.getIntValue("historyDays")));
        item.put("createTime", String.valueOf(created));
        item.put("updateTime", String.valueOf(shareTime(worker)));
        return item;
    }

    static JSONObject statusCounts(List<JSONObject> workers) {
        int online = 0;
        int offline = 0;
        int invalid = 0;
        for (JSONObject worker : workers) {
            int status = worker.getIntValue("status");
            online += status == 1 ? 1 : 0;
            offline += status == 2 ? 1 : 0;
            invalid += status == 3 ? 1 : 0;
        }
        JSONObject counts = new JSONObject(true);
        counts.put("totalWorkerNum", String.valueOf(workers.size()));
        counts.put("onlineWorkerNum", String.valueOf(online));
        counts.put("offlineWorkerNum", String.valueOf(offline));
        counts.put("disableWorkerNum", String.valueOf(invalid));
        return counts;
    }

    // ---- groups ----

    private static JSONObject groupRow(Call call, JSONObject coin, JSONObject book, String id, String name, List<JSONObject> workers, long created) {
        JSONObject row = new JSONObject(true);
        row.put("id", id);
        row.put("userId", book == null ? null : book.getString("owner"));
        row.put("groupName", name);
        String[] hash = Mining.scaled(Mining.sum(coin, workers, "hs10m"), Mining.baseUnit(coin));
        row.put("hashrate", hash[0]);
        row.put("hashrateUnit", hash[1]);
        row.put("workerNum", String.valueOf(workers.size()));
        row.put("createTime", String.valueOf(created));
        row.put("updateTime", String.valueOf(created));
        return row;
    }

    /** MinerGroupListBean: All (-2), Default (-1), then the book's groups. */
    static Object groups(Call call) {
        PoolState.Scope scope = call.state().scope(call, "observerCoinType");
        JSONObject book = scope.book;
        JSONArray rows = new JSONArray();
        rows.add(groupRow(call, scope.coin, book, ALL_GROUP, call.chinese() ? "全部" : "All", select(book, ALL_GROUP, null, null), 0));
        rows.add(groupRow(call, scope.coin, book, DEFAULT_GROUP, call.chinese() ? "默认分组" : "Default", select(book, DEFAULT_GROUP, null, null), 0));
        if (book != null) {
            for (JSONObject group : PoolState.list(book, "groups")) {
                rows.add(groupRow(call, scope.coin, book, group.getString("id"), group.getString("name"),
                        select(book, group.getString("id"), null, null), PoolState.date(group.getString("created"))));
            }
        }
        JSONObject bean = new JSONObject(true);
        bean.put("workerGroupList", rows);
        return bean;
    }

    /** Writes need a session: they act on the signed-in account's selected sub-account and coin. */
    static PoolState.Scope ownScope(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        PoolState.Scope scope = new PoolState.Scope();
        scope.account = account;
        scope.owner = state.selectedUserId(call, account);
        scope.coinType = call.str("coinType", call.header("coinTypeX") == null ? "BTC" : call.header("coinTypeX"));
        scope.coin = state.coin(scope.coinType);
        if (scope.coin == null || scope.owner == null) {
            throw Failure.badParameter("coinType");
        }
        scope.book = state.book(scope.owner, scope.coin.getString("coinType"));
        if (scope.book == null) {
            scope.book = state.openBook(scope.owner, scope.coin.getString("coinType"));
        }
        return scope;
    }

    static Object addGroup(Call call) {
        PoolState.Scope scope = ownScope(call);
        String name = call.str("groupName");
        if (name == null || name.length() > 20) {
            throw new Failure(GROUP_NAME, "Group names have 1 to 20 characters");
        }
        int max = 0;
        for (JSONObject group : PoolState.list(scope.book, "groups")) {
            if (group.getString("name").equalsIgnoreCase(name)) {
                throw new Failure(GROUP_NAME, "A group with this name already exists");
            }
            max = Math.max(max, Integer.parseInt(group.getString("id")));
        }
        for (JSONObject book : call.state().books()) {
            for (JSONObject group : PoolState.list(book, "groups")) {
                max = Math.max(max, Integer.parseInt(group.getString("id")));
            }
        }
        JSONObject group = new JSONObject(true);
        group.put("id", String.valueOf(max + 1));
        group.put("name", name);
        group.put("created", java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString());
        scope.book.getJSONArray("groups").add(group);
        return group.getString("id");
    }

    static Object deleteGroup(Call call) {
        PoolState.Scope scope = ownScope(call);
        String groupId = call.str("groupId");
        JSONArray groups = scope.book.getJSONArray("groups");
        for (int i = 0; i < groups.size(); i++) {
            if (groups.getJSONObject(i).getString("id").equals(groupId)) {
                groups.remove(i);
                for (JSONObject worker : PoolState.list(scope.book, "workers")) {
                    if (groupId.equals(worker.getString("group"))) {
                        worker.remove("group");
                    }
                }
                return "";
            }
        }
        throw new Failure(Failure.NOT_FOUND, "This group does not exist");
    }

    /**
     * type "0": the listed workerIds; type "1": every worker of oldGroupId with workerStatus and
     * search, except inverseWorkerIds.
     */
    static List<JSONObject> chosen(Call call, JSONObject book) {
        List<String> ids = call.list("workerIds");
        List<String> except = call.list("inverseWorkerIds");
        List<JSONObject> result = new ArrayList<>();
        if ("1".equals(call.str("type"))) {
            for (JSONObject worker : select(book, call.str("oldGroupId", ALL_GROUP), call.str("workerStatus"), call.str("search"))) {
                if (!except.contains(worker.getString("key"))) {
                    result.add(worker);
                }
            }
        } else {
            for (JSONObject worker : PoolState.list(book, "workers")) {
                if (ids.contains(worker.getString("key")) || ids.contains(worker.getString("id"))) {
                    result.add(worker);
                }
            }
        }
        return result;
    }

    static Object moveToGroup(Call call) {
        PoolState.Scope scope = ownScope(call);
        String groupId = call.str("groupId");
        if (groupId == null || (!DEFAULT_GROUP.equals(groupId) && !hasGroup(scope.book, groupId))) {
            throw new Failure(Failure.NOT_FOUND, "This group does not exist");
        }
        List<JSONObject> workers = chosen(call, scope.book);
        if (workers.isEmpty()) {
            throw new Failure(NO_WORKER, "No worker selected");
        }
        for (JSONObject worker : workers) {
            if (DEFAULT_GROUP.equals(groupId)) {
                worker.remove("group");
            } else {
                worker.put("group", groupId);
            }
        }
        return String.valueOf(workers.size());
    }

    /** Removes invalid workers among the chosen ones. */
    static Object deleteInvalid(Call call) {
        PoolState.Scope scope = ownScope(call);
        int removed = 0;
        JSONArray all = scope.book.getJSONArray("workers");
        for (JSONObject worker : chosen(call, scope.book)) {
            if (worker.getIntValue("status") == 3) {
                all.remove(worker);
                call.state().forgetWorker(worker.getString("key"));
                removed++;
            }
        }
        if (removed == 0) {
            throw new Failure(NO_WORKER, "Only invalid workers can be deleted");
        }
        return String.valueOf(removed);
    }

    /** MinerTopGroupInfoBean of a group (all workers when none is named). */
    static Object groupSummary(Call call) {
        PoolState.Scope scope = call.state().scope(call, "coinTypeX");
        String groupId = call.str("groupId", ALL_GROUP);
        List<JSONObject> workers = select(scope.book, groupId, null, null);
        JSONObject counts = statusCounts(workers);
        String[] hash = Mining.scaled(Mining.sum(scope.coin, workers, "hs10m"), Mining.baseUnit(scope.coin));
        JSONObject bean = new JSONObject(true);
        bean.putAll(counts);
        bean.put("id", groupId);
        bean.put("groupId", groupId);
        bean.put("totalHash", hash[0]);
        bean.put("unit", hash[1]);
        bean.put("createTime", "");
        bean.put("updateTime", String.valueOf(System.currentTimeMillis()));
        return bean;
    }

    /** MinerUserListBean: one page of the book's workers. */
    static Object workers(Call call) {
        PoolState.Scope scope = call.state().scope(call, "coinTypeX");
        String groupId = call.str("groupId", ALL_GROUP);
        String search = call.str("search");
        List<JSONObject> inGroup = select(scope.book, groupId, null, search);
        List<JSONObject> shown = select(scope.book, groupId, call.str("workerStatus", "0"), search);
        String[] sort = fieldAndDirection(call.str("sortBy"), call.str("order"));
        sort(shown, sort[0], sort[1]);
        int pageNum = Math.max(1, call.integer("pageNum", 1));
        int pageSize = call.integer("pageSize", 10);
        JSONArray items = new JSONArray();
        for (JSONObject worker : Mining.page(shown, pageNum, pageSize)) {
            items.add(workerItem(call, scope.coin, scope.book, worker));
        }
        JSONObject bean = new JSONObject(true);
        bean.put("items", items);
        bean.put("pageNum", pageNum);
        bean.put("pageSize", pageSize);
        bean.put("totalRecord", shown.size());
        bean.put("totalPage", Mining.pages(shown.size(), pageSize));
        bean.put("workerStatus", statusCounts(inGroup));
        return bean;
    }

    /** [book, worker] of a userWorkerId, checked against who asks. */
    static JSONObject[] findWorker(Call call) {
        PoolState state = call.state();
        JSONObject[] found = state.worker(call.str("userWorkerId"));
        if (found == null) {
            throw new Failure(Failure.NOT_FOUND, "This worker does not exist");
        }
        String owner = found[0].getString("owner");
        if (call.str("accessKey") != null) {
            JSONObject link = state.watchLink(call.str("accessKey"));
            if (link == null || !"1".equals(link.getString("enable"))) {
                throw new Failure(WatcherHandlers.LINK_INVALID, "This watcher link is invalid or has been disabled");
            }
            if (!link.getString("userId").equalsIgnoreCase(owner)) {
                throw new Failure(Failure.NOT_FOUND, "This worker does not exist");
            }
        } else if (found[0].getBooleanValue("anonymous") || demo(state, owner)) {
            return found;
        } else {
            JSONObject account = state.requireAccount(call);
            if (!state.visibleUserIds(account).contains(owner)) {
                throw new Failure(Failure.NOT_FOUND, "This worker does not exist");
            }
        }
        return found;
    }

    /** The demo account's workers are public: the app shows them signed out (by the demo's user id). */
    static boolean demo(PoolState state, String owner) {
        for (JSONObject link : PoolState.list(state.data(), "watchLinks")) {
            if (link.getBooleanValue("demo") && link.getString("userId").equalsIgnoreCase(owner)) {
                return true;
            }
        }
        return false;
    }

    /** MinerDetailBean {worker}. */
    static Object detail(Call call) {
        JSONObject[] found = findWorker(call);
        JSONObject coin = call.state().coin(found[0].getString("coinType"));
        JSONObject bean = new JSONObject(true);
        bean.put("worker", workerItem(call, coin, found[0], found[1]));
        return bean;
    }

    static Object workerChart(Call call) {
        JSONObject[] found = findWorker(call);
        JSONObject coin = call.state().coin(found[0].getString("coinType"));
        String type = call.str("type", "minute");
        List<JSONObject> one = new ArrayList<>();
        one.add(found[1]);
        return Mining.chart(Mining.points(coin, one, found[1].getString("key"), type, 0), Mining.baseUnit(coin), type);
    }

    /** ConnectListDTO: the worker's reconnects in the last 24 hours, newest first. */
    static JSONObject reconnectList(PoolState state, JSONObject book, JSONObject worker) {
        JSONObject coin = state.coin(book.getString("coinType"));
        int count = worker.getIntValue("reconnects");
        long now = System.currentTimeMillis() / Mining.MINUTE * Mining.MINUTE;
        JSONArray urls = coin.getJSONArray("miningUrls");
        JSONArray items = new JSONArray();
        for (int i = 0; i < count; i++) {
            long close = now - (long) (i + 1) * Mining.DAY / (count + 1);
            long open = close + (2 + (long) (Mining.wobble(worker.getString("key"), i) * 100) % 5) * Mining.MINUTE;
            JSONObject item = new JSONObject(true);
            item.put("id", worker.getString("key") + "-" + (i + 1));
            item.put("workerId", worker.getString("id"));
            item.put("userWorkerId", worker.getString("key"));
            item.put("createTime", String.valueOf(close));
            item.put("connectionUrl", urls == null ? coin.getString("miningAddr") : urls.getString(i % urls.size()));
            item.put("closeTime", String.valueOf(close));
            item.put("openTime", String.valueOf(open));
            item.put("closeTimeStr", Mining.timeText(close));
            item.put("openTimeStr", Mining.timeText(open));
            items.add(item);
        }
        return PoolHandlers.items(items);
    }

    static Object reconnects(Call call) {
        JSONObject[] found = findWorker(call);
        return reconnectList(call.state(), found[0], found[1]);
    }

    /** 1 when the selected book has no workers yet (the app then shows its no-miner page). */
    static Object remind(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        String owner = state.selectedUserId(call, account);
        String coinType = call.header("coinTypeX") == null ? "BTC" : call.header("coinTypeX");
        JSONObject book = state.book(owner, coinType);
        return book == null || PoolState.list(book, "workers").isEmpty() ? 1 : 0;
    }

    /** InnovateMinerListDTO: the workers of a lab pool wallet (offset and limit). */
    static Object walletWorkers(Call call) {
        JSONObject book = PoolHandlers.walletBook(call);
        JSONObject coin = call.state().coin(book.getString("coinType"));
        String unit = Mining.baseUnit(coin);
        List<JSONObject> shown = new ArrayList<>();
        String only = call.str("workerId");
        for (JSONObject worker : PoolState.list(book, "workers")) {
            if (workerTypeMatches(worker, call.str("workerType")) && (only == null || only.equals(worker.getString("id")))) {
                shown.add(worker);
            }
        }
        String[] sort = fieldAndDirection(call.str("sortBy"), call.str("orderBy"));
        sort(shown, sort[0] == null ? "HASH_RATE_10M" : sort[0], sort[1]);
        int offset = call.integer("offset", 0);
        int limit = call.integer("limit", 10);
        JSONArray list = new JSONArray();
        for (JSONObject worker : Mining.slice(shown, offset, limit)) {
            JSONObject item = new JSONObject(true);
            String[] now = Mining.scaled(Mining.base(coin, worker.getDoubleValue("hs10m")), unit);
            String[] day = Mining.scaled(Mining.base(coin, worker.getDoubleValue("hs1d")), unit);
            item.put("id", worker.getString("key"));
            item.put("workerId", worker.getString("id"));
            item.put("status", worker.getIntValue("status"));
            item.put("hsLast10m", now[0]);
            item.put("hsLast10mUnit", now[1]);
            item.put("hsLast1d", day[0]);
            item.put("hsLast1dUnit", day[1]);
            item.put("rejectRatio1d", Mining.dec(worker.getDoubleValue("reject") / 100, 6));
            item.put("shareLastTime", String.valueOf(shareTime(worker)));
            list.add(item);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("walletAddress", book.getString("owner"));
        bean.put("pageNum", String.valueOf(limit <= 0 ? 0 : offset / limit));
        bean.put("pageSize", String.valueOf(limit));
        bean.put("total", String.valueOf(shown.size()));
        bean.put("pages", String.valueOf(Mining.pages(shown.size(), limit)));
        bean.put("list", list);
        return bean;
    }
}
