/*
 * Tests the home tab inside MainActivity. The first test checks the banner and the two space
 * cards: the first card opens the race track for space 1, the second shows its hint. Selecting the
 * second card updates the title and video banner, so the track button then shows an alert instead,
 * and the scan icon opens ScanQRActivity. The second test delays the home endpoint by wrapping the
 * served handler. It switches tabs before the answer lands and restores the endpoint in finally.
 */
package com.cloud.realsense.ui.home;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.realsense.MainActivity;
import com.cloud.realsense.MainActivityTest;
import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Widget.CommonAlertDialog;
import com.cloud.realsense.ui.home.ChangDi.RaceTrackActivity;
import com.cloud.realsense.utils.SharedPreferences.Preferences;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banner, a card per space, a card opens its race track or says why not; the scan icon. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void cardsOpenTheRaceTrackOrTheirHint() {
        MainActivity screen = MainActivityTest.open(Stubs.backend().tokenFor("13300000121"));
        Stubs.advance(500);
        assertEquals(2, ((Banner) screen.findViewById(R.id.banner)).getRealCount());
        ViewGroup cards = screen.findViewById(R.id.typeContainer);
        assertEquals(2, cards.getChildCount());
        assertEquals("城市赛道", ((TextView) cards.getChildAt(0).findViewById(R.id.typeTitle)).getText().toString());
        assertEquals("赛道维护中，敬请期待", ((TextView) cards.getChildAt(1).findViewById(R.id.spaceHint)).getText().toString());

        screen.findViewById(R.id.goTrackRace).performClick();
        // The start is recorded synchronously on the click, so no wait is needed before reading
        // it.
        Intent track = shadowOf(screen).getNextStartedActivity();
        assertEquals(RaceTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals("1", track.getStringExtra("space_id"));

        cards.getChildAt(1).performClick();
        // Advances 5000 so the card selection has moved the video banner, which must then sit on
        // real position 1.
        Stubs.advance(5000);
        assertEquals("沙漠赛道", ((TextView) screen.findViewById(R.id.spaceTitle)).getText().toString());
        Banner video = screen.findViewById(R.id.videoBanner);
        assertEquals(1, video.getAdapter().getRealPosition(video.getCurrentItem()));
        // With the second space current, the same button shows the space's hint in a
        // CommonAlertDialog instead of starting a screen.
        screen.findViewById(R.id.goTrackRace).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonAlertDialog);
        assertEquals("赛道维护中，敬请期待", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txv_content)).getText().toString());

        screen.findViewById(R.id.scan_iv).performClick();
        assertEquals(ScanQRActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingHomeBeforeItsDataArrives() {
        Backend backend = Stubs.backend();
        // replace hands back the endpoint it displaces, so the first call captures the served
        // handler. The wrapper then delegates to it, and finally puts it back.
        Backend.Endpoint served = backend.replace("index/defaultindex", null);
        backend.replace("index/defaultindex", r -> {
            Thread.sleep(500);
            return served.handle(r);
        });
        try {
            Preferences.getPreferences().putString("token", backend.tokenFor("13300000122"));
            MainActivity screen = Robolectric.setupActivity(MainActivity.class);
            ((BottomNavigationView) screen.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
            Stubs.waitLoaded();
            assertNotNull(screen.findViewById(R.id.userNameTv));
        } finally {
            backend.replace("index/defaultindex", served);
        }
    }
}
