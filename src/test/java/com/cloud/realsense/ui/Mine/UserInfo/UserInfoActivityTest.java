/*
 * Checks that the profile screen stores the fetched profile, shows it, and updates after a
 * nickname edit and an avatar pick. The first activity only fetches, so that the nickname lands in
 * Preferences; a second instance is then read for the displayed values. The nickname changes
 * through the dialog's text field and positive button. The avatar changes through a GET_CONTENT
 * result whose stream FeedBackActivityTest.picked registers. Native graphics mode lets the picked
 * PNG really be decoded and drawn.
 */
package com.cloud.realsense.ui.Mine.UserInfo;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cloud.realsense.R;
import com.cloud.realsense.Stubs;
import com.cloud.realsense.utils.SharedPreferences.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Backend;

import static com.cloud.realsense.ui.Mine.YiJianFankui.FeedBackActivityTest.picked;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The profile is stored and shown; the nickname dialog and the avatar pick change the screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoActivityTest {

    @Test
    public void profileNicknameAndAvatar() {
        Backend backend = Stubs.backend();
        Preferences.getPreferences().putString("token", backend.tokenFor("13300000061"));
        backend.user("13300000061").nickname = "老王";
        backend.user("13300000061").energy = 30;
        Robolectric.setupActivity(UserInfoActivity.class);
        Stubs.waitLoaded();
        assertEquals("老王", Preferences.getPreferences().getString("nickname", ""));

        UserInfoActivity screen = Robolectric.setupActivity(UserInfoActivity.class);
        TextView nickname = screen.findViewById(R.id.nickNameTv);
        assertEquals("老王", nickname.getText().toString());
        assertEquals("13300000061", ((TextView) screen.findViewById(R.id.phoneNumTv)).getText().toString());
        assertEquals("30", ((TextView) screen.findViewById(R.id.dianLiangTv)).getText().toString());

        nickname.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("小明");
        // The dialog's custom frame holds the EditText as its first child, and the text must be
        // set before the positive button is clicked.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Advancing by zero runs the tasks already posted, and that is when the new nickname
        // appears.
        Stubs.advance(0);
        assertEquals("小明", nickname.getText().toString());

        // picked registers the content stream before the click, so the screen can read the Uri as
        // soon as the result arrives.
        Intent answer = picked(screen, "content://com.android.externalstorage.documents/document/avatar.png");
        ImageView avatar = screen.findViewById(R.id.userPhotoImg);
        avatar.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Delivering RESULT_OK with the picked Uri must leave a drawable on the avatar view.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, answer);
        assertNotNull(avatar.getDrawable());
    }
}
