/*
 * Tests, under Robolectric, the bottom billing dialog that the race track shows for a selected
 * car. billing grants the permissions, picks a car row, taps play and fetches the dialog fragment
 * by its tag. started waits for the next started intent and removes it from the queue, so two
 * calls in one test return two different screens. The tests check the tier titles and the extras
 * passed to the drive screen, and that the dialog fragment is gone after the activity is
 * recreated. They also check that low energy routes to one of two recharge screens, depending on
 * the tier, and that a paid top-up then starts the drive.
 */
package com.cloud.realsense.ui.home.ChangDi.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Mine.chongZhi.TransferMoneyActivity;
import com.cloud.realsense.ui.home.ChangDi.ChongZhi.RaceTrackTransferMoneyActivity;
import com.cloud.realsense.ui.home.ChangDi.DriveCar.DriveCarActivity;
import com.cloud.realsense.ui.home.ChangDi.RaceTrackActivity;
import com.cloud.realsense.ui.home.ChangDi.RaceTrackActivityTest;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The billing dialog of a selected car starts the drive, or the recharge when energy is short. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SelectTypeBottomDialogTest {

    /** The billing dialog for a car picked at position on the race track. */
    static Dialog billing(RaceTrackActivity screen, int position) {
        // Both permissions are granted on the application shadow before play is tapped, so any
        // permission check on that path finds them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.BLUETOOTH_CONNECT);
        RaceTrackActivityTest.click(screen.findViewById(R.id.car_list_rv), position);
        screen.findViewById(R.id.play).performClick();
        // Pending work from the play tap is run before the lookup. The tag must match the one the
        // race track uses, or the cast gets null and getDialog throws.
        Stubs.advance(100);
        return ((SelectTypeBottomDialog) screen.getSupportFragmentManager().findFragmentByTag("SelectTypeBottomDialog")).getDialog();
    }

    static Intent started(RaceTrackActivity screen) {
        // peekNextStartedActivity only polls without consuming; getNextStartedActivity then
        // removes the intent.
        Stubs.waitFor("the next screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tierStartsTheDrive() {
        RaceTrackActivity screen = RaceTrackActivityTest.open("13300000091");
        Dialog dialog = billing(screen, 7);
        assertEquals("5分钟10电量", ((TextView) dialog.findViewById(R.id.type111Tittle)).getText().toString());
        assertEquals("20分钟32电量", ((TextView) dialog.findViewById(R.id.type113Tittle)).getText().toString());
        assertEquals("1分钟2电量", ((TextView) dialog.findViewById(R.id.type21Tittle)).getText().toString());
        // Picks the middle tier. The extras asserted below tie it to bill 12, an end_time of 600
        // seconds, 18 energy and playType 1.
        dialog.findViewById(R.id.type112).performClick();
        dialog.findViewById(R.id.play).performClick();
        Intent drive = started(screen);
        assertEquals(DriveCarActivity.class.getName(), drive.getComponent().getClassName());
        assertEquals("600", drive.getStringExtra("end_time"));
        assertEquals("12", drive.getStringExtra("billId"));
        assertEquals("18", drive.getStringExtra("energy"));
        assertEquals("1", drive.getStringExtra("playType"));
        assertEquals("car108", drive.getStringExtra("carDeviceName"));
    }

    @Test
    public void aSheetRestoredWithTheScreenCloses() {
        // The activity is built by hand, not through RaceTrackActivityTest.open, because recreate
        // needs the ActivityController. Energy is left as the backend has it.
        Preferences.getPreferences().putString("token", Stubs.backend().tokenFor("13300000093"));
        ActivityController<RaceTrackActivity> track = Robolectric.buildActivity(RaceTrackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RaceTrackActivity.class).putExtra("space_id", "1")).setup();
        Stubs.waitLoaded();
        billing(track.get(), 2);
        // recreate runs the full destroy and restore cycle. The null lookup after loading shows
        // that the restored dialog fragment is removed, not shown again.
        track.recreate();
        Stubs.waitLoaded();
        assertNull(track.get().getSupportFragmentManager().findFragmentByTag("SelectTypeBottomDialog"));
    }

    @Test
    public void shortEnergyOpensTheRechargeOfThatBillingAndAPaidTopUpStartsTheDrive() {
        RaceTrackActivity screen = RaceTrackActivityTest.open("13300000092");
        // Set after open, which writes 100, so the tap on play sees energy 1.
        Stubs.backend().user("13300000092").energy = 1;
        Dialog dialog = billing(screen, 6);
        // With energy 1, the per-minute tier leads to the general recharge screen with needBack
        // "1". The per-time tier 111 below leads to the race-track recharge, which carries bill 11
        // and energy 10.
        dialog.findViewById(R.id.type21).performClick();
        dialog.findViewById(R.id.play).performClick();
        Intent recharge = started(screen);
        assertEquals(TransferMoneyActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("1", recharge.getStringExtra("needBack"));

        // The dialog still answers because started only reads recorded intents; no other screen
        // takes the foreground.
        dialog.findViewById(R.id.type111).performClick();
        dialog.findViewById(R.id.play).performClick();
        recharge = started(screen);
        assertEquals(RaceTrackTransferMoneyActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals("11", recharge.getStringExtra("billId"));
        assertEquals("10", recharge.getStringExtra("energy"));

        // PayTask.answer is static, so it is saved here and restored in finally, and later tests
        // get the earlier answer back.
        PayTask.Answer unpaid = PayTask.answer;
        PayTask.answer = Stubs.alipayPays();
        try {
            RaceTrackTransferMoneyActivity pay = Robolectric.buildActivity(RaceTrackTransferMoneyActivity.class, recharge).setup().get();
            // The Alipay row is clicked only once it is visible, after the pay screen has loaded
            // its pay types.
            Stubs.waitFor("the pay types", () -> pay.findViewById(R.id.zfbRl).getVisibility() == View.VISIBLE);
            pay.findViewById(R.id.zfbRl).performClick();
            pay.findViewById(R.id.pay).performClick();
            Stubs.waitFor("the paid top-up", pay::isFinishing);
            // The pay screen's result code is delivered to the race track as the result for the
            // recharge intent. That is what makes the drive start, as checked after the finally
            // block.
            shadowOf(screen).receiveResult(recharge, shadowOf(pay).getResultCode(), null);
        } finally {
            PayTask.answer = unpaid;
        }
        Intent drive = started(screen);
        assertEquals(DriveCarActivity.class.getName(), drive.getComponent().getClassName());
        assertEquals("11", drive.getStringExtra("billId"));
    }
}
