/*
 * Opens the business cooperation screen for a signed-in user, waits for the backend's contact
 * number and tip, then submits the phone field twice. An empty field is refused with a toast and
 * keeps the screen open. A number padded with spaces is accepted, closes the screen and is
 * recorded by the backend.
 */
package com.cloud.realsense.ui.Mine.business;

import android.widget.EditText;
import android.widget.TextView;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Business cooperation info shown, a phone left and stored. */
@RunWith(RobolectricTestRunner.class)
public class BusinessActivityTest {

    @Test
    public void infoShownAndPhoneSubmitted() {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor("13300000001"));
        BusinessActivity screen = Robolectric.setupActivity(BusinessActivity.class);
        TextView phone = screen.findViewById(R.id.phone);
        // The number arrives asynchronously, so the test polls for any text before it compares.
        Stubs.waitFor("the business info", () -> phone.getText().length() > 0);
        assertEquals("4000000000", phone.getText().toString());
        assertEquals("场地合作、赛事合作请留下您的手机号", ((TextView) screen.findViewById(R.id.tip)).getText().toString());

        screen.findViewById(R.id.commit).performClick();
        // The toast is read right after the click with no wait, so the refusal happens on the
        // click itself.
        assertEquals("请留下您的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.phoneEt)).setText(" 13300000009 ");
        screen.findViewById(R.id.commit).performClick();
        Stubs.waitFor("the screen to close", screen::isFinishing);
        assertEquals("提交成功，我们会尽快联系您", ShadowToast.getTextOfLatestToast());
        // The padded input is stored without its spaces.
        assertTrue(backend.businessContacts.contains("13300000009"));
    }
}
