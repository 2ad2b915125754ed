/*
 * Checks the home tab's inner pager on a home opened through the splash. The header labels switch
 * pages and restyle themselves, and the search button navigates to the search route.
 */
package com.dorvino.home;

import android.widget.TextView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.common.view.NoScrollViewPager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvino.home.HomeScreens.assertOpened;
import static com.dorvino.home.HomeScreens.openHome;
import static com.dorvino.home.HomeScreens.settle;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Rule
    public AppRunner app = new AppRunner();

    @Test
    public void myCirclesDiscoverSwitchAndSearch() {
        HomeActivity home = openHome();
        // The home tab is taken as the first fragment in home's fragment manager.
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().getFragments().get(0);
        NoScrollViewPager pages = (NoScrollViewPager) tab.getView().findViewById(R.id.viewPager);
        TextView myCliques = tab.getView().findViewById(R.id.myCliqueTV);
        TextView discover = tab.getView().findViewById(R.id.discoverTV);
        assertEquals(0, pages.getCurrentItem());

        // Choosing discover moves to page 1, makes it opaque and sized at sp_22, and dims my
        // circles to half alpha. Choosing my circles then undoes the page and the dimming with no
        // settle in between.
        discover.performClick();
        settle();
        assertEquals(1, pages.getCurrentItem());
        assertEquals(1f, discover.getAlpha(), 0f);
        assertEquals(0.5f, myCliques.getAlpha(), 0f);
        assertEquals(home.getResources().getDimension(R.dimen.sp_22), discover.getTextSize(), 0f);

        myCliques.performClick();
        assertEquals(0, pages.getCurrentItem());
        assertEquals(0.5f, discover.getAlpha(), 0f);

        tab.getView().findViewById(R.id.searchIB).performClick();
        assertOpened(home, "/search/SearchActivity", "com.dorvino.search.SearchActivity");
    }
}
