/*
 * Exercises the publish screen opened through its route, with the gallery played by the test. The
 * test answers the picker request with small PNG files and chooses a circle from the dialog or
 * passes one in. It then checks the saved post through the repository rather than the screen. The
 * tests cover text with pictures and a chosen circle, the four-picture cap, delete, blank text,
 * and a circle that comes fixed from its detail.
 */
package com.dorvino.publish;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.request.DynamicReq;
import com.dorvino.common.data.request.SearchCircleReq;
import com.dorvino.common.utils.ArouterNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    @Rule
    public AppRunner app = new AppRunner();

    /** Opens the screen the way the publish tab/bar does: ARouter navigation to /publish/publishActivity. */
    private static PublishActivity open(Bundle extras) {
        // Navigation only records the start on the shadow application, and the next line takes
        // that intent.
        ArouterNavigator.navigate(RuntimeEnvironment.getApplication(), "/publish/publishActivity", extras);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PublishActivity activity = AppRunner.launch(intent);
        // Clearing the queue makes later start checks see only starts made by the screen itself.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the joined circles arrive from the server; the pseudo circle "none" is the default
        AppRunner.waitUntil(() -> ((TextView) activity.findViewById(R.id.circleTV)).length() > 0);
        return activity;
    }

    /** The device's gallery: answers the picker that the app started with small PNG files it holds. */
    private static void pick(Activity activity, int count) throws Exception {
        // The app must already have started the picker, or request is null and the next line
        // throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            // nanoTime keeps each file name new, so picks never overwrite one another.
            File file = new File(activity.getCacheDir(), "gallery_" + System.nanoTime() + ".png");
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            // Each image gets a different first pixel, so no two files are the same picture.
            image.setRGB(0, 0, 0x3366CC + i);
            ImageIO.write(image, "png", file);
            ClipData.Item item = new ClipData.Item(Uri.fromFile(file));
            // The first item creates the ClipData and the rest are added. With count 0, clip stays
            // null and the result carries no pictures.
            if (clip == null) clip = new ClipData("pictures", new String[]{"image/png"}, item);
            else clip.addItem(item);
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        // Lets the screen copy the picked files into its picture list before the caller counts it.
        AppRunner.idle(100);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRunner.idle(100);
    }

    /**
     * Reads the user's posts straight from the repository, so the checks do not depend on any list
     * on screen.
     */
    private static List<Dynamic> postsOf(UserInfo user) {
        DynamicReq req = new DynamicReq();
        req.setUserId(user.getUserId());
        return DynamicRepository.getInstance().listDynamics(req).getData().getRecords();
    }

    @Test
    public void publishesTextPicturesAndCircle() throws Exception {
        UserInfo me = AppRunner.signIn("13900000001");
        // Joins circle "101", so the circle dialog has one real circle beside the pseudo circle
        // "none".
        CliqueRepository.getInstance().operateClique("101", "10B");
        // Opened before publishing so that it catches the event sent on success. It is closed once
        // checked.
        AppRunner.Events events = new AppRunner.Events();
        PublishActivity activity = open(new Bundle());

        ((EditText) activity.findViewById(R.id.contentET)).setText("First post with pictures");
        click(activity, R.id.pictureTV);
        pick(activity, 2);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.pictureRV)).getAdapter().getItemCount());

        click(activity, R.id.circleTV);
        RecyclerView circleRV = ShadowDialog.getLatestDialog().findViewById(R.id.circleRV);
        // The dialog's list has not been laid out, and without measure and layout it has no view
        // holders to click.
        circleRV.measure(0, 0);
        circleRV.layout(0, 0, 600, 600);
        assertEquals(2, circleRV.getAdapter().getItemCount());
        // Position 0 is "none", so 1 is the joined circle.
        circleRV.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("互联网", ((TextView) activity.findViewById(R.id.circleTV)).getText().toString());

        click(activity, R.id.publishTV);
        // The screen finishes after a successful publish, so waiting on that waits for the save.
        AppRunner.waitUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.publish_success), ShadowToast.getTextOfLatestToast());
        assertNotNull(events.last(11));
        events.close();

        List<Dynamic> posts = postsOf(me);
        assertEquals(1, posts.size());
        Dynamic post = posts.get(0);
        assertEquals("First post with pictures", post.getText());
        assertEquals("101", post.getCircleId());
        // Each picked picture is stored under an "/img/" URL. With two picks, the third slot stays
        // empty.
        assertTrue(post.getPictureUrl1().contains("/img/"));
        assertTrue(post.getPictureUrl2().contains("/img/"));
        assertNull(post.getPictureUrl3());
    }

    @Test
    public void refusesEmptyTextAndAFifthPicture() throws Exception {
        UserInfo me = AppRunner.signIn("13900000002");
        PublishActivity activity = open(new Bundle());
        // This user joined no circle, so the circle text shows the "not any clique" string.
        assertEquals(activity.getString(R.string.publish_not_any_clique),
                ((TextView) activity.findViewById(R.id.circleTV)).getText().toString());
        RecyclerView pictureRV = activity.findViewById(R.id.pictureRV);

        click(activity, R.id.pictureTV);
        pick(activity, 3);
        click(activity, R.id.pictureTV);
        // 3 are already in and the cap is 4, so only one of these two is kept: 3 + 1 = 4.
        pick(activity, 2); // room for one only
        assertEquals(4, pictureRV.getAdapter().getItemCount());
        click(activity, R.id.pictureTV);
        assertEquals(activity.getString(R.string.publish_max_picture), ShadowToast.getTextOfLatestToast());
        // At the cap, the tap only toasts and starts no picker.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // Deleting the row at position 3 leaves 4 - 1 = 3.
        pictureRV.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.deleteIV).performClick();
        assertEquals(3, pictureRV.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.contentET)).setText("   ");
        click(activity, R.id.publishTV);
        assertEquals(activity.getString(R.string.publish_input_content), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(postsOf(me).isEmpty());

        ((EditText) activity.findViewById(R.id.contentET)).setText("No circle this time");
        click(activity, R.id.publishTV);
        AppRunner.waitUntil(activity::isFinishing);
        Dynamic post = postsOf(me).get(0);
        assertEquals("No circle this time", post.getText());
        // No circle was chosen, so none is saved. Three pictures fill slots 1 to 3 and leave slot
        // 4 empty.
        assertNull(post.getCircleId());
        assertNotNull(post.getPictureUrl3());
        assertNull(post.getPictureUrl4());
    }

    @Test
    public void circleGivenByItsDetailStaysFixed() {
        UserInfo me = AppRunner.signIn("13900000003");
        SearchCircleReq req = new SearchCircleReq();
        req.setCircleId("202");
        Clique clique = CliqueRepository.getInstance().searchCliques(req).getData().get(0);
        Bundle extras = new Bundle();
        // Passed under "clique", as the circle's detail does. The screen shows that circle's name
        // and makes the circle text unclickable, so it cannot be changed.
        extras.putParcelable("clique", clique);
        PublishActivity activity = open(extras);
        TextView circleTV = activity.findViewById(R.id.circleTV);
        assertEquals("跑步", circleTV.getText().toString());
        assertFalse(circleTV.isClickable());

        ((EditText) activity.findViewById(R.id.contentET)).setText("Text only");
        click(activity, R.id.publishTV);
        AppRunner.waitUntil(activity::isFinishing);
        Dynamic post = postsOf(me).get(0);
        assertEquals("202", post.getCircleId());
        // Text only, so no picture URL is saved.
        assertNull(post.getPictureUrl1());
    }
}
