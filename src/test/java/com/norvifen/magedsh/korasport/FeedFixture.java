/*
 * JUnit rule that, before each test, starts FeedServer on a new temporary folder and points the
 * JVM's HTTP proxy properties at its port. HTTP clients that honour those properties then get
 * whatever JSON the test wrote with serve. match builds one full match record, and idleUntil and
 * await drive Robolectric's main looper until a condition holds. The server is stopped after each
 * test, but the proxy properties stay set.
 */
package com.norvifen.magedsh.korasport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import feed.FeedServer;

/**
 * The feed stand-in on a free port with a test's own data, reached through the JVM proxy setting.
 */
public class FeedFixture extends ExternalResource {

    private Path folder;
    private HttpServer server;

    @Override
    protected void before() throws Exception {
        folder = Files.createTempDirectory("feed");
        // Port 0 is passed here; the port actually bound is read back from getAddress() for the
        // proxy setting.
        server = FeedServer.start(folder, 0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    /** Serves these matches and the competitions given as cid, name pairs. */
    public void serve(JSONArray matches, Object... competitions) throws Exception {
        JSONArray list = new JSONArray();
        // Arguments are read in pairs. serve(m, 1, "First Cup", 2, "Second Cup") gives two
        // entries, and an odd count makes competitions[i + 1] throw.
        for (int i = 0; i < competitions.length; i += 2) {
            list.put(new JSONObject().put("cid", competitions[i]).put("competition_name", competitions[i + 1]));
        }
        // Both files are overwritten on each call, so a later serve in the same test changes what
        // the next request receives.
        Files.writeString(folder.resolve("all_matches.json"), matches.toString());
        Files.writeString(folder.resolve("competition_list.json"), list.toString());
    }

    /** A feed record with every key that fetchMatch() reads; streams 1 and 3 are set, 2, 4, 5 empty. */
    public static JSONObject match(String id, String status, int competition, String host, String guest) throws Exception {
        JSONObject m = new JSONObject().put("id", id).put("status", status)
                .put("hostTeam_id", "h" + id).put("hostTeam_name", host).put("hostGoal", "2")
                .put("guestTeam_id", "g" + id).put("guestTeam_name", guest).put("guestGoal", "1")
                .put("channel_id", "7").put("channel_name", "Channel " + id).put("commentator", "Voice " + id)
                .put("competition_id", String.valueOf(competition)).put("competition_name", "Cup " + competition)
                .put("date", "17/12/2026 09:30 PM");
        for (String logo : new String[]{"hostTeam_logo", "guestTeam_logo", "channel_logo", "competition_logo"}) {
            // For example, hostTeam_logo gets a URL and hostTeam_logo_thumb gets an empty string.
            m.put(logo, "http://logos.example/" + id + ".png").put(logo.replace("logo", "logo_thumb"), "");
        }
        for (int i = 1; i <= 5; i++) {
            // Number 5 is odd but fails i < 5, so only 1 and 3 pass.
            boolean set = i % 2 == 1 && i < 5;
            m.put("channel_stream_" + i, set ? "http://streams.example/" + id + "/" + i : "");
            m.put("stream_title_" + i, set ? "Server " + i : "");
        }
        return m;
    }

    /** Runs the main looper until done holds, for ten seconds at most, and answers whether it holds. */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Each pass advances the looper clock by 50 ms and sleeps 20 ms of real time, so work on
        // other threads can post its results.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // Always idles a further 500 ms, even when the condition held at once, before reading the
        // condition one last time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return done.getAsBoolean();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Fails the test only when the condition still does not hold after idleUntil gives up.
        assertTrue("timed out waiting for the feed", idleUntil(done));
    }

    @Override
    protected void after() {
        // A delay of 0 closes the server at once; the temporary folder is left in place.
        server.stop(0);
    }
}
