/*
 * A single test of the joined-circles list screen. It joins two circles through the repository,
 * opens the screen by its route with SearchTest's helpers, and waits until the adapter holds both.
 * Then it checks the title, the row names and member counts, and that tapping a row opens that
 * circle's detail screen with the circle parcelled under "clique".
 */
package com.dorvino.clique;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvino.cc.AppRunner;
import com.dorvino.clique.join.JoinCliquesActivity;
import com.dorvino.common.data.entity.Clique;
import com.dorvino.common.data.repository.clique.CliqueRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dorvino.search.SearchTest.open;
import static com.dorvino.search.SearchTest.texts;
import static com.dorvino.search.SearchTest.row;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class JoinCliquesTest {

    @Rule
    public AppRunner app = new AppRunner();

    @Test
    public void joinedCirclesAreListedAndARowOpensTheCircle() {
        AppRunner.signIn("13800000001");
        // Joins with status "10B"; the responses are not checked here.
        CliqueRepository.getInstance().operateClique("102", "10B");
        CliqueRepository.getInstance().operateClique("301", "10B");

        JoinCliquesActivity joined = open("/clique/JoinCliquesActivity", null);
        assertEquals("My circles", ((TextView) joined.findViewById(R.id.titleTV)).getText().toString());
        RecyclerView rv = joined.findViewById(R.id.contentRV);
        AppRunner.waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("[金融投资, 美食探店]", texts(rv, 2, R.id.contentTV).toString());
        assertEquals("1 members", texts(rv, 2, R.id.numberTV).get(1));

        // Row 1 is the second row, which holds circle 301, as the id check below expects.
        row(rv, 1).performClick();
        Intent detail = AppRunner.nextStarted(joined);
        assertEquals("com.dorvino.clique.detail.CliqueDetailActivity", detail.getComponent().getClassName());
        assertEquals("301", ((Clique) detail.getParcelableExtra("clique")).getId());
    }
}
