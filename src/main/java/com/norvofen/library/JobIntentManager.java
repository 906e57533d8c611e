/*
 * Routes work to JobIntentService subclasses, either directly or through a broadcast.
 * wrapForReceiver turns an explicit service intent into one aimed at this receiver and stores the
 * service class name as an extra. onReceive reads that name back, checks the class, points the
 * intent at it and hands it to startJob, which enqueues the work.
 */
package com.norvofen.library;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;

import com.crashlytics.android.Crashlytics;
import com.norvofen.library.util.LogUtils;

public class JobIntentManager extends BroadcastReceiver {
    public static void startJob(Context context, Class<? extends JobIntentService> service, @Nullable Intent intent) {
        // The job id comes from the class name, so all work for one service shares the same id.
        int id = Math.abs(service.getName().hashCode());
        if (intent == null) {
            intent = new Intent();
        }
        try {
            // Enqueue failures are printed and sent to Crashlytics rather than thrown to the
            // caller.
            JobIntentService.enqueueWork(context, service, id, intent);

        } catch (Exception ex) {
            ex.printStackTrace();
            Crashlytics.logException(ex);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                throw new Exception("No extras found");
            }
            String serviceClassName = intent.getStringExtra("com.norvofen.extra_service_class");
            if (serviceClassName == null) {
                throw new Exception("No service class found in extras");
            }
            // An unknown name makes Class.forName throw. Like every failed check here, that ends
            // in the catch, which only prints to standard error.
            Class<?> serviceClass = Class.forName(serviceClassName);
            LogUtils.logDebug("JobIntentManager", "Received intent for "+ serviceClassName);
            //must be a JobIntentService
            if (!JobIntentService.class.isAssignableFrom(serviceClass)) {
                throw new Exception("Service class found is not a JobIntentService: " + serviceClass.getName());
            }
            intent.setClass(context, serviceClass);
            //noinspection unchecked
            startJob(context, (Class<? extends JobIntentService>) serviceClass, intent);
        } catch (Exception e) {
            System.err.println("Error starting service from receiver: " + e.getMessage());
        }
    }

    public static Intent wrapForReceiver(Context context, Intent intent) {
        ComponentName componentName = intent.getComponent();
        if (componentName == null) {
            throw new RuntimeException("Missing intent component");
        }
        // Requires an explicit component. The copy keeps the action, data and extras, and only its
        // target changes.
        String targetServiceClass = componentName.getClassName();
        return new Intent(intent)
                .putExtra("com.norvofen.extra_service_class", targetServiceClass)
                .setClass(context, JobIntentManager.class);
    }
}
