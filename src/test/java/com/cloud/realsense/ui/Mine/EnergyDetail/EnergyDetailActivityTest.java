/*
 * Drives the energy records screen under Robolectric against the stub backend. Each test stores a
 * token for one user in Preferences, seeds data or overrides a backend answer, then creates the
 * activity and polls with Stubs until its requests settle. One test pages through twelve seeded
 * records by scrolling, one forces the records request to fail during a manual refresh, and one
 * checks the empty view for a user with no records. The token must be stored before setupActivity,
 * because the activity starts loading as soon as it is created.
 */
package com.cloud.realsense.ui.Mine.EnergyDetail;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Widget.MyRecyclerView;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Energy records page in as the list scrolls down on a 1080x1920 phone; no records shows the empty view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class EnergyDetailActivityTest {

    @Test
    public void pagesThenEnds() {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor("13300000021"));
        for (int i = 1; i <= 12; i++) {
            // Even i gets "1" and odd i gets "2", so the twelve records alternate between the two
            // values; i itself is passed as the third argument.
            backend.energy(backend.user("13300000021"), i % 2 == 0 ? "1" : "2", i);
        }
        EnergyDetailActivity screen = Robolectric.setupActivity(EnergyDetailActivity.class);
        MyRecyclerView list = screen.findViewById(R.id.historyRv);
        // The count holds one row beside the records, so 11 is the first ten records and the later
        // 13 is all twelve.
        Stubs.waitFor("the first page", () -> list.getAdapter().getItemCount() == 11);
        assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());

        Stubs.scrollToEnd(list);
        Stubs.waitFor("the second page", () -> list.getAdapter().getItemCount() == 13);
        // A second scroll past the last page must load nothing more: once the requests settle, the
        // count stays at 13.
        Stubs.scrollToEnd(list);
        Stubs.waitLoaded();
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedRefreshStopsTheSpinner() {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor("13300000023"));
        EnergyDetailActivity screen = Robolectric.setupActivity(EnergyDetailActivity.class);
        Stubs.waitLoaded();
        // The records request answers with a 500 and its message only while the lambda runs;
        // onRefresh stands in for the pull gesture.
        Stubs.answering("user/energyDetail", r -> Backend.fail(500, "服务繁忙"), () -> {
            screen.onRefresh();
            Stubs.waitLoaded();
        });
        // After the failure the spinner must be stopped and the server's message must be the
        // latest toast.
        assertFalse(((SwipeRefreshLayout) screen.findViewById(R.id.srRefresh)).isRefreshing());
        assertEquals("服务繁忙", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noRecordsShowsTheEmptyView() {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor("13300000022"));
        EnergyDetailActivity screen = Robolectric.setupActivity(EnergyDetailActivity.class);
        Stubs.waitLoaded();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
    }
}
