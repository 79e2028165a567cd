/*
 * Drives the scan screen under Robolectric by feeding hand-built NV21 preview frames straight into
 * the camera's preview callback. It then checks the tip text, toast and vibration that follow.
 * frame builds each frame, and the first test reaches the screen's camera through its view. The
 * second test checks the request made when CAMERA was not granted.
 */
package com.cloud.realsense.ui.home;

import android.Manifest;
import android.content.Context;
import android.hardware.Camera;
import android.os.Vibrator;
import android.widget.TextView;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The camera's preview frames are read for a QR code; a dark scene shows a hint. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRActivityTest {

    /** A preview frame (NV21) of the given size showing a QR code of text, or all dark. */
    static byte[] frame(int width, int height, String text) throws Exception {
        // NV21 holds a full-size luminance plane, then interleaved chroma at a quarter of the
        // pixels with two bytes each. So 640×480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[width * height * 3 / 2];
        // Chroma 128 is neutral; the luminance plane stays at zero, so a frame without text is
        // black.
        Arrays.fill(frame, width * height, frame.length, (byte) 128);
        if (text != null) {
            // The code is encoded at the frame's own size, so matrix and frame share x and y.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    frame[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
                }
            }
        }
        return frame;
    }

    @Test
    public void codeInAFrameIsToastedWithAVibration() throws Exception {
        Stubs.backend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRActivity screen = Robolectric.setupActivity(ScanQRActivity.class);
        ZXingView view = screen.findViewById(R.id.zxingview);
        // mCamera is declared on the parent class of ZXingView, so the lookup goes one class up.
        // The test expects it to hold the camera opened when the screen started.
        java.lang.reflect.Field field = view.getClass().getSuperclass().getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(view);
        // Frames must match this size, since the view reads width and height from these same
        // parameters.
        Camera.Size size = camera.getParameters().getPreviewSize();
        TextView tip = view.getScanBoxView();

        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, null));
        assertTrue(tip.getText().toString().endsWith("\n环境过暗，请打开闪光灯"));

        // A bright frame carrying a code both clears the dark hint and yields the decoded text.
        shadowOf(camera).invokePreviewCallback(frame(size.width, size.height, "realsense://car/101"));
        assertEquals("realsense://car/101", ShadowToast.getTextOfLatestToast());
        assertFalse(tip.getText().toString().contains("环境过暗"));
        Vibrator vibrator = (Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void withoutCameraPermissionTheScreenAsks() {
        Stubs.backend();
        ScanQRActivity screen = Robolectric.setupActivity(ScanQRActivity.class);
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
    }
}
