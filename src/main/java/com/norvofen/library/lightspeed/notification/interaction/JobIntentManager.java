/*
 * Sends work to a JobIntentService by way of a broadcast. getIntent copies an intent that names a
 * service, stores that service's class name in an extra, and points the copy at this receiver.
 * When the copy arrives, onReceive reads the class name back, loads the class by reflection and
 * checks that it extends JobIntentService. It then points the intent back at that class and passes
 * it to startService, which enqueues it under a job id derived from the class name. onReceive
 * catches every failure and prints it to standard error, so an unusable intent is dropped without
 * being rethrown.
 */
package com.norvofen.library.lightspeed.notification.interaction;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;
import androidx.core.app.JobIntentServiceOreoPatch;

/**
 * Receiver that forwards an intent to the JobIntentService class named in its extras.
 */
public class JobIntentManager extends BroadcastReceiver {
    private static final String TAG = "JobIntentManager";
    public static final String EXTRA_JOB_ID = "com.norvofen.extra_job_id";
    /**
     * Holds the fully qualified class name of the target service. getIntent writes it, and
     * onReceive requires it.
     */
    public static final String EXTRA_SERVICE_CLASS = "com.norvofen.extra_service_class";

    /**
     * Precondition: originalIntent must name an explicit component, otherwise a RuntimeException
     * is thrown. The copy keeps the original's action, data and extras, and adds the class-name
     * extra.
     */
    public static Intent getIntent(Context context, Intent originalIntent) {
        ComponentName serviceComponent = originalIntent.getComponent();

        if (serviceComponent == null) {
            throw new RuntimeException("Missing intent component");
        }

        Intent repackagedIntent = new Intent(originalIntent)
                .putExtra(EXTRA_SERVICE_CLASS, serviceComponent.getClassName());


        // Replacing the component makes the broadcast reach this receiver. From here on the real
        // service class survives only in the EXTRA_SERVICE_CLASS extra.
        repackagedIntent.setClass(context, JobIntentManager.class);

        return repackagedIntent;
    }


    public static void startService(Context context, Class<? extends JobIntentServiceOreoPatch> childService, Intent originalIntent) {
        // The id depends only on the class name, so every piece of work for the same service class
        // is enqueued under the same job id.
        int jobId = Math.abs(childService.getName().hashCode());

        // Callers may pass null and still enqueue a job, which then carries no data.
        Intent transferIntent = originalIntent != null ? originalIntent : new Intent();
        try {
            JobIntentService.enqueueWork(context, childService, jobId, transferIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The checks run in order: extras present, then class name present, then the class
            // type. The first one that fails throws, and the catch below reports it.
            Bundle extras = intent.getExtras();

            if (extras != null) {
                String serviceClassName = intent.getStringExtra(EXTRA_SERVICE_CLASS);

                if (serviceClassName != null) {
                    // An unknown class name makes forName throw ClassNotFoundException, which
                    // lands in the catch below.
                    Class<?> targetClass = Class.forName(serviceClassName);

                    // The check is against JobIntentService while the cast targets
                    // JobIntentServiceOreoPatch; the cast is unchecked, so a mismatch only surfaces
                    // inside enqueueWork.
                    if (JobIntentService.class.isAssignableFrom(targetClass)) {
                        // The intent is retargeted from this receiver back to the service before
                        // enqueueing. The EXTRA_SERVICE_CLASS extra is still carried along.
                        intent.setClass(context, targetClass);

                        startService(context, (Class<? extends JobIntentServiceOreoPatch>) targetClass, intent);

                    } else {
                        throw new Exception("Service class found is not a JobIntentService: " + targetClass.getName());
                    }
                } else {
                    throw new Exception("No service class found in extras");
                }
            } else {
                throw new Exception("No extras found");
            }
        } catch (Exception e) {
            // This catches everything from the steps above, including reflection failures. Nothing
            // is rethrown to the broadcast system.
            System.err.println("Error starting service from receiver: " + e.getMessage());
        }
    }

}
