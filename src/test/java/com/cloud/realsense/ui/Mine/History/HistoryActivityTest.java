/*
 * Seeds twelve finished drives for one user on the stub backend, opens the history screen and
 * checks that paging reaches every drive and ends in a footer. The drives are added to the user's
 * list before setupActivity, so the first request already sees them. The test scrolls, polls, then
 * scrolls again to show that nothing loads past the end.
 */
package com.cloud.realsense.ui.Mine.History;

import android.view.View;
import android.widget.TextView;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Widget.MyRecyclerView;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;

/** Finished drives page in as the list scrolls down, then the footer says there are no more. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {

    @Test
    public void drivesPageInThenEnd() {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor("13300000031"));
        for (int i = 1; i <= 12; i++) {
            backend.user("13300000031").drives.add(Backend.map("car_img", "", "space_name", "城市赛道",
                    "car_name", i + "号车", "create_time", "2026-12-01 10:00:00", "drive_mins", "5", "energy", "10"));
        }
        HistoryActivity screen = Robolectric.setupActivity(HistoryActivity.class);
        MyRecyclerView list = screen.findViewById(R.id.historyRv);
        Stubs.waitFor("the first page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
        // The last drive added (i = 12) is the first row, and the row text is space_name, a space,
        // then car_name.
        assertEquals("城市赛道 12号车", ((TextView) list.getChildAt(0).findViewById(R.id.spaceAndCarTv)).getText().toString());

        Stubs.scrollToEnd(list);
        Stubs.waitFor("the second page", () -> list.getAdapter().getItemCount() == 13);
        Stubs.scrollToEnd(list);
        Stubs.waitLoaded();
        assertEquals(13, list.getAdapter().getItemCount());
        // Position 12 is the row after the twelve drives; scrolling to it and advancing the clock
        // lets it be laid out, so findViewByPosition can find it.
        list.scrollToPosition(12);
        Stubs.advance(100);
        assertEquals(View.VISIBLE, list.getLayoutManager().findViewByPosition(12).findViewById(R.id.llEnd).getVisibility());
    }
}
