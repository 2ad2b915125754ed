/*
 * Tests the search screen and the circle type list it leads to. The helpers open a route, lay a
 * list out at a fixed size and read row texts. One test pages through the recommended types and
 * opens a circle and a type's full list. Another searches a keyword and opens a match. The last
 * lists all circles for an empty keyword and shows the empty view when nothing matches.
 */
package com.dorvino.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.clique.recommend.RecommendListActivity;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.utils.ArouterNavigator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public AppRunner app = new AppRunner();

    /** Opens a route as the app's buttons do (ArouterNavigator) and shows the activity it starts. */
    public static <T extends Activity> T open(String path, Bundle extras) {
        // Null extras are replaced by an empty Bundle before navigating.
        ArouterNavigator.navigate(RuntimeEnvironment.getApplication(), path, extras == null ? new Bundle() : extras);
        return AppRunner.launch(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The row view at an adapter position, scrolled into view. */
    public static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // A fixed 1080x1920 layout binds the rows in view. Without it,
        // findViewHolderForAdapterPosition returns null and the next line throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Reads the given view's text from each of the first count rows in order. Each row is scrolled
     * into view first.
     */
    public static List<String> texts(RecyclerView rv, int count, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(text(row(rv, i), id));
        }
        return out;
    }

    @Test
    public void recommendedTypesOpenACircleAndATypesList() {
        SearchActivity search = open("/search/SearchActivity", null);
        RecyclerView rv = search.findViewById(R.id.recommendRV);
        // title, then per type: the type, its two circles, "more"
        AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 13);
        assertEquals("行业交流", text(row(rv, 1), R.id.categoryTV));
        assertEquals("互联网", text(row(rv, 2), R.id.contentTV));
        assertEquals("0 members", text(row(rv, 2), R.id.numberTV));
        // The second type starts at 1 + 4 = 5, so 6 is its first circle and 8 is its "more".
        assertEquals("兴趣爱好", text(row(rv, 5), R.id.categoryTV));

        row(rv, 6).performClick();
        Intent detail = AppRunner.nextStarted(search);
        assertEquals("com.dorvino.clique.detail.CliqueDetailActivity", detail.getComponent().getClassName());
        assertEquals("摄影", ((Clique) detail.getParcelableExtra("clique")).getCircleName());

        row(rv, 8).performClick();
        Intent more = AppRunner.nextStarted(search);
        assertEquals(RecommendListActivity.class.getName(), more.getComponent().getClassName());
        RecommendListActivity list = AppRunner.launch(more);
        RecyclerView listRV = list.findViewById(com.dorvino.clique.R.id.contentRV);
        // Runs the tasks that are already queued, so the list is filled before it is counted.
        AppRunner.idle(0);
        assertEquals(2, listRV.getAdapter().getItemCount());
        assertEquals("摄影", text(row(listRV, 0), R.id.contentTV));
        row(listRV, 1).performClick();
        assertEquals("跑步", ((Clique) AppRunner.nextStarted(list).getParcelableExtra("clique")).getCircleName());
    }

    @Test
    public void keywordSearchListsMatchesAndARowOpensTheCircle() {
        SearchActivity search = open("/search/SearchActivity", null);
        RecyclerView rv = search.findViewById(R.id.contentRV);
        ((EditText) search.findViewById(R.id.searchET)).setText(" 跑 ");
        search.findViewById(R.id.searchTV).performClick();
        AppRunner.waitUntil(() -> rv.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, search.findViewById(R.id.recommendRV).getVisibility());
        assertEquals("跑步", text(row(rv, 0), R.id.contentTV));
        // the footer asks for page 2, which is empty: the list ends
        AppRunner.waitUntil(() -> row(rv, 1).findViewById(R.id.loadingEndCL).getVisibility() == View.VISIBLE);
        // One match plus the footer row makes 2.
        assertEquals(2, rv.getAdapter().getItemCount());

        row(rv, 0).performClick();
        assertEquals("202", ((Clique) AppRunner.nextStarted(search).getParcelableExtra("clique")).getId());
    }

    @Test
    public void emptyKeywordListsEveryCircleAndNoMatchShowsTheEmptyView() {
        SearchActivity search = open("/search/SearchActivity", null);
        RecyclerView rv = search.findViewById(R.id.contentRV);
        search.findViewById(R.id.searchTV).performClick();
        AppRunner.waitUntil(() -> rv.getVisibility() == View.VISIBLE);
        // An empty keyword lists every circle, six here, in the server's order.
        assertEquals("[互联网, 金融投资, 摄影, 跑步, 美食探店, 亲子教育]", texts(rv, 6, R.id.contentTV).toString());

        EditText searchET = search.findViewById(R.id.searchET);
        searchET.setText("no such circle");
        // 3 is EditorInfo.IME_ACTION_SEARCH, the keyboard's search key.
        searchET.onEditorAction(3);
        // A single row without contentTV is the empty view, not a circle.
        AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 1 && row(rv, 0).findViewById(R.id.contentTV) == null);
        // row's toString is the failure message, so a mismatch shows which view was found.
        assertTrue(row(rv, 0).toString(), ((TextView) ((android.view.ViewGroup) row(rv, 0)).getChildAt(0)).getText().toString().contains("No circles"));
    }
}
