/*
 * Exercises the WeChat login path against the Backend. An intent carrying a SendAuth answer starts
 * WXEntryActivity, which either opens BindingActivity with the openid saved to preferences or goes
 * straight to MainActivity with a token. Helpers build the answer, wait for the next started
 * screen and fill the binding form. The tests then read verify codes and users back from the
 * backend.
 */
package com.cloud.realsense.wxapi;

import android.content.Intent;
import android.widget.EditText;

import com.cloud.realsense.MainActivity;
import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Login.ui.login.BindingActivity;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** WeChat's authorization answer, phone binding for a new WeChat user, direct login for a bound one. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Stubs.backend();
    }

    private static Intent weChatAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        return Stubs.weChatAnswer(WXEntryActivity.class, resp, 1);
    }

    /**
     * The next screen may start only after a server answer, so this polls with peek, which leaves
     * the intent queued. It then takes the intent with get.
     */
    private static Intent next(android.app.Activity activity) {
        Stubs.waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void requestCode(BindingActivity binding, String phone) {
        ((EditText) binding.findViewById(R.id.phone)).setText(phone);
        binding.findViewById(R.id.getVerify).performClick();
    }

    /**
     * Asserts that a first-time code leads to binding and that the openid the backend derives from
     * the code ("openid_" plus the code) was saved. It then starts the binding screen from that
     * same intent so its extras carry over.
     */
    private BindingActivity bindingFor(String weChatCode) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(0, weChatCode)).setup().get();
        Intent toBinding = next(entry);
        assertEquals(BindingActivity.class.getName(), toBinding.getComponent().getClassName());
        assertEquals("openid_" + weChatCode, Preferences.getPreferences().getString("openid", ""));
        return Robolectric.buildActivity(BindingActivity.class, toBinding).setup().get();
    }

    @Test
    public void newWeChatUserBindsPhoneThenLogsInDirectly() {
        BindingActivity binding = bindingFor("wx-code-1");
        requestCode(binding, "13600000001");
        // The verify code exists on the backend only once send_code has answered, which this toast
        // marks.
        Stubs.waitFor("the code", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) binding.findViewById(R.id.code)).setText(backend.codeFor("13600000001"));
        binding.findViewById(R.id.bind).performClick();

        assertEquals(MainActivity.class.getName(), next(binding).getComponent().getClassName());
        String token = Preferences.getPreferences().getString("token", "");
        // Backend tokens are a UUID without its four dashes: 36 − 4 = 32 characters.
        assertEquals(32, token.length());
        assertEquals("openid_wx-code-1", backend.user("13600000001").openid);

        // Clearing the token makes the second WeChat answer prove that the bound openid alone logs
        // the user in, with no binding screen.
        Preferences.getPreferences().putString("token", "");
        WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(0, "wx-code-1")).setup().get();
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertEquals(32, Preferences.getPreferences().getString("token", "").length());
    }

    @Test
    public void cancelledAnswerReturnsToLogin() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                weChatAnswer(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        assertEquals("已取消微信登录", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());
    }

    @Test
    public void bindingRules() {
        BindingActivity binding = bindingFor("wx-code-2");
        requestCode(binding, "136000");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // This number passes the backend's pattern of 1 plus ten digits. The assertion also
        // follows the click with no wait, so the rejection comes from the app itself.
        requestCode(binding, "12000000000");
        assertEquals("无效的手机号码", ShadowToast.getTextOfLatestToast());
        binding.findViewById(R.id.bind).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        requestCode(binding, "13600000002");
        Stubs.waitFor("the code", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a six-digit code that is sure to differ from the one sent.
        String wrong = backend.codeFor("13600000002").equals("000000") ? "111111" : "000000";
        ((EditText) binding.findViewById(R.id.code)).setText(wrong);
        binding.findViewById(R.id.bind).performClick();
        Stubs.waitFor("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code is refused before any user is made for the phone.
        assertNull(backend.user("13600000002"));
        assertNull(shadowOf(binding).getNextStartedActivity());
    }
}
