/*
 * Robolectric tests for MatchDetailsActivity. Each test first opens it as a user would, from
 * today's First Cup row for match 1, and then checks the shown fields, the stream spinner, refresh
 * on resume and from the menu, the lookup of a stream from its title position, the up arrow,
 * playback in WebViewActivity, and the contact button. shown (id 1) and other (id 9) are shared
 * JSONObjects that tests change in place before serving again.
 */
package com.norvifen.magedsh.korasport;

import static com.norvifen.magedsh.korasport.FeedFixture.match;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.norvifen.magedsh.korasport.Fragment.TodayMatchesFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailsActivityTest {

    @Rule
    public final FeedFixture feed = new FeedFixture();
    private JSONObject shown, other;
    private MatchDetailsActivity details;

    @Before
    public void openFromToday() throws Exception {
        // Status "0" keeps match 1 in today's list. Match 9 is served only later, as a record with
        // a different id in the same feed.
        shown = match("1", "0", 1, "Early A", "Early B");
        other = match("9", "2", 1, "Other A", "Other B");
        feed.serve(new JSONArray().put(shown), 1, "First Cup");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View today = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TodayMatchesFragment).findFirst().get().getView();
        RecyclerView comps = today.findViewById(R.id.competionRecyclerV);
        FeedFixture.await(() -> comps.getAdapter() != null);
        HomeActivityTest.rows(HomeActivityTest.section(today, "First Cup")).getChildAt(0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        details = Robolectric.buildActivity(MatchDetailsActivity.class, intent).setup().get();
    }

    private String text(int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void showsTheMatchWithItsStreamsAndBanner() {
        assertEquals("Early A", text(R.id.teamHomeTv));
        assertEquals("Early B", text(R.id.teamAwayTv));
        assertEquals("2", text(R.id.howGoalTv));
        assertEquals("1", text(R.id.awayGoalTv));
        assertEquals("لم تبدا بعد", text(R.id.statusTv));
        assertEquals("Cup 1", text(R.id.champTv));
        assertEquals("Channel 1", text(R.id.channelTv));
        assertEquals("Voice 1", text(R.id.commentatorTv));
        Spinner spinner = details.findViewById(R.id.spinner);
        // Streams 2, 4 and 5 are empty in the fixture, so only two titles are listed.
        assertEquals(2, spinner.getCount());
        assertEquals("Server 1", spinner.getItemAtPosition(0));
        assertEquals("Server 3", spinner.getItemAtPosition(1));
        assertTrue(details.findViewById(R.id.adView) instanceof AdView);
        assertTrue(details.findViewById(R.id.button).getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void refreshesByIdOnResumeAndFromTheMenu() throws Exception {
        // Rebuilding the activity from the same intent runs onResume again, which must fetch id 1
        // from the feed and show host goal 5 and status "1".
        feed.serve(new JSONArray().put(shown.put("hostGoal", "5").put("status", "1")).put(other), 1, "First Cup");
        details = Robolectric.buildActivity(MatchDetailsActivity.class, details.getIntent()).setup().get();
        FeedFixture.await(() -> text(R.id.howGoalTv).equals("5"));
        assertEquals("مباشر", text(R.id.statusTv));
        assertEquals("Early A", text(R.id.teamHomeTv));

        // other is put first, so showing the first record in the list would fail. Adding stream 2
        // raises the spinner to three entries.
        feed.serve(new JSONArray().put(other).put(shown.put("hostGoal", "7").put("stream_title_2", "Server 2")
                .put("channel_stream_2", "http://streams.example/1/2")), 1, "First Cup");
        shadowOf(details).clickMenuItem(R.id.action_refresh);
        FeedFixture.await(() -> text(R.id.howGoalTv).equals("7"));
        assertEquals(3, ((Spinner) details.findViewById(R.id.spinner)).getCount());
    }

    @Test
    public void eachStreamTitleOpensItsOwnStreamWhenAnEarlierOneHasNone() throws Exception {
        // Only match 9 is served, so the checks that follow can pass only from the intent's own
        // copy of match 1.
        feed.serve(new JSONArray().put(other), 1, "First Cup");
        Intent intent = details.getIntent();
        AllMatches gap = (AllMatches) intent.getSerializableExtra("matches");
        // Stream 2 now has a title but no URL. Counting only non-empty URLs would then map
        // position 2 to the wrong stream.
        gap.setStream_title_2("Server 2");
        details = Robolectric.buildActivity(MatchDetailsActivity.class, intent.putExtra("matches", gap)).setup().get();
        assertThirdTitleOpensThirdStream();

        // Serves the same gap for match 1 from the feed, so the refreshed path must also keep
        // titles and URLs aligned.
        feed.serve(new JSONArray().put(shown.put("stream_title_2", "Server 2").put("hostGoal", "5")), 1, "First Cup");
        shadowOf(details).clickMenuItem(R.id.action_refresh);
        FeedFixture.await(() -> text(R.id.howGoalTv).equals("5"));
        assertThirdTitleOpensThirdStream();
    }

    private void assertThirdTitleOpensThirdStream() {
        Spinner spinner = details.findViewById(R.id.spinner);
        assertEquals("Server 3", spinner.getItemAtPosition(2));
        // Calls the listener directly with position 2, as a user's choice would.
        spinner.getOnItemSelectedListener().onItemSelected(spinner, null, 2, 2);
        details.findViewById(R.id.button).performClick();
        assertEquals("http://streams.example/1/3", shadowOf(details).getNextStartedActivity().getStringExtra("matche"));
    }

    @Test
    public void upArrowClosesTheScreen() {
        // android.R.id.home is the id of the toolbar's up arrow.
        shadowOf(details).clickMenuItem(android.R.id.home);
        assertTrue(details.isFinishing());
    }

    @Test
    public void watchLiveOpensTheSelectedStreamInTheWebView() throws Exception {
        ((Spinner) details.findViewById(R.id.spinner)).setSelection(1);
        // The condition is already true, so the loop is skipped and only the final 500 ms idle
        // runs. That lets the selection made above take effect before the click.
        FeedFixture.await(() -> true);
        details.findViewById(R.id.button).performClick();
        Intent live = shadowOf(details).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("http://streams.example/1/3", live.getStringExtra("matche"));

        WebViewActivity player = Robolectric.buildActivity(WebViewActivity.class, live).setup().get();
        // WebViewActivity sets the WebView itself as its content view, so it is the first child of
        // android.R.id.content.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://streams.example/1/3", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void whatsAppOpensTheConversationOrAsksToInstallIt() throws Exception {
        // With this on, startActivity throws when no activity matches the intent, so the first
        // click takes the app-not-installed path and shows a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ArrayList<View> found = new ArrayList<>();
        details.getWindow().getDecorView().findViewsWithText(found, details.getString(R.string.contact_whatsapp), View.FIND_VIEWS_WITH_TEXT);
        View contact = found.get(0);

        contact.performClick();
        assertEquals("عفوا قم بتحميل تطبيق الواتس اب اولا", ShadowToast.getTextOfLatestToast());

        ComponentName conversation = new ComponentName("com.whatsapp", "com.whatsapp.Conversation");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(conversation);
        // Registers the conversation activity with an ACTION_MAIN filter, so the second click
        // resolves and starts it with the jid extra.
        packages.addIntentFilterForActivity(conversation, new IntentFilter(Intent.ACTION_MAIN));
        contact.performClick();
        Intent chat = shadowOf(details).getNextStartedActivity();
        assertEquals(conversation, chat.getComponent());
        assertEquals("2000000000000@s.whatsapp.net", chat.getStringExtra("jid"));
    }
}
