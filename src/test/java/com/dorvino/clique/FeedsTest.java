/*
 * Robolectric tests for the three post feeds: the joined-circles feed and the discover feed inside
 * the home tab, and the follow feed under the second bottom tab, all checked against server data
 * made through the app's own repositories. Each test signs in, creates posts with `publish`, opens
 * the home screen and finds the feed's CliqueCommonView by walking fragment managers. It then
 * waits until the list shows the expected rows. `rows` reads only row views attached on screen,
 * while `texts` reads the adapter's whole data, so checks on items scrolled out of view use
 * `texts`. Order matters: sign in, create server data, then open the screen, so the first load
 * sees that data.
 */
package com.dorvino.clique;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.clique.attention.AttentionFragment;
import com.dorvino.clique.attention.AttentionTabFragment;
import com.dorvino.clique.mine.DiscoverFragment;
import com.dorvino.clique.search.MyCliqueFragment;
import com.dorvino.common.activity.LookPictureActivity;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.request.PublishReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.view.NoScrollViewPager;
import com.dorvino.dynamic.adapter.DynamicItem;
import com.dorvino.cc.res.ViewIds;
import com.dorvino.home.HomeFragment;
import com.dorvino.home.HomeScreens;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.dorvino.home.HomeScreens.assertOpened;
import static com.dorvino.home.HomeScreens.openHome;
import static com.dorvino.home.HomeScreens.settle;
import static com.dorvino.home.HomeScreens.shown;
import static com.dorvino.home.HomeScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    /**
     * A new rule instance per test; its `offline` and `online` calls switch the network for the
     * failed-page test.
     */
    @Rule
    public AppRunner app = new AppRunner();

    /**
     * Publishes as whoever is signed in, using the repository's current sign key. Only the first
     * two pictures are sent, so publish("101", "x", "a", "b") sets picture 1 to "a" and picture 2
     * to "b", and any third is dropped.
     */
    static void publish(String circleId, String text, String... pictures) {
        PublishReq req = new PublishReq();
        req.setCircleId(circleId);
        req.setText(text);
        if (pictures.length > 0) req.setPictureUrl1(pictures[0]);
        if (pictures.length > 1) req.setPictureUrl2(pictures[1]);
        // The repository call returns its response directly, so a code other than 200 fails the
        // test at once rather than later in a wait.
        assertEquals(200, UserRepository.getInstance().publish(UserRepository.getInstance().getSignKey(), req).getCode());
    }

    /**
     * Searches only the fragments this manager holds directly, not nested children, so callers
     * chain getChildFragmentManager to reach a feed inside a tab. The first match wins, and no
     * match throws.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static HomeFragment homeTab(HomeActivity home) {
        return fragment(home.getSupportFragmentManager(), HomeFragment.class);
    }

    /**
     * Needs the fragment's view to exist already, since getView is used without a null check.
     */
    private static CliqueCommonView feed(Fragment f) {
        return f.getView().findViewById(R.id.ccv);
    }

    private static RecyclerView list(CliqueCommonView ccv) {
        return ccv.findViewById(R.id.recyclerView);
    }

    /** The post texts of the rows on screen, top to bottom. */
    private static List<String> rows(CliqueCommonView ccv) {
        List<String> texts = new ArrayList<>();
        // `shown` collects only the contentTV views laid out under the list, so a post scrolled
        // off screen is missing here even though the adapter holds it.
        for (View t : shown(list(ccv), R.id.contentTV)) texts.add(((TextView) t).getText().toString());
        return texts;
    }

    /** The post texts of the whole list. */
    private static List<String> texts(CliqueCommonView ccv) {
        List<String> texts = new ArrayList<>();
        // Reads the adapter's data, not its views, so every loaded post counts whether or not it
        // is on screen.
        for (DynamicItem item : ccv.getDynamicAdapter().getData()) texts.add(item.getDynamic().getText());
        return texts;
    }

    /**
     * Looks only at the child views the RecyclerView currently has attached; the failure message
     * lists the visible texts to show what was on screen instead.
     */
    private static View row(CliqueCommonView ccv, String text) {
        RecyclerView rv = list(ccv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView t = row.findViewById(R.id.contentTV);
            // contentEquals compares against the CharSequence directly, which also works when the
            // text view holds styled text rather than a String.
            if (t != null && text.contentEquals(t.getText())) return row;
        }
        throw new AssertionError("no row " + text + " in " + rows(ccv));
    }

    /** Scrolls to the end of the list and waits for the answer to the next page, which that asks for. */
    static void toEnd(CliqueCommonView ccv) {
        // Scrolls to the adapter's last position, which counts every item the adapter reports,
        // headers included.
        list(ccv).scrollToPosition(ccv.getDynamicAdapter().getItemCount() - 1);
        // Two settle passes give time both to the scroll's layout and to the page request it
        // triggers.
        settle();
        settle();
    }

    /** Pulls to refresh: the list reloads (from the server's fresh, empty store) and the refresh ends. */
    static void pullReloads(CliqueCommonView ccv) {
        ((SmartRefreshLayout) ccv.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        // Both conditions must hold together: an ended refresh that still showed old rows would
        // not satisfy the wait.
        waitFor(() -> !ccv.isRefreshing() && ccv.getDynamicAdapter().getData().isEmpty());
    }

    @Test
    public void pullToRefreshReloadsAfterAPageFailed() {
        // Eleven posts give one more than the first page of 10 waited for below, so each feed has
        // a next page to ask for.
        UserInfo author = AppRunner.signIn("13900000020");
        for (int i = 1; i <= 11; i++) publish("101", "post " + i);
        AppRunner.signIn("13900000021");
        // The viewer joins circle 101 and follows the author, both with status "10B", so all three
        // feeds contain the same eleven posts.
        assertEquals(200, CliqueRepository.getInstance().operateClique("101", "10B").getCode());
        assertEquals(200, UserRepository.getInstance().followUser(author.getUserId(), "10B").getCode());
        HomeActivity home = openHome();
        HomeFragment homeTab = homeTab(home);
        // Tapping the discover label creates DiscoverFragment, and tab 1 creates
        // AttentionTabFragment; without these, the lookups below find no fragment.
        homeTab.getView().findViewById(com.dorvino.home.R.id.discoverTV).performClick();
        CommonTabs.click(home, 1);
        List<CliqueCommonView> feeds = Arrays.asList(feed(fragment(homeTab.getChildFragmentManager(), MyCliqueFragment.class)),
                feed(fragment(homeTab.getChildFragmentManager(), DiscoverFragment.class)),
                feed(fragment(fragment(home.getSupportFragmentManager(), AttentionTabFragment.class).getChildFragmentManager(), AttentionFragment.class)));
        // Each feed must show its first page before the network goes down, so the next scroll's
        // request is the one that fails.
        for (CliqueCommonView ccv : feeds) waitFor(() -> texts(ccv).size() == 10);

        // While offline, each next-page request fails; after coming back online, each feed's pull
        // must still reload and end its refresh.
        app.offline();
        feeds.forEach(FeedsTest::toEnd);
        app.online();
        feeds.forEach(FeedsTest::pullReloads);
    }

    @Test
    public void myCirclesShowThePostsOfJoinedCirclesUnderTheirHeader() {
        AppRunner.signIn("13900000011");
        // Only circle 101 is joined, so the post in 102 must stay out of this feed.
        assertEquals(200, CliqueRepository.getInstance().operateClique("101", "10B").getCode());
        publish("101", "first in 101");
        publish("102", "in 102");
        publish("101", "second in 101");

        HomeActivity home = openHome();
        CliqueCommonView ccv = feed(fragment(homeTab(home).getChildFragmentManager(), MyCliqueFragment.class));
        waitFor(() -> rows(ccv).size() == 2);
        // Newest first: the third post published comes before the first.
        assertEquals(Arrays.asList("second in 101", "first in 101"), rows(ccv));
        // With a circle joined, the join prompt is absent and the circles header is shown instead.
        assertEquals(0, shown(ccv, R.id.toJoinTV).size());
        shown(ccv, R.id.joinCliqueCL).get(0).performClick();
        assertOpened(home, "/clique/JoinCliquesActivity", "com.dorvino.clique.join.JoinCliquesActivity");

        // A row tap opens the detail screen with the post parcelled under "dynamic".
        row(ccv, "first in 101").performClick();
        Intent detail = assertOpened(home, "/dynamic/DynamicDetailActivity", "com.dorvino.dynamic.detail.DynamicDetailActivity");
        if (detail != null) {
            assertEquals("first in 101", ((Dynamic) detail.getParcelableExtra("dynamic")).getText());
        }

        // joined later: the list is rebuilt on refresh, with one header
        assertEquals(200, CliqueRepository.getInstance().operateClique("102", "10B").getCode());
        ((SmartRefreshLayout) ccv.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitFor(() -> texts(ccv).size() == 3);
        // Joining 102 merges its post by time, newest first: published order was 101, 102, 101, so
        // the 102 post lands in the middle.
        assertEquals(Arrays.asList("second in 101", "in 102", "first in 101"), texts(ccv));
        assertEquals(1, shown(ccv, R.id.joinCliqueCL).size());
    }

    @Test
    public void myCirclesWithoutACircleAskToJoinOne() {
        // Signed out, the feed shows the join prompt.
        HomeScreens.signedOut();
        HomeActivity home = openHome();
        CliqueCommonView ccv = feed(fragment(homeTab(home).getChildFragmentManager(), MyCliqueFragment.class));
        waitFor(() -> shown(ccv, R.id.toJoinTV).size() == 1);

        AppRunner.signIn("13900000012");
        // This user has joined no circle, so their own post in 101 must not appear.
        publish("101", "someone's post");
        // The home screen is reopened so a fresh feed loads under the new session.
        home = openHome();
        CliqueCommonView mine = feed(fragment(homeTab(home).getChildFragmentManager(), MyCliqueFragment.class));
        waitFor(() -> shown(mine, R.id.toJoinTV).size() == 1);
        assertEquals(0, rows(mine).size());
        assertEquals(0, shown(mine, R.id.joinCliqueCL).size());
        // The join prompt leads to the search screen.
        shown(mine, R.id.toJoinTV).get(0).performClick();
        assertOpened(home, "/search/SearchActivity", "com.dorvino.search.SearchActivity");
    }

    @Test
    public void discoverShowsAllPostsPageByPageAndRefreshes() {
        AppRunner.signIn("13900000013");
        // Even i goes to 101 and odd i to 201, so both circles feed the discover list; post 12 is
        // the newest.
        for (int i = 1; i <= 12; i++) publish(i % 2 == 0 ? "101" : "201", "post " + i);
        HomeActivity home = openHome();
        homeTab(home).getView().findViewById(com.dorvino.home.R.id.discoverTV).performClick();
        CliqueCommonView ccv = feed(fragment(homeTab(home).getChildFragmentManager(), DiscoverFragment.class));
        waitFor(() -> !rows(ccv).isEmpty());
        assertEquals("post 12", rows(ccv).get(0));
        // Only the first page of 10 is loaded until the list is scrolled.
        assertEquals(10, ccv.getDynamicAdapter().getData().size());

        RecyclerView rv = list(ccv);
        rv.scrollToPosition(ccv.getDynamicAdapter().getItemCount() - 1);
        // Scrolling to the last item loads the second page, adding the remaining 2 for 12 in
        // total.
        waitFor(() -> ccv.getDynamicAdapter().getData().size() == 12);
        toEnd(ccv); // the end page that the scroll asked for has answered, so the pull below is not held off
        // post 1 is the oldest, so it sits at the bottom where the list now rests.
        assertTrue(rows(ccv).contains("post 1"));

        publish("101", "post 13");
        ((SmartRefreshLayout) ccv.findViewById(R.id.smartRefreshLayout)).autoRefresh();
        waitFor(() -> texts(ccv).get(0).equals("post 13"));
        // The list was left at its end and `rows` reads only views on screen, so it scrolls back
        // before checking the top row.
        rv.scrollToPosition(0);
        settle();
        assertEquals("post 13", rows(ccv).get(0));
    }

    @Test
    public void rowsOpenTheAuthorAndThePictures() {
        UserInfo author = AppRunner.signIn("13900000014");
        // Another user's post with two pictures, and the viewer's own post, both appear in
        // discover.
        publish("101", "two pictures", "http://127.0.0.1:8080/img/a.png", "http://127.0.0.1:8080/img/b.png");
        AppRunner.signIn("13900000015");
        publish("102", "my own post");
        HomeActivity home = openHome();
        homeTab(home).getView().findViewById(com.dorvino.home.R.id.discoverTV).performClick();
        CliqueCommonView ccv = feed(fragment(homeTab(home).getChildFragmentManager(), DiscoverFragment.class));
        waitFor(() -> rows(ccv).size() == 2);

        // The author area of someone else's post opens their profile with their userId.
        row(ccv, "two pictures").findViewById(R.id.userInfoCL).performClick();
        Intent profile = assertOpened(home, "/user/UserInfoActivity", "com.dorvino.user.info.user.UserInfoActivity");
        assertEquals(author.getUserId(), profile.getStringExtra("userId"));

        // The second picture view opens the viewer at position 1 with both picture URLs in order.
        row(ccv, "two pictures").findViewById(R.id.imageView2).performClick();
        Intent pictures = AppRunner.nextStarted(home);
        assertEquals(LookPictureActivity.class.getName(), pictures.getComponent().getClassName());
        assertEquals(1, pictures.getIntExtra("position", -1));
        assertEquals(Arrays.asList("http://127.0.0.1:8080/img/a.png", "http://127.0.0.1:8080/img/b.png"),
                pictures.getStringArrayListExtra("pictures"));

        // the author part of my own post opens the post itself
        row(ccv, "my own post").findViewById(R.id.userInfoCL).performClick();
        assertOpened(home, "/dynamic/DynamicDetailActivity", "com.dorvino.dynamic.detail.DynamicDetailActivity");
    }

    @Test
    public void followShowsThePostsOfFollowedUsers() {
        // The followed user posts in two circles, a second user posts unfollowed, and a third user
        // follows the first.
        UserInfo followed = AppRunner.signIn("13900000016");
        publish("101", "followed says hi");
        publish("201", "followed again");
        AppRunner.signIn("13900000017");
        publish("101", "not followed");
        AppRunner.signIn("13900000018");
        // follow through the app's repository (its follow call)
        assertEquals(200, UserRepository.getInstance().followUser(followed.getUserId(), "10B").getCode());

        HomeActivity home = openHome();
        CommonTabs.click(home, 1);
        AttentionTabFragment tab = fragment(home.getSupportFragmentManager(), AttentionTabFragment.class);
        CliqueCommonView ccv = feed(fragment(tab.getChildFragmentManager(), AttentionFragment.class));
        waitFor(() -> rows(ccv).size() == 2);
        // Only the followed user's posts appear, newest first, whatever circle they are in.
        assertEquals(Arrays.asList("followed again", "followed says hi"), rows(ccv));
        // With someone followed, the "look for people" prompt stays hidden.
        assertEquals(0, shown(ccv, R.id.lookPeopleTV).size());
        tab.getView().findViewById(R.id.searchIB).performClick();
        assertOpened(home, "/search/SearchActivity", "com.dorvino.search.SearchActivity");
    }

    @Test
    public void followingNobodyLeadsToDiscover() {
        // This user follows nobody, so their own post must not appear in the follow feed.
        AppRunner.signIn("13900000019");
        publish("101", "a post");
        HomeActivity home = openHome();
        CommonTabs.click(home, 1);
        AttentionTabFragment tab = fragment(home.getSupportFragmentManager(), AttentionTabFragment.class);
        CliqueCommonView ccv = feed(fragment(tab.getChildFragmentManager(), AttentionFragment.class));
        waitFor(() -> shown(ccv, R.id.lookPeopleTV).size() == 1);
        assertEquals(0, rows(ccv).size());

        // The prompt returns to bottom tab 0 and sets the home tab's inner pager to page 1, where
        // the discover feed lives.
        shown(ccv, R.id.lookPeopleTV).get(0).performClick();
        settle();
        assertEquals(0, ((NoScrollViewPager) home.findViewById(ViewIds.viewPager)).getCurrentItem());
        NoScrollViewPager pages = homeTab(home).getView().findViewById(com.dorvino.home.R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        CliqueCommonView discover = feed(fragment(homeTab(home).getChildFragmentManager(), DiscoverFragment.class));
        // The discover feed then shows the user's single post.
        waitFor(() -> rows(discover).size() == 1);
    }

    /** Taps a tab of the home strip. */
    static final class CommonTabs {
        /**
         * The tab views sit inside the tab layout's first child, so `position` indexes that group;
         * 1 is the follow tab in these tests.
         */
        static void click(HomeActivity home, int position) {
            com.flyco.tablayout.CommonTabLayout tabs = home.findViewById(ViewIds.commonTabLayout);
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(position).performClick();
            settle();
        }
    }
}
