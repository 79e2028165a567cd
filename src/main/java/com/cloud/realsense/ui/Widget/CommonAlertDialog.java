package com.cloud.realsense.ui.Widget;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.realsense.R;

/**
 * 定制自定义弹窗
 */

public class CommonAlertDialog extends BaseDialog {
    private TextView txv_dialog_title, txv_content, ok, cancel, tvContentLong;
    private LinearLayout ll_dialog_title;
    private ImageView centerImg;
    private MakeSureClickListener inputClickListener;

    /**
     * When isLandscape is true, context must be an Activity, or the cast below throws.
     */
    public CommonAlertDialog(Context context, boolean isLandscape) {
        super(context);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.widget_dialog_common);
        if (isLandscape) {
            DisplayMetrics dm = new DisplayMetrics();
            Activity activity = (Activity) context;
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            //横竖屏切换时宽高需要反过来
            int screenWidth = dm.widthPixels;
            // On a 1080×2340 portrait display, the container becomes 2340 wide and 1080 tall, then
            // is turned 90° so its content reads sideways.
            int screenHeight = dm.heightPixels;
            LinearLayout container = findViewById(R.id.containerLayout);
            container.setLayoutParams(new LinearLayout.LayoutParams(screenHeight, screenWidth));
            container.setRotation(90);
            //隐藏系统导航栏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            //系统栏可见性变化时重新进入沉浸式全屏
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            });
        }

        // With both of these off, only the ok and cancel buttons close the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        ll_dialog_title = findViewById(R.id.ll_dialog_title);
        txv_dialog_title = findViewById(R.id.txv_dialog_title);
        ok = findViewById(R.id.ok);
        cancel = findViewById(R.id.cancel);
        centerImg = findViewById(R.id.centerImg);
        txv_content = findViewById(R.id.txv_content);
        tvContentLong = findViewById(R.id.tv_content_long);

        // The dialog is cancelled before the callback runs, so the listener sees it already
        // closed. The listener is optional.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                if (inputClickListener != null) {
                    inputClickListener.SureClick();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancel();
                if (inputClickListener != null) {
                    inputClickListener.CancelClick();
                }
            }
        });
    }

    /**
     * The window type has to be set before show(). These overlay types also need the matching
     * overlay permission from the caller.
     */
    public void setType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//8.0以上
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void setMakeSureClickListener(MakeSureClickListener inputClickListener) {
        this.inputClickListener = inputClickListener;
    }


    /**
     * 标题
     */
    public void setTitle(String title) {
        // The title is parsed as HTML, so tags in it are rendered and not shown as text.
        txv_dialog_title.setText(Html.fromHtml(title));
    }

    /**
     * 内容
     */
    public void setContent(String content) {
        // A null or empty string hides the content view rather than showing a blank line.
        if (!TextUtils.isEmpty(content)) {
            txv_content.setVisibility(View.VISIBLE);
            txv_content.setText(content);
        } else {
            txv_content.setVisibility(View.GONE);
        }
    }

    /**
     * set the content
     */
    public void setContent(CharSequence content) {
        // Unlike the String overload, this one always shows the view, even for empty text. A
        // String argument picks the other overload.
        txv_content.setVisibility(View.VISIBLE);
        txv_content.setText(content);
    }

    /**
     * 长内容
     */
    public void setLongContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            tvContentLong.setVisibility(View.VISIBLE);
            tvContentLong.setText(content);
        } else {
            tvContentLong.setVisibility(View.GONE);
        }
    }

    /**
     * 取消键
     */
    public void setCancel(String cancelName) {
        cancel.setText(cancelName);
    }

    /**
     * 确定键
     */
    public void setOk(String okName) {
        ok.setText(okName);
    }

    /**
     * 设置确定按钮颜色
     */
    public void setOkColor(int color) {
        ok.setTextColor(color);
    }

    /**
     * 设置取消按钮颜色
     */
    public void setCancelColor(int color) {
        cancel.setTextColor(color);
    }

    /**
     * 隐藏 标题
     */
    public void setTitleHide() {
        ll_dialog_title.setVisibility(View.GONE);
    }

    /**
     * alert弹窗的内容部分设置对齐方式
     */
    public void setContentGravity(int gravity) {
        txv_content.setGravity(gravity);

    }

    /**
     * 隐藏 取消
     */
    public void setCancelHide() {
        // centerImg goes with both buttons, so hiding either one hides it too.
        cancel.setVisibility(View.GONE);
        centerImg.setVisibility(View.GONE);
    }

    /**
     * 隐藏 确定
     */
    public void setOkHide() {
        ok.setVisibility(View.GONE);
        centerImg.setVisibility(View.GONE);
    }

    public interface MakeSureClickListener {
        void SureClick();

        void CancelClick();
    }
}
