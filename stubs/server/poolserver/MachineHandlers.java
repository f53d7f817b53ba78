// Stand-in for the pool's API server: mining machines (the list by coin, a machine's detail, the
// payback calculator), electricity fees, a coin's machine incomes and the hash rate ranking.
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class MachineHandlers {

    static final String NEVER = "99999";

    private MachineHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/api/v3/minerInfo/miner/list/all", MachineHandlers::machineList);
        routes.add("/api/v3/minerInfo/miner/detail", MachineHandlers::machineDetail);
        routes.add("/api/v3/minerInfo/miner/calc", MachineHandlers::calculate);
        routes.add("/auth/v3/index/electricityFees", MachineHandlers::electricityFees);
        routes.add("/auth/v3/index/minerDetail", MachineHandlers::coinMachines);
        routes.add("/api/v3/minerLevelCoin", MachineHandlers::rankingCoins);
        routes.add("/api/v3/minerLevel", MachineHandlers::ranking);
    }

    /** The coin a machine row is priced in; the smart pool pays in BTC with its improvement. */
    static JSONObject pricedCoin(PoolState state, JSONObject coin) {
        if ("smart".equals(coin.getString("kind"))) {
            return state.coin(coin.getString("incomeCoinType"));
        }
        return coin;
    }

    /** Coins per calculateUnit per day after the fee (the smart pool's improvement added). */
    static double earnCoin(PoolState state, JSONObject coin) {
        JSONObject priced = pricedCoin(state, coin);
        double earn = Mining.earnPerUnit(priced);
        if ("smart".equals(coin.getString("kind"))) {
            earn *= 1 + coin.getDoubleValue("improvePercent") / 100;
        }
        return earn;
    }

    static String encoded(String url) {
        return URLEncoder.encode(url, StandardCharsets.UTF_8);
    }

    /** PoolMinerModelListDTO of a machine as the list and the detail carry it. */
    static JSONObject model(Call call, JSONObject machine, JSONObject coin) {
        JSONObject model = new JSONObject(true);
        model.put("id", machine.getString("id"));
        model.put("coinType", String.join("/", machine.getJSONArray("coins").toJavaList(String.class)));
        model.put("algorithm", coin.getString("algorithm"));
        model.put("hashrate", machine.getString("hashrate"));
        // the app reads a machine's unit as its prefix letter (K, M, G, T, P, E), as in "W/T"
        model.put("hashrateUnit", machine.getString("hashrateUnit").substring(0, 1));
        double base = machine.getDoubleValue("hashrate") * Mining.unitFactor(machine.getString("hashrateUnit"));
        model.put("hashrateNumber", Mining.dec(base, 0));
        for (String key : new String[]{"minerCn", "minerEn", "model", "pow", "powUnit", "companyCn", "companyEn", "minerPriceCny", "minerPriceUsd"}) {
            model.put(key, machine.getString(key));
        }
        String brand = PoolHandlers.image(call, machine.getString("brand"));
        model.put("brandLogo", encoded(brand));
        model.put("brandAppLogo", encoded(brand));
        model.put("minerLogo", PoolHandlers.image(call, machine.getString("image")));
        return model;
    }

    static boolean mines(JSONObject machine, String coinType) {
        for (Object coin : machine.getJSONArray("coins")) {
            if (coinType.equalsIgnoreCase(coin.toString())) {
                return true;
            }
        }
        return false;
    }

    /** PoolMachineListDTO: per coin, its earnings per unit and the machines that mine it. */
    static Object machineList(Call call) {
        PoolState state = call.state();
        JSONArray items = new JSONArray();
        for (JSONObject coin : PoolState.list(state.data(), "coins")) {
            JSONArray models = new JSONArray();
            for (JSONObject machine : PoolState.list(state.data(), "machines")) {
                if (mines(machine, coin.getString("coinType"))) {
                    models.add(model(call, machine, coin));
                }
            }
            if (models.isEmpty()) {
                continue;
            }
            JSONObject priced = pricedCoin(state, coin);
            double earn = earnCoin(state, coin);
            JSONObject item = new JSONObject(true);
            item.put("coinType", coin.getString("coinType"));
            item.put("algorithm", coin.getString("algorithm"));
            item.put("logo", call.baseUrl() + "/app/5.0/icons/" + coin.getString("coinType") + ".png");
            item.put("networkDiff", priced.getString("networkDiff"));
            item.put("coinPriceCny", priced.getString("coinPriceCny"));
            item.put("coinPriceUsd", priced.getString("coinPriceUsd"));
            // per unit, so the app can price a machine's coins again (coin price x earnCoin x hashrate)
            item.put("earnCoin", Mining.dec(earn, 12));
            item.put("earnCny", Mining.dec(earn * priced.getDoubleValue("coinPriceCny"), 6));
            item.put("earnUsd", Mining.dec(earn * priced.getDoubleValue("coinPriceUsd"), 6));
            item.put("calculateUnit", coin.getString("calculateUnit"));
            item.put("updateTime", String.valueOf(System.currentTimeMillis() / Mining.HOUR * Mining.HOUR));
            item.put("minerModelList", models);
            items.add(item);
        }
        return PoolHandlers.items(items);
    }

    static JSONObject machine(Call call, String id) {
        for (JSONObject machine : PoolState.list(call.state().data(), "machines")) {
            if (machine.getString("id").equals(id)) {
                return machine;
            }
        }
        throw new Failure(Failure.NOT_FOUND, "This machine does not exist");
    }

    /** PoolMinerModelListDTO with each coin's daily output for the machine. */
    static Object machineDetail(Call call) {
        PoolState state = call.state();
        JSONObject machine = machine(call, call.str("id"));
        List<String> coins = machine.getJSONArray("coins").toJavaList(String.class);
        // the app asks with the list row's coin types ("BTC/BCH/SHA256"): the first one counts
        String asked = call.str("coinType", coins.get(0)).split("/")[0];
        JSONObject model = model(call, machine, PoolHandlers.requireCoin(call, asked));
        double base = machine.getDoubleValue("hashrate") * Mining.unitFactor(machine.getString("hashrateUnit"));
        JSONArray details = new JSONArray();
        for (String coinType : coins) {
            JSONObject coin = state.coin(coinType);
            JSONObject priced = pricedCoin(state, coin);
            double earnCoin = earnCoin(state, coin) * base / coin.getDoubleValue("calculateUnit");
            JSONObject detail = new JSONObject(true);
            detail.put("coinType", coinType);
            detail.put("earnCoin", Mining.amount(earnCoin));
            detail.put("earnCny", Mining.fiat(earnCoin * priced.getDoubleValue("coinPriceCny")));
            detail.put("earnUsd", Mining.fiat(earnCoin * priced.getDoubleValue("coinPriceUsd")));
            detail.put("coinPriceCny", priced.getString("coinPriceCny"));
            detail.put("coinPriceUsd", priced.getString("coinPriceUsd"));
            detail.put("coinUrl", call.baseUrl() + "/app/5.0/icons/" + coinType + ".png");
            detail.put("model", machine.getString("model"));
            detail.put("minerCn", machine.getString("minerCn"));
            detail.put("minerEn", machine.getString("minerEn"));
            detail.put("brandLogo", model.getString("brandLogo"));
            details.add(detail);
        }
        model.put("supportCoinsDeltail", details);
        return model;
    }

    static double number(Call call, String name, double fallback) {
        String value = call.str(name);
        if (value == null) {
            return fallback;
        }
        try {
            return Double.parseDouble(value.replace(",", ""));
        } catch (NumberFormatException e) {
            throw Failure.badParameter(name);
        }
    }

    /**
     * MachineCalculatorDTO from the posted machine: hashrate (H/s) and pow (W) per machine,
     * minerCount, minerPrice per machine, electricityBill per kWh and otherCosts per day (as the
     * calculator labels them) in the posted currency, feePercent as a fraction, diff, coinPrice
     * and the dates.
     */
    static Object calculate(Call call) {
        PoolState state = call.state();
        JSONObject coin = PoolHandlers.requireCoin(call, call.str("coinType", "BTC"));
        JSONObject priced = pricedCoin(state, coin);
        boolean usd = "USD".equalsIgnoreCase(call.str("currency", "USD"));
        double rate = priced.getDoubleValue("coinPriceCny") / priced.getDoubleValue("coinPriceUsd");
        double coinPrice = number(call, "coinPrice", usd ? priced.getDoubleValue("coinPriceUsd") : priced.getDoubleValue("coinPriceCny"));
        double diff = number(call, "diff", priced.getDoubleValue("networkDiff"));
        double count = Math.max(1, number(call, "minerCount", 1));
        double hashrate = number(call, "hashrate", 0) * count;
        double pow = number(call, "pow", 0) * count;
        double bill = number(call, "electricityBill", 0);
        double fee = number(call, "feePercent", coin.getDoubleValue("feePercent"));
        double cost = number(call, "minerPrice", 0) * count;
        double other = number(call, "otherCosts", 0);
        long start = IncomeHandlers.time(dateOnly(call.str("startTime")), PoolState.dayStart(0));
        long end = IncomeHandlers.time(dateOnly(call.str("endTime")), start + 365 * Mining.DAY);
        double days = Math.max(1, Math.round((end - start) / (double) Mining.DAY));

        JSONObject network = new JSONObject();
        network.putAll(priced);
        network.put("networkDiff", String.valueOf(diff));
        double reward = priced.getDoubleValue("blockReward") + priced.getDoubleValue("blockTxFee");
        double dailyCoin = Mining.coinsPerDay(network, hashrate, reward) * (1 - fee);
        if ("smart".equals(coin.getString("kind"))) {
            dailyCoin *= 1 + coin.getDoubleValue("improvePercent") / 100;
        }
        double dailyPower = pow * 24 / 1000 * bill;
        JSONObject nowEarn = earn(dailyCoin, dailyPower, other, coinPrice, usd, rate);
        JSONObject totalEarn = earn(dailyCoin * days, dailyPower * days, other * days, coinPrice, usd, rate);
        double dailyNet = dailyCoin * coinPrice - dailyPower - other;

        JSONObject result = new JSONObject(true);
        result.put("id", call.str("id"));
        result.put("coinType", coin.getString("coinType"));
        result.put("miningTime", Mining.dec(days, 0));
        result.put("payBackTime", dailyNet > 0 ? Mining.dec(cost / dailyNet, 2) : NEVER);
        result.put("roi", cost > 0 ? Mining.dec((dailyNet * days) / cost, 4) : "0");
        result.put("nowEarn", nowEarn);
        result.put("miningEarn", totalEarn);
        JSONObject perMachine = new JSONObject(true);
        perMachine.put("coinType", priced.getString("coinType"));
        perMachine.put("coinPriceCny", usd ? Mining.fiat(coinPrice * rate) : Mining.fiat(coinPrice));
        perMachine.put("coinPriceUsd", usd ? Mining.fiat(coinPrice) : Mining.fiat(coinPrice / rate));
        perMachine.put("earnCoin", Mining.amount(dailyCoin / count));
        perMachine.put("earnCny", Mining.fiat(dailyCoin / count * (usd ? coinPrice * rate : coinPrice)));
        perMachine.put("earnUsd", Mining.fiat(dailyCoin / count * (usd ? coinPrice : coinPrice / rate)));
        result.put("minerCoinDetailModel", perMachine);
        return result;
    }

    private static String dateOnly(String value) {
        return value == null || value.length() < 10 || value.matches("\\d+") ? value : value.substring(0, 10);
    }

    /** MiningEarn: mined, electricity, other costs and net, in coins and both currencies. */
    static JSONObject earn(double mined, double powerFiat, double otherFiat, double coinPrice, boolean usd, double rate) {
        double minedFiat = mined * coinPrice;
        double netFiat = minedFiat - powerFiat - otherFiat;
        JSONObject earn = new JSONObject(true);
        earn.put("miningCoinAmount", Mining.amount(mined));
        earn.put("electricityCoinAmount", Mining.amount(coinPrice == 0 ? 0 : powerFiat / coinPrice));
        earn.put("otherCoinAmount", Mining.amount(coinPrice == 0 ? 0 : otherFiat / coinPrice));
        earn.put("earnCoinAmount", Mining.amount(coinPrice == 0 ? 0 : netFiat / coinPrice));
        double toCny = usd ? rate : 1;
        double toUsd = usd ? 1 : 1 / rate;
        earn.put("miningCoinCny", Mining.fiat(minedFiat * toCny));
        earn.put("electricityCoinCny", Mining.fiat(powerFiat * toCny));
        earn.put("otherCoinCny", Mining.fiat(otherFiat * toCny));
        earn.put("earnCoinCny", Mining.fiat(netFiat * toCny));
        earn.put("miningCoinUsd", Mining.fiat(minedFiat * toUsd));
        earn.put("electricityCoinUsd", Mining.fiat(powerFiat * toUsd));
        earn.put("otherCoinUsd", Mining.fiat(otherFiat * toUsd));
        earn.put("earnCoinUsd", Mining.fiat(netFiat * toUsd));
        return earn;
    }

    static Object electricityFees(Call call) {
        return call.state().data().getJSONObject("electricityFees");
    }

    /** MachineIncomeListBean: a coin's machines with hash rate in the coin's calculate unit. */
    static Object coinMachines(Call call) {
        JSONObject coin = PoolHandlers.requireCoin(call, call.str("coinType", "BTC"));
        String unitPrefix = Mining.PREFIXES[Mining.prefixFor(coin.getDoubleValue("calculateUnit"))];
        JSONArray items = new JSONArray();
        for (JSONObject machine : PoolState.list(call.state().data(), "machines")) {
            if (!mines(machine, coin.getString("coinType"))) {
                continue;
            }
            double base = machine.getDoubleValue("hashrate") * Mining.unitFactor(machine.getString("hashrateUnit"));
            JSONObject item = new JSONObject(true);
            item.put("minerType", machine.getString("minerEn") + " " + machine.getString("model"));
            item.put("minerTypeText", (call.chinese() ? machine.getString("minerCn") : machine.getString("minerEn")) + " " + machine.getString("model"));
            item.put("coinType", coin.getString("coinType"));
            item.put("hashrate", Mining.dec(base / coin.getDoubleValue("calculateUnit"), 2));
            item.put("hashrateUnit", unitPrefix + Mining.baseUnit(coin));
            item.put("powerConsumption", machine.getString("pow"));
            item.put("powerConsumptionUnit", machine.getString("powUnit"));
            items.add(item);
        }
        return PoolHandlers.items(items);
    }

    /** RankingCoinTypeListDTO: the coins with a ranking. */
    static Object rankingCoins(Call call) {
        JSONArray items = new JSONArray();
        for (JSONObject coin : call.state().coins("main")) {
            if (coin.getBooleanValue("ranking")) {
                items.add(coin.getString("coinType"));
            }
        }
        return PoolHandlers.items(items);
    }

    /**
     * MinerLevelDTO: the signed-in account's 24h hash rate in the coin over all its own
     * sub-accounts, counted in the coin's typical machines, against the levels A to I.
     */
    static Object ranking(Call call) {
        PoolState state = call.state();
        JSONObject account = state.requireAccount(call);
        JSONObject coin = PoolHandlers.requireCoin(call, call.str("coinType", "BTC"));
        double hash = 0;
        for (JSONObject sub : PoolState.list(account, "subAccounts")) {
            hash += Mining.sum(coin, state.book(sub.getString("userId"), coin.getString("coinType")), "hs1d");
        }
        double machine = Mining.base(coin, coin.getDoubleValue("typicalMachine"));
        double machines = machine == 0 ? 0 : hash / machine;
        List<JSONObject> levels = PoolState.list(state.data(), "levels");
        int at = levels.size() - 1;
        for (int i = 0; i < levels.size(); i++) {
            if (machines >= levels.get(i).getDoubleValue("machines")) {
                at = i;
                break;
            }
        }
        JSONObject level = levels.get(at);
        JSONObject next = at > 0 ? levels.get(at - 1) : null;
        double percent = level.getDoubleValue("beats");
        if (next != null) {
            double span = next.getDoubleValue("machines") - level.getDoubleValue("machines");
            double into = span == 0 ? 0 : (machines - level.getDoubleValue("machines")) / span;
            percent += (next.getDoubleValue("beats") - level.getDoubleValue("beats")) * Math.min(1, Math.max(0, into));
        }
        String unit = Mining.baseUnit(coin);
        String[] own = Mining.scaled(hash, unit);
        JSONObject dto = new JSONObject(true);
        dto.put("coinType", coin.getString("coinType"));
        dto.put("level", level.getString("level"));
        dto.put("levelName", level.getString("levelName"));
        dto.put("icon", PoolHandlers.image(call, "level_" + level.getString("level") + ".png"));
        dto.put("hashrate", own[0]);
        dto.put("hashrateUnit", own[1]);
        dto.put("timestamp", PoolState.dayStart(1));
        dto.put("percent", Mining.dec(percent, 2));
        if (next != null) {
            String[] missing = Mining.scaled(Math.max(0, next.getDoubleValue("machines") * machine - hash), unit);
            dto.put("nextLevelHash", missing[0]);
            dto.put("nextLevelHashUnit", missing[1]);
            dto.put("nextlevelName", next.getString("levelName"));
        } else {
            dto.put("nextLevelHash", "0");
            dto.put("nextLevelHashUnit", own[1]);
            dto.put("nextlevelName", "");
        }
        return dto;
    }
}
