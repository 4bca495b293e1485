/*
 * A manual run that launches the app from its launcher intent and waits up to ten seconds for
 * every page with a view to get a competitions adapter. It then prints each such page's visible
 * non-empty texts. Last, it creates MyJobService and runs its job with log output sent to standard
 * output.
 */
package com.norvifen.magedsh.korasport;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.jobdispatcher.JobParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays Android's part for the app against the feed stand-in that the proxy setting
 * names (see README). Not part of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        // Uses idleUntil, not await, so a timeout does not fail the run; whatever is shown at that
        // point is printed.
        FeedFixture.idleUntil(() -> loaded(home));
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page.getView() == null) continue;
            System.out.println("==== " + page.getClass().getSimpleName());
            print(page.getView());
        }
        MyJobService job = Robolectric.buildService(MyJobService.class).create().get();
        // Set before onStartJob, so the job's log line appears in the printed output.
        ShadowLog.stream = System.out;
        JobParameters parameters = new JobParameters() {
        };
        System.out.println("onStartJob -> " + job.onStartJob(parameters));
        System.out.println("onStopJob -> " + job.onStopJob(parameters));
    }

    private static boolean loaded(HomeActivity home) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page.getView() == null) continue;
            RecyclerView competitions = page.getView().findViewById(R.id.competionRecyclerV);
            // Fragments without a view are skipped, so if no page has a view this returns true at
            // once.
            if (competitions.getAdapter() == null) return false;
        }
        return true;
    }

    private static void print(View view) {
        // Returns at the first view that is not shown, so hidden sections and all their children
        // are left out. The rest print depth-first in child order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
