// Stand-in for the pool's API server: the home screen and the pool (app config, help links,
// feature entries, banners, coin lists and details, pool hash charts, the coin explorer links)
// and the dashboard of an account, a watcher link or a wallet.
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class PoolHandlers {

    private PoolHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/auth/v3/index/appConfig", PoolHandlers::appConfig);
        routes.add("/auth/v3/index/helpTool", PoolHandlers::helpTool);
        routes.add("/auth/v3/index/kingKong", PoolHandlers::kingKong);
        routes.add("/auth/v3/banner/app", PoolHandlers::banners);
        routes.add("/auth/v3/index/coinList", PoolHandlers::mainCoinList);
        routes.add("/lab/poolcoins", PoolHandlers::innovationCoinList);
        routes.add("/auth/v3/index/coinDetail", PoolHandlers::coinDetail);
        routes.add("/lab/coinDetail", PoolHandlers::coinDetail);
        routes.add("/auth/v3/index/poolHashChart", PoolHandlers::poolHashChart);
        routes.add("/lab/poolHashChart", PoolHandlers::poolHashChart);
        routes.add("/app/4.0/config/coinType/appCoinTypeConfig.json", PoolHandlers::coinTypeConfig);
        routes.add("/config/coinType/appCoinTypeConfig.json", PoolHandlers::coinTypeConfigInEnvelope);
        routes.add("/static/{address}", PoolHandlers::hostConfig);
        routes.add("/api/v3/dashboard/summary", PoolHandlers::summary);
        routes.add("/api/v3/dashboard/graph/query", PoolHandlers::hashChart);
        routes.add("/api/userHashRateInfo/baseInfo/{wallet_address}", PoolHandlers::walletSummary);
        routes.add("/api/userSpeed/{wallet_address}", PoolHandlers::walletHashChart);
    }

    /** Image URLs on this server's static paths. */
    static String image(Call call, String file) {
        return call.baseUrl() + "/app/5.0/images/" + file;
    }

    static Object appConfig(Call call) {
        JSONObject app = call.state().app();
        JSONObject config = new JSONObject(true);
        for (String key : new String[]{"registerUrl", "resetPasswordUrl", "helpUrl", "helpEnUrl", "antbrainProfitModelUrl",
                "antbrainProfitModelEnUrl", "sha256CourseUrl", "sha256CourseEnUrl"}) {
            config.put(key, app.getString(key));
        }
        config.put("supportFpps", app.getBooleanValue("supportFpps"));
        return config;
    }

    /** HelpDTO; helpType "all" (or none) gives every link. */
    static Object helpTool(Call call) {
        String helpType = call.str("helpType", "all");
        JSONArray items = new JSONArray();
        for (JSONObject help : PoolState.list(call.state().data(), "helpTools")) {
            if ("all".equals(helpType) || helpType.equals(help.getString("helpType"))) {
                items.add(help);
            }
        }
        return items(items);
    }

    static JSONObject items(Object items) {
        JSONObject bean = new JSONObject(true);
        bean.put("items", items);
        return bean;
    }

    /** PoolKingKongDTO: the feature entries with their icons and where each leads. */
    static Object kingKong(Call call) {
        JSONArray items = new JSONArray();
        for (JSONObject entry : PoolState.list(call.state().data(), "kingKong")) {
            JSONObject item = new JSONObject(true);
            item.put("name", call.chinese() ? entry.getString("name") : entry.getString("nameEn"));
            item.put("nameEn", entry.getString("nameEn"));
            item.put("iconUrl", image(call, entry.getString("icon")));
            item.put("activityUrl", entry.getJSONObject("skip").getString("url"));
            JSONObject skip = new JSONObject(true);
            skip.putAll(entry.getJSONObject("skip"));
            skip.put("titleName", item.getString("name"));
            item.put("skip", skip);
            items.add(item);
        }
        return items(items);
    }

    /** BannerBean for a slot (position). */
    static Object banners(Call call) {
        int position = call.integer("position", 1);
        JSONArray items = new JSONArray();
        for (JSONObject banner : PoolState.list(call.state().data(), "banners")) {
            if (banner.getIntValue("position") == position) {
                JSONObject item = new JSONObject(true);
                item.put("url", image(call, banner.getString("image")));
                item.put("jumpLink", banner.getString("jumpLink"));
                items.add(item);
            }
        }
        return items(items);
    }

    static JSONArray payMethods(JSONObject coin) {
        JSONArray methods = new JSONArray();
        List<JSONObject> listed = PoolState.list(coin, "payMethods");
        if (listed.isEmpty() && coin.getString("miningType") != null) {
            // lab coins name one pay method and its fee
            JSONObject only = new JSONObject(true);
            only.put("payMethod", coin.getString("miningType"));
            only.put("percent", coin.getString("feePercent"));
            listed.add(only);
        }
        for (JSONObject method : listed) {
            JSONObject item = new JSONObject(true);
            item.put("payMethod", method.getString("payMethod"));
            item.put("percent", method.getString("percent"));
            item.put("percentStr", Mining.dec(method.getDoubleValue("percent") * 100, 0) + "%");
            methods.add(item);
        }
        return methods;
    }

    static JSONObject miningUrl(JSONObject coin) {
        JSONArray urls = coin.getJSONArray("miningUrls");
        JSONObject miningUrl = new JSONObject(true);
        for (int i = 0; i < 3; i++) {
            miningUrl.put("url" + (i + 1), urls != null && urls.size() > i ? urls.getString(i) : coin.getString("miningAddr"));
        }
        miningUrl.put("miniPayment", coin.getString("minimumPayment"));
        return miningUrl;
    }

    /** Milliseconds to the next difficulty adjustment ("0": none announced). */
    static String nextDiffIn(JSONObject coin) {
        long hours = coin.getLongValue("nextDiffHours");
        if ("BTC".equals(coin.getString("coinType"))) {
            long height = coin.getLongValue("blockHeight");
            return String.valueOf((2016 - height % 2016) * 10 * Mining.MINUTE);
        }
        return String.valueOf(hours * Mining.HOUR);
    }

    /** MainCoinListBean: each main coin with its prices, network data and the pool's hash rate. */
    static Object mainCoinList(Call call) {
        PoolState state = call.state();
        JSONArray items = new JSONArray();
        for (JSONObject coin : state.coins("main")) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"coinType", "algorithm", "networkDiff", "calculateUnit", "coinCoefficient", "coinPriceCny",
                    "coinPriceUsd", "blockReward", "blockIncentive", "supportAnonymous", "appPoolTab", "blockTxFee", "feePercent",
                    "minimumPayment", "nextDiff", "supportFpps"}) {
                item.put(key, coin.get(key));
            }
            // the app puts the calculate unit's prefix before it ("G" + "H/s")
            item.put("coinUnit", Mining.baseUnit(coin));
            item.put("poolHashrate", Mining.hashText(Mining.poolHash(state, coin), Mining.baseUnit(coin)));
            item.put("miningType", payMethods(coin));
            item.put("nextDiffAjustTime", nextDiffIn(coin));
            items.add(item);
        }
        return items(items);
    }

    /** InnovationCoinListBean: the lab pool's coins. */
    static Object innovationCoinList(Call call) {
        PoolState state = call.state();
        JSONArray items = new JSONArray();
        for (JSONObject coin : state.coins("innovation")) {
            JSONObject item = new JSONObject(true);
            for (String key : new String[]{"coinType", "coinPriceCny", "coinPriceUsd", "appPoolTab", "coinCoefficient", "netHashrate",
                    "netHashrateUnit", "blockTxFee", "blockIncentive", "blockReward", "miningAddr", "algorithm",
                    "calculateUnit", "supportFpps", "feePercent", "networkDiff", "miningType", "minimumPayment"}) {
                item.put(key, coin.get(key));
            }
            item.put("coinUnit", Mining.baseUnit(coin));
            String[] pool = Mining.scaled(Mining.poolHash(state, coin), Mining.baseUnit(coin));
            item.put("poolHashrate", pool[0]);
            item.put("poolHashrateUnit", pool[1]);
            items.add(item);
        }
        return items(items);
    }

    static JSONObject requireCoin(Call call, String coinType) {
        JSONObject coin = call.state().coin(coinType);
        if (coin == null) {
            throw new Failure(Failure.NOT_FOUND, "Unknown coin " + coinType);
        }
        return coin;
    }

    /** CoinDetailBean for a main or lab coin. */
    static Object coinDetail(Call call) {
        JSONObject coin = requireCoin(call, call.str("coinType", "BTC"));
        JSONObject detail = new JSONObject(true);
        detail.put("coinType", coin.getString("coinType"));
        detail.put("algorithm", coin.getString("algorithm"));
        detail.put("networkDiff", coin.getString("networkDiff"));
        detail.put("networkDiffStr", diffText(coin.getDoubleValue("networkDiff")));
        detail.put("nextDiff", coin.getString("nextDiff"));
        detail.put("nextDiffStr", coin.getString("nextDiff") == null ? "0" : diffText(coin.getDoubleValue("nextDiff")));
        detail.put("nextDiffAdjustTime", nextDiffIn(coin));
        detail.put("blockHeight", coin.getLongValue("blockHeight"));
        detail.put("miningUrl", miningUrl(coin));
        detail.put("payMethods", payMethods(coin));
        JSONArray merge = new JSONArray();
        for (JSONObject aux : PoolState.list(coin, "mergeMining")) {
            JSONObject info = new JSONObject(true);
            info.put("coinType", aux.getString("coinType"));
            info.put("mergeRate", aux.getString("ratio"));
            merge.add(info);
        }
        detail.put("mergeMiningInfos", merge);
        detail.put("minimumPayment", coin.getString("minimumPayment"));
        return detail;
    }

    /** A difficulty with a prefix: 83148355189239 → "83.15 T". */
    static String diffText(double diff) {
        int prefix = Mining.prefixFor(diff);
        return Mining.dec(Mining.valueAt(diff, prefix), 2) + " " + Mining.PREFIXES[prefix];
    }

    /** The pool's hash rate in a coin over 30 days. */
    static Object poolHashChart(Call call) {
        PoolState state = call.state();
        JSONObject coin = requireCoin(call, call.str("coinType", "BTC"));
        List<double[]> points = Mining.points(coin, new java.util.ArrayList<>(), "pool/" + coin.getString("coinType"), "day",
                Mining.poolHash(state, coin));
        return Mining.chart(points, Mining.baseUnit(coin), "day");
    }

    /** Explorer links by coin ({"BTC": {"explorerLink": ...}}), raw as the static base serves it. */
    static Object coinTypeConfig(Call call) {
        return PoolServer.Raw.json(explorerLinks(call.state()));
    }

    static Object coinTypeConfigInEnvelope(Call call) {
        return explorerLinks(call.state()).toJSONString();
    }

    private static JSONObject explorerLinks(PoolState state) {
        JSONObject links = new JSONObject(true);
        for (JSONObject coin : PoolState.list(state.data(), "coins")) {
            JSONObject link = new JSONObject(true);
            link.put("explorerLink", coin.getString("explorer"));
            links.put(coin.getString("coinType"), link);
            for (JSONObject aux : PoolState.list(coin, "mergeMining")) {
                JSONObject auxLink = new JSONObject(true);
                auxLink.put("explorerLink", "https://explorer.pool.example/" + aux.getString("coinType").toLowerCase() + "/tx/");
                links.put(aux.getString("coinType"), auxLink);
            }
        }
        return links;
    }

    /** The hosts file (appHostConfig_online.json): every base is this server. */
    static Object hostConfig(Call call) {
        JSONObject hosts = new JSONObject(true);
        hosts.put("apiBase", call.baseUrl());
        hosts.put("labApiBase", call.baseUrl());
        hosts.put("resourcesBase", call.baseUrl());
        return PoolServer.Raw.json(hosts);
    }

    /** SummaryDTO: hash rates, worker counts and earnings of the book asked for. */
    static Object summary(Call call) {
        PoolState state = call.state();
        PoolState.Scope scope = state.scope(call, "coinTypeX");
        JSONObject coin = scope.coin;
        String unit = Mining.baseUnit(coin);
        JSONObject book = scope.book;
        JSONObject hash = new JSONObject(true);
        String[] now = Mining.scaled(Mining.sum(coin, book, "hs10m"), unit);
        String[] day = Mining.scaled(Mining.sum(coin, book, "hs1d"), unit);
        hash.put("hsNow", now[0]);
        hash.put("hsNowUnit", now[1]);
        hash.put("hsLast1D", day[0]);
        hash.put("hsLast1DUnit", day[1]);
        Mining.Ledger ledger = Mining.ledger(coin, book);
        Mining.Day yesterday = ledger.yesterday();
        JSONObject recv = new JSONObject(true);
        String[] effective = Mining.scaled(yesterday == null ? 0 : yesterday.hash, unit);
        recv.put("coin", coin.getString("coinType"));
        recv.put("effectiveHash", effective[0]);
        recv.put("effectiveHashUnit", effective[1]);
        recv.put("earningsUnit", coin.getString("coinType"));
        recv.put("earningsTotal", Mining.amount(ledger.total));
        recv.put("earningsPay", Mining.amount(ledger.paid));
        recv.put("earningsNoPay", Mining.amount(ledger.balance));
        recv.put("earningsYesterday", Mining.amount(yesterday == null ? 0 : yesterday.amount));
        recv.put("earningsOfUnit", Mining.amount(Mining.earnPerUnit(coin)));
        recv.put("hsLast1DUnit", day[1]);
        recv.put("startTime", String.valueOf(PoolState.dayStart(1)));
        recv.put("endTime", String.valueOf(PoolState.dayStart(0)));
        recv.put("inComputing", false);
        JSONObject summary = new JSONObject(true);
        summary.put("hash", hash);
        summary.put("userId", scope.owner);
        summary.put("userRecv", recv);
        summary.put("workerNum", workerNum(book));
        summary.put("paymentId", book == null ? null : book.getString("paymentId"));
        return summary;
    }

    static JSONObject workerNum(JSONObject book) {
        JSONObject num = new JSONObject(true);
        num.put("totalWorkerNum", String.valueOf(book == null ? 0 : book.getJSONArray("workers").size()));
        num.put("onlineWorkerNum", String.valueOf(Mining.count(book, 1)));
        num.put("offlineWorkerNum", String.valueOf(Mining.count(book, 2)));
        num.put("disableWorkerNum", String.valueOf(Mining.count(book, 3)));
        return num;
    }

    /** CoinHashChartListBean of the book; type minute, hour or day. */
    static Object hashChart(Call call) {
        PoolState.Scope scope = call.state().scope(call, "coinTypeX");
        String type = call.str("type", "minute");
        List<JSONObject> workers = scope.book == null ? new java.util.ArrayList<>() : PoolState.list(scope.book, "workers");
        List<double[]> points = Mining.points(scope.coin, workers, scope.owner + "/" + scope.coinType, type, 0);
        return Mining.chart(points, Mining.baseUnit(scope.coin), type);
    }

    /** A wallet's book on the lab base: the path holds the wallet (callers may swap the two). */
    static JSONObject walletBook(Call call) {
        PoolState state = call.state();
        String wallet = call.str("wallet_address");
        String coinType = call.str("coinType");
        JSONObject book = state.book(wallet, coinType);
        if (book == null) {
            book = state.book(coinType, wallet);
        }
        if (book == null || state.coin(book.getString("coinType")) == null) {
            throw new Failure(AccountHandlers.WALLET_UNKNOWN, "No mining data for this wallet address");
        }
        return book;
    }

    /** InnovateSummaryDTO of a wallet. */
    static Object walletSummary(Call call) {
        JSONObject book = walletBook(call);
        JSONObject coin = call.state().coin(book.getString("coinType"));
        String unit = Mining.baseUnit(coin);
        Mining.Ledger ledger = Mining.ledger(coin, book);
        String[] now = Mining.scaled(Mining.sum(coin, book, "hs10m"), unit);
        String[] day = Mining.scaled(Mining.sum(coin, book, "hs1d"), unit);
        JSONObject summary = new JSONObject(true);
        summary.put("walletAddress", book.getString("owner"));
        summary.put("userId", book.getString("owner"));
        summary.put("paymentId", "");
        summary.put("balance", Mining.amount(ledger.balance));
        summary.put("earnAmount", Mining.amount(ledger.total));
        summary.put("dayRecvAmount", Mining.amount(ledger.yesterday() == null ? 0 : ledger.yesterday().amount));
        summary.put("hsLast10m", now[0]);
        summary.put("hsLast10mUnit", now[1]);
        summary.put("hsLast1d", day[0]);
        summary.put("hsLast1dUnit", day[1]);
        summary.put("onlineWorker", String.valueOf(Mining.count(book, 1)));
        summary.put("offlineWorker", String.valueOf(Mining.count(book, 2)));
        summary.put("allowModifyWallet", "0");
        return summary;
    }

    /** InnovateHashDTO of a wallet; type minute, hour or day. */
    static Object walletHashChart(Call call) {
        JSONObject book = walletBook(call);
        JSONObject coin = call.state().coin(book.getString("coinType"));
        String type = call.str("type", "minute");
        List<double[]> points = Mining.points(coin, PoolState.list(book, "workers"), Mining.seed(book), type, 0);
        JSONArray items = Mining.chartItems(points, Mining.baseUnit(coin), type);
        JSONArray result = new JSONArray();
        for (int i = 0; i < items.size(); i++) {
            JSONObject point = items.getJSONObject(i);
            point.remove("timeType");
            result.add(point);
        }
        JSONObject chart = new JSONObject(true);
        chart.put("walletAddress", book.getString("owner"));
        chart.put("startTime", points.isEmpty() ? "" : String.valueOf((long) points.get(0)[0]));
        chart.put("endTime", points.isEmpty() ? "" : String.valueOf((long) points.get(points.size() - 1)[0]));
        chart.put("points", result);
        return chart;
    }
}
