/*
 * Drives the home screen under Robolectric with the AppRunner rule. Each test sets the sign-in
 * state, opens home through HomeScreens.openHome (splash first, then home) and then clicks tabs,
 * posts events or sends keys. It checks views, dialogs, toasts and the repository. Navigation goes
 * through HomeScreens.assertOpened, which accepts either the started screen or the router's
 * no-route toast, so the checks hold whether or not the target module is in the build. settle and
 * waitFor run the main looper after each action so server answers and layout land before the
 * assertions.
 */
package com.dorvino.home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.R;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.cc.res.ViewIds;
import com.dorvino.common.ItemTag;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.utils.PrefsUtils;
import com.dorvino.common.view.NoScrollViewPager;
import com.flyco.tablayout.CommonTabLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import q.rorbin.badgeview.QBadgeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dorvino.home.HomeScreens.assertOpened;
import static com.dorvino.home.HomeScreens.openHome;
import static com.dorvino.home.HomeScreens.settle;
import static com.dorvino.home.HomeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public AppRunner app = new AppRunner();

    /**
     * Clicks the tab at position through its view: the tab layout's first child holds one child
     * per tab in strip order, so position 0 is the leftmost tab. settle afterwards lets the page
     * switch or navigation run before callers read state.
     */
    static void clickTab(HomeActivity home, int position) {
        CommonTabLayout tabs = home.findViewById(ViewIds.commonTabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
        settle();
    }

    private static int visibility(HomeActivity home, int id) {
        return home.findViewById(id).getVisibility();
    }

    @Test
    public void loggedOutTabsAskForLoginAndTheStripGoesBack() {
        // Signed out, home shows the login bar (loginCL) and hides the publish bar.
        HomeScreens.signedOut();
        HomeActivity home = openHome();
        assertEquals(View.VISIBLE, visibility(home, ViewIds.loginCL));
        assertEquals(View.GONE, visibility(home, ViewIds.publishCL));

        // Tab 1 needs a signed-in user: instead of switching pages, home opens login, and both the
        // strip and the pager stay on 0.
        clickTab(home, 1);
        assertOpened(home, "/login/LoginActivity", "com.dorvino.login.LoginActivity");
        assertEquals(0, ((CommonTabLayout) home.findViewById(ViewIds.commonTabLayout)).getCurrentTab());
        assertEquals(0, ((NoScrollViewPager) home.findViewById(ViewIds.viewPager)).getCurrentItem());

        home.findViewById(ViewIds.loginCL).performClick();
        assertOpened(home, "/login/LoginActivity", "com.dorvino.login.LoginActivity");
    }

    @Test
    public void loggedInTabsSwitchPagesAndThePublishTabOpensPublish() {
        // Signed in, the tab position and the page index match (tab 1 shows page 1, tab 3 page 3),
        // except tab 2, which opens publish and leaves the strip and the pager where they were.
        AppRunner.signIn("13900000001");
        HomeActivity home = openHome();
        assertEquals(View.GONE, visibility(home, ViewIds.loginCL));
        assertEquals(View.VISIBLE, visibility(home, ViewIds.publishCL));

        clickTab(home, 1);
        assertEquals(1, ((NoScrollViewPager) home.findViewById(ViewIds.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, visibility(home, ViewIds.publishCL));

        clickTab(home, 2);
        assertOpened(home, "/publish/publishActivity", "com.dorvino.publish.PublishActivity");
        assertEquals(1, ((CommonTabLayout) home.findViewById(ViewIds.commonTabLayout)).getCurrentTab());
        assertEquals(1, ((NoScrollViewPager) home.findViewById(ViewIds.viewPager)).getCurrentItem());

        // The publish bar shows on pages 0 and 1 but is gone on page 3, and the login bar stays
        // hidden throughout while signed in.
        clickTab(home, 3);
        assertEquals(3, ((NoScrollViewPager) home.findViewById(ViewIds.viewPager)).getCurrentItem());
        assertEquals(View.GONE, visibility(home, ViewIds.publishCL));
        assertEquals(View.GONE, visibility(home, ViewIds.loginCL));

        // Back on page 0 the publish bar is visible again, and tapping it opens publish just as
        // tab 2 does.
        clickTab(home, 0);
        home.findViewById(ViewIds.publishCL).performClick();
        assertOpened(home, "/publish/publishActivity", "com.dorvino.publish.PublishActivity");
    }

    /** The numbers that the badges on the home strip's anchor (badgeV) show; a dismissed badge shows none. */
    private static List<Integer> badges(HomeActivity home) {
        List<Integer> shown = new ArrayList<>();
        // The badges are added as siblings of badgeV, so the scan walks badgeV's parent; children
        // of any other type are ignored.
        ViewGroup holder = (ViewGroup) home.findViewById(ViewIds.badgeV).getParent();
        for (int i = 0; i < holder.getChildCount(); i++) {
            View v = holder.getChildAt(i);
            // A badge number of 0 is left out, so a home with no news yields an empty list rather
            // than [0].
            if (v instanceof QBadgeView && ((QBadgeView) v).getBadgeNumber() != 0) {
                shown.add(((QBadgeView) v).getBadgeNumber());
            }
        }
        return shown;
    }

    @Test
    public void badgeCountsNewFansAndUnreadMessages() {
        // The three sign-ins switch the current user: the first gives my profile, the second acts
        // as the follower, and the third makes me current again before home opens.
        UserInfo me = AppRunner.signIn("13900000002");
        AppRunner.signIn("13900000003");
        // another user follows me: one new fan, and the server leaves me an unread "followed you" message
        assertEquals(200, UserRepository.getInstance().followUser(me.getUserId(), "10B").getCode());
        AppRunner.signIn("13900000002");

        HomeActivity home = openHome();
        // The badge appears only after a server answer, so the test waits for one. One new fan
        // plus one unread message gives a single badge reading 2.
        waitFor(() -> !badges(home).isEmpty());
        assertEquals(Arrays.asList(2), badges(home));
    }

    @Test
    public void noBadgeWithoutNewsAndTheFirstLoginDialogShowsOnce() {
        AppRunner.signIn("13900000004");
        HomeActivity home = openHome();
        // A fresh user with no fans or messages shows no badge.
        assertEquals(Arrays.asList(), badges(home));

        // The first-login dialog appears on this first home open. Confirming it closes the dialog
        // and stores first_login as false.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.contentTV)).getText().toString().startsWith("Welcome to Circles"));
        dialog.findViewById(R.id.confirmTV).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(false, PrefsUtils.get(home, "first_login", true));

        // A second open reads that flag and shows no dialog, so the latest dialog is still the
        // same object.
        openHome();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLocationFixIsSavedToTheProfile() {
        UserInfo me = AppRunner.signIn("13900000005");
        openHome();
        // the location helper's part on a device: it posts the fix as event 8
        UserInfo fix = new UserInfo();
        fix.setProvince("Zhejiang");
        fix.setCity("Hangzhou");
        fix.setDistrict("Xihu");
        fix.setStreet("Wensan Road");
        ItemTag tag = new ItemTag(8);
        tag.setData(fix);
        EventBus.getDefault().post(tag);
        // The save goes through the server, so the test waits until the profile fetched from the
        // repository holds the new city. It then checks that the cached current user holds it too.
        waitFor(() -> "Hangzhou".equals(UserRepository.getInstance().getUserIntro(me.getUserId()).getData().getCity()));
        assertEquals("Hangzhou", UserRepository.getInstance().getCurrentUser().getCity());
    }

    @Test
    public void backTwiceExits() {
        HomeScreens.signedOut();
        HomeActivity home = openHome();
        // The same back event is sent twice: the first only shows the exit toast and keeps home
        // open, and the second finishes it.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(home.isFinishing());
    }
}
