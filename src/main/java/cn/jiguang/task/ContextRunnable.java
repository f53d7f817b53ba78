package cn.jiguang.task;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.action.ActionLauncher;

final class ContextRunnable implements Runnable {
    final ActionDispatcher owner;
    private Context context;
    private String action;
    private Bundle extras;

    public ContextRunnable(ActionDispatcher owner, Context context, String action, Bundle extras) {
        this.owner = owner;
        this.action = action;
        this.extras = extras;
        this.context = context;
    }

    @Override
    public final void run() {
        // Throwable is caught so that a failing launch is printed and does not propagate out of
        // run() into the thread running this task.
        try {
            ActionLauncher.launch(this.context, this.action, this.extras);
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }
}
