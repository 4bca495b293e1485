package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase JobDispatcher's JobService, which no registry here serves: a Service whose
 * host (the job dispatcher) calls onStartJob and onStopJob.
 */
public abstract class JobService extends Service {

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
