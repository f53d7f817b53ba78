/*
 * Handles JPush broadcasts by matching the intent action against fixed strings. Registration,
 * custom message, rich-push and connection actions are only logged. A received notification goes
 * to handleMessage. An opened notification becomes a PushMessageDTO and is recorded in statistics.
 * It is then either posted on EventBus inside a SendMessage while the app is visible, or delivered
 * by starting HomeActivity with the DTO in the extras. All dispatch sits in one try block with an
 * empty catch, so any exception ends handling silently.
 */
package com.evrelin.antpool.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrelin.antpool.application.AntActivityLifecycleCallbacks;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.alarm.vo.AlarmMessageVO;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AntJpushReceiver extends BroadcastReceiver {

    private static final String TAG = "JIGUANG-Example";
    /**
     * Extras flag set to true on the HomeActivity intent when it is started from a notification.
     */
    private final static String INTENT_COME_FROM = "from_push";
    /**
     * Extras key under which the serialized PushMessageDTO travels to HomeActivity.
     */
    public static final String INTENT_PUSH_DATA = "push_data";


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs for every action before dispatch, so an intent without extras fails
            // here and the outer catch ends handling.
            Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String rdi = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + rdi);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");

                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
                handleMessage(bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
                String stringExtra = bundle.getString("cn.jpush.android.EXTRA");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                PushMessageDTO pushMessage;
                // Fields missing from the extra JSON keep PushMessageDTO's initializers, because
                // Gson builds the object through its no-arg constructor. With no extra at all, a
                // default DTO of type "3" is used.
                if (!TextUtils.isEmpty(stringExtra)) {
                    pushMessage = new Gson().fromJson(stringExtra, PushMessageDTO.class);
                } else {
                    pushMessage = new PushMessageDTO();
                    pushMessage.content_type = "3";
                }

                // The notification id always replaces any pushId from the JSON.
                pushMessage.pushId = notificationId;

                Intent mIntent = new Intent(context, HomeActivity.class);
                // The flags are written into the received extras, and that whole bundle, JPush
                // keys included, is copied into the new intent.
                bundle.putBoolean(INTENT_COME_FROM, true);
                bundle.putSerializable(INTENT_PUSH_DATA, pushMessage);
                mIntent.putExtras(bundle);

                // Type "1" reports its url as the skip target and every other type reports its own
                // code. Types "1", "3" and "4" map to push types "0", "1" and "2", and "2" gets
                // none. For example, type "4" with cid "9" logs skip "4", push id "9" and push
                // type "2"; a missing cid logs push id "null".
                Map map = new HashMap<>();
                map.put(AntPoolStatistics.kIsINAPP, "0");
                if (pushMessage.content_type.equals("1")) {
                    map.put(AntPoolStatistics.kSKIP, pushMessage.url);
                } else {
                    map.put(AntPoolStatistics.kSKIP, pushMessage.content_type);
                }
                map.put(AntPoolStatistics.kPUSHID, "" + pushMessage.cid);
                if (pushMessage.content_type.equals("1")) {
                    map.put(AntPoolStatistics.kPushType, "0");
                } else if (pushMessage.content_type.equals("3")) {
                    map.put(AntPoolStatistics.kPushType, "1");
                } else if (pushMessage.content_type.equals("4")) {
                    map.put(AntPoolStatistics.kPushType, "2");
                }
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAPPpush_areaClick, map);

                if (AntActivityLifecycleCallbacks.isApplicationVisible()) {
                    SendMessage message = new SendMessage();
                    message.message = pushMessage;
                    EventBus.getDefault().post(message);
                } else {
                    // Starting an activity from a receiver's non-Activity context requires
                    // FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP clears activities above an existing
                    // HomeActivity.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(mIntent);
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
        }

    }

    /**
     * Does nothing when the extra JSON is empty. Type "4" is turned into an AlarmMessageVO from
     * alert, time and cid and added to RepositoryManager even while the app is in the background.
     * The raw DTO is posted on EventBus only while the app is in the foreground. Failures are
     * caught and printed here.
     */
    private void handleMessage(Bundle bundle) {
        String msg = bundle.getString("cn.jpush.android.EXTRA");
        Logger.e(TAG, bundle.toString());
        Logger.e(TAG, msg);
        if (!TextUtils.isEmpty(msg)) {
            try {
                PushMessageDTO pushMessage = new Gson().fromJson(msg, PushMessageDTO.class);

                if (pushMessage.content_type.equals("4")) {
                    AlarmMessageVO alarmMessageVO = new AlarmMessageVO(false, pushMessage.alert, pushMessage.time, pushMessage.cid);
                    RepositoryManager.getInstance().addAlarmMessage(alarmMessageVO);
                }
                if (AntActivityLifecycleCallbacks.isApplicationInForeground()) {
                    EventBus.getDefault().post(pushMessage);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // The notification id is read as an int, the connection flag as a boolean, and every other
        // key through Bundle.get. The extra JSON is expanded into one line per key, so {"cid":"9"}
        // adds "key:cn.jpush.android.EXTRA, value: [cid - 9]". An empty or unparsable extra adds
        // nothing for that key.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    // 将自定义消息通过EventBus发出
    private void processCustomMessage(Context context, Bundle bundle) {
        String stringExtra = bundle.getString("cn.jpush.android.EXTRA");
        if (!TextUtils.isEmpty(stringExtra)) {
            PushMessageDTO pushMessage = new Gson().fromJson(stringExtra, PushMessageDTO.class);
            EventBus.getDefault().post(pushMessage);
        }
    }
}
