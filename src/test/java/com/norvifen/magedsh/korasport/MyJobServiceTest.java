/*
 * Checks that the manifest registers MyJobService for the job dispatcher's execute action. It also
 * checks that onStartJob logs its message under the MyJobService tag and returns false, and that
 * onStopJob returns false.
 */
package com.norvifen.magedsh.korasport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.firebase.jobdispatcher.JobParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyJobServiceTest {

    @Test
    public void dispatcherFindsTheJobWhichFinishesAndIsNotRescheduled() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app's services. If none match, found.get(0) throws.
        Intent execute = new Intent("com.firebase.jobdispatcher.ACTION_EXECUTE").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(execute, 0);
        assertEquals(MyJobService.class.getName(), found.get(0).serviceInfo.name);

        MyJobService service = Robolectric.buildService(MyJobService.class).create().get();
        // JobParameters declares no methods, so an empty anonymous class is enough as the job.
        JobParameters job = new JobParameters() {
        };
        // Returning false from onStartJob reports that no work is still running, and false from
        // onStopJob asks for no reschedule.
        assertFalse(service.onStartJob(job));
        assertEquals("Performing long running task in scheduled job", ShadowLog.getLogsForTag("MyJobService").get(0).msg);
        assertFalse(service.onStopJob(job));
    }
}
