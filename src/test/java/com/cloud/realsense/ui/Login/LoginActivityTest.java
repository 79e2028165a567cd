/*
 * Covers LoginActivity's first-run privacy dialog and its phone-code login against the shared
 * backend. Tests not about the dialog open the screen through openAgreed, which marks the dialog
 * as agreed. requestCode sets the agreement box and the phone field, then taps the get-code
 * button. The backend's codeFor gives the code actually issued for a phone, so the login tests
 * type exactly that code, and its user records are used to check what was saved.
 */
package com.cloud.realsense.ui.Login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.realsense.MainActivity;
import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Login.ui.login.LoginActivity;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Phone login with the first-run privacy dialog and the verify-code rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The backend for the whole JVM, fetched before each test so it is running before the activity
     * makes its requests.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = Stubs.backend();
    }

    private LoginActivity openAgreed() {
        // isNewApp false keeps the privacy dialog from showing, and INTERNET is granted before the
        // activity is built.
        Preferences.getPreferences().putBoolean("isNewApp", false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        return Robolectric.setupActivity(LoginActivity.class);
    }

    private void requestCode(LoginActivity login, String phone, boolean ticked) {
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(ticked);
        ((EditText) login.findViewById(R.id.phone)).setText(phone);
        login.findViewById(R.id.getVerify).performClick();
    }

    @Test
    public void firstRunDialogAgreeIsRemembered() {
        // No isNewApp flag is stored here, so the screen treats this as a first run and shows the
        // dialog.
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnAgree).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(Preferences.getPreferences().getBoolean("isNewApp", true));
        assertFalse(login.isFinishing());
    }

    @Test
    public void firstRunDialogRejectClosesLogin() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btnRej).performClick();

        // Rejecting closes the login screen and leaves isNewApp reading true, so the dialog would
        // show again on the next start.
        assertTrue(login.isFinishing());
        assertTrue(Preferences.getPreferences().getBoolean("isNewApp", true));
    }

    @Test
    public void noDialogOnceAgreed() {
        openAgreed();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void phoneCodeLoginSavesTokenAndOpensMainScreen() {
        LoginActivity login = openAgreed();
        requestCode(login, "13912345678", true);
        TextView getVerify = login.findViewById(R.id.getVerify);
        Stubs.waitFor("the code to be sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // One second into the countdown the button shows the seconds left as digits followed by 秒
        // and ignores taps.
        Stubs.advance(1000);
        assertTrue(getVerify.getText().toString().matches("\\d+秒"));
        assertFalse(getVerify.isClickable());

        ((EditText) login.findViewById(R.id.code)).setText(backend.codeFor("13912345678"));
        login.findViewById(R.id.login).performClick();
        Stubs.waitFor("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // A successful login stores a 32-character token and the user's phone number, then closes
        // the login screen after starting MainActivity.
        assertEquals(32, Preferences.getPreferences().getString("token", "").length());
        assertEquals(backend.user("13912345678").phone, Preferences.getPreferences().getString("phoneNum", ""));
    }

    @Test
    public void wrongCodeShowsTheBackendMessage() {
        LoginActivity login = openAgreed();
        requestCode(login, "13712345678", true);
        Stubs.waitFor("the code to be sent", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code that is sure to differ from the real one: 000000, or 111111 when 000000 is
        // the real code.
        String wrong = backend.codeFor("13712345678").equals("000000") ? "111111" : "000000";
        ((EditText) login.findViewById(R.id.code)).setText(wrong);
        login.findViewById(R.id.login).performClick();

        Stubs.waitFor("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code stores no token and starts no screen.
        assertEquals("", Preferences.getPreferences().getString("token", ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void codeRequestRules() {
        LoginActivity login = openAgreed();
        // The checks run in this order: an unticked agreement fails first even with a valid
        // number, then the length fails (10 digits), then the number itself is rejected.
        requestCode(login, "13812345678", false);
        assertEquals("请先阅读并同意用户协议和隐私协议", ShadowToast.getTextOfLatestToast());
        requestCode(login, "1381234567", true);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        requestCode(login, "16012345678", true);
        assertEquals("无效的手机号码", ShadowToast.getTextOfLatestToast());
        // A number rejected on the screen never reaches the backend, so no code was issued for it.
        assertNull(backend.codeFor("16012345678"));
    }

    @Test
    public void weChatLoginWithoutWeChatFails() {
        LoginActivity login = openAgreed();
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        // No WeChat app is installed under Robolectric, so loginWx reports failure and the screen
        // shows "登录失败" straight away.
        login.findViewById(R.id.wxLogin).performClick();
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        // Lets any request or loading dialog started by the tap finish before the test ends.
        Stubs.waitLoaded();
    }
}
