package cn.jiguang.wake;

import android.text.TextUtils;

import cn.jiguang.wakedata.WakeTarget;
import cn.jiguang.log.Logger;

import java.util.ArrayList;
import java.util.List;

public final class WakePackageHelper {
    // Drops any cached entry for the given package/service and re-adds it only when wakeType is 1.
    public static List<WakeTarget> updateWakeTarget(String wakeString, String packageName, String serviceName, int wakeType) {
        WakeTarget wakeTarget = new WakeTarget();
        wakeTarget.packageName = packageName;
        wakeTarget.serviceName = serviceName;
        List<WakeTarget> wakeTargets = null;
        // A null or empty cache string skips parsing, and the method continues with no existing
        // targets.
        if (wakeString != null && !TextUtils.isEmpty(wakeString)) {
            wakeTargets = WakeCacheStore.parseWakeTargets(wakeString);
            Logger.log("JWakePackageHelper", "cache cmd wakeTargets:" + wakeTargets);
        }
        if (wakeTargets != null && !wakeTargets.isEmpty()) {
            // The scan runs from the end so that remove(i) does not shift entries still to be
            // visited. The break stops after the first match from the end, so any earlier
            // duplicate of the same package and service stays in the list.
            for (int i = wakeTargets.size() - 1; i >= 0; --i) {
                if (wakeTargets.get(i).packageName.equals(packageName)
                        && wakeTargets.get(i).serviceName.equals(serviceName)) {
                    wakeTargets.remove(i);
                    break;
                }
            }
        }
        // This ensures the caller always receives a list, even when the cache was empty or did not
        // parse.
        if (wakeTargets == null) {
            wakeTargets = new ArrayList<>();
        }
        // With any other wakeType the call only removes the entry.
        if (wakeType == 1) {
            wakeTargets.add(wakeTarget);
        }
        return wakeTargets;
    }
}
