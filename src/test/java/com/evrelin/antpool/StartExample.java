/*
 * A single smoke test that launches the splash activity as the launcher would. It then follows
 * each activity the app starts on its own, settling for a second after each, until none is
 * pending. The last activity reached is printed with its visible texts and drawn to a PNG; NATIVE
 * graphics mode is what makes that drawing produce real pixels. The server is stopped in finally
 * even when a step throws.
 */
package com.evrelin.antpool;

import android.app.Activity;
import android.content.Intent;

import com.evrelin.antpool.feature.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import poolserver.PoolServer;

/**
 * The app's start, as Android does it: the launcher activity on a fresh install, against the
 * stand-in server. Prints the screen it reaches and saves it to target/screens/start.png.
 * Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws Exception {
        PoolServer server = AppTestSupport.startServer();
        try {
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
            Activity activity = AppTestSupport.launch(SplashActivity.class, launcher);
            // Gives the splash screen's delayed work and the first server answers time to run
            // before any started activity is looked for.
            AppTestSupport.settle(1000);
            // Follows the screens the app opens by itself until it waits for the user.
            for (Activity next = AppTestSupport.launchNext(); next != null; next = AppTestSupport.launchNext()) {
                activity = next;
                AppTestSupport.settle(1000);
            }
            // Only the final screen is reported; the activities passed on the way are not kept.
            System.out.println("Reached: " + activity.getClass().getName());
            System.out.println("On screen: " + AppTestSupport.texts(activity.getWindow().getDecorView()));
            System.out.println("Saved: " + AppTestSupport.savePng(activity.getWindow().getDecorView(), "start"));
        } finally {
            server.stop();
        }
    }
}
