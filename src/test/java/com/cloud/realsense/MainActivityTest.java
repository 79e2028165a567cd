/*
 * Exercises MainActivity against the shared backend: a logged-in start that loads the profile, tab
 * switching and the back-key hint, a token the backend rejects, and the update dialog in both
 * optional and forced forms. open is the common way in and is also used by other test classes,
 * while update waits for the update dialog after open. One backend instance serves every test in
 * the JVM, so tests that change its update settings rely on the @After reset to restore them.
 */
package com.cloud.realsense;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.cloud.realsense.ui.Login.ui.login.LoginActivity;
import com.cloud.realsense.ui.Widget.UpdateAlertDialog;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The main shell: profile, tabs, back hint, expired login and the update download. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Grants storage permissions first so the screen starts with them already held, and stores the
     * token before the activity is built. It then waits until the startup requests are answered
     * and the loading dialog has closed.
     */
    public static MainActivity open(String token) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Preferences.getPreferences().putString("token", token);
        MainActivity screen = Robolectric.setupActivity(MainActivity.class);
        Stubs.waitLoaded();
        return screen;
    }

    /** The update dialog, with the phone's storage mounted as the download needs. */
    static UpdateAlertDialog update() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Polls, because the dialog may show only after open has returned.
        Stubs.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateAlertDialog);
        return (UpdateAlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Restores the update settings after every test. The backend outlives a single test, so a
     * newer version, a forced threshold or a missing file set in one test would otherwise carry
     * into the next.
     */
    @After
    public void noUpdate() {
        Backend backend = Stubs.backend();
        backend.latestVersion = 115;
        backend.forceBelow = 0;
        backend.apkPath = "download/realSense.apk";
    }

    @Test
    public void profileTabsAndBackHint() {
        Backend backend = Stubs.backend();
        // Setting the nickname before open lets the check below see the profile answer that the
        // screen copies into preferences.
        String token = backend.tokenFor("13300000111");
        backend.user("13300000111").nickname = "小李";
        MainActivity screen = open(token);
        assertEquals("小李", Preferences.getPreferences().getString("nickname", ""));
        BottomNavigationView tabs = screen.findViewById(R.id.nav_view);
        assertNotNull(screen.findViewById(R.id.goTrackRace));
        tabs.setSelectedItemId(R.id.navigation_dashboard);
        // Runs the looper briefly so the tab change completes before that tab's views are looked
        // up.
        Stubs.advance(100);
        assertNotNull(screen.findViewById(R.id.calling_bt));
        tabs.setSelectedItemId(R.id.navigation_notifications);
        Stubs.advance(100);
        assertNotNull(screen.findViewById(R.id.userNameTv));

        // A single back press shows the exit hint and leaves the screen open.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anExpiredLoginOpensTheLogin() {
        // This token was never issued by the backend, and the screen answers the rejected login by
        // starting LoginActivity.
        MainActivity screen = open("expired-token");
        Stubs.waitFor("the login screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUpdateIsDownloadedAndInstalled() {
        Backend backend = Stubs.backend();
        // latestVersion goes from the reset value of 115 to 116 so the update dialog shows.
        // forceBelow stays 0, so the update is optional and its cancel button is visible.
        backend.latestVersion = 116;
        open(backend.tokenFor("13300000112"));
        UpdateAlertDialog dialog = update();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cancel).getVisibility());
        dialog.findViewById(R.id.ok).performClick();
        // The install intent is started from the application context, so it is read there and not
        // from the activity.
        Stubs.waitFor("the install", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is offered through the app's FileProvider authority rather than as a plain file
        // path.
        assertEquals("com.cloud.realsense.fileprovider", install.getData().getAuthority());
        ProgressBar bar = (ProgressBar) ((ViewGroup) dialog.findViewById(R.id.progressLay)).getChildAt(0);
        assertFalse(bar.isIndeterminate());
        // After a finished download the bar is determinate and full.
        assertEquals(bar.getMax(), bar.getProgress());
    }

    @Test
    public void aForcedUpdateCantBeCancelledAndAMissingFileIsSaid() {
        Backend backend = Stubs.backend();
        backend.latestVersion = 116;
        // A forceBelow of 116 makes the update forced: the dialog cannot be cancelled and its
        // cancel button is gone.
        backend.forceBelow = 116;
        // No file exists at this path, so the download fails and the screen shows its missing-file
        // toast.
        backend.apkPath = "download/missing.apk";
        open(backend.tokenFor("13300000113"));
        Dialog dialog = update();
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.cancel).getVisibility());
        dialog.findViewById(R.id.ok).performClick();
        Stubs.waitFor("the missing-file hint", () -> "未下载到更新文件".equals(ShadowToast.getTextOfLatestToast()));
    }
}
