/*
 * Shared helpers for the home tests, driving the app from its real start and reading the server
 * directly. `home` starts the app with the upgrade offer suppressed, and `tab`, `shown`, `texts`
 * and `drawer` read what is on screen. `drawFrames` pushes draws through so drawer animations
 * advance. `data` and `userIds` fetch the server's own JSON, so tests can compare the screen with
 * what the server reports.
 */
package com.evrelin.antpool.feature.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;
import com.evrelin.util.SPUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import poolserver.PoolServer;

/** What the home tests share: home from the app's start, its tabs, and the server's own answers. */
public final class HomeScreens {

    private HomeScreens() {
    }

    /** Home as the app's later start reaches it, with this version's upgrade offer set aside. */
    public static Activity home() {
        // Stores "5.4.0" as the remembered version in the "upgrade_file" preferences before the
        // app starts, so the start does not stop on the upgrade offer.
        SPUtil.put(RuntimeEnvironment.getApplication(), "upgrade_file", "remember_Version", "5.4.0");
        Activity home = AppTestSupport.startApp();
        // A longer settle than Screens uses, so the start-up screens can hand over to home.
        AppTestSupport.settle(1500);
        return home;
    }

    /** Taps a tab of the bottom bar (0 pool, 1 dashboard, 2 miners, 3 earnings, 4 settings). */
    public static void tab(Activity home, int position) {
        CommonTabLayout navigation = home.findViewById(R.id.navigation);
        navigation.getChildAt(position).performClick();
        AppTestSupport.settle(1500);
    }

    /** The visible fragment in the activity's content frame. */
    public static Fragment shown(Activity activity) {
        // Returns the first visible fragment whose view sits directly in content_fl; fragments in
        // other containers, and nested fragments, are not returned, and null means none matched.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible() && fragment.getView() != null && fragment.getView().getParent() != null
                    && ((View) fragment.getView().getParent()).getId() == R.id.content_fl) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Draws the screen a while, as the display would: Robolectric draws no frames of its own, and
     * the drawer slides open or shut only as it is drawn.
     */
    public static void drawFrames(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Sized at least 1×1, because Bitmap.createBitmap rejects a zero width or height, which a
        // view that has never been laid out reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        // Forty draws, with queued work run after each, give the drawer's animation frames to
        // advance through.
        for (int i = 0; i < 40; i++) {
            root.draw(new Canvas(bitmap));
            AppTestSupport.idle();
        }
    }

    /** The drawer's own texts (an empty list while it is shut). */
    public static List<String> drawer(Activity home) {
        return AppTestSupport.texts(home.findViewById(R.id.sliding_left_menu_fragment));
    }

    /** The server's own and shared sub-accounts of the session, in the order asked for. */
    public static List<String> userIds(PoolServer server, String token, String coinType, String orderBy, String list) throws Exception {
        List<String> ids = new ArrayList<>();
        // The query is joined without encoding, so the arguments must already be URL-safe; `list`
        // names which array in the data to read, and ids keep the server's order.
        for (Object item : data(server, "/api/v3/stats/userList?coinType=" + coinType + "&orderBy=" + orderBy, token).getJSONArray(list)) {
            ids.add(((JSONObject) item).getString("userId"));
        }
        return ids;
    }

    public static List<String> texts(Activity activity) {
        return AppTestSupport.texts(activity.getWindow().getDecorView());
    }

    /** The data of the server's answer to a GET (token may be null). */
    public static JSONObject data(PoolServer server, String pathAndQuery, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + pathAndQuery).openConnection();
        // The session token goes in a "token" header only when one is given, so a null token makes
        // an anonymous request.
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        // An error status makes getInputStream throw an IOException; the connection is
        // disconnected either way.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            // Only the "data" object of the answer is returned.
            return JSON.parseObject(out.toString(StandardCharsets.UTF_8)).getJSONObject("data");
        } finally {
            connection.disconnect();
        }
    }
}
