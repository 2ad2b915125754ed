/*
 * Robolectric tests of push handling. The first checks that the registration id created at app
 * start is stored on the user's record after logging in through the phone and verification-code
 * screens. The second sends push broadcasts straight to PushMessageReceiver, then checks the
 * posted event and the screen that opening the notification starts.
 */
package com.dorvino.user;

import android.app.Application;
import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.dorvino.cc.AppRunner;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.login.LoginActivity;
import com.dorvino.login.PhoneFragment;
import com.dorvino.login.VerificationCodeFragment;
import com.dorvino.push.jpush.PushMessageReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public AppRunner app = new AppRunner();

    private final Application context = RuntimeEnvironment.getApplication();

    /** The push service delivers a notification to the app's receiver (the stand-in's explicit broadcast). */
    private void push(String action) {
        // setClass makes the broadcast explicit, so it reaches PushMessageReceiver without any
        // intent filter; EXTRA_EXTRA carries the push's JSON extras.
        context.sendBroadcast(new Intent(action).setClass(context, PushMessageReceiver.class)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m1")
                .putExtra(JPushInterface.EXTRA_ALERT, "Someone commented on your post")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"10C\"}"));
        AppRunner.idle(10);
    }

    /**
     * Returns the root view of the first fragment of the given type in the login screen; a step
     * that is not shown fails with that fragment's class name.
     */
    private static View step(LoginActivity login, Class<? extends Fragment> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type.getName());
    }

    @Test
    public void registrationIdMadeAtStartIsSentAtLogin() {
        String id = JPushInterface.getRegistrationID(context);
        // A non-empty id proves that registration already ran at startup, since getRegistrationID
        // returns "" until it has.
        assertFalse(id.isEmpty());
        // Signs in and then logs out, so that the login below goes through the full phone and code
        // flow.
        AppRunner.signIn("13900000003");
        UserRepository.getInstance().logout();

        ArouterNavigator.navigate(context, "/login/LoginActivity");
        // navigate only records the started activity in the shadow; the test launches that
        // captured intent itself.
        LoginActivity login = AppRunner.launch(shadowOf(context).getNextStartedActivity());
        View phone = step(login, PhoneFragment.class);
        ((EditText) phone.findViewById(R.id.phoneEt)).setText("13900000003");
        phone.findViewById(R.id.nextTv).performClick();
        View code = step(login, VerificationCodeFragment.class);
        ((EditText) code.findViewById(R.id.verificationCodeEt)).setText("1234");
        code.findViewById(R.id.nextTv).performClick();
        AppRunner.waitUntil(login::isFinishing);

        // Re-reads the current user, so the id must have been sent during login, not merely kept
        // on the device.
        assertEquals(id, UserRepository.getInstance().refreshCurrentUser().getJgPushId());
    }

    @Test
    public void arrivingNotificationRaisesTheBadgeAndOpeningShowsMessages() {
        AppRunner.Events events = new AppRunner.Events();
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        // The events helper is created before the push, so the arrival event is captured.
        assertNotNull(events.last(17));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED);
        // Opening the notification must start the messages screen, which is checked by class name
        // as a string.
        assertEquals("com.dorvino.user.message.MessagesActivity",
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        events.close();
    }
}
