package com.dorvino.people;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dorvino.cc.AppRunner;
import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.login.LoginActivity;
import com.dorvino.user.R;
import com.dorvino.user.fans.FansListActivity;
import com.dorvino.user.info.fans.MyInfoFragment;
import com.dorvino.user.info.user.UserInfoActivity;
import com.dorvino.user.info.user.UserInfoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public AppRunner app = new AppRunner();

    /** Opens a fan's profile from my fans list, follows and unfollows them; their counts follow. */
    @Test
    public void fanRowOpensTheirProfileWherePostsShowAndFollowTogglesWithCounts() {
        UserInfo me = AppRunner.signIn("13900000011");
        // Signing in as the fan makes her the current user, so the next two calls run as her.
        UserInfo fan = AppRunner.signIn("13900000012");
        People.publish(fan, "her post", 2);
        // The fan follows me, which is what puts her in my fans list.
        People.follow(me, "10B");
        // Back as me, so the tab and the follow button act for me.
        AppRunner.signIn("13900000011");

        MyInfoFragment tab = People.openMyTab();
        FragmentActivity home = tab.getActivity();
        tab.getView().findViewById(R.id.fansTV).performClick();
        // Taps the fans count, then launches the activity that tap started.
        FansListActivity fans = AppRunner.launch(AppRunner.nextStarted(home));
        AppRunner.waitUntil(() -> fans.getAdapter().getData().size() == 1);
        People.row(fans.findViewById(R.id.contentRV), 0).performClick();
        Intent open = AppRunner.nextStarted(fans);
        // The row hands the fan's user id to the profile it opens.
        assertEquals(fan.getUserId(), open.getStringExtra("userId"));

        UserInfoActivity profile = AppRunner.launch(open);
        UserInfoFragment fragment = (UserInfoFragment) profile.getSupportFragmentManager().findFragmentById(R.id.contentFL);
        View root = fragment.getView();
        // Posts and intro load separately, and the texts below need both.
        AppRunner.waitUntil(() -> fragment.getAdapter().getData().size() == 2 && fragment.getUserIntroInfo() != null);
        assertEquals("用户0012", People.text(root, R.id.nicknameTV));
        assertEquals("her post 2", fragment.getAdapter().getData().get(0).getDynamic().getText());
        assertEquals("Posts (2)", People.text(root, R.id.talkNumberTV));
        assertEquals("0 fans", People.text(root, R.id.fansTV));
        // Her single follow is of me, and nobody follows her yet.
        assertEquals("1 following", People.text(root, R.id.attentionTV));
        // The message count is hidden when the profile is not mine.
        assertEquals(View.GONE, root.findViewById(R.id.messageNumberTV).getVisibility());
        fragment.disposeMessageEvent(new ItemTag(27)); // a type 27 event without data changes nothing
        assertEquals("Follow", People.text(root, R.id.attentionButtonTV));

        root.findViewById(R.id.attentionButtonTV).performClick();
        // Following her raises her fans from 0 to 1. The wait is on the count because the change
        // comes back from the server.
        AppRunner.waitUntil(() -> People.text(root, R.id.fansTV).equals("1 fans"));
        assertEquals("Following", People.text(root, R.id.attentionButtonTV));
        assertEquals("Followed", ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.attentionButtonTV).performClick();
        // A second tap unfollows, and her fans go back from 1 to 0.
        AppRunner.waitUntil(() -> People.text(root, R.id.fansTV).equals("0 fans"));
        assertEquals("Follow", People.text(root, R.id.attentionButtonTV));
        assertEquals("Unfollowed", ShadowToast.getTextOfLatestToast());
        // Toggling the follow does not reload or change her two posts.
        assertEquals(2, fragment.getAdapter().getData().size());
    }

    /** A profile that the server does not know shows the server's message; logged out, following opens login. */
    @Test
    public void unknownUserShowsTheServerMessageAndLoggedOutFollowOpensLogin() {
        UserInfo other = AppRunner.signIn("13900000013");
        // An id the server has no user for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("userId", "nobody");
        UserInfoActivity unknown = AppRunner.launch(intent);
        UserInfoFragment fragment = (UserInfoFragment) unknown.getSupportFragmentManager().findFragmentById(R.id.contentFL);
        // The adapter shows one row while its data stays empty, as the size check below shows, so
        // that row is not a post.
        AppRunner.waitUntil(() -> ShadowToast.getLatestToast() != null && fragment.getAdapter().getItemCount() == 1);
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.attentionButtonTV).getVisibility());
        assertEquals(0, fragment.getAdapter().getData().size());

        // The same intent is reused for a real user, now with nobody signed in.
        UserRepository.getInstance().logout();
        intent.putExtra("userId", other.getUserId());
        UserInfoActivity profile = AppRunner.launch(intent);
        UserInfoFragment loggedOut = (UserInfoFragment) profile.getSupportFragmentManager().findFragmentById(R.id.contentFL);
        AppRunner.waitUntil(() -> loggedOut.getUserIntroInfo() != null);
        loggedOut.getView().findViewById(R.id.attentionButtonTV).performClick();
        // A logged-out tap starts login instead of following.
        assertEquals(LoginActivity.class.getName(), AppRunner.nextStarted(profile).getComponent().getClassName());
        assertEquals("Follow", People.text(loggedOut.getView(), R.id.attentionButtonTV));
        // Asked of the server, her fans count is still 0, so nothing was followed.
        assertEquals(0, UserRepository.getInstance().getUserIntro(other.getUserId()).getData().getFansCount());
    }
}
