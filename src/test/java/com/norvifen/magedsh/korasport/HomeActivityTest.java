/*
 * Robolectric tests for the home screen, run against feed data written through FeedFixture before
 * each launch. They cover the two pages, the live strip and competition sections built from the
 * served matches, the collapse toggles, the path where nothing is served, and opening match
 * details. The static helpers section, rows, text, assertReusedRowShows and assertToggles are also
 * called by MainActivityTest and MatchDetailsActivityTest, so changes to their view-id rules
 * affect those tests too.
 */
package com.norvifen.magedsh.korasport;

import static com.norvifen.magedsh.korasport.FeedFixture.match;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.norvifen.magedsh.korasport.Fragment.TodayMatchesFragment;
import com.norvifen.magedsh.korasport.Fragment.TommorowMatchesFragment;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final FeedFixture feed = new FeedFixture();
    private HomeActivity home;

    private void launch() throws Exception {
        // Resolves the launcher intent from the manifest, so the test fails if another activity
        // becomes the launcher; setup() then takes the activity through create, start and resume.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.norvifen.magedsh.korasport");
        assertEquals(HomeActivity.class.getName(), launcher.getComponent().getClassName());
        home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
    }

    private View page(Class<? extends Fragment> type) {
        // Returns the view of the first attached fragment of the given class, and throws
        // AssertionError if there is none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " is not attached");
    }

    private void launchAndLoad(boolean feedAnswers) throws Exception {
        launch();
        FeedFixture.await(() -> {
            for (Class<? extends Fragment> type : new Class[]{TodayMatchesFragment.class, TommorowMatchesFragment.class}) {
                View p = page(type);
                RecyclerView comps = p.findViewById(R.id.competionRecyclerV);
                // With feedAnswers true, waits until both pages have a competitions adapter. With
                // false, used when nothing was served, it waits until both progress bars are GONE,
                // because no adapter is expected then.
                if (feedAnswers ? comps.getAdapter() == null : p.findViewById(R.id.progressBar).getVisibility() != View.GONE) return false;
            }
            return true;
        });
    }

    private void serveSample() throws Exception {
        // Statuses "1", "0", "2", "3" go to ids 1 to 4, with matches 1 and 2 in competition 1 and
        // matches 3 and 4 in competition 2. Competition 3, "Empty Cup", has no matches and sits at
        // adapter position 2.
        feed.serve(new JSONArray().put(match("1", "1", 1, "Live A", "Live B"))
                        .put(match("2", "0", 1, "Early A", "Early B"))
                        .put(match("3", "2", 2, "Done A", "Done B"))
                        .put(match("4", "3", 2, "Next A", "Next B")),
                1, "First Cup", 2, "Second Cup", 3, "Empty Cup");
    }

    /** The shown competition section titled name, or null when none is shown. */
    static View section(View page, String name) {
        RecyclerView comps = page.findViewById(R.id.competionRecyclerV);
        for (int i = 0; i < comps.getChildCount(); i++) {
            View row = comps.getChildAt(i);
            // isShown skips section rows hidden for competitions without matches. Only children
            // the RecyclerView has laid out are searched.
            if (row.isShown() && name.equals(text(row, R.id.titleTv))) return row;
        }
        return null;
    }

    static RecyclerView rows(View parent) {
        // A section row has id mainLo and holds its matches in recyclerView. Any other view, such
        // as a page or an activity root, resolves to mainRecyclerV, the live strip.
        return parent.findViewById(parent.getId() == R.id.mainLo ? R.id.recyclerView : R.id.mainRecyclerV);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensHomeWithTodayAndTomorrowPages() throws Exception {
        launch();
        ViewPager pager = home.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(home.getString(R.string.today), pager.getAdapter().getPageTitle(0));
        assertEquals(home.getString(R.string.tomorrow), pager.getAdapter().getPageTitle(1));
        assertNotNull(page(TodayMatchesFragment.class));
        assertNotNull(page(TommorowMatchesFragment.class));
        assertNotNull(HomeActivity.mPublisherInterstitialAd);
    }

    @Test
    public void todayShowsLiveStripAndCompetitionsWithTheirMatches() throws Exception {
        serveSample();
        launchAndLoad(true);
        View today = page(TodayMatchesFragment.class);
        assertEquals(View.GONE, today.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, today.findViewById(R.id.noMatchTv).getVisibility());
        assertEquals(View.VISIBLE, today.findViewById(R.id.constraintLayout).getVisibility());

        RecyclerView live = rows(today);
        // Only match 1 has status "1", so the live strip has one row, shown with the red status
        // colour.
        assertEquals(1, live.getChildCount());
        View liveRow = live.getChildAt(0);
        assertEquals("Live A", text(liveRow, R.id.teamHomeTv));
        assertEquals("مباشر", text(liveRow, R.id.statusTv));
        assertEquals(home.getResources().getColor(R.color.red), ((TextView) liveRow.findViewById(R.id.statusTv)).getCurrentTextColor());

        RecyclerView first = rows(section(today, "First Cup"));
        // First Cup shows both match 1 and match 2, so a live match also appears in its
        // competition. Child 1 is match 2, with status "0".
        assertEquals(2, first.getChildCount());
        assertEquals("لم تبدا بعد", text(first.getChildAt(1), R.id.statusTv));
        // Only the time part of the fixture's date is shown, then "Ksa"; the expected text keeps
        // the double space and the trailing space.
        assertEquals("09:30 PM  Ksa ", text(first.getChildAt(1), R.id.dateTv));
        RecyclerView second = rows(section(today, "Second Cup"));
        assertEquals(1, second.getChildCount());
        assertEquals("Done A", text(second.getChildAt(0), R.id.teamHomeTv));
        assertEquals("انتهت", text(second.getChildAt(0), R.id.statusTv));
        assertEquals(null, section(today, "Empty Cup"));
        // Position 2 is Empty Cup and position 0 is First Cup, following the order of the served
        // competitions.
        assertReusedRowShows(today, 2, 0);
    }

    @Test
    public void tomorrowKeepsOnlyTomorrowsMatches() throws Exception {
        serveSample();
        launchAndLoad(true);
        View tomorrow = page(TommorowMatchesFragment.class);
        // Neither match in competition 1 has status "3", so First Cup is hidden on this page. Only
        // match 4 remains under Second Cup.
        assertEquals(null, section(tomorrow, "First Cup"));
        RecyclerView second = rows(section(tomorrow, "Second Cup"));
        assertEquals(1, second.getChildCount());
        assertEquals("Next A", text(second.getChildAt(0), R.id.teamHomeTv));
        assertEquals("غدا", text(second.getChildAt(0), R.id.statusTv));
        assertEquals("09:30 PM  Ksa ", text(second.getChildAt(0), R.id.dateTv));
        assertEquals(View.GONE, tomorrow.findViewById(R.id.noMatchTv).getVisibility());
        // On this page, position 0 (First Cup) is empty and position 1 (Second Cup) has a match.
        assertReusedRowShows(tomorrow, 0, 1);
    }

    /** A row hidden for a competition without matches, then reused for one with matches, shows again. */
    static void assertReusedRowShows(View page, int empty, int full) {
        RecyclerView comps = page.findViewById(R.id.competionRecyclerV);
        RecyclerView.Adapter adapter = comps.getAdapter();
        // Creates a holder outside the list, so one holder can be bound to both positions in turn.
        RecyclerView.ViewHolder row = adapter.createViewHolder(comps, 0);
        adapter.bindViewHolder(row, empty);
        assertEquals(View.GONE, row.itemView.getVisibility());
        adapter.bindViewHolder(row, full);
        assertEquals(View.VISIBLE, row.itemView.getVisibility());
        // Also checks the height, so a row that is VISIBLE but has zero height does not pass.
        assertNotEquals(0, row.itemView.getLayoutParams().height);
    }

    @Test
    public void emptyFeedShowsNoMatchTextAndHidesLiveHeader() throws Exception {
        // One competition is served with no matches, so every section is hidden on both pages.
        feed.serve(new JSONArray(), 1, "First Cup");
        launchAndLoad(true);
        View today = page(TodayMatchesFragment.class);
        assertEquals(View.VISIBLE, today.findViewById(R.id.noMatchTv).getVisibility());
        assertEquals(View.GONE, today.findViewById(R.id.constraintLayout).getVisibility());
        assertEquals(null, section(today, "First Cup"));
        assertEquals(View.VISIBLE, page(TommorowMatchesFragment.class).findViewById(R.id.noMatchTv).getVisibility());
    }

    @Test
    public void feedErrorOnlyHidesProgressBar() throws Exception {
        // Nothing is served in this test. Success means the progress bars are gone, no competition
        // adapter exists, the no-match text stays hidden and the activity stays open.
        launchAndLoad(false);
        for (View p : new View[]{page(TodayMatchesFragment.class), page(TommorowMatchesFragment.class)}) {
            assertEquals(View.GONE, p.findViewById(R.id.noMatchTv).getVisibility());
            assertEquals(null, ((RecyclerView) p.findViewById(R.id.competionRecyclerV)).getAdapter());
        }
        assertFalse(home.isFinishing());
    }

    @Test
    public void liveStripAndSectionsCollapseAndExpand() throws Exception {
        serveSample();
        launchAndLoad(true);
        View today = page(TodayMatchesFragment.class);
        // The addTv found from the page root belongs to the live strip header. The one found in a
        // section belongs to that section.
        assertToggles(today.findViewById(R.id.addTv), rows(today));
        View first = section(today, "First Cup");
        assertToggles(first.findViewById(R.id.addTv), rows(first));
    }

    /** Two clicks on a "-"/"+" toggle hide its list, then show it again. */
    static void assertToggles(TextView toggle, View list) {
        toggle.performClick();
        assertEquals("+", toggle.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
        toggle.performClick();
        assertEquals("-", toggle.getText().toString());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void tappingTodayRowsOpensTheirMatchDetails() throws Exception {
        serveSample();
        launchAndLoad(true);
        View today = page(TodayMatchesFragment.class);
        // Child 1 of First Cup is match 2, and child 0 of the live strip is match 1.
        rows(section(today, "First Cup")).getChildAt(1).performClick();
        assertOpened("2");
        rows(today).getChildAt(0).performClick();
        assertOpened("1");
    }

    private void assertOpened(String id) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // activity that was started.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, ((AllMatches) next.getSerializableExtra("matches")).getId());
    }
}
