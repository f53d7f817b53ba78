// Stand-in for cn.jiguang.action.ActionLauncher (JPush's JCore, not served here): launches an
// action as a broadcast to the app's own receivers, with the given extras.
package cn.jiguang.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActionLauncher {
    public static void launch(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (extras != null) intent.putExtras(extras);
        context.sendBroadcast(intent);
    }
}
