/*
 * Exercises the watcher-link list reached from the observer button on the second home tab, with a
 * fake server per test. add() is the shared path: it opens the add screen, types a link and
 * remark, and saves. It goes back to the list only if the add screen finished, so a refused add
 * screen stays open for inspection. Tests then read the list's texts, tap rows or their edit and
 * delete buttons, and check which observer activity opens and with what model extra. The QR test
 * builds a real PNG with ZXing and feeds it to the scan screen's gallery pick.
 */
package com.evrelin.antpool.feature.watcher;

import static com.evrelin.antpool.feature.alarm.Screens.next;
import static com.evrelin.antpool.feature.alarm.Screens.settle;
import static com.evrelin.antpool.feature.alarm.Screens.tap;
import static com.evrelin.antpool.feature.alarm.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.evrelin.antpool.AppTestSupport;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.alarm.Screens;
import com.evrelin.antpool.feature.home.ObserverMainActivity;
import com.evrelin.antpool.feature.stutterer.ObserverStuttererMainActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import poolserver.PoolServer;

/**
 * Jobs 34 and 35 from the dashboard's observer entry (signed in as secure@example.com): watcher
 * links checked, added, edited, deleted and opened, and a link read from a QR image.
 */
@RunWith(RobolectricTestRunner.class)
public class WatcherJobsTest {

    /**
     * Template whose first %s is the access key and second is the coin type, filled by
     * String.format.
     */
    static final String LINK = "https://v3.pool.example/observer?accessKey=%s&coinType=%s&observerUserId=minerone";
    /**
     * An LTC link that the tests below expect the server to accept.
     */
    static final String LTC_LINK = String.format(LINK, "wk-minerone-ltc-7f3a2c", "LTC");

    private PoolServer server;
    private ActivityController<? extends Activity> list;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        Activity home = Screens.home(server, "secure@example.com");
        // Tab 1 holds the observer entry button.
        Screens.tab(home, 1);
        home.findViewById(R.id.bottom_observer_layout).performClick();
        // The controller is kept, not just the activity, so Screens.back and Screens.result can
        // drive the list when another screen returns to it.
        list = next();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list's "Enter link" → the add screen with link and remark typed → save. */
    private Activity add(String link, String remark) {
        list.get().findViewById(R.id.watcher_input_ll).performClick();
        Activity add = next().get();
        ((EditText) add.findViewById(R.id.watcher_add_url)).setText(link);
        ((EditText) add.findViewById(R.id.watcher_add_remark)).setText(remark);
        // settle lets the save request finish before isFinishing is checked.
        add.findViewById(R.id.save_tv).performClick();
        settle();
        // A finishing add screen means the save succeeded, and the list is brought back through
        // Screens.back. A refused screen stays open and is returned as is.
        if (add.isFinishing()) {
            Screens.back(list);
        }
        return add;
    }

    @Test
    public void linkAddedAndOpened() {
        // Before any add, positions 2 and 3 of the list's texts hold the two existing entries.
        // subList's end index 4 is exclusive.
        assertEquals(List.of("AntPool", "Demo account"), texts(list.get()).subList(2, 4));
        add(LTC_LINK, "Rig room");
        List<String> shown = texts(list.get());
        // After one add, the header reads 2 and the row shows the observed user id and the remark.
        assertTrue(shown.toString(), shown.containsAll(List.of("Watchers (2)", "minerone", "Rig room")));

        tap(list.get(), "Rig room");
        ActivityController<? extends Activity> observer = next();
        assertTrue(observer.get() instanceof ObserverMainActivity);
        // getIntExtra falls back to 0, so a missing extra also fails this check.
        assertEquals(2, observer.get().getIntent().getIntExtra("model", 0));
        // The remark appears with a suffix in parentheses on the observer screen.
        assertTrue(texts(observer.get()).containsAll(List.of("Watching minerone", "Rig room(PPS+)", "Yesterday's income LTC")));
    }

    @Test
    public void linkEditedThenDeleted() {
        add(LTC_LINK, "Rig room");

        tap(list.get(), "Edit");
        Activity edit = next().get();
        EditText remark = edit.findViewById(R.id.remark_et);
        // The edit screen opens with the stored remark already filled in.
        assertEquals("Rig room", remark.getText().toString());
        remark.setText("Cellar");
        edit.findViewById(R.id.save_tv).performClick();
        // Screens.result hands the edit screen's result back to the list controller, after which
        // the new remark must show.
        Screens.result(list, edit);
        assertTrue(texts(list.get()).contains("Cellar"));

        tap(list.get(), "Delete");
        // Delete asks for confirmation, which Screens.confirm accepts.
        Screens.confirm(list.get());
        List<String> shown = texts(list.get());
        assertFalse(shown.toString(), shown.contains("Cellar"));
        // Removing the only added link brings the header count back to 1.
        assertTrue(shown.contains("Watchers (1)"));
    }

    @Test
    public void disabledOrUnknownLinkIsRefused() {
        // The disabled key is refused with a toast and the add screen stays open, which is why
        // add() returns that screen.
        Activity add = add(String.format(LINK, "wk-minerone-btc-off-5d0e41", "BTC"), "Off");
        assertFalse(add.isFinishing());
        assertEquals("This watcher link is disabled", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.watcher_add_url)).setText(String.format(LINK, "wk-unknown", "BTC"));
        // The same open screen is reused with an unknown key and saved again.
        add.findViewById(R.id.save_tv).performClick();
        settle();
        assertFalse(add.isFinishing());
        assertEquals("This watcher link does not exist", ShadowToast.getTextOfLatestToast());
        // Neither refused link reached the list, so the count is unchanged.
        assertTrue(texts(list.get()).contains("Watchers (1)"));
    }

    @Test
    public void smartPoolLinkOpensTheSmartPoolObserver() {
        // With an empty remark, the row is then tapped by the label it shows instead.
        add(String.format(LINK, "wk-minerone-sha256-a81b6f", "SHA256"), "");
        tap(list.get(), "Smart Pool-SHA256");
        ActivityController<? extends Activity> observer = next();
        assertTrue(observer.get() instanceof ObserverStuttererMainActivity);
        assertEquals(4, observer.get().getIntent().getIntExtra("model", 0));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void qrImageIsReadIntoALink() throws Exception {
        File image = qrImage(LTC_LINK);
        list.get().findViewById(R.id.watcher_scan_ll).performClick();
        ActivityController<? extends Activity> scan = next();
        // The photos button asks for an image through a pick intent started for result.
        scan.get().findViewById(R.id.photos_tv).performClick();
        ShadowActivity.IntentForResult pick;
        // Results started before the pick are skipped until the ACTION_PICK intent turns up.
        do {
            pick = shadowOf(scan.get()).getNextStartedActivityForResult();
        } while (!Intent.ACTION_PICK.equals(pick.intent.getAction()));

        // The file URI comes back as the picked image, the way a gallery returns its choice.
        shadowOf(scan.get()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // The scan screen finishes once the image is decoded and opens the add screen with the
        // link filled in.
        assertTrue(AppTestSupport.waitUntil(() -> scan.get().isFinishing()));
        Activity add = next().get();
        assertEquals(LTC_LINK, ((EditText) add.findViewById(R.id.watcher_add_url)).getText().toString());
    }

    /** A PNG holding the text as a QR code, as a phone's gallery would have it. */
    private static File qrImage(String text) throws Exception {
        // A 400 by 400 matrix where each true cell is a dark module.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Pixels are copied one by one, black for set cells and white elsewhere.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("watcher-qr", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
