// Stand-in for the pool's API server: daily earnings and payouts (with pages and a date range),
// merged-mining coins, and the lab pool's wallet earnings and payouts.
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class IncomeHandlers {

    private IncomeHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/api/v3/recvAndPay/recv", IncomeHandlers::earnings);
        routes.add("/api/v3/recvAndPay/pay", IncomeHandlers::payouts);
        routes.add("/auth/v3/index/auxCoin/query", IncomeHandlers::auxCoins);
        routes.add("/api/dailyIncome/{wallet_address}", IncomeHandlers::walletEarnings);
        routes.add("/api/payout/{wallet_address}", IncomeHandlers::walletPayouts);
    }

    /** A time bound sent as epoch milliseconds or a date ("yyyy-MM-dd", optionally with a time). */
    static long time(String value, long fallback) {
        if (value == null) {
            return fallback;
        }
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            try {
                return PoolState.date(value.length() >= 10 ? value.substring(0, 10) : value);
            } catch (RuntimeException ignored) {
                return fallback;
            }
        }
    }

    static String incomeType(String payMethod) {
        return "PPS+".equals(payMethod) ? "PPS_PLUS" : payMethod;
    }

    /** IncomeListBean: one page of the book's days, newest first (order "asc": oldest first). */
    static Object earnings(Call call) {
        PoolState.Scope scope = call.state().scope(call, "coinTypeX");
        JSONObject coin = scope.coin;
        Mining.Ledger ledger = Mining.ledger(coin, scope.book);
        long from = time(call.str("startTime"), Long.MIN_VALUE);
        long to = time(call.str("endTime"), Long.MAX_VALUE);
        List<Mining.Day> days = new ArrayList<>();
        for (Mining.Day day : ledger.days) {
            if (day.time >= from && day.time <= to) {
                days.add(day);
            }
        }
        if ("asc".equalsIgnoreCase(call.str("order"))) {
            Collections.reverse(days);
        }
        int pageNum = Math.max(1, call.integer("pageNum", 1));
        int pageSize = call.integer("pageSize", 10);
        String type = incomeType(scope.book == null ? "FPPS" : scope.book.getString("payMethod"));
        double plusPercent = coin.getDoubleValue("blockReward") == 0 ? 0 : coin.getDoubleValue("blockTxFee") / coin.getDoubleValue("blockReward");
        JSONArray items = new JSONArray();
        double total = 0;
        for (Mining.Day day : days) {
            total += day.amount;
        }
        for (Mining.Day day : Mining.page(days, pageNum, pageSize)) {
            String[] hash = Mining.scaled(day.hash, Mining.baseUnit(coin));
            JSONObject item = new JSONObject(true);
            item.put("creatDate", String.valueOf(day.time));
            item.put("dayRecv", Mining.amount(day.amount));
            item.put("dayHashRate", hash[0]);
            item.put("dayHashRateUnit", hash[1]);
            item.put("payStatus", day.paid ? "PAID" : "NOT_PAID");
            item.put("type", type);
            boolean ppsPlus = "PPS_PLUS".equals(type);
            item.put("ppaPpsAmount", ppsPlus ? Mining.amount(day.pps) : "0");
            item.put("ppaPplnsAmount", ppsPlus ? Mining.amount(day.pplns) : "0");
            item.put("plusPercent", ppsPlus ? Mining.dec(plusPercent, 4) : "0");
            items.add(item);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("totalRecv", Mining.amount(total));
        bean.put("pageNum", String.valueOf(pageNum));
        bean.put("pageSize", String.valueOf(pageSize));
        bean.put("totalRecord", String.valueOf(days.size()));
        bean.put("totalPage", String.valueOf(Mining.pages(days.size(), pageSize)));
        bean.put("items", items);
        return bean;
    }

    /** The merged-mining entry of a coin, or null. */
    static JSONObject aux(JSONObject coin, String auxCoin) {
        for (JSONObject aux : PoolState.list(coin, "mergeMining")) {
            if (aux.getString("coinType").equalsIgnoreCase(auxCoin)) {
                return aux;
            }
        }
        return null;
    }

    /** PayListBean; coinType may name a merged-mining coin of the book's coin. */
    static Object payouts(Call call) {
        PoolState.Scope scope = call.state().scope(call, "coinTypeX");
        JSONObject coin = scope.coin;
        String asked = call.str("coinType", coin.getString("coinType"));
        JSONObject aux = aux(coin, asked);
        Mining.Ledger ledger;
        String payCoin;
        if (aux != null) {
            double ratio = aux.getDoubleValue("ratio");
            ledger = Mining.ledger(coin, scope.book, ratio, coin.getDoubleValue("minimumPayment") * ratio * 4);
            payCoin = aux.getString("coinType");
        } else {
            ledger = Mining.ledger(coin, scope.book);
            payCoin = coin.getString("coinType");
        }
        long from = time(call.str("startTime"), Long.MIN_VALUE);
        long to = time(call.str("endTime"), Long.MAX_VALUE);
        List<Mining.Payout> payouts = new ArrayList<>();
        for (Mining.Payout payout : ledger.payouts) {
            if (payout.time >= from && payout.time <= to) {
                payouts.add(payout);
            }
        }
        if ("asc".equalsIgnoreCase(call.str("order"))) {
            Collections.reverse(payouts);
        }
        int pageNum = Math.max(1, call.integer("pageNum", 1));
        int pageSize = call.integer("pageSize", 10);
        String explorer = aux != null ? "https://explorer.pool.example/" + payCoin.toLowerCase() + "/tx/" : coin.getString("explorer");
        String wallet = scope.book == null ? null : scope.book.getString(aux != null ? "auxWallet" : "wallet");
        if (wallet == null && scope.book != null && aux != null) {
            wallet = "D" + Mining.hex(scope.book.getString("owner") + payCoin, 33);
        }
        JSONArray items = new JSONArray();
        for (Mining.Payout payout : Mining.page(payouts, pageNum, pageSize)) {
            JSONObject item = new JSONObject(true);
            item.put("payId", payout.id);
            item.put("amount", Mining.amount(payout.amount));
            item.put("status", payout.sent ? "PAID" : "NOT_PAID");
            item.put("creatDate", String.valueOf(payout.time));
            item.put("transactionHash", payout.sent ? payout.txHash : "");
            item.put("transactionlink", payout.sent && explorer != null ? explorer + payout.txHash : "");
            item.put("walletAddress", wallet);
            items.add(item);
        }
        JSONObject bean = new JSONObject(true);
        bean.put("pageNum", String.valueOf(pageNum));
        bean.put("pageSize", String.valueOf(pageSize));
        bean.put("totalRecord", String.valueOf(payouts.size()));
        bean.put("totalPage", String.valueOf(Mining.pages(payouts.size(), pageSize)));
        bean.put("items", items);
        return bean;
    }

    /** AuxCoinDTO: the coins mined along with the asked coin (the app puts the coin itself first). */
    static Object auxCoins(Call call) {
        JSONObject coin = PoolHandlers.requireCoin(call, call.str("coinType", "BTC"));
        JSONArray items = new JSONArray();
        for (JSONObject aux : PoolState.list(coin, "mergeMining")) {
            JSONObject item = new JSONObject(true);
            item.put("coinType", coin.getString("coinType"));
            item.put("auxCoin", aux.getString("coinType"));
            item.put("ratio", aux.getString("ratio"));
            item.put("otherWallet", call.str("otherWallet", "MERGE"));
            items.add(item);
        }
        return PoolHandlers.items(items);
    }

    /** InnovateIncomeListDTO of a lab pool wallet (offset and limit). */
    static Object walletEarnings(Call call) {
        JSONObject book = PoolHandlers.walletBook(call);
        JSONObject coin = call.state().coin(book.getString("coinType"));
        Mining.Ledger ledger = Mining.ledger(coin, book);
        int offset = call.integer("offset", 0);
        int limit = call.integer("limit", 10);
        JSONArray list = new JSONArray();
        for (Mining.Day day : Mining.slice(ledger.days, offset, limit)) {
            String[] hash = Mining.scaled(day.hash, Mining.baseUnit(coin));
            JSONObject item = new JSONObject(true);
            item.put("type", book.getString("payMethod"));
            item.put("hashrate", hash[0]);
            item.put("hashrateUnit", hash[1]);
            item.put("share1Count", String.valueOf(Math.round(day.hash * 86400 / 4294967296.0)));
            item.put("amount", Mining.amount(day.amount));
            item.put("accountTime", String.valueOf(day.time));
            item.put("paid", day.paid ? "PAID" : day.paying ? "INIT" : "NOT_PAID");
            list.add(item);
        }
        return walletPage(book, offset, limit, ledger.days.size(), list);
    }

    /** InnovatePayListDTO of a lab pool wallet. */
    static Object walletPayouts(Call call) {
        JSONObject book = PoolHandlers.walletBook(call);
        JSONObject coin = call.state().coin(book.getString("coinType"));
        Mining.Ledger ledger = Mining.ledger(coin, book);
        List<Mining.Payout> sent = new ArrayList<>();
        for (Mining.Payout payout : ledger.payouts) {
            if (payout.sent) {
                sent.add(payout);
            }
        }
        int offset = call.integer("offset", 0);
        int limit = call.integer("limit", 10);
        JSONArray list = new JSONArray();
        for (Mining.Payout payout : Mining.slice(sent, offset, limit)) {
            JSONObject item = new JSONObject(true);
            item.put("paymentId", payout.id);
            item.put("txHash", payout.txHash);
            item.put("amount", Mining.amount(payout.amount));
            item.put("accountTime", String.valueOf(payout.time));
            list.add(item);
        }
        return walletPage(book, offset, limit, sent.size(), list);
    }

    static JSONObject walletPage(JSONObject book, int offset, int limit, int total, JSONArray list) {
        JSONObject bean = new JSONObject(true);
        bean.put("walletAddress", book.getString("owner"));
        bean.put("pageNum", String.valueOf(limit <= 0 ? 0 : offset / limit));
        bean.put("pageSize", String.valueOf(limit));
        bean.put("total", String.valueOf(total));
        bean.put("pages", String.valueOf(Mining.pages(total, limit)));
        bean.put("list", list);
        return bean;
    }
}
