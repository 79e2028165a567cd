/*
 * Tests DriveCarActivity end to end against the backend objects that Stubs exposes. driving sets
 * token, phone and energy, asks drive/continueDrive for the drive data and builds the intent the
 * billing dialog would send. held finds the backend's drive record for a car so tests can wait on
 * its settled and released flags. touch and press send raw down and up events, because the
 * controls react to the touch itself, not to clicks. Static switches such as Car.sendsMeeting and
 * the broker system property are restored in finally blocks so later tests are unaffected.
 */
package com.cloud.realsense.ui.home.ChangDi.DriveCar;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stubs.server.Backend;
import stubs.server.Car;
import stubs.server.Spaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A drive through the real broker to the car stand-in, its controls, settlement and release. */
@RunWith(RobolectricTestRunner.class)
public class DriveCarActivityTest {

    /** The drive screen as the billing dialog starts it, for a new drive of phone on car with bill. */
    static DriveCarActivity drive(String phone, int energy, String car, String bill, String playType) {
        // Returns only the activity; tests that must drive the lifecycle call driving for the
        // controller.
        return driving(phone, energy, car, bill, playType).get();
    }

    static ActivityController<DriveCarActivity> driving(String phone, int energy, String car, String bill, String playType) {
        Backend backend = Stubs.backend();
        String token = backend.tokenFor(phone);
        // The token and phone are in preferences before the activity is built.
        Preferences.getPreferences().putString("token", token);
        Preferences.getPreferences().putString("phone", phone);
        // Energy is set before continueDrive, so the backend checks the bill against this amount.
        backend.user(phone).energy = energy;
        // continueDrive reserves the car for the bill. Its data fields feed the intent extras;
        // productKey becomes productId and car_deviceName becomes carDeviceName.
        JsonObject data = new Gson().fromJson(Stubs.call("drive/continueDrive", token, "car_id", car, "bill_id", bill, "type", "1"),
                JsonObject.class).getAsJsonObject("data");
        // min_energy "2" and energy "10" are fixed whatever the arguments are; billId and playType
        // are passed through.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriveCarActivity.class)
                .putExtra("drive_no", data.get("drive_no").getAsString()).putExtra("car_id", car)
                .putExtra("deviceName", data.get("deviceName").getAsString())
                .putExtra("deviceSecret", data.get("deviceSecret").getAsString())
                .putExtra("productId", data.get("productKey").getAsString())
                .putExtra("end_time", data.get("end_time").getAsString())
                .putExtra("carDeviceName", data.get("car_deviceName").getAsString())
                .putExtra("car_name", data.get("car_name").getAsString())
                .putExtra("left_energy", data.get("left_energy").getAsString()).putExtra("min_energy", "2")
                .putExtra("billId", bill).putExtra("energy", "10").putExtra("playType", playType);
        return Robolectric.buildActivity(DriveCarActivity.class, intent).setup();
    }

    static Spaces.Drive held(String car) {
        // findFirst().get() throws NoSuchElementException when no drive holds that car. Each test
        // uses its own car id, so the first match is that test's drive.
        return Stubs.backend().spaces.drives.stream().filter(d -> d.car.get("id").getAsString().equals(car)).findFirst().get();
    }

    static void touch(View button, int action) {
        // Down time and event time are the same instant, at point (1,1) with no meta state. The
        // event is dispatched straight to the view so its touch handling runs.
        button.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1, 1, 0));
    }

    static void press(View button) {
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
    }

    /** Confirms the latest dialog of the screen (its 确定). */
    static void confirm() {
        // Takes the most recent dialog of any screen; its ok view must exist or the click throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.ok).performClick();
    }

    static void started(DriveCarActivity screen) {
        // The loading view turning GONE is taken as the moment the drive has begun.
        Stubs.waitFor("the drive to start", () -> screen.findViewById(R.id.loadingView).getVisibility() == View.GONE);
    }

    @Test
    public void drivesTheCarThenSettlesAndReleases() {
        Backend backend = Stubs.backend();
        DriveCarActivity screen = drive("13300000101", 100, "109", "11", "1");
        started(screen);
        // The car is reached through the number of the backend drive that holds car 109.
        Car car = Car.of(held("109").no);
        assertEquals(1, ((FrameLayout) screen.findViewById(R.id.big_surface_container)).getChildCount());
        // Waits because the battery text arrives from the car asynchronously.
        Stubs.waitFor("the battery", () -> "68%".equals(((TextView) screen.findViewById(R.id.batteryTv)).getText().toString()));

        // radioButton2 is clicked before the presses; the expected commands then include
        // go_forward_2 and go_back_2.
        screen.findViewById(R.id.radioButton2).performClick();
        press(screen.findViewById(R.id.qianjinBtn));
        press(screen.findViewById(R.id.houtuiBtn));
        press(screen.findViewById(R.id.jiasuBtn));
        press(screen.findViewById(R.id.jishaBtn));
        press(screen.findViewById(R.id.zuozhuanBtn));
        View right = screen.findViewById(R.id.youzhuanBtn);
        // Right is held for 1000 before release, and the expected list has both turn_right and
        // turn_right_max.
        touch(right, MotionEvent.ACTION_DOWN);
        Stubs.advance(1000);
        touch(right, MotionEvent.ACTION_UP);
        press(screen.findViewById(R.id.cameraBtn));
        assertEquals("后", ((TextView) screen.findViewById(R.id.camera_direction_tv)).getText().toString());
        // containsAll checks membership only, so the order and any extra commands do not matter.
        Stubs.waitFor("the commands at the car", () -> car.received.containsAll(Arrays.asList("online", "go_forward_2",
                "slow_down", "go_back_2", "accelerate_forward", "sudden_brake", "turn_left", "back_positive", "turn_right",
                "turn_right_max", "switch")));

        // Bill 11 is the tier checked as 10 energy in the billing test, so after 300000 the user
        // goes from 100 to 90 and the drive records "5" minutes.
        Stubs.advance(300000);
        Stubs.waitFor("the settlement", () -> held("109").settled);
        Stubs.waitFor("the end panel", () -> screen.findViewById(R.id.endLayout).getVisibility() == View.VISIBLE);
        // The end button reads differently from the per-minute case, where energy ran out.
        assertEquals("继续驾驶", ((TextView) screen.findViewById(R.id.goPay)).getText().toString());
        assertEquals(90, backend.user("13300000101").energy);
        assertEquals("5", backend.user("13300000101").drives.get(0).get("drive_mins"));

        // Back asks for confirmation, and only the confirmed dialog leads to the release.
        screen.findViewById(R.id.back).performClick();
        confirm();
        Stubs.waitFor("the release", () -> held("109").released);
        Stubs.waitFor("the screen to close", screen::isFinishing);
    }

    @Test
    public void noMeetingWithin12sShowsTheFailureAndReleases() {
        // Static, so it is reset in finally even if an assertion fails.
        Car.sendsMeeting = false;
        try {
            DriveCarActivity screen = drive("13300000102", 100, "110", "11", "1");
            // Each poll advances 1000 before looking, so the check runs until the failure dialog
            // appears on its timer.
            Stubs.waitFor("the failure dialog", () -> {
                Stubs.advance(1000);
                return ShadowDialog.getLatestDialog() != null;
            });
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("远程视频未连接，请退出重试！\n本次不会消费电量", ((TextView) dialog.findViewById(R.id.txv_content)).getText().toString());
            confirm();
            Stubs.waitFor("the release", () -> held("110").released);
            Stubs.waitFor("the screen to close", screen::isFinishing);
        } finally {
            Car.sendsMeeting = true;
        }
    }

    @Test
    public void leavingBeforeTheVideoDropsItsCheck() {
        Car.sendsMeeting = false;
        try {
            ActivityController<DriveCarActivity> controller = driving("13300000106", 100, "102", "11", "1");
            DriveCarActivity screen = controller.get();
            // Waits until the status check is queued, so the assertion after destroy proves that
            // it was removed rather than never posted.
            Stubs.waitFor("the car's status", () -> screen.handler.hasCallbacks(screen.runnable));
            controller.pause().stop().destroy();
            assertFalse(screen.handler.hasCallbacks(screen.runnable));
        } finally {
            Car.sendsMeeting = true;
        }
    }

    @Test
    public void theCarLeavingTheChannelEndsTheDrive() {
        DriveCarActivity screen = drive("13300000103", 100, "111", "11", "1");
        started(screen);
        // The car side leaves its RTC channel, and the screen must show the disconnect dialog.
        Car.of(held("111").no).rtc.leaveChannel();
        Stubs.advance(100);
        assertEquals("远程视频已断开，请退出重试！\n本次不会消费电量",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txv_content)).getText().toString());
    }

    @Test
    public void anUnreachableBrokerShowsTheConnectFailure() {
        String broker = System.getProperty("realsense.mqttBroker");
        // Port 1 on loopback is unreachable, so the connection attempt fails.
        System.setProperty("realsense.mqttBroker", "tcp://127.0.0.1:1");
        try {
            drive("13300000104", 100, "112", "11", "1");
            Stubs.waitFor("the connect failure", () -> ShadowDialog.getLatestDialog() != null
                    && "连接失败，请退出重试！\n本次不会消费电量".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txv_content)).getText().toString()));
        } finally {
            System.setProperty("realsense.mqttBroker", broker);
        }
    }

    @Test
    public void perMinuteEndsWhenTheEnergyIsSpent() throws Exception {
        Backend backend = Stubs.backend();
        // Energy 4 with bill 19 and playType "2" starts a per-minute drive with little to spend.
        DriveCarActivity screen = drive("13300000105", 4, "113", "19", "2");
        started(screen);
        // mHandler is private, so it is read by reflection. Each message 0 is sent as one billing
        // step; the loop stops at settlement or after 130 sends.
        java.lang.reflect.Field ticks = DriveCarActivity.class.getDeclaredField("mHandler");
        ticks.setAccessible(true);
        Handler handler = (Handler) ticks.get(screen);
        for (int i = 0; i < 130 && !held("113").settled; i++) {
            handler.sendEmptyMessage(0);
            Stubs.advance(10);
        }
        // Settlement must follow from spending the energy, not from a timer, since only 10 per
        // step is advanced.
        Stubs.waitFor("the settlement", () -> held("113").settled);
        Stubs.waitFor("the end panel", () -> screen.findViewById(R.id.endLayout).getVisibility() == View.VISIBLE);
        assertEquals("去充值", ((TextView) screen.findViewById(R.id.goPay)).getText().toString());
    }
}
