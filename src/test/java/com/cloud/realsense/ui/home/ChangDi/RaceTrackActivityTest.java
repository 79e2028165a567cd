/*
 * Tests RaceTrackActivity for space 1. open sets the token and energy 100, launches the screen and
 * waits for loading; the billing-dialog tests reuse it. click scrolls until the row's view holder
 * exists, then clicks its car_layout. begun creates a drive on the backend that has started and is
 * still held, without any screen. The tests cover the info tabs, paging of cars and comments, a
 * busy car, the unfinished-drive panel and its release at zero, failed answers stopping loaders
 * and spinners, and the required input checks.
 */
package com.cloud.realsense.ui.home.ChangDi;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Widget.MyRecyclerView;
import com.cloud.realsense.ui.home.ChangDi.DriveCar.DriveCarActivity;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;
import stubs.server.Spaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The race track of a space: info, tabs, cars, comments and an unfinished drive. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RaceTrackActivityTest {

    /** The race track of space 1 as the home tab opens it, for a user with energy. */
    public static RaceTrackActivity open(String phone) {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor(phone));
        // Energy is reset to 100 on every open; callers that need less set it afterwards.
        backend.user(phone).energy = 100;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RaceTrackActivity.class).putExtra("space_id", "1");
        RaceTrackActivity screen = Robolectric.buildActivity(RaceTrackActivity.class, intent).setup().get();
        Stubs.waitLoaded();
        return screen;
    }

    public static void click(RecyclerView list, int position) {
        // The row is laid out once the list has scrolled to it.
        Stubs.waitFor("car " + position, () -> {
            // Scroll and advance run inside the condition, so every poll tries again until the
            // holder is bound.
            list.scrollToPosition(position);
            Stubs.advance(100);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        // The click goes to car_layout inside the row, not to the row view.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.car_layout).performClick();
    }

    /** A drive of phone on car that has begun and is not released, as when the drive screen was left. */
    static Spaces.Drive begun(String phone, String car) {
        Backend backend = Stubs.backend();
        String token = backend.tokenFor(phone);
        backend.user(phone).energy = 100;
        // Reserves with bill 11, then driveStart by drive number, which leaves the drive begun but
        // not released.
        Stubs.call("drive/continueDrive", token, "car_id", car, "bill_id", "11", "type", "1");
        // Matches by identity with ==, so backend.user must return the same object each time for a
        // phone.
        Spaces.Drive held = backend.spaces.drives.stream().filter(d -> d.user == backend.user(phone)).findFirst().get();
        Stubs.call("drive/driveStart", token, "drive_no", held.no);
        return held;
    }

    @Test
    public void spaceCarsAndComments() {
        // Another user holds car 104, so at least one car is driving. The check below is at least
        // one, not an exact count.
        String other = Stubs.backend().tokenFor("13300000089");
        Stubs.backend().user("13300000089").energy = 100;
        Stubs.call("drive/continueDrive", other, "car_id", "104", "bill_id", "11", "type", "1");
        RaceTrackActivity screen = open("13300000081");
        assertEquals("城市赛道", ((TextView) screen.findViewById(R.id.titleTv)).getText().toString());
        assertEquals("13", ((TextView) screen.findViewById(R.id.onlineTv)).getText().toString());
        assertTrue(Integer.parseInt(((TextView) screen.findViewById(R.id.drivingTv)).getText().toString()) >= 1);
        assertEquals(1, ((Banner) screen.findViewById(R.id.banner)).getRealCount());
        TextView info = screen.findViewById(R.id.infoTv);
        assertEquals("1:28 遥控赛车，前后摄像头", info.getText().toString());
        screen.findViewById(R.id.tag2).performClick();
        assertEquals("弯道、坡道与隧道", info.getText().toString());

        MyRecyclerView cars = screen.findViewById(R.id.car_list_rv);
        // The first page holds 11 cars; scrolling to the end loads a second page, for 14.
        assertEquals(11, cars.getAdapter().getItemCount());
        Stubs.scrollToEnd(cars);
        Stubs.waitFor("the second page of cars", () -> cars.getAdapter().getItemCount() == 14);
        // Row 3 is a car already in use, so the click only shows a toast.
        click(cars, 3);
        assertEquals("该车辆驾驶中，请选择其他车辆", ShadowToast.getTextOfLatestToast());
        click(cars, 0);
        // With a free car at row 0 selected, play adds the billing dialog fragment.
        screen.findViewById(R.id.play).performClick();
        Stubs.advance(100);
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("SelectTypeBottomDialog"));

        // The comment tab shows its content and hides play.
        screen.findViewById(R.id.tag3).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tagContent3).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.play).getVisibility());
        MyRecyclerView comments = screen.findViewById(R.id.historyRv);
        // Comments page the same way, 11 then 13 after scrolling to the end.
        Stubs.waitFor("the first page of comments", () -> comments.getAdapter().getItemCount() == 11);
        Stubs.scrollToEnd(comments);
        Stubs.waitFor("the second page of comments", () -> comments.getAdapter().getItemCount() == 13);
        ((EditText) screen.findViewById(R.id.msgContent)).setText("赛道很好玩");
        screen.findViewById(R.id.sendMsg).performClick();
        Stubs.waitFor("the new comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the success toast, the list reloads, and the new comment is expected at position
        // 0.
        Stubs.waitLoaded();
        comments.scrollToPosition(0);
        Stubs.advance(100);
        assertEquals("赛道很好玩", ((TextView) comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void unfinishedDriveContinuesOrIsReleasedAtZero() {
        Spaces.Drive held = begun("13300000082", "105");
        RaceTrackActivity screen = open("13300000082");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.continue_drive_layout).getVisibility());
        assertEquals("您正在驾驶的小车:五号车", ((TextView) screen.findViewById(R.id.continue_car_name)).getText().toString());
        // The pattern accepts 05:00 or 04:59, since a second may pass between begun and the
        // screen's first countdown text.
        assertTrue(((TextView) screen.findViewById(R.id.continue_car_time)).getText().toString().matches("剩余时间:0(5:00|4:59)"));
        assertEquals(View.GONE, screen.findViewById(R.id.play).getVisibility());

        screen.findViewById(R.id.continue_play).performClick();
        Stubs.waitFor("the drive screen", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent drive = shadowOf(screen).getNextStartedActivity();
        assertEquals(DriveCarActivity.class.getName(), drive.getComponent().getClassName());
        assertEquals("1", drive.getStringExtra("unfinished"));
        // 300 is the remaining drive time in seconds, matching the 5:00 shown on the panel.
        assertEquals("300", drive.getStringExtra("end_time"));
        assertEquals("car105", drive.getStringExtra("carDeviceName"));

        RaceTrackActivity again = open("13300000082");
        // 301000 goes a second past the 300 seconds left, so the countdown reaches zero and the
        // screen releases the car.
        Stubs.advance(301000);
        Stubs.waitFor("the release", () -> held.released);
        assertEquals("驾驶结束", ShadowToast.getTextOfLatestToast());
        Stubs.waitFor("the refreshed list", () -> again.findViewById(R.id.continue_drive_layout).getVisibility() == View.GONE);
    }

    @Test
    public void failedAnswersCloseTheLoaderAndStopTheSpinners() {
        begun("13300000084", "106");
        RaceTrackActivity screen = open("13300000084");
        // releaseCar fails only while the block runs. The release at zero then shows the server's
        // message as a toast, and the loader must still close.
        Stubs.answering("drive/releaseCar", r -> Backend.fail(500, "服务繁忙"), () -> {
            Stubs.advance(301000);
            Stubs.waitLoaded();
        });
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
        // The car is released directly, so the failed release leaves nothing held for the steps
        // below.
        Stubs.call("drive/releaseCar", Stubs.backend().tokenFor("13300000084"), "car_id", "106");

        Stubs.answering("car/carList", r -> Backend.fail(500, "服务繁忙"), () -> {
            // Each refresh runs against a failing endpoint, and its spinner must be stopped
            // afterwards.
            screen.carListRefresh();
            Stubs.waitLoaded();
        });
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.car_list_refresh)).isRefreshing());
        screen.findViewById(R.id.tag3).performClick();
        Stubs.answering("comment/commentList", r -> Backend.fail(500, "服务繁忙"), () -> {
            screen.commentRefresh();
            Stubs.waitLoaded();
        });
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.comment_refresh)).isRefreshing());

        // Without space info, switching tabs away and back must still show play.
        Stubs.answering("space/spaceInfo", r -> Backend.fail(500, "服务繁忙"), () -> {
            RaceTrackActivity noInfo = open("13300000084");
            noInfo.findViewById(R.id.tag2).performClick();
            noInfo.findViewById(R.id.tag1).performClick();
            assertEquals(View.VISIBLE, noInfo.findViewById(R.id.play).getVisibility());
        });
    }

    @Test
    public void playNeedsACarAndACommentNeedsText() {
        RaceTrackActivity screen = open("13300000083");
        // Play with no car selected and send with an empty comment each stop at a toast.
        screen.findViewById(R.id.play).performClick();
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.tag3).performClick();
        screen.findViewById(R.id.sendMsg).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
    }
}
