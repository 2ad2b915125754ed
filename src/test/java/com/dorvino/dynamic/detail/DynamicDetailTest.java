/*
 * Robolectric tests for the post detail screen. They cover the post header inside the comment
 * list, paged comments, comments and replies, likes, deleting, links to author, circle and
 * pictures, logged-out gating and server refusals. Each test builds server state as signed-in
 * users through the repositories (`user`, `publish`, `comment`). It then opens the screen through
 * ARouter as the app does and launches the activity from the intent that routing started. The post
 * header and the comment header are rows inside the RecyclerView, so most checks walk the view
 * tree with `find` and `texts`. `waitFor` runs the clock until a condition holds, then settles
 * again.
 */
package com.dorvino.dynamic.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorvino.cc.AppRunner;
import com.dorvino.common.activity.LookPictureActivity;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.entity.Comment;
import com.dorvino.common.data.entity.Dynamic;
import com.dorvino.common.data.entity.UserInfo;
import com.dorvino.common.data.repository.comment.CommentRepository;
import com.dorvino.common.data.repository.dynamic.DynamicRepository;
import com.dorvino.common.data.request.CommentReq;
import com.dorvino.common.data.request.PublishCommentReq;
import com.dorvino.common.data.request.PublishReq;
import com.dorvino.common.data.request.UpdatePraiseReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.common.utils.ArouterNavigator;
import com.dorvino.dynamic.R;
import com.dorvino.user.message.MessagesActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class DynamicDetailTest {

    /**
     * Class name of the screen that every logged-out action is expected to open.
     */
    private static final String LOGIN = "com.dorvino.login.LoginActivity";

    @Rule
    public AppRunner app = new AppRunner();

    // ---- server data through the app's repositories ----

    private static UserInfo user(String phone, String name) {
        // Signs in as this phone number, renames the user and returns the server's updated copy.
        // The last `user` call therefore decides who is signed in for the steps after it.
        UserInfo user = AppRunner.signIn(phone);
        user.setName(name);
        return UserRepository.getInstance().updateUserInfo(user).getData();
    }

    /**
     * Fills picture slots in order: 0 sends none and 3 sends URLs 1 to 3, and anything above 4
     * sends the same as 4. Returns the response data, which the tests use as the new post's id.
     */
    private static String publish(UserInfo author, String circleId, String text, int pictures) {
        PublishReq req = new PublishReq();
        req.setCircleId(circleId);
        req.setText(text);
        if (pictures > 0) req.setPictureUrl1("http://127.0.0.1:8080/p1.png");
        if (pictures > 1) req.setPictureUrl2("http://127.0.0.1:8080/p2.png");
        if (pictures > 2) req.setPictureUrl3("http://127.0.0.1:8080/p3.png");
        if (pictures > 3) req.setPictureUrl4("http://127.0.0.1:8080/p4.png");
        // Signs with the given author's key rather than the current session's.
        return UserRepository.getInstance().publish(author.getSignKey(), req).getData();
    }

    /** A comment by the signed-in user; atReplyId null for a top-level one. */
    private static void comment(String momentsId, String text, String atReplyId) {
        PublishCommentReq req = new PublishCommentReq();
        req.setMomentsId(momentsId);
        req.setText(text);
        req.setAtReplyId(atReplyId);
        // Fails the test at once unless the server answers 200.
        assertEquals(200, CommentRepository.getInstance().publishComment(req).getCode());
    }

    private static List<Comment> serverComments(String momentsId) {
        CommentReq req = new CommentReq();
        req.setMomentsId(momentsId);
        return CommentRepository.getInstance().listComments(req).getData();
    }

    private static Dynamic post(String id) {
        // The server's current copy of the post; after deletion the tests expect null here.
        return DynamicRepository.getInstance().getDynamic(id).getData();
    }

    // ---- the screen ----

    /** Opens the post the way a feed row or a profile does: ARouter with the post in "dynamic". */
    private static DynamicDetailActivity open(Bundle extras) {
        // Routing records the start on the application's shadow, and the activity is launched from
        // that recorded intent, so the extras arrive through routing exactly as in the app.
        ArouterNavigator.navigate(RuntimeEnvironment.getApplication(), "/dynamic/DynamicDetailActivity", extras);
        DynamicDetailActivity activity = AppRunner.launch(started());
        settle();
        return activity;
    }

    private static DynamicDetailActivity openPost(String id) {
        Bundle extras = new Bundle();
        extras.putParcelable("dynamic", post(id));
        return open(extras);
    }

    private static Intent started() {
        // Pops the next recorded start, so each call consumes one intent and returns null once
        // none remain; the tests use that null to prove a tap opened nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper's clock (layout frames too) until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        AppRunner.waitUntil(20, condition);
        // The extra settle lets layout catch up with data that just arrived.
        settle();
    }

    private static void settle() {
        AppRunner.idle(100);
    }

    private static View bottomBar(DynamicDetailActivity activity) {
        // The bottom bar is inputET's grandparent, so changing the input's nesting in the layout
        // breaks this lookup.
        return (View) activity.findViewById(R.id.inputET).getParent().getParent();
    }

    private static RecyclerView list(DynamicDetailActivity activity) {
        return activity.findViewById(R.id.contentRV);
    }

    /** The header of the post (inside the list). */
    private static DynamicDetailView header(DynamicDetailActivity activity) {
        // Takes the first DynamicDetailView in depth-first order; it fails with an index error if
        // the header row is not attached.
        return (DynamicDetailView) find(list(activity), DynamicDetailView.class).get(0);
    }

    /**
     * Depth-first pre-order walk that includes the root itself.
     */
    private static List<View> find(View root, Class<?> type) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    private static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        for (View v : find(root, TextView.class)) {
            // Keeps only views with a matching id that are shown; passing View.NO_ID matches text
            // views that were given no id.
            if (v.getId() == id && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** The comment row (a direct child of the list) that shows this text. */
    private static View row(DynamicDetailActivity activity, String text) {
        RecyclerView rv = list(activity);
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each direct child of the list is one row, checked for a commentTV that shows the
            // text.
            if (texts(rv.getChildAt(i), R.id.commentTV).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Does not settle, so callers wait for the send's effect themselves.
     */
    private static void send(DynamicDetailActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.inputET)).setText(text);
        activity.findViewById(R.id.sendTV).performClick();
    }

    private static int drawableRes(ImageView view) {
        // The drawable's source resource id, used to tell the liked and unliked icons apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    // ---- jobs ----

    @Test
    public void postWithPicturesShowsItsCommentsPageByPage() {
        // Ann posts three pictures in 101, then Bob adds 12 comments, more than one page, so
        // load-more must run to show all of them.
        UserInfo ann = user("13800000001", "Ann");
        String id = publish(ann, "101", "Sunset at the bay", 3);
        user("13800000002", "Bob");
        for (int i = 1; i <= 12; i++) comment(id, "c" + i, null);

        DynamicDetailActivity activity = openPost(id);
        waitFor(() -> activity.getAdapter().getData().size() == 12);

        DynamicDetailView header = header(activity);
        assertEquals("Sunset at the bay", text(header, R.id.contentTV));
        assertEquals("Ann", text(header, R.id.nicknameTV));
        // Three pictures give a third image view but no fourth.
        assertNotNull(header.findViewById(R.id.imageView3));
        assertNull(header.findViewById(R.id.imageView4));
        assertEquals("12", text(header, R.id.commentNumberTV));
        // The comment header is the row holding cliqueTV.
        View commentHeader = (View) activity.findViewById(R.id.cliqueTV).getParent();
        assertEquals("12 comments", text(commentHeader, R.id.commentNumberTV));
        assertEquals("From the circle 互联网", text(commentHeader, R.id.cliqueTV));
        // newest first: page 1 is c12..c3, load-more appended c2, c1, then the end
        List<String> shown = texts(list(activity), R.id.commentTV);
        // All 12 rows are shown at once only because of the tall screen set on the class.
        assertEquals(12, shown.size());
        assertEquals("c12", shown.get(0));
        assertEquals("c1", shown.get(11));
        // The end footer appears once load-more finds no further page.
        waitFor(() -> texts(list(activity), R.id.loadingEndCL).size() == 1);
        assertEquals("Bob", texts(row(activity, "c1"), R.id.nicknameTV).get(0));
    }

    @Test
    public void commentAndReplyToAComment() {
        UserInfo ann = user("13800000001", "Ann");
        // No circle and no pictures: the circle line is hidden and the header has no image views.
        String id = publish(ann, null, "No pictures here", 0);
        user("13800000003", "Cat");
        comment(id, "Nice view", null);
        user("13800000002", "Bob");

        DynamicDetailActivity activity = openPost(id);
        waitFor(() -> activity.getAdapter().getData().size() == 1);
        assertNull(header(activity).findViewById(R.id.imageView1));
        assertEquals(View.GONE, activity.findViewById(R.id.cliqueTV).getVisibility());

        // Whitespace-only text is refused with a toast, and the server still holds only the one
        // comment.
        send(activity, "   ");
        assertEquals("Please write a comment first", ShadowToast.getTextOfLatestToast());
        settle();
        assertEquals(1, serverComments(id).size());

        send(activity, "Great post");
        waitFor(() -> activity.getAdapter().getData().size() == 2);
        assertEquals("Comment sent", ShadowToast.getTextOfLatestToast());
        // Comments come back newest first, so the new one is at index 0.
        assertEquals("Great post", serverComments(id).get(0).getText());
        assertEquals("", ((EditText) activity.findViewById(R.id.inputET)).getText().toString());
        // one comment header, showing the new count
        assertEquals(1, find(list(activity), TextView.class).stream().filter(v -> v.getId() == R.id.cliqueTV).count());
        View commentHeader = (View) activity.findViewById(R.id.cliqueTV).getParent();
        assertEquals("2 comments", text(commentHeader, R.id.commentNumberTV));
        assertEquals("2", text(header(activity), R.id.commentNumberTV));

        // Tapping a comment makes it the reply target, and the hint names its author.
        row(activity, "Nice view").performClick();
        EditText input = activity.findViewById(R.id.inputET);
        assertEquals("Reply to Cat", input.getHint().toString());
        send(activity, "Thanks");
        waitFor(() -> activity.getAdapter().getData().size() == 3);
        Comment reply = serverComments(id).get(0);
        assertEquals("Thanks", reply.getText());
        // The reply is stored with the replied-to user's name, and its row shows it after an "@".
        assertEquals("Cat", reply.getSonUserName());
        View replyRow = row(activity, "Thanks");
        assertEquals("@Cat", text(replyRow, R.id.replyUserNameTV));
        // After the reply is sent, the hint falls back to the plain prompt.
        assertEquals("Write a comment…", input.getHint().toString());
    }

    @Test
    public void likeAndUnlikeShowTheServersCount() {
        UserInfo ann = user("13800000001", "Ann");
        String id = publish(ann, "101", "Like me", 1);
        user("13800000003", "Cat");
        // Cat likes the post with status "10B" so the count starts at 1, while Bob, who views it,
        // has not liked it.
        UpdatePraiseReq praise = new UpdatePraiseReq();
        praise.setMomentsId(id);
        praise.setStatus("10B");
        DynamicRepository.getInstance().endorseDynamic(praise);
        user("13800000002", "Bob");
        // The listener is created before the screen opens, so the event posted by the like is
        // caught.
        AppRunner.Events events = new AppRunner.Events();

        DynamicDetailActivity activity = openPost(id);
        View bar = bottomBar(activity);
        ImageView praiseIV = bar.findViewById(R.id.praiseIV);
        TextView count = bar.findViewById(R.id.praiseNumberTV);
        assertEquals("1", count.getText().toString());
        assertEquals(R.drawable.dynamic_ic_praise_normal, drawableRes(praiseIV));

        // One tap raises the count to 2 and switches both the bottom bar's icon and the header's
        // icon; the server then reports the post as liked.
        praiseIV.performClick();
        waitFor(() -> "2".equals(count.getText().toString()));
        assertEquals(R.drawable.dynamic_ic_praise_seleted, drawableRes(praiseIV));
        assertEquals("2", text(header(activity), R.id.praiseNumberTV));
        assertEquals(R.drawable.ic_praise_seleted, drawableRes(header(activity).findViewById(R.id.praiseIV)));
        assertEquals("true", post(id).getIsEndorse());
        assertNotNull(events.last(27));

        // A second tap undoes the like on screen and on the server.
        praiseIV.performClick();
        waitFor(() -> "1".equals(count.getText().toString()));
        assertEquals(R.drawable.dynamic_ic_praise_normal, drawableRes(praiseIV));
        assertEquals("1", post(id).getEndorseCount());
        assertEquals("false", post(id).getIsEndorse());
        events.close();
    }

    @Test
    public void authorDeletesThePostFromTheMoreMenu() {
        UserInfo ann = user("13800000001", "Ann");
        // A second post is kept to show that only the chosen post is deleted.
        String keep = publish(ann, "101", "Keep me", 0);
        String id = publish(ann, "101", "Delete me", 2);
        AppRunner.Events events = new AppRunner.Events();

        Bundle extras = new Bundle();
        extras.putParcelable("dynamic", post(id));
        // The "self" extra is what shows the more-menu icon; without it the icon stays hidden.
        extras.putBoolean("self", true);
        DynamicDetailActivity activity = open(extras);
        View more = activity.findViewById(R.id.moreOperationIV);
        waitFor(() -> more.getVisibility() == View.VISIBLE);

        more.performClick();
        BasePopupView menu = activity.getMoreMenuPopup();
        assertTrue(menu.isShow());
        // Menu entries carry no view id, hence NO_ID; exactly one entry, "Delete", is expected.
        List<String> entries = texts(menu, View.NO_ID);
        assertEquals(1, entries.size());
        assertEquals("Delete", entries.get(0));
        find(menu, TextView.class).get(0).performClick();

        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this post?", ((TextView) confirm.findViewById(R.id.contentTV)).getText().toString());
        confirm.findViewById(R.id.confirmTV).performClick();
        // After confirming, the screen finishes and the server no longer returns the post.
        waitFor(activity::isFinishing);
        assertNull(post(id));
        assertEquals("Keep me", post(keep).getText());
        assertNotNull(events.last(11));
        events.close();
    }

    @Test
    public void circleAuthorAndCommenterOpenTheirScreens() {
        UserInfo ann = user("13800000001", "Ann");
        String id = publish(ann, "101", "In a circle", 0);
        UserInfo cat = user("13800000003", "Cat");
        comment(id, "From Cat", null);
        // Bob is the viewer and also comments, so one row belongs to him.
        user("13800000002", "Bob");
        comment(id, "From Bob", null);

        DynamicDetailActivity activity = openPost(id);
        waitFor(() -> activity.getAdapter().getData().size() == 2);
        // Without the "self" extra, the more icon is hidden even on a post in a circle.
        assertEquals(View.GONE, activity.findViewById(R.id.moreOperationIV).getVisibility());

        header(activity).findViewById(R.id.userInfoCL).performClick();
        Intent author = started();
        assertEquals("com.dorvino.user.info.user.UserInfoActivity", author.getComponent().getClassName());
        assertEquals(ann.getUserId(), author.getStringExtra("userId"));

        row(activity, "From Cat").findViewById(R.id.userInfoCL).performClick();
        assertEquals(cat.getUserId(), started().getStringExtra("userId"));
        // one's own name opens nothing
        row(activity, "From Bob").findViewById(R.id.userInfoCL).performClick();
        // Tapping the viewer's own name starts nothing.
        assertNull(started());

        // The circle link only works once the circle has loaded, so the test waits for it first.
        waitFor(() -> activity.clique != null);
        activity.findViewById(R.id.cliqueTV).performClick();
        Intent circle = started();
        assertEquals("com.dorvino.clique.detail.CliqueDetailActivity", circle.getComponent().getClassName());
        assertEquals("101", ((Clique) circle.getParcelableExtra("clique")).getId());
    }

    @Test
    public void theCircleNameTappedBeforeTheCircleLoadsOpensNothing() {
        UserInfo ann = user("13800000001", "Ann");
        Bundle extras = new Bundle();
        extras.putParcelable("dynamic", post(publish(ann, "101", "Early tap", 0)));
        ArouterNavigator.navigate(RuntimeEnvironment.getApplication(), "/dynamic/DynamicDetailActivity", extras);
        // only created: the circle's search has not come back yet
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class, started()).create().get();
        // A manual measure and layout attach the list's header rows, so cliqueTV can be found and
        // tapped.
        list(activity).measure(0, 0);
        list(activity).layout(0, 0, 400, 2000);
        activity.findViewById(R.id.cliqueTV).performClick();
        assertNull(started());
    }

    @Test
    public void loggedOutActionsOpenTheLoginScreen() {
        UserInfo ann = user("13800000001", "Ann");
        String id = publish(ann, "101", "Hello", 0);
        Dynamic dynamic = post(id);
        // Logging out before opening makes the screen show loginTV and hide the more icon.
        UserRepository.getInstance().logout();

        Bundle extras = new Bundle();
        extras.putParcelable("dynamic", dynamic);
        DynamicDetailActivity activity = open(extras);
        View loginTV = activity.findViewById(R.id.loginTV);
        waitFor(() -> loginTV.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.moreOperationIV).getVisibility());

        // Login, send and like each open the login screen; each started call consumes one of those
        // starts.
        loginTV.performClick();
        assertEquals(LOGIN, started().getComponent().getClassName());
        send(activity, "Let me in");
        assertEquals(LOGIN, started().getComponent().getClassName());
        bottomBar(activity).findViewById(R.id.praiseIV).performClick();
        assertEquals(LOGIN, started().getComponent().getClassName());
        settle();
        // None of these actions reached the server: no comments were stored and no like was
        // counted.
        assertTrue(serverComments(id).isEmpty());
        assertEquals("0", post(id).getEndorseCount());
    }

    @Test
    public void aMessageOpensThePostById() {
        UserInfo ann = user("13800000001", "Ann");
        String id = publish(ann, "102", "Read my message", 1);
        user("13800000002", "Bob");
        comment(id, "Hi Ann", null);
        // Back as Ann, whose messages list holds Bob's comment on her post.
        AppRunner.signIn("13800000001");

        MessagesActivity messages = AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), MessagesActivity.class));
        RecyclerView rows = messages.findViewById(com.dorvino.user.R.id.contentRV);
        // Waits for both a laid-out row and the adapter data, since the click needs an attached
        // child.
        waitFor(() -> rows.getChildCount() > 0 && messages.getAdapter().getData().size() == 1);
        rows.getChildAt(0).performClick();
        Intent intent = AppRunner.nextStarted(messages);
        // The message passes only the post id under "dynamicId", so the screen must load the post
        // itself.
        assertEquals(id, intent.getStringExtra("dynamicId"));

        DynamicDetailActivity activity = AppRunner.launch(intent);
        waitFor(() -> activity.getAdapter().getData().size() == 1);
        assertEquals("Read my message", text(header(activity), R.id.contentTV));
        assertEquals("Hi Ann", texts(list(activity), R.id.commentTV).get(0));
        waitFor(() -> activity.clique != null);
        assertEquals("From the circle 金融投资", ((TextView) activity.findViewById(R.id.cliqueTV)).getText().toString());
    }

    @Test
    public void aPictureOpensTheViewerAtItAndSwipesThroughTheOthers() {
        UserInfo ann = user("13800000001", "Ann");
        String id = publish(ann, "101", "Four pictures", 4);
        user("13800000002", "Bob");

        DynamicDetailActivity activity = openPost(id);
        // The third picture opens the viewer at position 2, and the list holds all four URLs in
        // order.
        header(activity).findViewById(R.id.imageView3).performClick();
        Intent intent = AppRunner.nextStarted(activity);
        assertEquals(LookPictureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertEquals("http://127.0.0.1:8080/p4.png", intent.getStringArrayListExtra("pictures").get(3));

        LookPictureActivity viewer = AppRunner.launch(intent);
        settle();
        ViewPager pager = viewer.findViewById(com.dorvino.common.R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // Paging moves with setCurrentItem, and the adapter keeps one photo view per picture.
        pager.setCurrentItem(3);
        settle();
        assertEquals(3, pager.getCurrentItem());
        pager.setCurrentItem(0);
        settle();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(4, find(pager, com.github.chrisbanes.photoview.PhotoView.class).size());
        // Tapping a photo closes the viewer.
        find(pager, com.github.chrisbanes.photoview.PhotoView.class).get(0).performClick();
        assertTrue(viewer.isFinishing());
    }

    // ---- server refusals ----

    @Test
    public void serverRefusalsShowItsMessageAndFreeTheLikeButton() {
        UserInfo ann = user("13800000001", "Ann");
        String id = publish(ann, "101", "Soon gone", 0);
        Dynamic dynamic = post(id);
        user("13800000002", "Bob");
        DynamicDetailActivity activity = openPost(id);
        // Waits until the circle has loaded so the screen's own loading is finished before the
        // post disappears.
        waitFor(() -> activity.clique != null);

        // Ann deletes her post while Bob's screen is still open, then Bob signs in again to act on
        // it.
        AppRunner.signIn("13800000001");
        DynamicRepository.getInstance().deleteDynamic(id);
        AppRunner.signIn("13800000002");

        send(activity, "Too late");
        // The refused comment shows the server's message as a toast.
        waitFor(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
        ImageView praiseIV = bottomBar(activity).findViewById(R.id.praiseIV);
        // The toast is cleared so the next wait can only be met by the like's own refusal.
        ShadowToast.reset();
        praiseIV.performClick();
        // The like button is disabled while its request runs and enabled again after the refusal,
        // and the count stays as it was when the post was fetched.
        assertFalse(praiseIV.isClickable());
        waitFor(() -> "动态不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(praiseIV.isClickable());
        assertEquals(dynamic.getEndorseCount(), ((TextView) bottomBar(activity).findViewById(R.id.praiseNumberTV)).getText().toString());
    }
}
