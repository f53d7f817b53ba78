// Stand-in for the pool's API server: the smart pool ("antBrain", the auto-switching SHA256
// pool paid in BTC): its coins and statistics, and an account's or watcher link's dashboard,
// workers, earnings and payouts there.
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class SmartPoolHandlers {

    private SmartPoolHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/auth/v3/antBrain/poolcoins", SmartPoolHandlers::poolCoins);
        routes.add("/auth/v3/antBrain/poolHashChart", SmartPoolHandlers::poolHashChart);
        routes.add("/auth/v3/antBrain/poolIncomeChart", SmartPoolHandlers::poolIncomeChart);
        routes.add("/api/v3/antBrain/userHashRateInfo/baseInfo", SmartPoolHandlers::summary);
        routes.add("/api/v3/antBrain/userSpeed", SmartPoolHandlers::hashChart);
        routes.add("/api/v3/antBrain/userHashRateInfo/allWorkerInfo", SmartPoolHandlers::workers);
        routes.add("/api/v3/antBrain/userHashRateInfo/worker", SmartPoolHandlers::worker);
        routes.add("/api/v3/antBrain/workerSpeed", SmartPoolHandlers::workerChart);
        routes.add("/api/v3/antBrain/worker/reconnect/list", SmartPoolHandlers::reconnects);
        routes.add("/api/v3/antBrain/dailyIncome", SmartPoolHandlers::earnings);
        routes.add("/api/v3/antBrain/payout", SmartPoolHandlers::payouts);
    }

    /** The smart coin with the network data of the coin it pays in. */
    static JSONObject network(PoolState state, JSONObject smart) {
        JSONObject network = new JSONObject(true);
        network.putAll(state.coin(smart.getString("incomeCoinType")));
        for (String key : new String[]{"coinType", "coinUnit", "baseUnit", "feePercent", "minimumPayment", "kind"}) {
            network.put(key, smart.get(key));
        }
        return network;
    }

    static double improve(JSONObject smart) {
        return smart.getDoubleValue("improvePercent") / 100;
    }

    /** The app reads improvements as fractions (0.046 shows as +4.60%). */
    static String fraction(double percent) {
        return Mining.dec(percent / 100, 6);
    }

    static JSONObject smartCoin(Call call) {
        String coinType = call.str("coinType", "SHA256");
        JSONObject coin = call.state().coin(coinType);
        if (coin == null || !"smart".equals(coin.getString("kind"))) {
            coin = call.state().coins("smart").get(0);
        }
        return coin;
    }

    /** StatisticsBaseInfoBean: the smart pool coins (category "1" in the app). */
    static Object poolCoins(Call call) {
        PoolState state = call.state();
        JSONArray items = new JSONArray();
        for (JSONObject smart : state.coins("smart")) {
            JSONObject network = network(state, smart);
            double theoretical = Mining.earnPerUnit(network);
            double improved = theoretical * (1 + improve(smart));
            String[] pool = Mining.scaled(Mining.poolHash(state, smart), Mining.baseUnit(smart));
            JSONObject item = new JSONObject(true);
            item.put("coinType", smart.getString("coinType"));
            item.put("algorithm", smart.getString("algorithm"));
            item.put("poolHashrate", pool[0]);
            item.put("poolHashrateUnit", pool[1]);
            item.put("theoreticalIncome", Mining.amount(improved));
            item.put("theoreticalIncomeCny", Mining.fiat(improved * network.getDoubleValue("coinPriceCny")));
            item.put("theoreticalIncomeUsd", Mining.fiat(improved * network.getDoubleValue("coinPriceUsd")));
            item.put("incomeImprovePercent", fraction(smart.getDoubleValue("improvePercent")));
            item.put("incomeCoinType", smart.getString("incomeCoinType"));
            item.put("coinPriceCny", network.getString("coinPriceCny"));
            item.put("coinPriceUsd", network.getString("coinPriceUsd"));
            item.put("minimumPayment", smart.getString("minimumPayment"));
            item.put("calculateUnit", smart.getString("calculateUnit"));
            item.put("coinUnit", smart.getString("coinUnit"));
            item.put("payMethods", PoolHandlers.payMethods(smart));
            item.put("miningUrl", PoolHandlers.miningUrl(smart));
            item.put("subCoinTypes", smart.getJSONArray("subCoinTypes"));
            item.put("amountTips", smart.getJSONObject("amountTips"));
            item.put("supportAnonymous", smart.getString("supportAnonymous"));
            item.put("supportFpps", smart.getBooleanValue("supportFpps"));
            items.add(item);
        }
        return PoolHandlers.items(items);
    }

    static Object poolHashChart(Call call) {
        JSONObject smart = smartCoin(call);
        List<double[]> points = Mining.points(smart, new ArrayList<>(), "pool/" + smart.getString("coinType"), "hour",
                Mining.poolHash(call.state(), smart));
        return Mining.chart(points, Mining.baseUnit(smart), "hour");
    }

    /** CoinHistoryHashChartListBean: the daily income improvement (as a fraction) over 30 days. */
    static Object poolIncomeChart(Call call) {
        JSONObject smart = smartCoin(call);
        JSONArray points = new JSONArray();
        double max = 0;
        double sum7 = 0;
        double sum30 = 0;
        for (int ago = 30; ago >= 1; ago--) {
            long time = PoolState.dayStart(ago);
            double value = improveOn(smart, time / Mining.DAY);
            JSONObject point = new JSONObject(true);
            point.put("timestamp", String.valueOf(time));
            point.put("improveIncome", Float.parseFloat(fraction(value)));
            points.add(point);
            max = Math.max(max, value);
            sum30 += value;
            if (ago <= 7) {
                sum7 += value;
            }
        }
        JSONObject chart = new JSONObject(true);
        chart.put("points", points);
        chart.put("maxY", Float.parseFloat(fraction(max)));
        chart.put("improveIncome7dAvg", fraction(sum7 / 7));
        chart.put("improveIncome30dAvg", fraction(sum30 / 30));
        return chart;
    }

    /** The smart pool book asked for (signed in with coinType, or a SHA256 watcher link). */
    static PoolState.Scope scope(Call call) {
        PoolState.Scope scope = call.state().scope(call, "coinType");
        if (!"smart".equals(scope.coin.getString("kind"))) {
            throw new Failure(Failure.BAD_PARAMETER, scope.coinType + " is not a smart pool coin");
        }
        return scope;
    }

    /** The pool's income improvement (%) on a UTC day. */
    static double improveOn(JSONObject smart, long dayNumber) {
        return smart.getDoubleValue("improvePercent") * (1 + (Mining.wobble("improve", dayNumber) - 1) * 6);
    }

    /** BTC earned: the FPPS amount of the BTC network raised by each day's improvement. */
    static Mining.Ledger ledger(PoolState state, PoolState.Scope scope) {
        JSONObject network = network(state, scope.coin);
        return Mining.ledger(network, scope.book, 1, scope.coin.getDoubleValue("minimumPayment"),
                day -> 1 + improveOn(scope.coin, day) / 100);
    }

    static String wallet(PoolState.Scope scope) {
        return scope.book == null ? null : scope.book.getString("wallet");
    }

    /** The part of a day's BTC that each coin of the mix earned: [coinType, coin amount, BTC]. */
    static List<Object[]> mix(PoolState state, JSONObject smart, double btc) {
        List<Object[]> parts = new ArrayList<>();
        JSONObject paid = state.coin(smart.getString("incomeCoinType"));
        for (JSONObject part : PoolState.list(smart, "mix")) {
            JSONObject coin = state.coin(part.getString("coinType"));
            double price = coin != null ? coin.getDoubleValue("coinPriceUsd") : part.getDoubleValue("coinPriceUsd");
            double share = btc * part.getDoubleValue("share");
            double amount = price == 0 ? 0 : share * paid.getDoubleValue("coinPriceUsd") / price;
            parts.add(new Object[]{part.getString("coinType"), amount, share});
        }
        return parts;
    }

    /** StuttererSummaryDTO. */
    static Object summary(Call call) {
        PoolState state = call.state();
        PoolState.Scope scope = scope(call);
        JSONObject book = scope.book;
        String unit = Mining.baseUnit(scope.coin);
        Mining.Ledger ledger = ledger(state, scope);
        Mining.Day yesterday = ledger.yesterday();
        String[] now = Mining.scaled(Mining.sum(scope.coin, book, "hs10m"), unit);
        String[] day = Mining.scaled(Mining.sum(scope.coin, book, "hs1d"), unit);
        JSONArray items = new JSONArray();
        double yesterdayBtc = yesterday == null ? 0 : yesterday.amount;
        List<Object[]> dayParts = mix(state, scope.coin, yesterdayBtc);
        List<Object[]> totalParts = mix(state, scope.coin, ledger.total);
        for (int i = 0; i < dayParts.size(); i++) {
            String coinType = (String) dayParts.get(i)[0];
            boolean btc = coinType.equals(scope.coin.getString("incomeCoinType"));
            JSONObject item = new JSONObject(true);
            item.put("coinType", coinType);
            item.put("dayRecvAmount", Mining.amount((double) dayParts.get(i)[1]));
            item.put("dayRecvBtcAmount", Mining.amount((double) dayParts.get(i)[2]));
            item.put("earnAmount", Mining.amount((double) totalParts.get(i)[1]));
            item.put("balance", btc ? Mining.amount(ledger.balance) : "0");
            item.put("minPayAmount", btc ? scope.coin.getString("minimumPayment") : "0");
            item.put("walletAddress", btc ? wallet(scope) : "");
            item.put("thirdPayType", "0");
            items.add(item);
        }
        JSONObject summary = new JSONObject(true);
        summary.put("userId", scope.owner);
        summary.put("walletAddress", wallet(scope));
        summary.put("allowModifyWallet", scope.anonymous() ? "0" : "1");
        summary.put("payMethod", book == null ? "FPPS" : book.getString("payMethod"));
        summary.put("paymentId", "");
        summary.put("containFPPS", true);
        summary.put("hsLast10m", now[0]);
        summary.put("hsLast10mUnit", now[1]);
        summary.put("hsLast1d", day[0]);
        summary.put("hsLast1dUnit", day[1]);
        summary.put("totalWorker", String.valueOf(book == null ? 0 : book.getJSONArray("workers").size()));
        summary.put("onlineWorker", String.valueOf(Mining.count(book, 1)));
        summary.put("offlineWorker", String.valueOf(Mining.count(book, 2)));
        summary.put("accountTime", String.valueOf(PoolState.dayStart(1)));
        // shown as yesterday's average hashrate (the dialog's label; it sets no unit of its own)
        String[] average = Mining.scaled(yesterday == null ? 0 : yesterday.hash, unit);
        summary.put("averageAmount", average[0] + " " + average[1]);
        summary.put("convertAmount", Mining.amount(yesterdayBtc));
        summary.put("improvePercent", fraction(scope.coin.getDoubleValue("improvePercent")));
        summary.put("miningUrl", PoolHandlers.miningUrl(scope.coin));
        summary.put("items", items);
        return summary;
    }

    /** StuttererUserPanelHashChart of a set of workers. */
    static JSONObject speed(JSONObject coin, List<JSONObject> workers, String seed, String type, String wallet) {
        List<double[]> points = Mining.points(coin, workers, seed, type, 0);
        JSONObject chart = new JSONObject(true);
        chart.put("walletAddress", wallet);
        chart.put("startTime", points.isEmpty() ? "" : String.valueOf((long) points.get(0)[0]));
        chart.put("endTime", points.isEmpty() ? "" : String.valueOf((long) points.get(points.size() - 1)[0]));
        chart.put("points", Mining.chartItems(points, Mining.baseUnit(coin), type));
        return chart;
    }

    static Object hashChart(Call call) {
        PoolState.Scope scope = scope(call);
        List<JSONObject> workers = scope.book == null ? new ArrayList<>() : PoolState.list(scope.book, "workers");
        return speed(scope.coin, workers, scope.owner + "/" + scope.coinType, call.str("type", "minute"), wallet(scope));
    }

    /** The smart pool's worker status: 1 online, 0 offline, 2 invalid. */
    static int smartStatus(JSONObject worker) {
        int status = worker.getIntValue("status");
        return status == 1 ? 1 : status == 2 ? 0 : 2;
    }

    /** InnovateMinerListDTO-shaped page (offset, limit, workerType, like, sortBy/orderBy). */
    static Object workers(Call call) {
        PoolState.Scope scope = scope(call);
        String unit = Mining.baseUnit(scope.coin);
        String like = call.str("like");
        List<JSONObject> shown = new ArrayList<>();
        if (scope.book != null) {
            for (JSONObject worker : PoolState.list(scope.book, "workers")) {
                if (MinerHandlers.workerTypeMatches(worker, call.str("workerType")) && MinerHandlers.searchMatches(worker, like)) {
                    shown.add(worker);
                }
            }
        }
        String[] sort = MinerHandlers.fieldAndDirection(call.str("sortBy"), call.str("orderBy"));
        MinerHandlers.sort(shown, sort[0] == null ? "HASH_RATE_10M" : sort[0], sort[1]);
        int offset = call.integer("offset", 0);
        int limit = call.integer("limit", 10);
        JSONArray list = new JSONArray();
        for (JSONObject worker : Mining.slice(shown, offset, limit)) {
            JSONObject item = workerItem(scope.coin, worker);
            item.put("id", worker.getString("key"));
            list.add(item);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("walletAddress", wallet(scope));
        bean.put("pageNum", String.valueOf(limit <= 0 ? 0 : offset / limit));
        bean.put("pageSize", String.valueOf(limit));
        bean.put("total", String.valueOf(shown.size()));
        bean.put("pages", String.valueOf(Mining.pages(shown.size(), limit)));
        bean.put("list", list);
        return bean;
    }

    /** StuttererMinerUserItemBean (the list rows carry the same fields). */
    static JSONObject workerItem(JSONObject coin, JSONObject worker) {
        String unit = Mining.baseUnit(coin);
        String[] now = Mining.scaled(Mining.base(coin, worker.getDoubleValue("hs10m")), unit);
        String[] day = Mining.scaled(Mining.base(coin, worker.getDoubleValue("hs1d")), unit);
        JSONObject item = new JSONObject(true);
        item.put("workerId", worker.getString("id"));
        item.put("status", smartStatus(worker));
        item.put("hsLast10m", now[0]);
        item.put("hsLast10mUnit", now[1]);
        item.put("hsLast1d", day[0]);
        item.put("hsLast1dUnit", day[1]);
        item.put("rejectRatio1d", Mining.dec(worker.getDoubleValue("reject") / 100, 6));
        item.put("shareLastTime", String.valueOf(MinerHandlers.shareTime(worker)));
        item.put("reconnectLast24h", String.valueOf(worker.getIntValue("reconnects")));
        item.put("onlineTimeLast24h", Mining.dec(worker.getDoubleValue("onlineHours"), 1));
        return item;
    }

    /** A worker of the asked book by its userWorkerId or its name. */
    static JSONObject findWorker(Call call, PoolState.Scope scope) {
        String asked = call.str("userWorkerId");
        if (scope.book != null && asked != null) {
            for (JSONObject worker : PoolState.list(scope.book, "workers")) {
                if (asked.equals(worker.getString("key")) || asked.equals(worker.getString("id"))) {
                    return worker;
                }
            }
        }
        throw new Failure(Failure.NOT_FOUND, "This worker does not exist");
    }

    static Object worker(Call call) {
        PoolState.Scope scope = scope(call);
        return workerItem(scope.coin, findWorker(call, scope));
    }

    static Object workerChart(Call call) {
        PoolState.Scope scope = scope(call);
        JSONObject worker = findWorker(call, scope);
        List<JSONObject> one = new ArrayList<>();
        one.add(worker);
        return speed(scope.coin, one, worker.getString("key"), call.str("type", "minute"), wallet(scope));
    }

    /** Reconnects of a smart pool worker; userId names its sub-account (signed in or observed). */
    static Object reconnects(Call call) {
        PoolState state = call.state();
        String asked = call.str("userWorkerId");
        JSONObject[] found = state.worker(asked);
        if (found == null) {
            String coinType = call.str("coin", "SHA256");
            JSONObject book = state.book(call.str("userId"), coinType);
            if (book != null) {
                for (JSONObject worker : PoolState.list(book, "workers")) {
                    if (worker.getString("id").equals(asked)) {
                        found = new JSONObject[]{book, worker};
                    }
                }
            }
        }
        if (found == null) {
            throw new Failure(Failure.NOT_FOUND, "This worker does not exist");
        }
        return MinerHandlers.reconnectList(state, found[0], found[1]);
    }

    /** StuttererIncomeDTO: daily BTC with the theoretical FPPS amount and the coin mix. */
    static Object earnings(Call call) {
        PoolState state = call.state();
        PoolState.Scope scope = scope(call);
        Mining.Ledger ledger = ledger(state, scope);
        int offset = call.integer("offset", 0);
        int limit = call.integer("limit", 10);
        String unit = Mining.baseUnit(scope.coin);
        JSONArray list = new JSONArray();
        for (Mining.Day day : Mining.slice(ledger.days, offset, limit)) {
            String[] hash = Mining.scaled(day.hash, unit);
            double theoretical = day.amount / (1 + improveOn(scope.coin, day.time / Mining.DAY) / 100);
            JSONObject item = new JSONObject(true);
            item.put("accountTime", String.valueOf(day.time));
            item.put("btcAmount", Mining.amount(day.amount));
            item.put("theoreticalIncome", Mining.amount(theoretical));
            item.put("improveIncome", fraction(theoretical == 0 ? 0 : (day.amount - theoretical) / theoretical * 100));
            item.put("hashrate", hash[0]);
            item.put("hashrateUnit", hash[1]);
            item.put("type", scope.book == null ? "FPPS" : scope.book.getString("payMethod"));
            JSONArray parts = new JSONArray();
            for (Object[] part : mix(state, scope.coin, day.amount)) {
                JSONObject row = new JSONObject(true);
                row.put("coinType", part[0]);
                row.put("amount", Mining.amount((double) part[1]));
                row.put("btcAmount", Mining.amount((double) part[2]));
                row.put("hashrate", hash[0]);
                row.put("hashrateUnit", hash[1]);
                row.put("type", "FPPS_ORIGIN");
                row.put("paid", day.paid ? "PAID" : day.paying ? "INIT" : "NOT_PAID");
                parts.add(row);
            }
            item.put("dayrecvResultList", parts);
            list.add(item);
        }
        return page(scope, offset, limit, ledger.days.size(), list);
    }

    /** StuttererPayDTO: BTC payouts sent. */
    static Object payouts(Call call) {
        PoolState state = call.state();
        PoolState.Scope scope = scope(call);
        Mining.Ledger ledger = ledger(state, scope);
        List<Mining.Payout> sent = new ArrayList<>();
        for (Mining.Payout payout : ledger.payouts) {
            if (payout.sent) {
                sent.add(payout);
            }
        }
        int offset = call.integer("offset", 0);
        int limit = call.integer("limit", 10);
        String explorer = scope.coin.getString("explorer");
        JSONArray list = new JSONArray();
        for (Mining.Payout payout : Mining.slice(sent, offset, limit)) {
            JSONObject item = new JSONObject(true);
            item.put("paymentId", payout.id);
            item.put("coinType", scope.coin.getString("incomeCoinType"));
            item.put("amount", Mining.amount(payout.amount));
            item.put("accountTime", String.valueOf(payout.time));
            item.put("txHash", payout.txHash);
            item.put("txLink", explorer + payout.txHash);
            item.put("thirdPayType", 0);
            list.add(item);
        }
        return page(scope, offset, limit, sent.size(), list);
    }

    static JSONObject page(PoolState.Scope scope, int offset, int limit, int total, JSONArray list) {
        JSONObject bean = new JSONObject(true);
        bean.put("walletAddress", wallet(scope));
        bean.put("total", total);
        bean.put("pageSize", limit);
        bean.put("pageNum", limit <= 0 ? 0 : offset / limit);
        bean.put("pages", String.valueOf(Mining.pages(total, limit)));
        bean.put("list", list);
        return bean;
    }
}
