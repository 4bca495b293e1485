/*
 * A job service whose job only writes a log line and reports completion at once.
 */
package com.norvifen.magedsh.korasport;

import android.util.Log;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public class MyJobService extends JobService
{
    private static final String TAG = "MyJobService";

    @Override
    public boolean onStartJob(JobParameters jobParameters)
    {
        Log.d(TAG, "Performing long running task in scheduled job");
        // Returning false means no work continues in the background after this call.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters)
    {
        return false;
    }
}
