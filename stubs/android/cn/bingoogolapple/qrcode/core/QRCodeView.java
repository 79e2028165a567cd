/*
 * Opens the back camera onto a preview surface; each preview frame reports brightness changes and,
 * while spotting, goes to decode, whose first result ends spotting and reaches the delegate.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * Stand-in for BGA QRCode's scanning view (not served): opens the back camera with a preview
 * surface, watches the brightness of the preview frames and, while spotting, hands each frame to
 * decode; a result stops spotting and goes to the delegate.
 */
public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private static final int DARK_LUMINANCE = 60;
    protected Camera mCamera;
    private final SurfaceView preview;
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean spotting;
    private Boolean dark;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new SurfaceView(context);
        addView(preview);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(GONE);
        addView(scanBoxView);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(preview.getHolder());
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e("QRCodeView", "camera", e);
            mCamera = null;
            if (delegate != null) {
                delegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void startSpot() {
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(VISIBLE);
    }

    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(GONE);
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (delegate == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        boolean isDark = averageLuminance(data, size.width * size.height) < DARK_LUMINANCE;
        if (dark == null || dark != isDark) {
            dark = isDark;
            delegate.onCameraAmbientBrightnessChanged(isDark);
        }
        if (!spotting) {
            return;
        }
        // Decoding runs right inside the preview callback, unlike BGA QRCode, which decodes frames
        // in a background task.
        String result = decode(data, size.width, size.height);
        if (result != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }

    /** The text of a code in a preview frame (NV21), or null. */
    protected abstract String decode(byte[] data, int width, int height);

    private static int averageLuminance(byte[] data, int pixels) {
        long sum = 0;
        int count = 0;
        for (int i = 0; i < pixels && i < data.length; i += 10) {
            sum += data[i] & 0xFF;
            count++;
        }
        return count == 0 ? 0 : (int) (sum / count);
    }
}
