/*
 * Exercises the settings screen row by row, and the cancel-account screen, for users signed in on
 * the stub backend. The first test stores the two agreement URLs in Preferences. It checks that
 * each agreement row opens WebActivity with its URL and that the version row reports either that
 * the app is current or shows UpdateAlertDialog, depending on backend.latestVersion. It also
 * checks that the cancel row and the logout button start the expected screens. The second test
 * agrees to cancellation and checks that the token is cleared and the backend user is removed.
 * Each started intent is taken with getNextStartedActivity, so later checks see only later starts.
 */
package com.cloud.realsense.ui.Mine.Settings;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Login.ui.login.LoginActivity;
import com.cloud.realsense.ui.WebView.WebActivity;
import com.cloud.realsense.ui.Widget.UpdateAlertDialog;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Agreements, version and update check, cancel account and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void rowsVersionAndLogout() {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor("13300000071"));
        // The agreement rows open the URLs that Preferences hold, so both are stored before
        // setupActivity.
        Preferences.getPreferences().putString("user_agreement", backend.url() + "pages/user_agreement.html");
        Preferences.getPreferences().putString("privacy_agreement", backend.url() + "pages/privacy_agreement.html");
        SettingActivity screen = Robolectric.setupActivity(SettingActivity.class);

        screen.findViewById(R.id.fwxyRl).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(backend.url() + "pages/user_agreement.html", web.getStringExtra("url"));
        screen.findViewById(R.id.ystkRl).performClick();
        assertEquals(backend.url() + "pages/privacy_agreement.html", shadowOf(screen).getNextStartedActivity().getStringExtra("url"));

        assertEquals("1.1.5", ((TextView) screen.findViewById(R.id.versionTv)).getText().toString());
        screen.findViewById(R.id.versionRl).performClick();
        // At the backend's default latestVersion of 115, the check reports the app as current; the
        // toast is polled because the answer arrives asynchronously.
        Stubs.waitFor("the latest-version hint", () -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        // A backend version of 116 is newer than the app, so the same click must now show
        // UpdateAlertDialog.
        backend.latestVersion = 116;
        try {
            screen.findViewById(R.id.versionRl).performClick();
            Stubs.waitFor("the update dialog", () -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog instanceof UpdateAlertDialog && dialog.isShowing();
            });
        } finally {
            // Restored in finally, so a failed wait cannot leave the newer version on the backend.
            backend.latestVersion = 115;
        }
        ShadowDialog.getLatestDialog().dismiss();

        screen.findViewById(R.id.zxyhRl).performClick();
        assertEquals(CancelAccountActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        screen.findViewById(R.id.logoutBtn).performClick();
        // Logout leaves the stored token empty, starts LoginActivity and finishes the settings
        // screen.
        assertEquals("", Preferences.getPreferences().getString("token", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancelAccountLogsOut() {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor("13300000072"));
        CancelAccountActivity screen = Robolectric.setupActivity(CancelAccountActivity.class);
        screen.findViewById(R.id.btnAgreed).performClick();
        // Cancellation completes asynchronously; the token going empty marks its end.
        Stubs.waitFor("the log out", () -> Preferences.getPreferences().getString("token", "").isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A null user shows that the backend deleted the account, not just that the local token
        // was dropped.
        assertNull(backend.user("13300000072"));
    }
}
