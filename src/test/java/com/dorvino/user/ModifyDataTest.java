/*
 * Robolectric tests that drive the profile-editing screen the way a user would. Each test signs
 * in, opens the screen from the home screen's "my" tab and taps rows. It fills the dialogs through
 * Screens.confirm, then checks toasts, the text on screen and the profile that UserRepository
 * reads back. Location is played by ShadowAMapLocationClient together with Robolectric's
 * LocationManager and permission shadows. The picture picker is answered with receiveResult. Any
 * step that starts asynchronous work is followed by AppRunner.idle or waitUntil before anything is
 * asserted.
 */
package com.dorvino.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.dorvino.cc.AppRunner;
import com.dorvino.cc.main.HomeActivity;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.entity.UserIntroInfo;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.user.avatar.AvatarActivity;
import com.dorvino.user.modify.ModifyDataActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shadow replaces AMapLocationClient, and instrumentedPackages makes Robolectric instrument
 * the AMap location package so that the shadow actually takes effect on those classes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAMapLocationClient.class, instrumentedPackages = "com.amap.api.location")
public class ModifyDataTest {

    @Rule
    public AppRunner app = new AppRunner();

    private UserInfo me;
    private ModifyDataActivity screen;
    private HomeActivity home;

    @Before
    public void openEditProfile() throws Exception {
        // The shadow keeps its listener and start counter in static fields, so they must be
        // cleared before each test; otherwise a previous test's starts would break the starts == 0
        // checks and could let deliver reach a stale listener.
        ShadowAMapLocationClient.reset();
        me = AppRunner.signIn("13900000001");
        home = Screens.home();
        screen = Screens.fromMyTab(home, R.id.nicknameTV);
        // The nickname row is filled asynchronously; waiting until it shows the signed-in user's
        // name ensures the profile has loaded before a test edits it, so later assertions do not
        // race that first load.
        AppRunner.waitUntil(() -> text(R.id.nicknameTV).equals(me.getName()));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        screen.findViewById(id).performClick();
        // Lets work queued by the tap run, so dialogs and started activities exist before the
        // caller looks for them.
        AppRunner.idle(10);
    }

    /**
     * Reads the profile back through UserRepository by the signed-in user's id, so assertions can
     * compare what was stored with what the screen shows.
     */
    private UserIntroInfo onServer() {
        return UserRepository.getInstance().getUserIntro(me.getUserId()).getData();
    }

    @Test
    public void nameAndIntroductionAreSaved() {
        click(R.id.modifyNicknameCL);
        // The padded input "  Alice " must appear as "Alice", so the screen has to trim the
        // nickname before saving it.
        Screens.confirm(R.id.nicknameModifyET, "  Alice ");
        AppRunner.waitUntil(() -> text(R.id.nicknameTV).equals("Alice"));
        assertEquals("Saved", Screens.toast());

        click(R.id.modifyIntroduceCL);
        // The introduction dialog's field starts empty for this account, which has no introduction
        // yet.
        assertEquals("", ((TextView) Screens.dialog().findViewById(R.id.introduceModifyET)).getText().toString());
        Screens.confirm(R.id.introduceModifyET, "I like hiking");
        AppRunner.waitUntil(() -> text(R.id.introduceTV).equals("I like hiking"));

        assertEquals("Alice", onServer().getName());
        assertEquals("I like hiking", onServer().getIntroduce());
    }

    @Test
    public void blankNameIsRefused() {
        click(R.id.modifyNicknameCL);
        Screens.confirm(R.id.nicknameModifyET, "   ");
        // Refusal changes nothing that could be waited on, so the test simply lets pending work
        // run before checking that the dialog stayed open and the stored name is unchanged.
        AppRunner.idle(100);
        assertEquals("Please enter a nickname", Screens.toast());
        assertTrue(Screens.dialog().isShowing());
        assertEquals(me.getName(), onServer().getName());
    }

    @Test
    public void avatarIsPickedUploadedAndSaved() throws Exception {
        click(R.id.modifyAvatarCL);
        Intent avatar = Screens.next(screen);
        // Uses -1 as the default so that a missing "sexType" extra fails the assertion instead of
        // passing silently.
        assertEquals(1, avatar.getIntExtra("sexType", -1));
        AvatarActivity avatarScreen = AppRunner.launch(avatar);
        avatarScreen.findViewById(R.id.changeTV).performClick();
        AppRunner.idle(10);

        // the device's picker: the user picks a picture
        Intent picker = shadowOf(avatarScreen).peekNextStartedActivityForResult().intent;
        // The changeTV tap must start a GET_CONTENT picker for a result; the same peeked intent is
        // passed to receiveResult below so the result matches that pending request.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Writes a real 40×40 PNG into app files, so the file Uri handed back by the picker points
        // at image data that can be decoded.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(avatarScreen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The avatar screen finishes as soon as a picture is picked, while the upload carries on.
        // The test waits first for a head-image URL on the stored profile, then for the
        // repository's current user to hold the same URL.
        assertTrue(avatarScreen.isFinishing());
        AppRunner.waitUntil(() -> onServer().getHeadImg() != null);
        assertTrue(onServer().getHeadImg().startsWith("http://"));
        AppRunner.waitUntil(() -> onServer().getHeadImg().equals(UserRepository.getInstance().getCurrentUser().getHeadImg()));
    }

    @Test
    public void jobIsEditedOnItsOwnScreen() {
        click(R.id.skillLabelRootCL);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.modifyJobTV).getVisibility());
        click(R.id.modifyJobTV);
        // The job row appears only after the skill-label section is opened, and the target screen
        // is checked by class name as a string.
        assertEquals("com.dorvino.user.job.ModifyJobActivity", Screens.next(screen).getComponent().getClassName());
    }

    private ViewGroup labels() {
        return screen.findViewById(R.id.labelLTFL);
    }

    /**
     * Taps the add button and fills the contentET field of the dialog that opens.
     */
    private void addLabel(String name) {
        click(R.id.addSkillTV);
        Screens.confirm(R.id.contentET, name);
    }

    @Test
    public void labelsAreAddedAndDeletedUpToEight() {
        click(R.id.skillLabelRootCL);
        addLabel("A label longer than ten");
        AppRunner.waitUntil(() -> labels().getChildCount() == 1);
        assertEquals("Label added", Screens.toast());
        // Labels are cut to ten characters: "A label longer than ten" becomes "A label lo".
        assertEquals("A label lo", ((TextView) labels().findViewById(R.id.labelTV)).getText().toString());

        // Labels 2 to 8 are added one at a time, each waiting until the child count reaches n; n
        // copies i because the lambda needs an effectively final value.
        for (int i = 2; i <= 8; i++) {
            addLabel("L" + i);
            int n = i;
            AppRunner.waitUntil(() -> labels().getChildCount() == n);
        }
        assertEquals(8, UserRepository.getInstance().fetchLabels().getData().size());
        // At eight labels the add button stops being clickable; deleting one below makes it
        // clickable again, and the stored count follows the screen.
        assertFalse(screen.findViewById(R.id.addSkillTV).isClickable());

        labels().getChildAt(0).findViewById(R.id.deleteIV).performClick();
        AppRunner.waitUntil(() -> labels().getChildCount() == 7);
        assertEquals("Label deleted", Screens.toast());
        assertTrue(screen.findViewById(R.id.addSkillTV).isClickable());
        assertEquals(7, UserRepository.getInstance().fetchLabels().getData().size());
    }

    @Test
    public void emptyLabelIsRefused() {
        click(R.id.skillLabelRootCL);
        addLabel("  ");
        AppRunner.idle(100);
        assertEquals("Please enter a label", Screens.toast());
        assertTrue(UserRepository.getInstance().fetchLabels().getData().isEmpty());
    }

    /**
     * Switches the GPS and network providers on or off together in the LocationManager shadow, so
     * the screen sees location as either fully available or fully off.
     */
    private void providers(boolean on) {
        LocationManager lm = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * Grants the three permissions at application level, so the location tap goes straight to
     * locating; deniedPermissionIsShown leaves this out to get the permission request instead.
     */
    private void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void locationFixIsSavedToTheProfile() {
        // Created before the tap so that it captures the event posted when the fix arrives; it is
        // closed at the end of the test.
        AppRunner.Events events = new AppRunner.Events();
        grant();
        providers(true);
        click(R.id.locationCL);
        assertEquals("Locating…", Screens.toast());

        AMapLocation fix = new AMapLocation("lbs");
        fix.setProvince("Zhejiang");
        fix.setCity("Hangzhou");
        fix.setDistrict("Xihu");
        fix.setStreet("Wensan Road");
        fix.setLatitude(30.25);
        fix.setLongitude(120.15);
        // deliver throws unless the app has started locating and registered a listener, so this
        // step also proves that the tap started a request.
        ShadowAMapLocationClient.deliver(fix);
        AppRunner.idle(10);

        UserInfo where = (UserInfo) events.last(8).getData();
        // The fix's latitude 30.25 reaches the UserInfo as the string "30.25".
        assertEquals("30.25", where.getLatitude());
        AppRunner.waitUntil(() -> text(R.id.locationTV).equals("Hangzhou"));
        assertEquals("Location updated", Screens.toast());
        assertEquals("Hangzhou", onServer().getCity());
        events.close();
    }

    @Test
    public void locationFailureIsShown() {
        grant();
        providers(true);
        click(R.id.locationCL);
        AMapLocation failure = new AMapLocation("lbs");
        failure.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
        failure.setErrorInfo("network unavailable");
        ShadowAMapLocationClient.deliver(failure);
        AppRunner.idle(10);
        assertTrue(Screens.toast().startsWith("network unavailable"));
        // After a failure the screen must leave its locating state, so that a later tap can start
        // over.
        assertFalse(screen.getLocating());
    }

    @Test
    public void providersOffAsksForSettingsThenRetries() {
        grant();
        providers(false);
        click(R.id.locationCL);
        // With both providers off, the client is never started; the screen asks to open the
        // settings instead.
        assertEquals(0, ShadowAMapLocationClient.starts);
        assertEquals("Location is off. Open the location settings?",
                ((TextView) Screens.dialog().findViewById(com.dorvino.common.R.id.contentTV)).getText().toString());
        // An edit id of 0 skips the typing step and only taps confirm.
        Screens.confirm(0, null);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, Screens.next(screen).getAction());

        // Turning the providers back on must make the screen start locating without another tap,
        // which shows up as starts > 0.
        providers(true); // the system tells the app that a provider is on again
        AppRunner.idle(10);
        assertTrue(ShadowAMapLocationClient.starts > 0);
    }

    @Test
    public void deniedPermissionIsShown() {
        providers(true);
        screen.findViewById(R.id.locationCL).performClick();
        // the user denies in the system's permission dialog
        Fragment asker = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("RxPermissions");
        // RxPermissions asks through a fragment tagged "RxPermissions"; the test calls that
        // fragment's callback directly, with the permissions the screen requested and -1
        // (PackageManager.PERMISSION_DENIED) for each of the three.
        asker.onRequestPermissionsResult(42, shadowOf(screen).getLastRequestedPermission().requestedPermissions,
                new int[]{-1, -1, -1});
        AppRunner.idle(10);
        assertEquals("Location permission denied", Screens.toast());
        assertEquals(0, ShadowAMapLocationClient.starts);
    }
}
