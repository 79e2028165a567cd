/*
 * Shared base for the app's activities. onCreate registers the activity with
 * ActivityCollectorUtils, reads the saved token and builds a loading dialog, and onDestroy
 * unregisters it. Subclasses call setInit after setting their content, which runs the immersion
 * bar setup and then the initData, initView and setListener hooks in that order. The class also
 * hides the soft keyboard on outside touches and on finish. Its static helper scrolls a root view
 * so that a chosen view stays above the keyboard.
 */
package com.cloud.realsense;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.realsense.ui.Widget.MyProgressDialog;
import com.cloud.realsense.utils.ActivityCollectorUtils;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.gyf.immersionbar.ImmersionBar;

public class BaseActivity extends AppCompatActivity {
    public Context mContext;
    protected ImmersionBar mImmersionBar;
    public String token;
    private MyProgressDialog myProgressDialog;  //加载  Progress

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        // The activity is pushed before super.onCreate and popped in onDestroy, so every created
        // instance stays in the collector until it is destroyed.
        ActivityCollectorUtils.getScreenManager().pushActivity(this);
        super.onCreate(savedInstanceState);
        // The token is read once per creation and is empty when none is stored. A token saved
        // later is not seen by this instance until it is recreated.
        token = Preferences.getPreferences().getString("token", "");
        // showLoding calls this dialog without a null check, so it must not be used before
        // onCreate has run.
        myProgressDialog = new MyProgressDialog(BaseActivity.this, "加载中", false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mContext = this;
    }

    protected void setInit() {
        // Subclasses can return false from isImmersionBarEnabled to skip the status bar styling.
        // The three hooks that follow are empty here and run in a fixed order.
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        initData();
        initView();
        setListener();
    }

    /**
     * 初始化沉浸式
     * Init immersion bar.
     */
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initData() {

    }

    protected void initView() {

    }

    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("BaseActivity", "======onDestroy=====");
        ActivityCollectorUtils.getScreenManager().popActivity(this);
        imm = null;
    }

    protected void initImmersionBar() {
        //设置共同沉浸式样式
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar
                .statusBarDarkFont(true, 0.2f) //原理：如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加透明度，否则不执行样式
                .init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void addLayoutListener(final Context context, final View root, final View scrollToView) {
        // The navigation bar height is read once, when the listener is added. It is the threshold
        // the hidden height must exceed before the keyboard counts as open.
        final int naviHeight = getNavigationBarHeight(context);  //底部虚拟导航键的高度
        //软键盘键操作
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                root.getWindowVisibleDisplayFrame(r);

                // Example: a root height of 2000 with a visible bottom of 1200 gives a difference
                // of 800. That exceeds a typical navigation bar height, so the keyboard branch
                // runs.
                int heightDiff = root.getRootView().getHeight() - (r.bottom);
                // flag is a static shared by every listener. While it is false, each layout pass
                // scrolls the root back to 0.
                if (heightDiff > naviHeight && flag) { //当软键盘显示的时候
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域的底部
                    int srollHeight = (location[1] + scrollToView.getHeight()) - r.bottom;
                    // If the view's top is at 1100 with a height of 200 and the visible bottom is
                    // 1200, the scroll is 100. Any existing scroll is added because the measured
                    // position already reflects it.
                    if (root.getScrollY() != 0) {
                        srollHeight += root.getScrollY();
                    }
                    root.scrollTo(0, srollHeight);
                } else {
                    //软键盘隐藏
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    public static boolean flag = true;   //标记软键盘是否显示

    /**
     * 获取底部虚拟导航键高度
     */
    private static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the system navigation_bar_height dimension and converts it to pixels.
        int id = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        //获取NavigationBar的高度
        int height = resources.getDimensionPixelSize(id);
        Log.v("dbw", "Navi height:" + height);
        return height;
    }


    //关闭Activity弹出键盘
    @Override
    public void finish() {
        // super.finish only requests closing, so the focused view is still readable when the
        // keyboard is hidden right after.
        super.finish();
        hideSoftKeyBoard();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        Log.e("BaseActivity", "======onSaveInstanceState=====");
    }

    private InputMethodManager imm;

    //实现点击非editText的位置收起键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no view consumed. A down event on empty
        // space therefore hides the keyboard, while taps handled by a view do not reach this code.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            System.out.println("down");
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                // The input method manager is fetched lazily and cached in imm, and onDestroy
                // clears it.
                if (imm == null) {
                    imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                }
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 隐藏键盘  简易写法 只需要调用 hideSoftKeyBoard();
     */
    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (imm == null) {
            imm = (InputMethodManager) getSystemService(
                    Context.INPUT_METHOD_SERVICE);
        }
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 显示dialog
     */
    public void showLoding() {
        // The isShowing check keeps repeated calls from showing the dialog twice.
        if (!myProgressDialog.isShowing()) {
            myProgressDialog.show();
        }
    }

    /**
     * 隐藏dialog
     */
    public void dismissLoding() {
        // IllegalArgumentException is swallowed because dismissing can raise it when the dialog's
        // window is no longer attached. Hiding the dialog is best-effort.
        try {
            if (myProgressDialog != null && myProgressDialog.isShowing()) {
                myProgressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void restartApplication() {
        // This requires the package to declare a launch activity. The new task is started first
        // and then System.exit ends the current process.
        final Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        System.exit(0);
    }

}
