/*
 * Checks the server for a newer app version and, if one is offered, shows an update dialog that
 * can download the APK and launch its installation. checkUpdate sends the local version code,
 * reads the status, message and download URL from the JSON reply, and sets up the shared dialog.
 * Confirming the dialog calls downloadApk, which streams the file into the public Downloads folder
 * and feeds progress back into the same dialog. When the download finishes it dismisses the dialog
 * and starts the system installer. One dialog instance, created in the constructor, serves as both
 * the prompt and the progress display.
 */
package com.cloud.realsense.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.cloud.myokhttp.myokhttp.MyOkHttp;
import com.cloud.myokhttp.myokhttp.response.DownloadResponseHandler;
import com.cloud.realsense.BaseActivity;
import com.cloud.realsense.BaseUrl;
import com.cloud.realsense.ui.Widget.UpdateAlertDialog;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * func:自动检测新版本并更新
 */
public class AutoUpdate {
    /**
     * Activity used for toasts and UI-thread posting, and, through its application context, for
     * the FileProvider URI and for launching the installer.
     */
    private BaseActivity mContext;
    public static final String TAG = "AutoUpdate";
    private UpdateAlertDialog commonAlertDialog;

    public AutoUpdate(BaseActivity context) {
        mContext = context;
        commonAlertDialog = new UpdateAlertDialog(mContext);
    }

    /**
     * isSilence only suppresses the "already latest" toast, so update prompts appear either way.
     * ti is handed to getJson unchanged, together with the version name.
     */
    public void checkUpdate(boolean isSilence, String ti) {
        String vc = Utils.getVersionCode(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("version_code", vc);
        MyOkHttp.get().getJson(
                BaseUrl.updateApk,
                params, Utils.getVersionName(mContext), ti, new MyJsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        try {
                            // The code is compared as a string, so any reply other than "200" is
                            // dropped with no feedback.
                            if (response.getString("code").equals("200")) {
                                final JSONObject data = response.getJSONObject("data");
                                final String status = data.getString("status"); // 0已经最新
                                final String version_msg = data.getString("version_msg");
                                final String upload_url = data.getString("upload_url");
                                // Any status other than "0" shows the dialog: "2" makes it a
                                // forced update, and every other value makes it an optional one.
                                if (status.equals("0")) {
                                    if (!isSilence) {
                                        ToastUtils.showShort(mContext, "当前已是最新版本");
                                    }
                                } else {
                                    commonAlertDialog.setTitle("更新提示");
                                    commonAlertDialog.setContent(version_msg);
                                    // A forced update can't be dismissed with back or with a
                                    // cancel button, so the user can only go on to the download.
                                    if (status.equals("2")) {
                                        commonAlertDialog.setCancelable(false);
                                        commonAlertDialog.setCancelHide();
                                        commonAlertDialog.setForceUpdate(true);
                                    } else {
                                        commonAlertDialog.setCancelable(true);
                                    }
                                    commonAlertDialog.setMakeSureClickListener(new UpdateAlertDialog.MakeSureClickListener() {
                                        @Override
                                        public void SureClick() {
                                            // The file name is fixed, so each download targets the
                                            // same path in Downloads.
                                            downloadApk(upload_url, "realSense.apk");
                                        }

                                        @Override
                                        public void IngnoreVer() {
                                        }

                                        @Override
                                        public void CancelClick() {
                                        }

                                    });
                                    commonAlertDialog.show();
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed request ends here without any message, including the network error
                    // that MyJsonResponseHandler reports as code 99.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                }
        );
    }

    /**
     * sn is the file name inside the Downloads directory. Returns early with a toast when external
     * storage is unavailable.
     */
    private void downloadApk(String url, String sn) {
        if (!DeviceUtils.existsSdcard()) {
            ToastUtils.showShort(mContext, "没有找到存储，无法下载！");
            return;
        }

        MyOkHttp.get().downloadForApk(
                url,
                Environment.getExternalStorageDirectory()
                        + File.separator
                        + Environment.DIRECTORY_DOWNLOADS, sn,
                new DownloadResponseHandler() {
                    @Override
                    public void onFinish(File downloadFile) {
                        // The dialog is dismissed before the installer starts, because it also
                        // served as the progress display.
                        commonAlertDialog.dismiss();
                        Log.e(TAG, "onFinish: " + downloadFile);
                        //安装apk
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Needed because startActivity is called on the application context, not
                        // on an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        String path = downloadFile.getAbsolutePath();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                            //安装应用
                            Uri presentFileUri = FileProvider.getUriForFile(mContext.getApplicationContext(), "com.cloud.realsense.fileprovider", downloadFile);
                            intent.setDataAndType(presentFileUri, "application/vnd.android.package-archive");
                            mContext.getApplicationContext().startActivity(intent);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                            Uri presentFileUri = FileProvider.getUriForFile(mContext.getApplicationContext(), "com.cloud.realsense.fileprovider", downloadFile);
                            intent.setDataAndType(presentFileUri, "application/vnd.android.package-archive");
                            mContext.getApplicationContext().startActivity(intent);
                        } else {//6.0
                            // Below 7.0 the installer accepts a plain file URI.
                            intent.setDataAndType(Uri.fromFile(downloadFile), "application/vnd.android.package-archive");
                            mContext.getApplicationContext().startActivity(intent);

                        }
                    }

                    @Override
                    public void onProgress(final long currentBytes, final long totalBytes) {
                        // Progress arrives on a download thread, so dialog updates are posted to
                        // the UI thread.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The int casts hold byte counts up to Integer.MAX_VALUE, about 2
                                // GB.
                                commonAlertDialog.setProcessMax((int) totalBytes);
                                commonAlertDialog.setCurrentProgress((int) currentBytes);
                            }
                        });
                    }

                    @Override
                    public void onFailure(String error_msg) {
                        Log.e(TAG, "onFinish: " + error_msg);
                        // Only this exact error text gets a friendlier message; any other error
                        // string is shown as it is.
                        if ("fail status=404".equals(error_msg)) {
                            ToastUtils.showShort(mContext, "未下载到更新文件");
                        } else {
                            ToastUtils.showShort(mContext, error_msg);
                        }
                    }
                });
    }
}
