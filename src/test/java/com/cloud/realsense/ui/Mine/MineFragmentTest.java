/*
 * Signs a user in through MainActivityTest.open, switches the bottom navigation to the mine tab
 * and checks that the header shows the nickname and energy set on the backend user. It then clicks
 * each entry row in turn and reads the activity intent that the click started. The backend user's
 * fields are set before the main screen opens, and the test polls for the nickname because the
 * header fills in only when the profile answer arrives.
 */
package com.cloud.realsense.ui.Mine;

import android.widget.TextView;

import com.cloud.realsense.MainActivity;
import com.cloud.realsense.MainActivityTest;
import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Mine.EnergyDetail.EnergyDetailActivity;
import com.cloud.realsense.ui.Mine.History.HistoryActivity;
import com.cloud.realsense.ui.Mine.Settings.SettingActivity;
import com.cloud.realsense.ui.Mine.UserInfo.UserInfoActivity;
import com.cloud.realsense.ui.Mine.YiJianFankui.FeedBackActivity;
import com.cloud.realsense.ui.Mine.business.BusinessActivity;
import com.cloud.realsense.ui.Mine.chongZhi.TransferMoneyActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab shows the profile and each entry opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void headerAndEntries() {
        Backend backend = Stubs.backend();
        String token = backend.tokenFor("13300000131");
        backend.user("13300000131").nickname = "阿明";
        backend.user("13300000131").energy = 42;
        MainActivity screen = MainActivityTest.open(token);
        ((BottomNavigationView) screen.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        // Lets the tab switch run before the header views are looked up.
        Stubs.advance(100);
        Stubs.waitFor("the profile", () -> "阿明".equals(((TextView) screen.findViewById(R.id.userNameTv)).getText().toString()));
        assertEquals("42", ((TextView) screen.findViewById(R.id.energyTv)).getText().toString());
        // A user created during this test shows day 1 in the day counter.
        assertEquals("来到这里的第1天", ((TextView) screen.findViewById(R.id.daysTv)).getText().toString());

        // entries and screens run in parallel: the row at index i must open the activity at index
        // i, so the two arrays must change together.
        int[] entries = {R.id.dianLiangMx, R.id.history, R.id.feedBack, R.id.business, R.id.aboutRl, R.id.userLL, R.id.goPay};
        Class<?>[] screens = {EnergyDetailActivity.class, HistoryActivity.class, FeedBackActivity.class, BusinessActivity.class,
                SettingActivity.class, UserInfoActivity.class, TransferMoneyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            screen.findViewById(entries[i]).performClick();
            // getNextStartedActivity consumes the intent, so each turn sees only the start caused
            // by its own click.
            assertEquals(screens[i].getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
