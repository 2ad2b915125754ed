/*
 * Drives the messages screen end to end against the app's repositories. Eleven accounts follow the
 * signed-in user and one of them comments on that user's post, which gives twelve messages, and
 * the comment is the newest. The screen loads them a page at a time and is paged by scrolling.
 * Tapping the top row opens the post and marks that message read, and the test checks this on the
 * message object, on the row's badge and in the unread count.
 */
package com.dorvino.people;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.common.data.entity.Message;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.message.MessageRepository;
import com.dorvino.dynamic.detail.DynamicDetailActivity;
import com.dorvino.user.R;
import com.dorvino.user.message.MessagesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Rule
    public AppRunner app = new AppRunner();

    /** Twelve messages come newest first in two pages; opening an unread one marks it read. */
    @Test
    public void messagesPageNewestFirstAndOpeningOneMarksItRead() {
        UserInfo me = AppRunner.signIn("13900000041");
        String post = People.publish(me, "my post", 1);
        // i runs 0..10, so the account suffixes run 10..20, which gives eleven distinct followers
        // and eleven follow messages.
        for (int i = 0; i < 11; i++) {
            AppRunner.signIn("139000002" + (10 + i));
            People.follow(me, "10B");
        }
        // Runs as the last follower signed in, and lands after every follow, so it is the newest
        // of the twelve.
        People.comment(post, "nice post");
        AppRunner.signIn("13900000041");

        MessagesActivity messages = Robolectric.buildActivity(MessagesActivity.class).setup().get();
        RecyclerView rv = messages.findViewById(R.id.contentRV);
        // First page is 10 of the 12 messages.
        AppRunner.waitUntil(() -> messages.getAdapter().getData().size() == 10);
        Message newest = messages.getAdapter().getData().get(0);
        assertEquals("nice post", newest.getMessage());
        View row = People.row(rv, 0);
        assertEquals("nice post", People.text(row, R.id.contentTV));
        // publish with n = 1 names the only post "my post 1", so the row's subject shows that
        // text.
        assertEquals("On: my post 1", People.text(row, R.id.subjectTV));
        assertEquals(View.VISIBLE, row.findViewById(R.id.badgeV).getVisibility());

        People.scrollToEnd(rv);
        // The second page holds the remaining two, so 10 + 2 = 12.
        AppRunner.waitUntil(() -> messages.getAdapter().getData().size() == 12);

        People.row(rv, 0).performClick();
        Intent open = AppRunner.nextStarted(messages);
        assertEquals(DynamicDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(post, open.getStringExtra("dynamicId"));
        // newest is the same object the adapter holds, so its status changing to "10B" is how the
        // read mark shows up.
        AppRunner.waitUntil(() -> "10B".equals(newest.getStatus()));
        assertEquals(View.INVISIBLE, People.row(rv, 0).findViewById(R.id.badgeV).getVisibility());
        // One of the twelve has been read, which leaves 12 - 1 = 11 unread.
        assertEquals(Integer.valueOf(11), MessageRepository.getInstance().getUnreadCount().getData());
    }
}
