package com.dorvino.user;

import android.app.Application;
import android.content.Intent;

import com.dorvino.cc.AppRunner;
import com.dorvino.push.jpush.PushMessageReceiver;

import org.junit.Before;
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

    @Before
    public void fresh() throws Exception {
        Screens.fresh();
    }

    /** The push service delivers a notification to the app's receiver (the stand-in's explicit broadcast). */
    private void push(String action) {
        context.sendBroadcast(new Intent(action).setClass(context, PushMessageReceiver.class)
                .putExtra(JPushInterface.EXTRA_MSG_ID, "m1")
                .putExtra(JPushInterface.EXTRA_ALERT, "Someone commented on your post")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"10C\"}"));
        AppRunner.idle(10);
    }

    @Test
    public void registeredAtStart() {
        assertFalse(JPushInterface.getRegistrationID(context).isEmpty());
    }

    @Test
    public void arrivingNotificationRaisesTheBadgeAndOpeningShowsMessages() {
        Screens.Events events = new Screens.Events();
        push(JPushInterface.ACTION_NOTIFICATION_RECEIVED);
        assertNotNull(events.last(17));

        push(JPushInterface.ACTION_NOTIFICATION_OPENED);
        assertEquals("com.dorvino.user.message.MessagesActivity",
                shadowOf(context).getNextStartedActivity().getComponent().getClassName());
        events.close();
    }
}
