/*
 * Drives the app from its launcher intent and reports the screen it settles on. start sets up the
 * backend and mounted storage and can store a login token first. It then runs the main looper in
 * rounds and follows each activity the current one starts, building each with launch. print lists
 * the visible texts and hints of the final screen and of any showing dialog. render lays both out
 * on a fixed-size canvas, which is written out as a PNG.
 */
package com.cloud.realsense;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a test): launches the app's launcher activity under Robolectric as Android
 * would, against the stand-ins in stubs/, follows the screens it opens until it settles, prints the
 * screen and its visible texts and saves target/screens/start.png. With -Drealsense.phone=<number>
 * that user is logged in first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Called first so that the backend is running and its address is set before the app starts
        // making requests.
        Stubs.backend();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // An empty default skips the login step, so no token and no isNewApp flag are stored.
        String phone = System.getProperty("realsense.phone", "");
        if (!phone.isEmpty()) {
            Preferences.getPreferences().putString("token", Stubs.backend().tokenFor(phone));
            // isNewApp false marks the first-run privacy dialog as already agreed, in the same way
            // as LoginActivityTest's openAgreed.
            Preferences.getPreferences().putBoolean("isNewApp", false);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = launch(intent);
        // At most ten rounds run. Each round runs 3000 ms of delayed posts, sleeps 300 ms of real
        // time so answers can arrive on other threads, then runs 100 ms more for what they posted,
        // up to 31000 ms of looper time in all.
        for (int i = 0; i < 10; i++) {
            Stubs.advance(3000);
            Thread.sleep(300);
            Stubs.advance(100);
            Intent next = shadowOf(screen).getNextStartedActivity();
            // If no activity was started and the screen is staying, the app has settled. If it is
            // finishing without having started anything, the loop waits one more round for the
            // next screen.
            if (next == null || next.getComponent() == null) {
                if (!screen.isFinishing()) {
                    break;
                }
                continue;
            }
            // The next screen is followed from the activity that started it, and the old one is
            // not torn down here.
            screen = launch(next);
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
        File out = new File("target/screens/start.png");
        out.getParentFile().mkdirs();
        // The dialog is drawn only while it is showing, so one dismissed earlier does not appear
        // in the image.
        Bitmap bitmap = render(screen.getWindow().getDecorView(), dialog != null && dialog.isShowing() ? dialog : null);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    /**
     * Loads the class named by the intent's component as an Activity and drives it through
     * Robolectric's setup: create, start, resume and visible.
     */
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The output is a flat list, because children keep the parent's indent. An invisible view
     * hides its whole subtree. A TextView prints its text, or its hint in brackets when the text
     * is empty.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getHint() != null) {
            System.out.println(indent + "[" + ((TextView) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    /**
     * Draws at a fixed 1080×1920. A dialog is measured at exactly 90% of the width (972 px) and at
     * most the full height, then drawn over a black dim of alpha 0x88 and centred. For example, a
     * 972×600 dialog is offset by 54 px and 660 px.
     */
    private static Bitmap render(View root, Dialog dialog) {
        int width = 1080;
        int height = 1920;
        layout(root, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog != null) {
            View decor = dialog.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            canvas.drawARGB(0x88, 0, 0, 0);
            canvas.translate((width - decor.getMeasuredWidth()) / 2f, (height - decor.getMeasuredHeight()) / 2f);
            decor.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Measures and lays out at exactly the given size, since draw needs a laid-out tree; without
     * this the views would have zero size.
     */
    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }
}
