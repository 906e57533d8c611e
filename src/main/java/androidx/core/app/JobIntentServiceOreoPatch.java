package androidx.core.app;

import android.content.Intent;

/**
 * JobIntentService for the Oreo job scheduler: once the system has stopped a job, taking the next
 * work item can throw SecurityException and completing one can throw IllegalArgumentException
 * ("Given work is not active"). Here the first ends the queue and the second is dropped, instead
 * of crashing the process.
 */
public abstract class JobIntentServiceOreoPatch extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        final GenericWorkItem work;
        try {
            work = super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
        if (work == null) {
            return null;
        }
        return new GenericWorkItem() {
            @Override
            public Intent getIntent() {
                return work.getIntent();
            }

            @Override
            public void complete() {
                try {
                    work.complete();
                } catch (IllegalArgumentException e) {
                    // the job was already stopped: its work is no longer active
                }
            }
        };
    }
}
