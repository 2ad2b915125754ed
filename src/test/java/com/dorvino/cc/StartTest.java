package com.dorvino.cc;

import android.content.Intent;
import android.widget.TextView;

import com.dorvino.cc.guide.GuideActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public AppRunner app = new AppRunner();

    @Test
    public void firstStartShowsTheGuideOnceThenHome() {
        SplashActivity splash = AppRunner.start();
        assertEquals("v1.0.0", ((TextView) splash.findViewById(R.id.versionCodeTV)).getText().toString());
        AppRunner.idle(900);
        assertNull(AppRunner.nextStarted(splash));
        AppRunner.idle(200);
        Intent guide = AppRunner.nextStarted(splash);
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AppRunner.launch(guide);

        SplashActivity second = AppRunner.start();
        AppRunner.idle(1000);
        assertEquals("com.dorvino.cc.main.HomeActivity", AppRunner.nextStarted(second).getComponent().getClassName());
    }
}
