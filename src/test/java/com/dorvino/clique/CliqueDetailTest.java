/*
 * Tests the circle detail screen, always reached by tapping a row of the search screen's
 * recommended circles. Each test seeds data through the app's repositories and AppRunner.signIn,
 * then checks the join status text, the dialogs and toasts, and what the repository reports
 * afterwards. Rows 2, 6 and 10 lead to circles 101, 201 and 301 in these assertions.
 */
package com.dorvino.clique;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.clique.detail.CliqueDetailActivity;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.repository.clique.CliqueRepository;
import com.dorvino.common.data.request.PublishReq;
import com.dorvino.common.data.request.SearchCircleReq;
import com.dorvino.common.data.user.UserRepository;
import com.dorvino.search.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.dorvino.search.SearchTest.open;
import static com.dorvino.search.SearchTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CliqueDetailTest {

    @Rule
    public AppRunner app = new AppRunner();

    /** Opens a circle as the search screen does: a tap on its row among the recommended circles. */
    private static CliqueDetailActivity openFromSearch(int row) {
        SearchActivity search = open("/search/SearchActivity", null);
        RecyclerView rv = search.findViewById(com.dorvino.search.R.id.recommendRV);
        // Waits for all 13 recommended rows before a row is tapped by its index.
        AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 13);
        row(rv, row).performClick();
        CliqueDetailActivity detail = AppRunner.launch(AppRunner.nextStarted(search));
        // Returns only once the join status view is shown, so callers can read its text at once.
        AppRunner.waitUntil(() -> status(detail) != null && status(detail).getVisibility() == View.VISIBLE);
        return detail;
    }

    private static TextView status(Activity detail) {
        return detail.findViewById(R.id.attentionStatusTV);
    }

    private static void waitForStatus(Activity detail, String text) {
        AppRunner.waitUntil(() -> text.equals(status(detail).getText().toString()));
    }

    /**
     * Asks the repository, not the screen, which circles the user is in, returning their ids in
     * the order given; an empty list prints as [].
     */
    private static List<String> joinedIds(String userId) {
        SearchCircleReq req = new SearchCircleReq();
        req.setUserId(userId);
        List<String> ids = new ArrayList<>();
        for (Clique c : CliqueRepository.getInstance().searchCliques(req).getData()) {
            ids.add(c.getId());
        }
        return ids;
    }

    /**
     * Taps confirm or cancel in the most recent dialog that Robolectric recorded.
     */
    private static void confirmDialog(boolean confirm) {
        ShadowDialog.getLatestDialog().findViewById(confirm ? R.id.confirmTV : R.id.cancelTV).performClick();
    }

    @Test
    public void loggedOutSeesTheCirclesPostsAndJoinOpensLogin() {
        // Signs in only to publish a post in circle 101 and call operateClique on it; the screen
        // itself is then opened signed out.
        AppRunner.signIn("13800000011");
        PublishReq req = new PublishReq();
        req.setCircleId("101");
        req.setText("hello circle");
        UserRepository.getInstance().publish(UserRepository.getInstance().getSignKey(), req);
        CliqueRepository.getInstance().operateClique("101", "10B");
        // the app's store keeps the users of earlier tests in this JVM: sign them all out
        while (UserRepository.getInstance().getCurrentUser().getIsLogin() != 0) {
            UserRepository.getInstance().logout();
        }

        CliqueDetailActivity detail = openFromSearch(2);
        assertEquals("互联网", ((TextView) detail.findViewById(R.id.titleTV)).getText().toString());
        // Signed out, the count and the login entry still show, while publishing is hidden.
        assertEquals("Join · 1 members", status(detail).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.loginTV).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.publishTV).getVisibility());
        RecyclerView posts = detail.findViewById(R.id.recyclerView);
        // The post is read from row 1, so at least two rows must be present first.
        AppRunner.waitUntil(() -> posts.getAdapter().getItemCount() >= 2);
        assertEquals("hello circle", ((TextView) row(posts, 1).findViewById(R.id.contentTV)).getText().toString());

        // Tapping join while signed out opens login instead of joining.
        status(detail).performClick();
        assertEquals("com.dorvino.login.LoginActivity", AppRunner.nextStarted(detail).getComponent().getClassName());
    }

    @Test
    public void pullToRefreshReloadsAfterAPageFailed() {
        AppRunner.signIn("13800000014");
        // Eleven posts, one more than the 10 that the first load shows, so a further page exists.
        for (int i = 1; i <= 11; i++) FeedsTest.publish("101", "post " + i);
        CliqueCommonView ccv = openFromSearch(2).findViewById(R.id.ccv);
        AppRunner.waitUntil(() -> ccv.getDynamicAdapter().getData().size() == 10);
        // The server is stopped before scrolling to the end, so the request for the next page
        // fails; it is started again before the pull.
        app.offline();
        FeedsTest.toEnd(ccv);
        app.online();
        FeedsTest.pullReloads(ccv);
    }

    @Test
    public void joinThenLeaveAfterConfirmingChangesTheMemberCount() {
        String userId = AppRunner.signIn("13800000012").getUserId();
        CliqueDetailActivity detail = openFromSearch(6);
        // Signed in, publishing shows even before joining.
        assertEquals("Join · 0 members", status(detail).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.publishTV).getVisibility());

        // Joining asks nothing: one tap changes the text, shows a toast, and the repository then
        // lists 201.
        status(detail).performClick();
        waitForStatus(detail, "Joined · 1 members");
        assertEquals("You joined the circle", ShadowToast.getTextOfLatestToast());
        assertEquals("[201]", joinedIds(userId).toString());

        status(detail).performClick();
        // Cancelling the leave dialog must change nothing; the idle gives any stray work time to
        // run before checking.
        confirmDialog(false);
        AppRunner.idle(100);
        assertEquals("Joined · 1 members", status(detail).getText().toString());
        assertEquals("[201]", joinedIds(userId).toString());

        // Leaving is asked first and done only after confirming.
        status(detail).performClick();
        assertEquals("Leave this circle?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.contentTV)).getText().toString());
        confirmDialog(true);
        waitForStatus(detail, "Join · 0 members");
        assertEquals("You left the circle", ShadowToast.getTextOfLatestToast());
        assertEquals("[]", joinedIds(userId).toString());
    }

    @Test
    public void publishJoinsFirstWhenNeededThenOpensPublish() {
        String userId = AppRunner.signIn("13800000013").getUserId();
        CliqueDetailActivity detail = openFromSearch(10);
        // Not yet a member, so publishing asks to join first; confirming joins and then opens the
        // publish screen with the circle as a parcel marked as a circle.
        detail.findViewById(R.id.publishTV).performClick();
        assertEquals("Join this circle to post in it?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.contentTV)).getText().toString());
        confirmDialog(true);
        waitForStatus(detail, "Joined · 1 members");
        assertEquals("[301]", joinedIds(userId).toString());
        Intent publish = AppRunner.nextStarted(detail);
        assertEquals("com.dorvino.publish.PublishActivity", publish.getComponent().getClassName());
        Clique clique = publish.getParcelableExtra("clique");
        assertEquals("301", clique.getId());
        assertEquals("true", clique.getIsCircle());

        // joined: straight to publish, no question
        ShadowDialog.reset();
        // The reset clears the recorded dialog, so the null check sees only dialogs raised by this
        // second tap.
        detail.findViewById(R.id.publishTV).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("301", ((Clique) AppRunner.nextStarted(detail).getParcelableExtra("clique")).getId());
    }
}
