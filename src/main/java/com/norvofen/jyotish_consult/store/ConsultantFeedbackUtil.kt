/*
 * Loads a consultant's feedback for one ticket from EverestDB. Feedback is stored under a
 * per-consultant, per-product collection, with the ticket id as the document key. Read failures
 * are folded into an empty Feedback, so callers get a Feedback object rather than a task error.
 */
package com.norvofen.jyotish_consult.store

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norvofen.everestdb.DocumentSnapshot
import com.norvofen.everestdb.EverestDB
import com.norvofen.jyotish_consult.model.Feedback

class ConsultantFeedbackUtil {

    companion object {
        private val feedbackCollection = "app/parewa/consultants/{consultantKey}/feedback/{productId}"


        /**
         * Returns an already-completed task. A failed read, a missing or unconvertible document,
         * and a conversion exception all yield a default Feedback().
         */
        private fun toFeedbackTask(task: Task<DocumentSnapshot>): Task<Feedback> {
            if (!task.isSuccessful) {
                return Tasks.forResult(Feedback())
            }
            return try {
                Tasks.forResult(task.result.toObject(Feedback::class.java) ?: Feedback())
            } catch (e: Exception) {
                e.printStackTrace()
                Tasks.forResult(Feedback())
            }
        }

        /**
         * Fills both placeholders: consultantKey c1 and productId p9 give
         * app/parewa/consultants/c1/feedback/p9.
         */
        fun getCollectionName(context: Context, consultantKey: String, productId: String): String {
            return feedbackCollection.replace("{consultantKey}", consultantKey).replace("{productId}", productId)
        }

        fun getFeedback(context: Context, consultantKey: String,ticketId: String, productId: String): Task<Feedback> {
            val reference = EverestDB.getInstance().collection(getCollectionName(context, consultantKey, productId)).document(ticketId)
            return reference.get().continueWithTask { task -> toFeedbackTask(task) }
        }
    }
}
