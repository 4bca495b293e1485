package com.firebase.jobdispatcher;

/**
 * Stand-in for Firebase JobDispatcher's JobParameters, which no registry here serves: the job
 * that the host hands to a JobService.
 */
public interface JobParameters {
}
