/*
 * Checks the "my" tab of home for a user with twelve posts, one follower and two unread messages.
 * The follower's follow and comment produce the fan count and the message count. The test forces
 * one pull-to-refresh so that a single first page is shown. It then checks the profile texts and
 * badges, pages the posts to the end and taps each entry point in turn. It finishes by feeding the
 * fragment a partial counts reply and two events directly.
 */
package com.dorvino.people;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.CommonCount;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.response.FansAttentionResp;
import com.dorvino.user.R;
import com.dorvino.user.attention.AttentionListActivity;
import com.dorvino.user.fans.FansListActivity;
import com.dorvino.user.info.DynamicAdapter;
import com.dorvino.user.info.fans.MyInfoFragment;
import com.dorvino.user.message.MessagesActivity;
import com.dorvino.user.modify.ModifyDataActivity;
import com.dorvino.user.settings.SettingsActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Rule
    public AppRunner app = new AppRunner();

    @Test
    public void myTabShowsProfileCountsUnreadMessagesAndPagesMyPosts() {
        UserInfo me = AppRunner.signIn("13900000001");
        // last is the id of "my post 12", the newest post.
        String last = People.publish(me, "my post", 12);
        AppRunner.signIn("13900000002");
        // The second account's follow and comment give one fan and two unread messages: one for
        // the follow, one for the comment.
        People.follow(me, "10B");
        People.comment(last, "nice");
        AppRunner.signIn("13900000001");

        MyInfoFragment fragment = People.openMyTab();
        HomeActivity activity = (HomeActivity) fragment.getActivity();
        View root = fragment.getView();
        DynamicAdapter adapter = fragment.getAdapter();
        // Home and the tab each reload the user, and with it the posts, at start; two first pages that
        // overlap are both shown (left as the app has it), so the user pulls to refresh once they are in.
        SmartRefreshLayout srl = root.findViewById(R.id.srl);
        // At least one page must be in before the refresh, or there is nothing for it to replace.
        AppRunner.waitUntil(() -> adapter.getData().size() >= 10);
        srl.autoRefresh();
        AppRunner.idle(1000);
        // Waits for three things: the refresh is over, exactly one page of 10 is shown, and the
        // message count has text. Before that, the checks below would see a partial screen.
        AppRunner.waitUntil(() -> !srl.isRefreshing() && adapter.getData().size() == 10
                && !People.text(root, R.id.messageNumberTV).isEmpty());

        assertEquals("用户0001", People.text(root, R.id.nicknameTV));
        assertEquals("IT · Engineer", People.text(root, R.id.jobTV));
        assertEquals("Introduce yourself", People.text(root, R.id.introduceTV));
        assertEquals("1 fans", People.text(root, R.id.fansTV));
        assertEquals(1, People.badge(root.findViewById(R.id.fansBadgeV)));
        assertEquals("0 following", People.text(root, R.id.attentionTV));
        // Two messages, the follow and the comment, as set up above.
        assertEquals("2 new messages", People.text(root, R.id.messageNumberTV));
        assertEquals(2, People.badge(root.findViewById(R.id.messageBadgeV)));
        // The count is the total of 12, while the list holds only the first page of 10.
        assertEquals("Posts (12)", People.text(root, R.id.talkNumberTV));
        // Newest first, so position 0 is the twelfth post.
        assertEquals("my post 12", adapter.getData().get(0).getDynamic().getText());

        RecyclerView rv = root.findViewById(R.id.contentRV);
        People.scrollToEnd(rv);
        // The second page adds the last two posts, so 10 + 2 = 12, and position 11 is the oldest.
        AppRunner.waitUntil(() -> adapter.getData().size() == 12);
        assertEquals("my post 1", adapter.getData().get(11).getDynamic().getText());

        // nextStarted returns the next activity started from home, so each tap below is checked
        // against the one start it causes.
        root.findViewById(R.id.fansTV).performClick();
        assertEquals(FansListActivity.class.getName(), AppRunner.nextStarted(activity).getComponent().getClassName());
        root.findViewById(R.id.attentionTV).performClick();
        assertEquals(AttentionListActivity.class.getName(), AppRunner.nextStarted(activity).getComponent().getClassName());
        root.findViewById(R.id.messageNumberTV).performClick();
        assertEquals(MessagesActivity.class.getName(), AppRunner.nextStarted(activity).getComponent().getClassName());
        root.findViewById(R.id.settingIV).performClick();
        assertEquals(SettingsActivity.class.getName(), AppRunner.nextStarted(activity).getComponent().getClassName());
        root.findViewById(R.id.nicknameTV).performClick();
        assertEquals(ModifyDataActivity.class.getName(), AppRunner.nextStarted(activity).getComponent().getClassName());

        // A count reply without its fans part, a type 27 event without data, and a reselect of the tab while the
        // app bar is collapsed, which expands it.
        FansAttentionResp.Data counts = new FansAttentionResp.Data();
        counts.setFollow(new CommonCount());
        // Only the follow part is set and the fans part stays null. The following text must still
        // update, from 0 to 3.
        counts.getFollow().setNowConut(3);
        fragment.showFansData(counts);
        assertEquals("3 following", People.text(root, R.id.attentionTV));
        fragment.disposeMessageEvent(new ItemTag(27));
        // The app bar's offset lives on its CoordinatorLayout behavior, reached through its layout
        // params.
        AppBarLayout.Behavior bar = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) root.findViewById(R.id.appBar).getLayoutParams()).getBehavior();
        // A negative offset collapses the bar. The reselect event below must bring it back to 0.
        bar.setTopAndBottomOffset(-100);
        fragment.disposeMessageEvent(new ItemTag(29));
        assertEquals(0, bar.getTopAndBottomOffset());
    }
}
