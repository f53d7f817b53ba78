// Stand-in for the pool's API server: watcher links (a link's account, coin, pay method and access
// key; the demo account's link when none is named; a list of links checked at once).
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class WatcherHandlers {

    /** An access key or link the server does not know, or one that is switched off. */
    static final String LINK_INVALID = "003101";

    private WatcherHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/auth/v3/observer/check", WatcherHandlers::check);
        routes.add("/auth/v3/observer/check/list", WatcherHandlers::checkList);
    }

    /** WatcherInfoDTO {url, userId, coinType, payMethod, accessKey, enable ("1" on, "0" off)}. */
    static JSONObject info(JSONObject link, String url) {
        JSONObject info = new JSONObject(true);
        info.put("url", url != null ? url : link.getString("url"));
        info.put("userId", link.getString("userId"));
        info.put("coinType", link.getString("coinType"));
        info.put("payMethod", link.getString("payMethod"));
        info.put("accessKey", link.getString("accessKey"));
        info.put("enable", link.getString("enable"));
        return info;
    }

    /**
     * The url parameter is the whole rest of the query: the app appends the link unencoded, so its
     * own '&' parts arrive as further parameters. No url: the demo account's link.
     */
    static Object check(Call call) {
        PoolState state = call.state();
        String raw = call.rawQuery();
        int at = raw.indexOf("url=");
        String url = at < 0 ? null : Call.decode(raw.substring(at + 4)).replaceAll("&+$", "").trim();
        if (url == null || url.isEmpty()) {
            for (JSONObject link : PoolState.list(state.data(), "watchLinks")) {
                if (link.getBooleanValue("demo")) {
                    return info(link, null);
                }
            }
            throw new Failure(LINK_INVALID, "There is no demo account");
        }
        JSONObject link = state.watchLinkByUrl(url);
        if (link == null) {
            throw new Failure(LINK_INVALID, "This watcher link does not exist");
        }
        return info(link, url);
    }

    /** WatcherInfoList for every link in the posted WatcherUrlReq; unknown links come back off. */
    static Object checkList(Call call) {
        PoolState state = call.state();
        List<String> urls = new ArrayList<>();
        for (Map.Entry<String, Object> param : call.params().entrySet()) {
            if (param.getValue() instanceof JSONArray) {
                for (Object url : (JSONArray) param.getValue()) {
                    if (url instanceof String) {
                        urls.add((String) url);
                    } else if (url instanceof JSONObject && ((JSONObject) url).getString("url") != null) {
                        urls.add(((JSONObject) url).getString("url"));
                    }
                }
            } else if (param.getValue() instanceof String && ((String) param.getValue()).contains("accessKey=")) {
                urls.add((String) param.getValue());
            }
        }
        JSONArray items = new JSONArray();
        for (String url : urls) {
            JSONObject link = state.watchLinkByUrl(url);
            if (link != null) {
                items.add(info(link, url));
            } else {
                JSONObject unknown = new JSONObject(true);
                unknown.put("url", url);
                unknown.put("enable", "0");
                items.add(unknown);
            }
        }
        return PoolHandlers.items(items);
    }
}
