package com.norvofen.sociallayer.listeners;

import com.google.android.gms.tasks.Task;
import com.norvofen.everestdb.EverestUser;

/**
 * Gives the work to finish after a sign-in before it is reported; null for none.
 */
public interface PostLoginTaskProvider {
    Task<Object> getPostLoginTask(EverestUser user);
}
