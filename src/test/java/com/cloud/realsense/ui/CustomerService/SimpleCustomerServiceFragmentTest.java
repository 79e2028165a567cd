/*
 * Opens the main screen as a logged-in user and switches to the customer-service tab. It waits for
 * the phone number fetched from the backend to appear, then checks that the call button starts a
 * dial intent with that number and that the feedback button opens FeedBackActivity.
 */
package com.cloud.realsense.ui.CustomerService;

import android.content.Intent;
import android.widget.TextView;

import com.cloud.realsense.MainActivity;
import com.cloud.realsense.MainActivityTest;
import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Mine.YiJianFankui.FeedBackActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The customer-service tab dials the support phone from the backend and opens the feedback. */
@RunWith(RobolectricTestRunner.class)
public class SimpleCustomerServiceFragmentTest {

    @Test
    public void dialsAndOpensFeedback() {
        MainActivity screen = MainActivityTest.open(Stubs.backend().tokenFor("13300000141"));
        ((BottomNavigationView) screen.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_dashboard);
        // Runs the looper so the tab change completes before its views are used.
        Stubs.advance(100);
        // The number arrives through a request, so it is polled rather than read once.
        Stubs.waitFor("the phone", () -> "电话:4000000000".equals(((TextView) screen.findViewById(R.id.tel_tv)).getText().toString()));
        screen.findViewById(R.id.calling_bt).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        screen.findViewById(R.id.feedback_bt).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
