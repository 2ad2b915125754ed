/*
 * Walks the login flow and the screens it leads to, under Robolectric with the AppRunner rule:
 * home, the login activity with its phone and code step fragments, the sex picker, the job form
 * and the agreement page. Each screen is launched from the intent the previous one started, so the
 * tests follow the same hand-offs as the app. Helpers find a step's view by fragment type, click
 * and idle, and type text. Server answers are awaited with AppRunner.waitUntil and checked through
 * toasts and UserRepository.
 */
package com.dorvino.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.cc.res.ViewIds;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.request.LoginReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.user.job.ModifyJobActivity;
import com.dorvino.user.sex.SexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public AppRunner app = new AppRunner();

    /**
     * Launches home directly, skipping the splash that HomeScreens.openHome goes through, and
     * idles briefly so it can lay out.
     */
    private static HomeActivity openHome() {
        HomeActivity home = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        AppRunner.idle(100);
        return home;
    }

    /**
     * Signed in, home shows the publish bar and hides the login bar.
     */
    private static void assertSignedIn(HomeActivity home) {
        assertEquals(View.VISIBLE, home.findViewById(ViewIds.publishCL).getVisibility());
        assertEquals(View.GONE, home.findViewById(ViewIds.loginCL).getVisibility());
    }

    /** Opens the login screen as the app does (ArouterNavigator with its route). */
    private static LoginActivity openLogin() {
        ArouterNavigator.navigate(RuntimeEnvironment.getApplication(), "/login/LoginActivity");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return AppRunner.launch(intent);
    }

    /**
     * Returns the root view of the first fragment of that type in the login screen, and fails the
     * test when none is attached. Callers use isShown on that view to tell which step is visible.
     */
    private static View step(LoginActivity login, Class<? extends Fragment> type) {
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Idles 10 ms after the click so posted work such as fragment swaps and toasts runs before the
     * next check.
     */
    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        AppRunner.idle(10);
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /** Phone step, code request, code step; returns the code step. */
    private static View enterPhone(LoginActivity login, String phone) {
        // Fills in the phone, presses next and returns the code step's view. The code request may
        // still be pending, so callers wait for its toast.
        View phoneStep = step(login, PhoneFragment.class);
        type(phoneStep, R.id.phoneEt, phone);
        click(phoneStep, R.id.nextTv);
        return step(login, VerificationCodeFragment.class);
    }

    private static void waitForToast(String text) {
        AppRunner.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void knownUserLogsInWithPhoneAndCode() {
        // Signing in and then out leaves a known account with no session, so home shows the login
        // bar.
        AppRunner.signIn("13800000001");
        assertEquals(200, UserRepository.getInstance().logout().getCode());
        HomeActivity home = openHome();
        home.findViewById(ViewIds.loginCL).performClick();

        LoginActivity login = AppRunner.launch(AppRunner.nextStarted(home));
        View codeStep = enterPhone(login, "13800000001");
        assertTrue(codeStep.isShown());
        assertFalse(step(login, PhoneFragment.class).isShown());
        waitForToast("Code sent");
        TextView getCode = codeStep.findViewById(R.id.getCodeTV);
        // Once the code is sent, the resend button counts down with text ending in "s to resend"
        // and cannot be clicked.
        AppRunner.waitUntil(() -> getCode.getText().toString().endsWith("s to resend"));
        assertFalse(getCode.isClickable());

        type(codeStep, R.id.verificationCodeEt, "1234");
        click(codeStep, R.id.nextTv);
        // A correct code finishes login. Home was kept underneath and must show the signed-in bars
        // without being reopened.
        AppRunner.waitUntil(login::isFinishing);

        assertSignedIn(home);
        assertEquals(1, UserRepository.getInstance().getCurrentUser().getIsLogin());
        assertEquals("13800000001", UserRepository.getInstance().getCurrentUser().getPhone());
        String signKey = UserRepository.getInstance().getCurrentUser().getSignKey();
        // The session's sign key must not appear in any log message.
        assertFalse(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(signKey)));
    }

    @Test
    public void newUserPicksSexAndJobThenGoesHome() {
        // Signed out, tab 3 also leads to login; this number was never signed in before.
        HomeActivity home = openHome();
        ((ViewGroup) ((ViewGroup) home.findViewById(ViewIds.commonTabLayout)).getChildAt(0)).getChildAt(3).performClick();
        LoginActivity login = AppRunner.launch(AppRunner.nextStarted(home));
        View codeStep = enterPhone(login, "13900000002");
        waitForToast("Code sent");
        type(codeStep, R.id.verificationCodeEt, "5678");
        click(codeStep, R.id.nextTv);
        // A new account goes on to the sex picker instead of finishing, and the login screen
        // returns to its phone step.
        AppRunner.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent sexIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(SexActivity.class.getName(), sexIntent.getComponent().getClassName());
        assertTrue(step(login, PhoneFragment.class).isShown());

        SexActivity sex = AppRunner.launch(sexIntent);
        AppRunner.idle(10);
        RecyclerView grid = sex.findViewById(R.id.sexRV);
        // The picker has two entries with the first preselected. Selecting the second moves the
        // selection, and back does not leave the picker.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertTrue(grid.getChildAt(0).isSelected());
        grid.getChildAt(1).performClick();
        AppRunner.idle(10);
        assertFalse(grid.getChildAt(0).isSelected());
        assertTrue(grid.getChildAt(1).isSelected());
        sex.onBackPressed();
        assertFalse(sex.isFinishing());
        sex.findViewById(R.id.nextTV).performClick();

        ModifyJobActivity job = AppRunner.launch(AppRunner.nextStarted(sex));
        View submit = job.findViewById(R.id.submitTV);
        // With both fields empty the job form answers with a toast. Submit becomes clickable only
        // once trade and job both have text.
        submit.performClick();
        assertEquals("Please enter your job", ShadowToast.getTextOfLatestToast());
        ((EditText) job.findViewById(R.id.tradeET)).setText("Design");
        assertFalse(submit.isClickable());
        ((EditText) job.findViewById(R.id.jobET)).setText("Illustrator");
        assertTrue(submit.isClickable());
        submit.performClick();
        AppRunner.waitUntil(job::isFinishing);
        // Finishing the form for a new account starts home.
        assertEquals(HomeActivity.class.getName(), AppRunner.nextStarted(job).getComponent().getClassName());
        assertSignedIn(home);

        // Logging in again reads the stored profile back from the server. Sex is 2 after the
        // second entry was picked, and the job is cut to ten characters, so the 11-letter
        // "Illustrator" is kept as "Illustrato".
        LoginReq again = new LoginReq();
        again.setPhone("13900000002");
        again.setCode("1");
        UserInfo onServer = UserRepository.getInstance().login(again).getData();
        assertEquals("10B", onServer.getStatus());
        assertEquals(2, onServer.getSex());
        assertEquals("Design", onServer.getTrade());
        assertEquals("Illustrato", onServer.getJob());
    }

    @Test
    public void agreementLinkOpensTheAgreementPage() {
        LoginActivity login = openLogin();
        // The agreement link opens the agreement screen, which loads its page and shows its title.
        login.findViewById(R.id.agreementTv).performClick();
        AgreementActivity agreement = AppRunner.launch(AppRunner.nextStarted(login));

        AgreementWebView web = agreement.findViewById(R.id.agreementWebView);
        assertEquals("https://app-server.example:8090/agreement2.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("User agreement", ((TextView) agreement.findViewById(R.id.titleTV)).getText().toString());
        // The toolbar is hidden at the top and appears once the page is scrolled 300 px down, with
        // back1IB hidden at that point. backIB closes the screen.
        assertEquals(View.GONE, agreement.findViewById(R.id.toolbarFL).getVisibility());
        web.scrollTo(0, 300);
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.toolbarFL).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.back1IB).getVisibility());
        agreement.findViewById(R.id.backIB).performClick();
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void emptyPhoneOrCodeAndBadNumberAreRefused() {
        LoginActivity login = openLogin();
        View phoneStep = step(login, PhoneFragment.class);
        // A number made only of spaces counts as no number: a toast appears and the phone step
        // stays.
        type(phoneStep, R.id.phoneEt, "   ");
        click(phoneStep, R.id.nextTv);
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        assertTrue(phoneStep.isShown());

        // A number the server refuses still moves to the code step, but sending the code fails.
        // Pressing next with no code then gives a toast and neither finishes the screen nor starts
        // anything.
        View codeStep = enterPhone(login, "12345");
        waitForToast("Could not send the code");
        click(codeStep, R.id.nextTv);
        assertEquals("Please enter the verification code", ShadowToast.getTextOfLatestToast());
        AppRunner.idle(100);
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).peekNextStartedActivity());

        // Back first steps from the code step to the phone step; only a second back finishes
        // login.
        login.onBackPressed();
        AppRunner.idle(10);
        assertTrue(phoneStep.isShown());
        assertFalse(codeStep.isShown());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void recreatedLoginKeepsOneOfEachStep() {
        ArouterNavigator.navigate(RuntimeEnvironment.getApplication(), "/login/LoginActivity");
        // Built with a controller so the activity can be recreated after reaching the code step.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        enterPhone(controller.get(), "13800000001");
        LoginActivity login = controller.recreate().get();
        // Recreation must not add the step fragments again: the container holds exactly two
        // children, and the code step is still the visible one.
        assertEquals(2, ((ViewGroup) login.findViewById(R.id.contentFL)).getChildCount());
        assertTrue(step(login, VerificationCodeFragment.class).isShown());
    }

    @Test
    public void jobFieldsAreTrimmedCutToTenAndBothRequired() {
        UserInfo user = AppRunner.signIn("13700000003");
        // Opened by its route for a signed-in user, the form is filled in from the profile. The
        // trade arrives asynchronously, so the test waits for "IT".
        ArouterNavigator.navigate(RuntimeEnvironment.getApplication(), "/job/ModifyJobActivity");
        ModifyJobActivity job = AppRunner.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        AppRunner.idle(10);
        EditText trade = job.findViewById(R.id.tradeET);
        EditText jobEt = job.findViewById(R.id.jobET);
        AppRunner.waitUntil(() -> "IT".equals(trade.getText().toString()));
        assertEquals(user.getJob(), jobEt.getText().toString());

        // A job made only of spaces disables submit.
        jobEt.setText("  ");
        assertFalse(job.findViewById(R.id.submitTV).isClickable());

        // Input is cut to ten characters, so "Engineering and more" becomes "Engineerin".
        // Surrounding spaces are dropped on save, so " Tester " is stored as "Tester".
        trade.setText("Engineering and more");
        assertEquals("Engineerin", trade.getText().toString());
        jobEt.setText(" Tester ");
        assertTrue(job.findViewById(R.id.submitTV).isClickable());
        job.findViewById(R.id.submitTV).performClick();
        AppRunner.waitUntil(job::isFinishing);
        UserInfo saved = UserRepository.getInstance().getCurrentUser();
        assertEquals("Engineerin", saved.getTrade());
        assertEquals("Tester", saved.getJob());
        // Opened this way, finishing the form starts no other screen, unlike after the sex picker.
        assertSame(null, AppRunner.nextStarted(job));
    }
}
