/*
 * Robolectric tests of the settings screen, which is opened from the "my" tab of a signed-in home
 * screen. They cover the about page's title and URL, the empty-text check on feedback and its
 * submission, and logout after a confirm dialog. The logout test checks the repository's user, the
 * stored cookies, a labels request and the home tabs. feedbackOnServer uses reflection on the
 * AppRunner rule to read the feedback rows it has stored.
 */
package com.dorvino.user;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.cc.res.ViewIds;
import com.flyco.tablayout.CommonTabLayout;
import com.dorvino.common.ItemTag;
import com.dorvino.common.activity.CommonWebActivity;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.user.feedback.FeedbackActivity;
import com.dorvino.user.settings.SettingsActivity;
import com.lzy.okgo.OkGo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public AppRunner app = new AppRunner();

    private SettingsActivity settings;
    private HomeActivity home;

    @Before
    public void openSettings() throws Exception {
        AppRunner.signIn("13900000002");
        home = Screens.home();
        settings = Screens.fromMyTab(home, R.id.settingIV);
    }

    /** The feedback rows the replacement server holds: {userId, type, remarks, time}. */
    @SuppressWarnings("unchecked")
    private List<String[]> feedbackOnServer() throws Exception {
        // Follows the fields server, store and feedback in turn by reflection, with setAccessible
        // for non-public fields. getDeclaredField only searches the object's own class, so
        // renaming or moving any of these fields into a superclass fails here with
        // NoSuchFieldException.
        Object target = app;
        for (String name : new String[]{"server", "store", "feedback"}) {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            target = f.get(target);
        }
        return (List<String[]>) target;
    }

    @Test
    public void aboutOpensTheWebPage() {
        settings.findViewById(R.id.aboutUsTV).performClick();
        Intent web = Screens.next(settings);
        assertEquals("About us", web.getStringExtra("title"));
        CommonWebActivity page = AppRunner.launch(web);
        assertEquals("About us", ((TextView) page.findViewById(R.id.titleTV)).getText().toString());
        // The loaded URL is compared exactly, including scheme, host, port and path.
        assertEquals("https://about.example:8090/aboutUs.html", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void feedbackIsSentAndEmptyTextRefused() throws Exception {
        settings.findViewById(R.id.feedbackIV).performClick();
        FeedbackActivity feedback = AppRunner.launch(Screens.next(settings));

        // Submitting with no text must only show a toast and send nothing.
        feedback.findViewById(R.id.submitTV).performClick();
        assertEquals("Please enter your feedback", Screens.toast());

        ((TextView) feedback.findViewById(R.id.feedbackET)).setText("The app froze on the publish screen");
        feedback.findViewById(R.id.submitTV).performClick();
        AppRunner.waitUntil(() -> "Thank you for your feedback".equals(Screens.toast()));
        // Gives the screen time to finish after the thank-you toast has been shown.
        AppRunner.idle(500);
        assertTrue(feedback.isFinishing());
        // Index 2 of the first row is the remarks text that was typed.
        assertEquals("The app froze on the publish screen", feedbackOnServer().get(0)[2]);
        assertTrue(UserRepository.getInstance().fetchLabels().getData().isEmpty());
    }

    @Test
    public void logoutAfterConfirm() {
        AppRunner.Events events = new AppRunner.Events();
        settings.findViewById(R.id.logoutTV).performClick();
        assertEquals("Log out of this account?", ((TextView) Screens.dialog().findViewById(com.dorvino.common.R.id.contentTV)).getText().toString());
        // Taps confirm without typing into anything.
        Screens.confirm(0, null);
        AppRunner.waitUntil(settings::isFinishing);

        ItemTag loggedOut = events.last(7);
        // Both the posted event's user and the repository's current user must show isLogin 0.
        assertEquals(0, ((UserInfo) loggedOut.getData()).getIsLogin());
        assertEquals(0, UserRepository.getInstance().getCurrentUser().getIsLogin());
        // Logout must leave no cookie for the local server URL in OkGo's cookie store.
        assertTrue(OkGo.getInstance().getCookieJar().getCookieStore().loadCookie(okhttp3.HttpUrl.get("http://127.0.0.1:8080/")).isEmpty());
        // A labels request no longer succeeds with code 200 once the session is gone.
        assertFalse(UserRepository.getInstance().fetchLabels().getCode() == 200);
        // After logout the home screen goes back to its first tab, index 0.
        assertEquals(0, ((CommonTabLayout) home.findViewById(ViewIds.commonTabLayout)).getCurrentTab());
        events.close();
    }
}
