// Stand-in for the pool's API server: what the pool computes from a mining book (hash rate sums,
// daily earnings and payouts, hash rate charts) and how it writes numbers and units.
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.function.LongToDoubleFunction;

final class Mining {

    static final String[] PREFIXES = {"", "K", "M", "G", "T", "P", "E", "Z"};
    static final long MINUTE = 60_000L;
    static final long HOUR = 60 * MINUTE;
    static final long DAY = 24 * HOUR;

    private Mining() {
    }

    // ---- units ----

    /** The multiplier of a unit's prefix: "TH/s" → 1e12, "KSol/s" → 1e3, "H/s" → 1. */
    static double unitFactor(String unit) {
        if (unit == null || unit.length() < 2) {
            return 1;
        }
        String first = unit.substring(0, 1);
        // "H/s" and "Sol/s" have no prefix
        if (unit.startsWith("H/") || unit.startsWith("Sol")) {
            return 1;
        }
        for (int i = 1; i < PREFIXES.length; i++) {
            if (PREFIXES[i].equals(first)) {
                return Math.pow(1000, i);
            }
        }
        return 1;
    }

    static String baseUnit(JSONObject coin) {
        String unit = coin.getString("baseUnit");
        return unit == null ? "H/s" : unit;
    }

    /** A hash rate in the coin's unit (as workers are written) → hashes per second. */
    static double base(JSONObject coin, double inCoinUnit) {
        return inCoinUnit * unitFactor(coin.getString("coinUnit"));
    }

    /** The prefix index that keeps the value below 1000. */
    static int prefixFor(double base) {
        int index = 0;
        double value = Math.abs(base);
        while (value >= 1000 && index < PREFIXES.length - 1) {
            value /= 1000;
            index++;
        }
        return index;
    }

    static String unitAt(int prefix, String baseUnit) {
        return PREFIXES[prefix] + baseUnit;
    }

    static double valueAt(double base, int prefix) {
        return base / Math.pow(1000, prefix);
    }

    /** [value, unit], e.g. 2.41e15 H/s → ["2.41", "PH/s"]. */
    static String[] scaled(double base, String baseUnit) {
        int prefix = prefixFor(base);
        return new String[]{dec(valueAt(base, prefix), 2), unitAt(prefix, baseUnit)};
    }

    /** "2.41 PH/s". */
    static String hashText(double base, String baseUnit) {
        String[] scaled = scaled(base, baseUnit);
        return scaled[0] + " " + scaled[1];
    }

    static String dec(double value, int places) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return "0";
        }
        return new BigDecimal(value).setScale(places, RoundingMode.HALF_UP).toPlainString();
    }

    /** A coin amount as the pool writes it: 8 decimals. */
    static String amount(double value) {
        return dec(value, 8);
    }

    // ---- a book's hash rate ----

    /** Sum of a worker field ("hs10m", "hs1h", "hs1d") in hashes per second. */
    static double sum(JSONObject coin, List<JSONObject> workers, String field) {
        double total = 0;
        for (JSONObject worker : workers) {
            total += worker.getDoubleValue(field);
        }
        return base(coin, total);
    }

    static double sum(JSONObject coin, JSONObject book, String field) {
        return book == null ? 0 : sum(coin, PoolState.list(book, "workers"), field);
    }

    static int count(JSONObject book, int status) {
        int n = 0;
        if (book != null) {
            for (JSONObject worker : PoolState.list(book, "workers")) {
                if (worker.getIntValue("status") == status) {
                    n++;
                }
            }
        }
        return n;
    }

    /** The pool's hash rate in a coin: other miners plus every book in the coin. */
    static double poolHash(PoolState state, JSONObject coin) {
        double total = coin.getDoubleValue("otherHashrate");
        for (JSONObject book : state.books()) {
            if (book.getString("coinType").equalsIgnoreCase(coin.getString("coinType"))) {
                total += sum(coin, book, "hs10m");
            }
        }
        return total;
    }

    // ---- earnings ----

    /** Coins a hash rate finds in a day from the given reward per block (difficulty formula). */
    static double coinsPerDay(JSONObject coin, double baseHash, double rewardPerBlock) {
        double coefficient = coin.getDoubleValue("coinCoefficient");
        if (coefficient == 0) {
            coefficient = 1;
        }
        double diff = coin.getDoubleValue("networkDiff") * coefficient;
        return diff == 0 ? 0 : rewardPerBlock * baseHash * 86400 / diff;
    }

    /** Coins per day for one calculateUnit of hash rate, after the pool fee. */
    static double earnPerUnit(JSONObject coin) {
        double reward = coin.getDoubleValue("blockReward") + coin.getDoubleValue("blockTxFee");
        return coinsPerDay(coin, coin.getDoubleValue("calculateUnit"), reward) * (1 - coin.getDoubleValue("feePercent"));
    }

    /** Deterministic day-to-day and minute-to-minute wobble around 1 (about ±5%). */
    static double wobble(String seed, long index) {
        long h = seed.hashCode() * 0x9E3779B97F4A7C15L + index;
        h = (h ^ (h >>> 30)) * 0xBF58476D1CE4E5B9L;
        h = (h ^ (h >>> 27)) * 0x94D049BB133111EBL;
        h = h ^ (h >>> 31);
        double random = ((h >>> 11) & 0xFFFFF) / (double) 0xFFFFF;
        return 1 + 0.025 * Math.sin(index * 0.45 + (seed.hashCode() % 11)) + (random - 0.5) * 0.05;
    }

    static String seed(JSONObject book) {
        return book.getString("owner") + "/" + book.getString("coinType");
    }

    /** One settled day of a book. */
    static final class Day {
        long time;           // start of the UTC day
        double hash;         // average hash rate, H/s
        double amount;       // net coins
        double pps;          // PPS+ block reward part
        double pplns;        // PPS+ transaction fee part
        boolean paid;
        boolean paying;      // in a payout not sent yet
    }

    static final class Payout {
        long time;
        double amount;
        boolean sent;
        String txHash;
        String id;
    }

    /** A book's days (newest first), payouts (newest first) and totals. */
    static final class Ledger {
        final List<Day> days = new ArrayList<>();
        final List<Payout> payouts = new ArrayList<>();
        double total;
        double paid;
        double balance;

        Day yesterday() {
            return days.isEmpty() ? null : days.get(0);
        }
    }

    /**
     * Earnings for each of the book's historyDays up to yesterday, from its 24h hash rate and the
     * coin's difficulty, reward and fee; a payout whenever the balance reaches the minimum
     * payment (sent at 08:00 UTC the next day). ratio scales amounts for a merged-mining coin.
     */
    static Ledger ledger(JSONObject coin, JSONObject book, double ratio, double minimumPayment) {
        return ledger(coin, book, ratio, minimumPayment, day -> 1);
    }

    /** dayFactor scales each day (by its UTC day number), as the smart pool's improvement. */
    static Ledger ledger(JSONObject coin, JSONObject book, double ratio, double minimumPayment, LongToDoubleFunction dayFactor) {
        Ledger ledger = new Ledger();
        if (book == null) {
            return ledger;
        }
        int history = book.getIntValue("historyDays");
        double hash1d = sum(coin, book, "hs1d");
        String method = book.getString("payMethod");
        double fee = coin.getDoubleValue("feePercent");
        if ("PPLNS".equals(method)) {
            fee = 0;
        }
        double reward = coin.getDoubleValue("blockReward");
        double txFee = coin.getDoubleValue("blockTxFee");
        String seed = seed(book);
        List<Day> oldestFirst = new ArrayList<>();
        for (int ago = history; ago >= 1; ago--) {
            Day day = new Day();
            day.time = PoolState.dayStart(ago);
            long dayIndex = day.time / DAY;
            day.hash = hash1d * wobble(seed, dayIndex);
            double luck = ("PPLNS".equals(method) ? wobble(seed + "#luck", dayIndex) : 1) * dayFactor.applyAsDouble(dayIndex);
            day.pps = coinsPerDay(coin, day.hash, reward) * (1 - fee) * luck * ratio;
            day.pplns = coinsPerDay(coin, day.hash, txFee) * (1 - fee) * luck * ratio;
            day.amount = day.pps + day.pplns;
            oldestFirst.add(day);
        }
        double balance = 0;
        List<Day> unpaid = new ArrayList<>();
        long now = System.currentTimeMillis();
        int number = 0;
        for (Day day : oldestFirst) {
            balance += day.amount;
            ledger.total += day.amount;
            unpaid.add(day);
            if (minimumPayment > 0 && balance >= minimumPayment) {
                Payout payout = new Payout();
                payout.time = day.time + DAY + 8 * HOUR;
                payout.amount = balance;
                payout.sent = payout.time <= now;
                payout.id = String.valueOf(day.time / DAY) + (++number);
                payout.txHash = hex(seed + "#" + payout.time, 64);
                for (Day settled : unpaid) {
                    settled.paid = payout.sent;
                    settled.paying = !payout.sent;
                }
                if (payout.sent) {
                    ledger.paid += balance;
                    balance = 0;
                    unpaid.clear();
                } else {
                    // still owed until 08:00
                    unpaid.clear();
                }
                ledger.payouts.add(0, payout);
            }
        }
        ledger.balance = ledger.total - ledger.paid;
        for (int i = oldestFirst.size() - 1; i >= 0; i--) {
            ledger.days.add(oldestFirst.get(i));
        }
        return ledger;
    }

    static Ledger ledger(JSONObject coin, JSONObject book) {
        return ledger(coin, book, 1, coin.getDoubleValue("minimumPayment"));
    }

    /** Deterministic hex (transaction hashes, payment ids). */
    static String hex(String seed, int length) {
        StringBuilder sb = new StringBuilder();
        long i = 0;
        while (sb.length() < length) {
            long h = (seed.hashCode() + i++) * 0x9E3779B97F4A7C15L;
            h = (h ^ (h >>> 29)) * 0xBF58476D1CE4E5B9L;
            h ^= h >>> 32;
            sb.append(String.format("%016x", h));
        }
        return sb.substring(0, length);
    }

    // ---- charts ----

    /**
     * Hash rate points of a set of workers: "minute" every 10 minutes over 24 hours, "hour"
     * hourly over 3 days, "day" daily over 30 days; all in the unit of the largest point.
     */
    static List<double[]> points(JSONObject coin, List<JSONObject> workers, String seed, String type, double extra) {
        List<double[]> points = new ArrayList<>();
        long now = System.currentTimeMillis();
        if ("day".equals(type)) {
            double base = sum(coin, workers, "hs1d") + extra;
            for (int ago = 30; ago >= 1; ago--) {
                long time = PoolState.dayStart(ago);
                points.add(new double[]{time, base * wobble(seed, time / DAY)});
            }
        } else if ("hour".equals(type)) {
            double base = sum(coin, workers, "hs1h") + extra;
            long last = now / HOUR * HOUR;
            for (int i = 71; i >= 0; i--) {
                long time = last - i * HOUR;
                points.add(new double[]{time, base * wobble(seed + "#h", time / HOUR)});
            }
        } else {
            double base = sum(coin, workers, "hs10m") + extra;
            long last = now / (10 * MINUTE) * (10 * MINUTE);
            for (int i = 143; i >= 0; i--) {
                long time = last - i * 10 * MINUTE;
                points.add(new double[]{time, base * wobble(seed + "#m", time / (10 * MINUTE))});
            }
        }
        return points;
    }

    /** Points as PoolHashChartBinding items {timeType, hashRate, hashRateUnit, timestamp}. */
    static JSONArray chartItems(List<double[]> points, String baseUnit, String type) {
        double max = 0;
        for (double[] point : points) {
            max = Math.max(max, point[1]);
        }
        int prefix = prefixFor(max);
        JSONArray items = new JSONArray();
        for (double[] point : points) {
            JSONObject item = new JSONObject(true);
            item.put("timeType", type);
            item.put("hashRate", Float.parseFloat(dec(valueAt(point[1], prefix), 3)));
            item.put("hashRateUnit", unitAt(prefix, baseUnit));
            item.put("timestamp", String.valueOf((long) point[0]));
            items.add(item);
        }
        return items;
    }

    /** CoinHashChartListBean {maxY, minY, items}. */
    static JSONObject chart(List<double[]> points, String baseUnit, String type) {
        JSONArray items = chartItems(points, baseUnit, type);
        float max = 0;
        for (int i = 0; i < items.size(); i++) {
            max = Math.max(max, items.getJSONObject(i).getFloatValue("hashRate"));
        }
        JSONObject chart = new JSONObject(true);
        chart.put("maxY", max);
        chart.put("minY", 0);
        chart.put("items", items);
        return chart;
    }

    // ---- lists ----

    /** One page of a list (pageNum from 1). */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        if (from >= all.size() || pageSize <= 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** One slice of a list by offset and limit. */
    static <T> List<T> slice(List<T> all, int offset, int limit) {
        if (offset >= all.size() || limit <= 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(Math.max(0, offset), Math.min(all.size(), Math.max(0, offset) + limit)));
    }

    static int pages(int total, int pageSize) {
        return pageSize <= 0 ? 0 : (total + pageSize - 1) / pageSize;
    }

    /** "yyyy-MM-dd HH:mm:ss" in UTC. */
    static String timeText(long millis) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC));
    }

    static String fiat(double value) {
        return dec(value, 2);
    }
}
