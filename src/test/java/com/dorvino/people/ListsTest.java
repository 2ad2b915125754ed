/*
 * Checks the fans and following lists under Robolectric with the AppRunner rule. Follow relations
 * are made by switching the signed-in user and calling People.follow. Each list activity is then
 * built and awaited until its adapter holds the expected rows, and rows are clicked to check the
 * started intent. The lists load asynchronously, so every check on adapter data waits first.
 */
package com.dorvino.people;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.user.R;
import com.dorvino.user.attention.AttentionListActivity;
import com.dorvino.user.fans.FansListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    @Rule
    public AppRunner app = new AppRunner();

    /** Eleven fans come in two pages, newest first; a row opens that fan. */
    @Test
    public void fansListPagesAndARowOpensThatUser() {
        UserInfo me = AppRunner.signIn("13900000021");
        // Eleven other users each follow me, with phone suffixes 110 through 120 built from 10 +
        // i. The first row after loading is therefore the last follower (i = 10), and row 10 is
        // the first (i = 0).
        for (int i = 0; i < 11; i++) {
            AppRunner.signIn("139000001" + (10 + i));
            People.follow(me, "10B");
        }
        AppRunner.signIn("13900000021");

        FansListActivity fans = Robolectric.buildActivity(FansListActivity.class).setup().get();
        RecyclerView rv = fans.findViewById(R.id.contentRV);
        // The first page holds ten rows; scrolling to the end loads the second page with the
        // eleventh.
        AppRunner.waitUntil(() -> fans.getAdapter().getData().size() == 10);
        assertEquals("用户0120", fans.getAdapter().getData().get(0).getUserName());
        People.scrollToEnd(rv);
        AppRunner.waitUntil(() -> fans.getAdapter().getData().size() == 11);
        assertEquals("用户0110", fans.getAdapter().getData().get(10).getUserName());

        People.row(rv, 10).performClick();
        // A row starts the user info screen with that fan's userId as an extra.
        Intent open = AppRunner.nextStarted(fans);
        assertEquals("com.dorvino.user.info.user.UserInfoActivity", open.getComponent().getClassName());
        assertEquals(fans.getAdapter().getData().get(10).getUserId(), open.getStringExtra("userId"));
    }

    /** Following nobody shows the way to discover; once I follow someone, the row opens them. */
    @Test
    public void emptyFollowingListLeadsToDiscoverAndARowOpensThatUser() {
        UserInfo other = AppRunner.signIn("13900000031");
        AppRunner.signIn("13900000032");
        // The event recorder is created before the click so that it sees what the empty view
        // posts.
        AppRunner.Events events = new AppRunner.Events();

        AttentionListActivity empty = Robolectric.buildActivity(AttentionListActivity.class).setup().get();
        RecyclerView rv = empty.findViewById(R.id.contentRV);
        // With no one followed, the adapter holds a single item, the empty view with its discover
        // link. Tapping the link posts event 13 and finishes the screen.
        AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
        People.layout(rv);
        rv.findViewById(R.id.lookPeopleTV).performClick();
        assertNotNull(events.last(13));
        assertTrue(empty.isFinishing());

        People.follow(other, "10B");
        AttentionListActivity list = Robolectric.buildActivity(AttentionListActivity.class).setup().get();
        AppRunner.waitUntil(() -> list.getAdapter().getData().size() == 1);
        People.row(list.findViewById(R.id.contentRV), 0).performClick();
        Intent open = AppRunner.nextStarted(list);
        assertEquals(other.getUserId(), open.getStringExtra("userId"));

        // After a follow call with "10A", posting event 16 makes the open list end up empty. The
        // recorder is closed at the end.
        People.follow(other, "10A");
        EventBus.getDefault().post(new ItemTag(16));
        AppRunner.waitUntil(() -> list.getAdapter().getData().isEmpty());
        events.close();
    }
}
