/*
 * Holds one push payload, parsed by Gson from the JPush extra JSON, and acts on it inside the app.
 * showTopNotifi shows a banner over a given view; tapping it runs skipPage and records a click
 * statistic. skipPage routes by content_type and then calls setMessageStatus to report the message
 * as read. content_type drives every branch: "1" opens url in the web screen, while "2", "3" and
 * "4" let checkUserId switch the account and then post a SelectPoolTabBarMessage.
 */
package com.evrelin.antpool.jpush;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.alarm.model.MessageModel;
import com.evrelin.antpool.feature.home.eventbus.SelectPoolTabBarMessage;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.pool.eventbus.ChangeCoinOrAccountMessage;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.sun.easysnackbar.EasySnackBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PushMessageDTO implements Serializable {

    /**
     * Gson keeps these initializers for fields absent from the JSON, so a missing type counts as
     * "1" and a missing url as an empty string.
     */
    public String content_type = "1";
    public String alert;
    public String url = "";
    /**
     * Replaced with the notification id by AntJpushReceiver when a notification is opened.
     */
    public int pushId;
    public String time;
    public String cid;
    public String coin_type;
    public String user_id;
    public String title;
    public String messageId;

    public void showTopNotifi(View view) {

        // Inflates layout_push_toast as the snackbar content for the given view.
        View toastView = EasySnackBar.convertToContentView(view, R.layout.layout_push_toast);

        // A tap navigates first, then logs the same statistics record the receiver builds for an
        // opened notification.
        toastView.findViewById(R.id.toast_Rl).setOnClickListener(v -> {

            skipPage();
            Map map = new HashMap<>();
            map.put(AntPoolStatistics.kIsINAPP, "0");
            if (content_type.equals("1")) {
                map.put(AntPoolStatistics.kSKIP, url);
            } else {
                map.put(AntPoolStatistics.kSKIP, content_type);
            }
            map.put(AntPoolStatistics.kPUSHID, "" + cid);
            if (content_type.equals("1")) {
                map.put(AntPoolStatistics.kPushType, "0");
            } else if (content_type.equals("3")) {
                map.put(AntPoolStatistics.kPushType, "1");
            } else if (content_type.equals("4")) {
                map.put(AntPoolStatistics.kPushType, "2");
            }
            AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAPPpush_areaClick, map);

        });

        TextView titleTv = toastView.findViewById(R.id.title_tv);
        TextView contentTv = toastView.findViewById(R.id.content_tv);
        ImageButton imageButton = toastView.findViewById(R.id.arrow_ib);
        // Type "1" shows only the alert. Type "4" also switches to the red background and arrow.
        // Other types also fill the title when present. An empty alert hides the content line.
        if (content_type.equals("1")) { //url
            if (!TextUtils.isEmpty(alert)) {
                contentTv.setText(alert);
                contentTv.setVisibility(View.VISIBLE);
            } else {
                contentTv.setVisibility(View.GONE);
            }
        } else if (content_type.equals("4")) {//alarm
            if (!TextUtils.isEmpty(alert)) {
                contentTv.setText(alert);
                contentTv.setVisibility(View.VISIBLE);
            } else {
                contentTv.setVisibility(View.GONE);
            }
            View contentFl = toastView.findViewById(R.id.content_fl);
            contentFl.setBackgroundResource(R.drawable.shape_f23838_10);
            imageButton.setImageResource(R.mipmap.push_arrow_red);

        } else {
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
            if (!TextUtils.isEmpty(alert)) {
                contentTv.setText(alert);
            } else {
                contentTv.setVisibility(View.GONE);
            }
        }

        // 0 is the long snackbar length; the duration is then set explicitly
        EasySnackBar.make(view, toastView, 0, true)
                .setDuration(3000)
                .show();

    }


    /**
     * Switches account only when coin_type and user_id are both present, a user is already
     * selected and that user differs. For example, selected "12" with push user "34" stores "34"
     * plus the push coin type and posts ChangeCoinOrAccountMessage. The same user with another
     * coin type changes nothing, and neither does having no selected user.
     */
    public void checkUserId() {
        if (!TextUtils.isEmpty(coin_type) && !TextUtils.isEmpty(user_id)) {
            if (LoginManager.getInstance().getSelectedUserId() != null) {
                if (!LoginManager.getInstance().getSelectedUserId().equals(user_id)) {
                    LoginManager.getInstance().setSelectedUserId(user_id);
                    LoginManager.getInstance().setSelectedCoinType(coin_type);
                    ChangeCoinOrAccountMessage message = new ChangeCoinOrAccountMessage();
                    message.accountType = "0";
                    EventBus.getDefault().post(message);
                }
            }
        }
    }


    public void skipPage() {

        if (content_type.equals("1")) {
            ARouter.getInstance().build("/main/coin/web")
                    .withInt("web_type", 0)
                    .withString("web_url", url)
                    .navigation();

        } else if (content_type.equals("2")) {
            // Types "2", "3" and "4" differ only in the tab position posted (2, 3 and 1); "4" also
            // marks the stored alarm with this cid as read.
            checkUserId();
            SelectPoolTabBarMessage poolTabBarMessage = new SelectPoolTabBarMessage();
            poolTabBarMessage.position = 2;
            poolTabBarMessage.isPush = true;
            EventBus.getDefault().post(poolTabBarMessage);

        } else if (content_type.equals("3")) {
            checkUserId();
            SelectPoolTabBarMessage poolTabBarMessage = new SelectPoolTabBarMessage();
            poolTabBarMessage.position = 3;
            poolTabBarMessage.isPush = true;
            EventBus.getDefault().post(poolTabBarMessage);

        } else if (content_type.equals("4")) {
            checkUserId();
            SelectPoolTabBarMessage poolTabBarMessage = new SelectPoolTabBarMessage();
            poolTabBarMessage.position = 1;
            poolTabBarMessage.isPush = true;
            EventBus.getDefault().post(poolTabBarMessage);

            RepositoryManager.getInstance().setAlarmMessageReadStatus(cid);

        }
        // Runs for every type, including codes that no branch above handles.
        setMessageStatus();

    }


    /**
     * Maps content_type to a report code: "1" gives "10", "3" gives "12", "4" gives "11", and
     * anything else, "2" included, stays "100". Type "1" reports nothing when no user is logged
     * in. The observer ignores every callback and the catch drops exceptions, so the outcome never
     * reaches the caller.
     */
    public void setMessageStatus() {
        try {
            MessageModel messageModel = new MessageModel();
            String type = "100";
            if (content_type.equals("1")) {
                if (!LoginManager.getInstance().isLogin()) {
                    return;
                }
                type = "10";
            } else if (content_type.equals("3")) {
                type = "12";
            } else if (content_type.equals("4")) {
                type = "11"; //alarm
            }
            messageModel.setMessageStatusData(type, "read", messageId, new Observer<Resource<?>>() {
                @Override
                public void onSubscribe(Disposable d) {
                }

                @Override
                public void onNext(Resource<?> response) {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }catch (Exception e){

        }


    }

}
