/*
 * Drives the feedback screen through label choice, text entry, picture picking and submission
 * against the stub backend, then reads back the stored opinion and downloads its uploaded images.
 * picked builds a picker answer: it encodes a noisy PNG, serves it from a content Uri and grants
 * the camera and storage permissions. open signs in and waits for the labels, and pick clicks the
 * add button and feeds picked's answer to the GET_CONTENT request that was started. The tests
 * cover a full submission with one image, two images sent after a failed upload and an empty-text
 * refusal, and empty text refused alone.
 */
package com.cloud.realsense.ui.Mine.YiJianFankui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Random;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A label, a text and one picked image, compressed and uploaded, reach the backend as one opinion. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedBackActivityTest {

    /** A picture as the system picker hands it back: a content Uri whose stream is a noisy PNG. */
    public static Intent picked(Activity screen, String uri) {
        // 600 by 600 pixels of noise give a PNG that compresses badly, so a much smaller upload
        // later shows that the screen recompressed it.
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the noise, and so the PNG bytes, the same on every run.
        Random random = new Random(7);
        for (int y = 0; y < 600; y++) {
            for (int x = 0; x < 600; x++) {
                // The high byte forces full alpha, and the lower 24 bits come from
                // nextInt(0xFFFFFF), which ranges from 0 to 0xFFFFFE.
                bitmap.setPixel(x, y, 0xFF000000 | random.nextInt(0xFFFFFF));
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The supplier opens a new stream over the same bytes each time, so the screen can read
        // the Uri more than once.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(Uri.parse(uri),
                () -> new ByteArrayInputStream(png.toByteArray()));
        // Granted up front, so any permission check made while picking finds the permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The result Intent carries only the Uri as its data, the way a picker returns a choice.
        return new Intent().setData(Uri.parse(uri));
    }

    /** The feedback screen of a signed-in phone, with its labels loaded. */
    private static FeedBackActivity open(String phone) {
        // The token is stored before setupActivity, which starts the label request.
        Preferences.getPreferences().putString("token", Stubs.backend().tokenFor(phone));
        FeedBackActivity screen = Robolectric.setupActivity(FeedBackActivity.class);
        Stubs.waitLoaded();
        return screen;
    }

    /** Picks one picture through the system picker that the add button opens. */
    private static void pick(FeedBackActivity screen, String uri) {
        // The answer is built first, so its stream is registered before the screen can read it.
        Intent answer = picked(screen, uri);
        screen.findViewById(R.id.picRl).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, answer);
    }

    @Test
    public void opinionWithLabelAndCompressedImage() throws Exception {
        Backend backend = Stubs.backend();
        FeedBackActivity screen = open("13300000051");
        TextView label = screen.findViewById(R.id.type2);
        // type2 is the label whose id the stored opinion carries below as labelId "2".
        assertEquals("操作卡顿", label.getText().toString());
        label.performClick();
        ((EditText) screen.findViewById(R.id.contentEt)).setText("转弯时画面卡顿");
        // The counter shows the text length: the seven characters typed give "7".
        assertEquals("7", ((TextView) screen.findViewById(R.id.textNum)).getText().toString());

        pick(screen, "content://media/external/images/media/7");

        screen.findViewById(R.id.commitBtn).performClick();
        Stubs.waitFor("the screen to close", screen::isFinishing);
        assertEquals("意见反馈已提交", ShadowToast.getTextOfLatestToast());
        Backend.Opinion opinion = backend.opinions.stream()
                .filter(o -> o.user == backend.user("13300000051")).findFirst().get();
        assertEquals("转弯时画面卡顿", opinion.content);
        assertEquals("2", opinion.labelId);
        try (InputStream in = new URL(opinion.imgUrl).openStream()) {
            byte[] uploaded = in.readAllBytes();
            // 0xFF 0xD8 is the JPEG start-of-image marker, so the PNG was re-encoded as JPEG
            // before upload.
            assertEquals((byte) 0xFF, uploaded[0]);
            assertEquals((byte) 0xD8, uploaded[1]);
            // 600 * 600 is 360000 bytes; the noisy source holds three random bytes per pixel, so
            // only a compressed image stays under this.
            assertTrue(uploaded.length < 600 * 600);
        }
    }

    @Test
    public void picturesPickedInTwoRoundsAreSentOnceAfterFailedTries() throws Exception {
        Backend backend = Stubs.backend();
        FeedBackActivity screen = open("13300000053");
        pick(screen, "content://media/external/images/media/8");
        pick(screen, "content://media/external/images/media/9");
        View commit = screen.findViewById(R.id.commitBtn);

        // Only the picture upload fails inside this block; the text is still empty on this click,
        // yet the upload failure is what gets reported.
        Stubs.answering("index/uploadImg", r -> Backend.fail(500, "上传失败"), () -> {
            commit.performClick();
            Stubs.waitFor("the failed upload", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
            Stubs.waitLoaded();
        });
        // The same empty text on a second click now meets the empty-text refusal.
        commit.performClick();
        Stubs.waitFor("the empty text to be refused", () -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        Stubs.waitLoaded();
        ((EditText) screen.findViewById(R.id.contentEt)).setText("两张截图");
        commit.performClick();
        Stubs.waitFor("the screen to close", screen::isFinishing);

        // imgUrl joins the uploaded URLs with commas, and exactly two means each picture was sent
        // once despite the failed round and the refused round.
        String[] urls = backend.opinions.stream().filter(o -> o.user == backend.user("13300000053")).findFirst().get().imgUrl.split(",");
        assertEquals(2, urls.length);
        for (String url : urls) {
            try (InputStream in = new URL(url).openStream()) {
                // Each stored URL serves JPEG bytes.
                assertEquals((byte) 0xFF, in.readAllBytes()[0]);
            }
        }
    }

    @Test
    public void emptyTextIsRefused() {
        FeedBackActivity screen = open("13300000052");
        screen.findViewById(R.id.commitBtn).performClick();
        Stubs.waitFor("the answer", () -> "请输入反馈内容".equals(ShadowToast.getTextOfLatestToast()));
        // A refused submission keeps the screen open.
        assertFalse(screen.isFinishing());
    }
}
