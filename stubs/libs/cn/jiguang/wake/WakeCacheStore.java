// Stand-in for cn.jiguang.wake.WakeCacheStore (JPush's JCore, not served here): reads the cached
// wake targets, kept as a JSON array of {"packageName", "serviceName"} objects.
package cn.jiguang.wake;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.jiguang.wakedata.WakeTarget;

public class WakeCacheStore {
    /** The targets in the cache string, or null when it does not parse. */
    public static List<WakeTarget> parseWakeTargets(String wakeString) {
        try {
            JSONArray array = new JSONArray(wakeString);
            List<WakeTarget> targets = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                WakeTarget target = new WakeTarget();
                target.packageName = item.getString("packageName");
                target.serviceName = item.getString("serviceName");
                targets.add(target);
            }
            return targets;
        } catch (JSONException e) {
            return null;
        }
    }
}
