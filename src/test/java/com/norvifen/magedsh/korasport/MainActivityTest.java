/*
 * Runs MainActivity against three served matches and checks the same layout rules as the home page
 * tests, reusing HomeActivityTest's helpers. It then taps a row and builds MatchDetailsActivity
 * from the resulting intent. Finally it changes the feed to show that the details screen loads
 * fresh data for the match id instead of keeping the intent's copy.
 */
package com.norvifen.magedsh.korasport;

import static com.norvifen.magedsh.korasport.FeedFixture.match;
import static com.norvifen.magedsh.korasport.HomeActivityTest.rows;
import static com.norvifen.magedsh.korasport.HomeActivityTest.section;
import static com.norvifen.magedsh.korasport.HomeActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final FeedFixture feed = new FeedFixture();

    @Test
    public void showsAllMatchesAndOpensDetailsThatRefreshById() throws Exception {
        JSONObject early = match("2", "0", 1, "Early A", "Early B");
        feed.serve(new JSONArray().put(match("1", "1", 1, "Live A", "Live B")).put(early)
                .put(match("3", "2", 2, "Done A", "Done B")), 1, "First Cup", 2, "Second Cup", 3, "Empty Cup");
        // Creates HomeActivity first, which sets its static interstitial field before MainActivity
        // runs.
        Robolectric.buildActivity(HomeActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        // MainActivity's root is searched directly, so rows(root) resolves to the live strip.
        FeedFixture.await(() -> ((RecyclerView) main.findViewById(R.id.competionRecyclerV)).getAdapter() != null);

        RecyclerView live = rows(root);
        assertEquals(1, live.getChildCount());
        assertEquals("Live A", text(live.getChildAt(0), R.id.teamHomeTv));
        RecyclerView first = rows(section(root, "First Cup"));
        assertEquals(2, first.getChildCount());
        assertEquals("لم تبدا بعد", text(first.getChildAt(1), R.id.statusTv));
        assertEquals("انتهت", text(rows(section(root, "Second Cup")).getChildAt(0), R.id.statusTv));
        assertEquals(null, section(root, "Empty Cup"));
        // As on the home page, position 2 is Empty Cup and position 0 is First Cup.
        HomeActivityTest.assertReusedRowShows(root, 2, 0);

        HomeActivityTest.assertToggles(main.findViewById(R.id.addTv), live);

        first.getChildAt(1).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", ((AllMatches) details.getSerializableExtra("matches")).getId());

        // put changes the same JSONObject after the intent was made, so the intent still holds
        // host goal 2 while the feed now says 5. Seeing 5 proves the screen fetched the match by
        // id.
        feed.serve(new JSONArray().put(early.put("hostGoal", "5")), 1, "First Cup");
        MatchDetailsActivity screen = Robolectric.buildActivity(MatchDetailsActivity.class, details).setup().get();
        FeedFixture.await(() -> "5".equals(((TextView) screen.findViewById(R.id.howGoalTv)).getText().toString()));
    }
}
