// Stand-in for cn.jpush.android.service.JCommonService (JPush's Android client, not served here):
// the service an app extends so JPush can run in its process; the stand-in has no connection to
// run, so it is a plain service that binds to nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
