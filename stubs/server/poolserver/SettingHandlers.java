// Stand-in for the pool's API server: push switches of an account, feedback and the app's event
// tracking (both kept in the state).
package poolserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class SettingHandlers {

    static final String FEEDBACK_EMPTY = "000041";

    private SettingHandlers() {
    }

    static void register(PoolServer.Routes routes) {
        routes.add("/api/v3/system/pushSwitch/query", SettingHandlers::pushSwitches);
        routes.add("/api/v3/system/pushSwitch/set", SettingHandlers::setPushSwitch);
        routes.add("/auth/v3/feedback", SettingHandlers::feedback);
        routes.add("/auth/v3/eventTrack", SettingHandlers::eventTrack);
    }

    /** The account's own switch values (created empty: the defaults apply). */
    static JSONObject ownSwitches(PoolState state, JSONObject account) {
        for (JSONObject entry : PoolState.list(state.data(), "accountPushSwitches")) {
            if (entry.getString("uid").equals(account.getString("uid"))) {
                return entry.getJSONObject("switches");
            }
        }
        JSONObject entry = new JSONObject(true);
        entry.put("uid", account.getString("uid"));
        entry.put("switches", new JSONObject(true));
        state.array("accountPushSwitches").add(entry);
        return entry.getJSONObject("switches");
    }

    /** PushSwitchDTO {items: [{pushType, pushTypeDesc (in the asked language), pushSwitch 1 on / 0 off}]}. */
    static Object pushSwitches(Call call) {
        PoolState state = call.state();
        JSONObject own = ownSwitches(state, state.requireAccount(call));
        JSONArray items = new JSONArray();
        for (JSONObject type : PoolState.list(state.data(), "pushSwitches")) {
            JSONObject item = new JSONObject(true);
            item.put("pushType", type.getString("pushType"));
            item.put("pushTypeDesc", call.chinese() ? type.getString("pushTypeDescZh") : type.getString("pushTypeDesc"));
            item.put("pushSwitch", own.containsKey(type.getString("pushType")) ? own.getIntValue(type.getString("pushType")) : type.getIntValue("pushSwitch"));
            items.add(item);
        }
        return PoolHandlers.items(items);
    }

    static Object setPushSwitch(Call call) {
        PoolState state = call.state();
        JSONObject own = ownSwitches(state, state.requireAccount(call));
        String pushType = call.str("pushType");
        int value = call.integer("pushSwitch", -1);
        boolean known = false;
        for (JSONObject type : PoolState.list(state.data(), "pushSwitches")) {
            known |= type.getString("pushType").equals(pushType);
        }
        if (!known) {
            throw Failure.badParameter("pushType");
        }
        if (value != 0 && value != 1) {
            throw Failure.badParameter("pushSwitch");
        }
        own.put(pushType, value);
        return "";
    }

    /** Kept with the sender's account when signed in; both fields are needed. */
    static Object feedback(Call call) {
        PoolState state = call.state();
        String email = call.str("email");
        String content = call.str("content");
        if (email == null || content == null) {
            throw new Failure(FEEDBACK_EMPTY, "Please enter your e-mail address and your feedback");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Failure(FEEDBACK_EMPTY, "Please enter a valid e-mail address");
        }
        JSONObject account = state.sessionAccount(call);
        JSONObject feedback = new JSONObject(true);
        feedback.put("email", email);
        feedback.put("content", content);
        feedback.put("uid", account == null ? null : account.getString("uid"));
        feedback.put("lang", call.header("lang"));
        feedback.put("time", System.currentTimeMillis());
        state.array("feedback").add(feedback);
        return "";
    }

    static Object eventTrack(Call call) {
        JSONObject event = new JSONObject(true);
        event.put("type", call.str("type"));
        event.put("content", call.str("content"));
        event.put("time", System.currentTimeMillis());
        call.state().array("events").add(event);
        return "";
    }
}
