/*
 * Tests how the splash screen picks the next screen and the agreement pages opened from login,
 * with a fresh stub backend for each test. nextScreen waits for the startup requests, then
 * advances the clock two seconds at a time until the splash has started an activity, and returns
 * that intent. A known token leads to MainActivity and stores the profile. An unknown or absent
 * token leads to LoginActivity, and a failing agreement request still leads to a single
 * MainActivity start. The last tests follow the privacy link from login into WebActivity and check
 * that a page's JsNotify.ReturnBack closes only its own activity.
 */
package com.cloud.realsense.ui.Splash;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.cloud.realsense.MainActivity;
import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.ui.Login.ui.login.LoginActivity;
import com.cloud.realsense.ui.WebView.JsNotify;
import com.cloud.realsense.ui.WebView.WebActivity;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash decides between main screen and login; agreement links open WebActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = Stubs.backend();
    }

    private Intent nextScreen(Activity splash) {
        // The profile and agreement requests run side by side; the splash moves on seconds later.
        Stubs.waitLoaded();
        Stubs.waitFor("the splash to move on", () -> {
            Stubs.advance(2000);
            // peek leaves the intent in place for the get below, and each poll adds another two
            // seconds to the clock.
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        // Consumes the intent, so a later get sees only starts made after this one.
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void validTokenOpensMainScreenAndStoresProfile() {
        Preferences.getPreferences().putString("token", backend.tokenFor("13800000001"));
        StartActivity splash = Robolectric.setupActivity(StartActivity.class);

        Intent next = nextScreen(splash);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The profile fetched for the token is written to Preferences.
        assertEquals("13800000001", Preferences.getPreferences().getString("phone", ""));
        assertEquals("用户0001", Preferences.getPreferences().getString("nickname", ""));
    }

    @Test
    public void validTokenOpensOnlyTheMainScreenWhenAgreementsFail() {
        Preferences.getPreferences().putString("token", backend.tokenFor("13800000002"));
        Stubs.answering("index/agreement", r -> {
            // Throwing from the handler makes the agreement request fail inside the block.
            throw new IllegalStateException("agreements are down");
        }, () -> {
            StartActivity splash = Robolectric.setupActivity(StartActivity.class);
            assertEquals(MainActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
            // Two more seconds with no second start shows that the failed request opens no extra
            // screen.
            Stubs.advance(2000);
            assertNull(shadowOf(splash).getNextStartedActivity());
        });
    }

    @Test
    public void unknownTokenOpensLogin() {
        // A token the backend does not know.
        Preferences.getPreferences().putString("token", "not-a-token");
        StartActivity splash = Robolectric.setupActivity(StartActivity.class);

        assertEquals(LoginActivity.class.getName(), nextScreen(splash).getComponent().getClassName());
    }

    @Test
    public void agreementLinkFromLoginOpensWebPage() {
        // No token is stored in this test, and the splash goes to login.
        StartActivity splash = Robolectric.setupActivity(StartActivity.class);
        Intent toLogin = nextScreen(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        // The splash stores the privacy agreement URL from the backend even on the way to login.
        assertTrue(Preferences.getPreferences().getString("privacy_agreement", "").startsWith(backend.url()));

        // Built from the splash's own intent, so login starts with whatever extras the splash
        // passed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        TextView privacy = login.findViewById(R.id.privacyTv);
        ClickableSpan[] links = ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class);
        // The second clickable span of the privacy text is the privacy agreement link, as the page
        // title checked below confirms.
        links[1].onClick(privacy);

        Intent toWeb = shadowOf(login).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), toWeb.getComponent().getClassName());
        WebActivity web = Robolectric.buildActivity(WebActivity.class, toWeb).setup().get();
        assertEquals("隐私协议", ((TextView) web.findViewById(R.id.title)).getText().toString());
        WebView page = web.findViewById(R.id.webView);
        // The page loads the agreement URL that the splash stored.
        assertEquals(backend.url() + "pages/privacy_agreement.html", shadowOf(page).getLastLoadedUrl());
        assertNotNull(web);
    }

    @Test
    public void aPageScriptClosesItsOwnPage() {
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("title", "用户协议")
                .putExtra("url", backend.url() + "pages/user_agreement.html");
        WebActivity first = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        // Both pages come from one intent, so only the activity that owns the WebView may react to
        // its script.
        WebActivity second = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        ((JsNotify) shadowOf((WebView) first.findViewById(R.id.webView)).getJavascriptInterface("JsNotify")).ReturnBack();
        // ReturnBack, called on the first page's script interface, finishes that activity and
        // leaves the second running.
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
    }
}
