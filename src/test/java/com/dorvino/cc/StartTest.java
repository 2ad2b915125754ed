/*
 * Checks the start flow against the replacement server: the first start waits on the splash, opens
 * the guide and finishes the splash, and a later start goes straight home; the guide's two buttons
 * both open home.
 */
package com.dorvino.cc;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorvino.cc.guide.GuideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final String HOME = "com.dorvino.cc.main.HomeActivity";

    @Rule
    public AppRunner app = new AppRunner();

    @Test
    public void firstStartShowsTheGuideOnceThenHome() {
        SplashActivity splash = AppRunner.start();
        assertEquals("v1.0.0", ((TextView) splash.findViewById(R.id.versionCodeTV)).getText().toString());
        // Nothing is started after 900 ms but the guide is after 200 ms more, so the splash's
        // delay falls between 900 and 1100 ms of main-looper time.
        AppRunner.idle(900);
        assertNull(AppRunner.nextStarted(splash));
        AppRunner.idle(200);
        Intent guide = AppRunner.nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AppRunner.launch(guide);

        // Same test and process, so this start sees whatever the first run and the guide left
        // behind.
        SplashActivity second = AppRunner.start();
        AppRunner.idle(1000);
        assertEquals(HOME, AppRunner.nextStarted(second).getComponent().getClassName());
    }

    @Test
    public void guideSkipAndEnterOpenHome() {
        GuideActivity guide = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        ViewPager pager = guide.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        View skip = guide.findViewById(R.id.skipToMainTV);
        View enter = guide.findViewById(R.id.toMainTV);

        // On the first page only skip shows; enter is gone.
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(View.GONE, enter.getVisibility());
        skip.performClick();
        assertEquals(HOME, AppRunner.nextStarted(guide).getComponent().getClassName());

        guide = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
        pager = guide.findViewById(R.id.viewPager);
        // Item 2 is the last of the three pages, where skip is gone and enter is tapped instead.
        pager.setCurrentItem(2);
        assertEquals(View.GONE, guide.findViewById(R.id.skipToMainTV).getVisibility());
        guide.findViewById(R.id.toMainTV).performClick();
        assertEquals(HOME, AppRunner.nextStarted(guide).getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
