/*
 * Gathers the steps the miner tests share. They start the server, open a tab of the home shell,
 * locate the visible MinerFragment and its status pages, and read row names and label text. They
 * also find popups attached to the activity's content view and tap rows in any RecyclerView after
 * forcing a layout. On the server side they list a sub-account's workers for a coin and filter
 * their ids by status, with 0 meaning all. Helpers that wait go through AppTestSupport.settle and
 * waitUntil, so callers get screens whose pending answers have arrived.
 */
package com.evrelin.antpool.feature.miner;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.home.HomeActivity;
import com.evrelin.antpool.feature.home.ShowMinerFragment;
import com.evrelin.antpool.feature.miner.bean.MinerListDataBinding;

import java.util.ArrayList;
import java.util.List;

import poolserver.PoolServer;

/** What the miner tests share: the Miner tab opened from the home shell, its pages and the server's workers. */
final class MinerScreens {

    private MinerScreens() {
    }

    /**
     * Starts the server; the demo's floating bar animates bubbles for ever, so animators end at
     * once (Android's animator duration scale 0) or the looper never idles.
     */
    static PoolServer startServer() {
        ValueAnimator.setDurationScale(0f);
        return AppTestSupport.startServer();
    }

    /** The home shell, launched as /main/main, with its bottom tab at index tab tapped. */
    static HomeActivity openTab(int tab) {
        // Started with an empty Intent; the settle lets the shell's fragments attach before the
        // navigation bar is used.
        HomeActivity home = AppTestSupport.launch(HomeActivity.class, new Intent());
        AppTestSupport.settle(300);
        ViewGroup nav = home.findViewById(R.id.navigation);
        // The tab index is the child index inside the navigation view, so 2 is the third child.
        nav.getChildAt(tab).performClick();
        AppTestSupport.settle(300);
        return home;
    }

    /** The Miner tab's MinerFragment on screen (the search one once a search is open). */
    static MinerFragment minerFragment(HomeActivity home) {
        // Only visible wrappers and children are considered; if several match, the last one wins,
        // and null is returned when none is shown.
        MinerFragment shown = null;
        for (Fragment wrapper : home.getSupportFragmentManager().getFragments()) {
            if (wrapper instanceof MinerWrapperFragment && wrapper.isVisible()) {
                for (Fragment child : wrapper.getChildFragmentManager().getFragments()) {
                    if (child instanceof MinerFragment && child.isVisible()) {
                        shown = (MinerFragment) child;
                    }
                }
            }
        }
        return shown;
    }

    /** The status page of type ("0" all, "1" online, "2" offline, "3" invalid). */
    static ShowMinerFragment page(MinerFragment miners, String type) {
        for (Fragment child : miners.getChildFragmentManager().getFragments()) {
            if (child instanceof ShowMinerFragment && type.equals(((ShowMinerFragment) child).getType())) {
                return (ShowMinerFragment) child;
            }
        }
        // Fails the test immediately when no page of that type exists, rather than returning null.
        throw new AssertionError("no page " + type);
    }

    /**
     * Reads getMinerName from each adapter row up to getItemCount, in adapter order.
     */
    static List<String> names(ShowMinerFragment page) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.getMinerAdapter().getItemCount(); i++) {
            MinerListDataBinding row = page.getMinerAdapter().getList().get(i);
            names.add(row.getMinerName());
        }
        return names;
    }

    /** Waits until the page shows rows and the answers have settled. */
    static List<String> loaded(ShowMinerFragment page) {
        // The adapter can still be null before the page has set it up, so that case counts as not
        // loaded.
        AppTestSupport.waitUntil(() -> page.getMinerAdapter() != null && page.getMinerAdapter().getItemCount() > 0);
        AppTestSupport.settle(200);
        return names(page);
    }

    /** The popup of that kind shown over the activity (the last one opened). */
    static <T extends View> T popup(Activity activity, Class<T> kind) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Walks from the last child down, so the most recently added popup of that class is
        // returned.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (kind.isInstance(content.getChildAt(i))) {
                return kind.cast(content.getChildAt(i));
            }
        }
        throw new AssertionError("no popup " + kind.getSimpleName());
    }

    static String text(Activity activity, int id) {
        // The id must resolve to a TextView; any other view type makes the cast fail.
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view viewId in the row at position of the list (a popup's list included). */
    static void tapRow(RecyclerView list, int position, int viewId) {
        // Measured and laid out first, because findViewHolderForAdapterPosition has a holder only
        // for rows that have been laid out.
        layOut(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        // A viewId of 0 taps the whole row, otherwise the child with that id.
        View target = viewId == 0 ? holder.itemView : holder.itemView.findViewById(viewId);
        target.performClick();
        AppTestSupport.settle(200);
    }

    /** Lays the list out tall enough for every row to have a view. */
    static void layOut(RecyclerView list) {
        // 1080 pixels wide exactly and up to 8000 tall, so a list of short rows can bind every row
        // at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    /** The server's workers of a sub-account in a coin (read under its lock). */
    static List<JSONObject> workers(PoolServer server, String owner, String coinType) {
        // The returned objects are the server's own entries, not copies, so callers that change
        // one change the server's data.
        synchronized (server.state()) {
            List<JSONObject> result = new ArrayList<>();
            for (Object book : server.state().data().getJSONArray("books")) {
                JSONObject b = (JSONObject) book;
                // Owner and coin are matched ignoring case, so "ETC" finds a book stored as "etc"
                // and addresses match in any case.
                if (owner.equalsIgnoreCase(b.getString("owner")) && coinType.equalsIgnoreCase(b.getString("coinType"))) {
                    for (Object worker : b.getJSONArray("workers")) {
                        result.add((JSONObject) worker);
                    }
                }
            }
            return result;
        }
    }

    static List<String> idsWithStatus(List<JSONObject> workers, int status) {
        List<String> ids = new ArrayList<>();
        for (JSONObject worker : workers) {
            // Status 0 means no filter, and every worker's id is returned.
            if (status == 0 || worker.getIntValue("status") == status) {
                ids.add(worker.getString("id"));
            }
        }
        return ids;
    }
}
