/*
 * Covers the energy recharge screen and the drive tier recharge screen against the stub backend
 * and stubbed payment SDKs. Tests sign in with login, open a screen, choose a tile and a pay type,
 * press pay, then inspect backend.orders and the user's energy. PayTask.answer is static and
 * decides what Alipay reports, so setUp saves the one in place and tearDown restores it after any
 * test that replaces it. WeChat results are delivered by building WXPayEntryActivity with an
 * intent from Stubs.weChatAnswer while the recharge screen is still open.
 */
package com.cloud.realsense.ui.Mine.chongZhi;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.home.ChangDi.ChongZhi.RaceTrackTransferMoneyActivity;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.cloud.realsense.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharging energy, and recharging for a drive's tier price. */
@RunWith(RobolectricTestRunner.class)
public class TransferMoneyActivityTest {
    /**
     * A fresh stub backend for each test, set in setUp.
     */
    private Backend backend;
    /**
     * The PayTask answer in place before the test; the tile test relies on it not reporting a
     * payment.
     */
    private PayTask.Answer unpaid;

    @Before
    public void setUp() {
        backend = Stubs.backend();
        unpaid = PayTask.answer;
    }

    @After
    public void tearDown() {
        PayTask.answer = unpaid;
    }

    /**
     * Stores the token before any screen is built and returns the backend user, so balances and
     * orders can be checked.
     */
    private Backend.User login(String phone) {
        Preferences.getPreferences().putString("token", backend.tokenFor(phone));
        return backend.user(phone);
    }

    private TransferMoneyActivity openRecharge(Intent intent) {
        // The intent carries the extras the screen is opened with, such as needBack.
        TransferMoneyActivity screen = Robolectric.buildActivity(TransferMoneyActivity.class, intent).setup().get();
        TextView first = screen.findViewById(R.id.dl10Title);
        // Tile titles come from the backend, so a non-empty first title means the tiles are
        // filled.
        Stubs.waitFor("the tiles", () -> first.getText().length() > 0);
        return screen;
    }

    private Backend.Order waitForOrder(Backend.User user) {
        // Orders are created asynchronously and matched by identity with the user; only the first
        // match is returned, so each test uses a user with one order.
        Stubs.waitFor("the order", () -> backend.orders.values().stream().anyMatch(o -> o.user == user));
        return backend.orders.values().stream().filter(o -> o.user == user).findFirst().get();
    }

    /** A finger's tap on the middle of a shown view, dispatched from the window as a touch. */
    private static void tap(View view) {
        // Advancing first lets layout run, so the position and size read below are real.
        Stubs.advance(100);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The tap point is the window position plus half the size: a view at (40, 300) that is 200
        // by 100 is tapped at (140, 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Dispatched from the root view so the touch goes through normal hit testing, unlike
        // performClick.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down, at the same point, so it reads as a tap, not a
        // move.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Stubs.advance(100);
    }

    @Test
    public void tilesFromBackendAndAlipayAnswersUnpaid() {
        Backend.User user = login("13500000001");
        TransferMoneyActivity screen = openRecharge(new Intent(RuntimeEnvironment.getApplication(), TransferMoneyActivity.class));
        assertEquals("10电量", ((TextView) screen.findViewById(R.id.dl10Title)).getText().toString());
        assertEquals("¥20", ((TextView) screen.findViewById(R.id.dl200Price)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.dl200).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.zfbRl).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wxRl).getVisibility());

        // The 50 tile is chosen by touch rather than by performClick.
        tap(screen.findViewById(R.id.dl50Title));
        screen.findViewById(R.id.zfbRl).performClick();
        screen.findViewById(R.id.pay).performClick();

        // The order records the chosen tile's 50 energy.
        assertEquals(50, waitForOrder(user).energy);
        // With the default PayTask answer Alipay reports no payment: the failure toast shows, the
        // balance stays 0 and the screen stays open.
        Stubs.waitFor("the pay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, user.energy);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void weChatPaySuccessClosesScreenOpenedForADrive() {
        Backend.User user = login("13500000002");
        // needBack "1" marks a screen opened for a drive, which must close with RESULT_OK once it
        // is paid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferMoneyActivity.class).putExtra("needBack", "1");
        TransferMoneyActivity screen = openRecharge(intent);
        screen.findViewById(R.id.wxRl).performClick();
        screen.findViewById(R.id.pay).performClick();
        assertEquals("wechat", waitForOrder(user).payType);
        Stubs.waitFor("the order answer", () -> "下单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Placing the order alone does not close the screen; only the payment answer does.
        assertFalse(screen.isFinishing());

        PayResp answer = new PayResp();
        answer.errCode = 0;
        // errCode 0 is WeChat's success code; the entry activity passes it on to the open recharge
        // screen.
        Robolectric.buildActivity(WXPayEntryActivity.class, Stubs.weChatAnswer(WXPayEntryActivity.class, answer, 5)).setup();
        Stubs.waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void failedWeChatPayIsShownAndKeepsScreen() {
        login("13500000003");
        TransferMoneyActivity screen = openRecharge(new Intent(RuntimeEnvironment.getApplication(), TransferMoneyActivity.class).putExtra("needBack", "1"));
        PayResp answer = new PayResp();
        // errCode -1 is a failure, delivered here without any order having been placed.
        answer.errCode = -1;
        Robolectric.buildActivity(WXPayEntryActivity.class, Stubs.weChatAnswer(WXPayEntryActivity.class, answer, 5)).setup();
        Stubs.advance(100);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void payRequiresAPayTypeAndALogin() {
        login("13500000004");
        TransferMoneyActivity screen = openRecharge(new Intent(RuntimeEnvironment.getApplication(), TransferMoneyActivity.class));
        screen.findViewById(R.id.pay).performClick();
        // Pay without a pay type is refused at once, with no wait.
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());

        // With an unknown token, a newly built screen's configure request comes back as an expired
        // login.
        Preferences.getPreferences().putString("token", "expired");
        Robolectric.buildActivity(TransferMoneyActivity.class).setup();
        Stubs.waitFor("the configure answer", () -> "登录已过期，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tierRechargePaidByAlipayReturnsToTheDrive() {
        Backend.User user = login("13500000005");
        // Makes Alipay report a payment for this test only; tearDown restores the default.
        PayTask.answer = Stubs.alipayPays();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaceTrackTransferMoneyActivity.class)
                .putExtra("billId", "12").putExtra("energy", "18");
        RaceTrackTransferMoneyActivity screen = Robolectric.buildActivity(RaceTrackTransferMoneyActivity.class, intent).setup().get();
        // The count comes from the energy extra at creation, before any backend answer.
        assertEquals("18电量", ((TextView) screen.findViewById(R.id.payCount)).getText().toString());
        // The pay types appear only after the backend answers, so the test waits before it clicks.
        Stubs.waitFor("the pay types", () -> screen.findViewById(R.id.zfbRl).getVisibility() == View.VISIBLE);

        screen.findViewById(R.id.zfbRl).performClick();
        screen.findViewById(R.id.pay).performClick();

        Stubs.waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The paid tier adds its 18 energy to the user, and the order is marked paid.
        assertEquals(18, user.energy);
        assertTrue(waitForOrder(user).paid);
    }
}
