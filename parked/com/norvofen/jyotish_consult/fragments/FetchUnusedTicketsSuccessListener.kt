/*
 * On success, records the user's uid on the fragment, then queues a FetchUnusedTicketsRunnable
 * with this listener and the result string.
 */
package com.norvofen.jyotish_consult.fragments

import com.google.android.gms.tasks.OnSuccessListener
import com.norvofen.everestdb.EverestUser
import com.norvofen.library.util.Tasks

class FetchUnusedTicketsSuccessListener(
  val fragment: ProductFragment,
  val user: EverestUser
) : OnSuccessListener<String> {
  override fun onSuccess(result: String) {
    // This assignment runs before the task is queued, so userId is set when the runnable starts.
    fragment.userId = user.uid
    Tasks.taskExecutor.execute(FetchUnusedTicketsRunnable(this, result));
  }
}
