/*
 * Full-screen QR scanner: once camera permission is held it starts the camera preview and code
 * recognition, and for each decoded code it shows the text in a toast, vibrates and restarts
 * recognition, so scanning goes on until the user presses back. The camera is stopped in onStop
 * and started again in onStart, so coming back to the screen resumes scanning. Low ambient light
 * appends a flash hint to the scan box's tip text, and brighter light removes it again.
 */
package com.cloud.realsense.ui.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.databinding.ActivityScanQractivityBinding;
import com.cloud.realsense.utils.ToastUtils;

import pub.devrel.easypermissions.EasyPermissions;

public class ScanQRActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = "ScanQRActivity";
    private ActivityScanQractivityBinding binding;
    private ZXingView mZXingView;
    /**
     * Only the camera permission is checked and requested; request code 1 links the request in
     * onStart to the branch in onRequestPermissionsResult.
     */
    String[] needShootPermissionPerms = new String[]{
            Manifest.permission.CAMERA
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanQractivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        mZXingView = binding.zxingview;
        mZXingView.setDelegate(this);

        binding.back.setOnClickListener(view -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Checked on every start because the permission can be revoked while the screen is
        // stopped.
        if (EasyPermissions.hasPermissions(this, needShootPermissionPerms)) {
            mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别

        } else {
            EasyPermissions.requestPermissions(this, "应用需要读取您设备上的相机权限", 1, needShootPermissionPerms);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] perms, int[] grantResults) {

        switch (requestCode) {
            case 1:
                // A denial closes the screen; an empty grantResults array also takes the else
                // branch and starts the camera.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    finish();
                } else {
                    mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
                    mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * 处理扫描结果
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i(TAG, "result:" + result);

        ToastUtils.showShort(this, result);
        vibrate();
        // Calling startSpot again here keeps the scanner recognizing further codes after this one.
        mZXingView.startSpot(); // 开始识别

    }

    /**
     * 摄像头环境亮度发生变化
     *
     * @param isDark 是否变暗
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // The hint is appended only if absent, and when light returns the text is cut from the
        // hint's first occurrence to the end, so e.g. "Align code" plus the hint goes back to
        // "Align code".
        if (isDark) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    /**
     * 摄像头打开出错
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // A single 200 ms pulse as feedback for a successful scan.
        vibrator.vibrate(200);
    }
}
