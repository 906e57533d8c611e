/*
 * Keeps the device's Firebase Cloud Messaging topic subscriptions in line with the user's
 * notification settings. A job started by initialize reaches onHandleWork, which walks the fixed
 * topic list one topic at a time and blocks on each result. Each topic is subscribed or
 * unsubscribed depending on isSubscriptionEnabled, and the outcome is reported as a Task of
 * Boolean. The public subscribe and unsubscribe methods reuse the same path for a single topic.
 */
package com.norvofen

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.app.JobIntentServiceOreoPatch
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.JobIntentManager
import com.norvofen.library.util.LogUtils

class CloudMessagingSubscriptionManager : JobIntentServiceOreoPatch() {
    /**
     * Topics are handled one after another, because each awaitTopicSubscription call blocks until
     * its task finishes.
     */
    private fun subscribeToAllTopics() {
        for (topic in topics) {
            if (awaitTopicSubscription(topic)) {
                LogUtils.logDebug("SubscriptionManager", "Subscribed to $topic")
            } else {
                LogUtils.logDebug("SubscriptionManager", "Not subscribed to $topic")
            }
        }
    }

    private fun awaitTopicSubscription(topic: String): Boolean {
        // Tasks.await blocks the calling thread and throws if the task fails, so any failure
        // becomes false and the loop goes on to the next topic.
        return try {
            Tasks.await(subscribeToTopic(topic))
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun subscribeToTopic(topic: String): Task<Boolean> {
        val task: Task<Boolean>
        // A disabled topic returns the unsubscribe task instead, so the Boolean means the
        // requested state was reached. For example, "news-topic" with news notifications off
        // completes true once the unsubscribe succeeds.
        if (isSubscriptionEnabled(topic)) {
            task =
                FirebaseMessaging.getInstance().subscribeToTopic(topic).onSuccessTask { Tasks.forResult(true) }
            task.addOnSuccessListener(OnSuccessListener { LogUtils.logDebug("SubscriptionManager", "Subscribed to $topic") })
            task.addOnFailureListener(OnFailureListener { LogUtils.logDebug("SubscriptionManager", "Not subscribed to $topic") })
        } else {
            // topic disabled in the user settings, so make sure it is not subscribed
            task = unsubscribeFromTopic(topic)
        }
        return task
    }

    private fun unsubscribeFromTopic(topic: String): Task<Boolean> {
        // onSuccessTask turns the Void result into true, and a failure passes through unchanged.
        val task =
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).onSuccessTask { Tasks.forResult(true) }
        task.addOnSuccessListener(OnSuccessListener { LogUtils.logDebug("SubscriptionManager", "Unsubscribed from $topic") })
        task.addOnFailureListener(OnFailureListener { LogUtils.logDebug("SubscriptionManager", "Unable to unsubscribe from $topic") })
        return task
    }

    fun unsubscribe(topic: String): Task<Boolean> {
        // An empty topic gets an already completed false task and makes no messaging call.
        return if (TextUtils.isEmpty(topic)) {
            Tasks.forResult(false)
        } else unsubscribeFromTopic(topic)
    }

    fun subscribe(topic: String): Task<Boolean> {
        return if (TextUtils.isEmpty(topic)) {
            Tasks.forResult(false)
        } else subscribeToTopic(topic)
    }

    private fun isSubscriptionEnabled(s: String): Boolean {
        if (TextUtils.isEmpty(s)) {
            return false
        }
        // Only two topics depend on user settings, so "general-topic" or "control-topic" always
        // resolve to true.
        return when (s) {
            "events-topic" -> HamroApplicationBase.getInstance().userSettings.isEventsNotificationEnabled()
            "news-topic" -> HamroApplicationBase.getInstance().userSettings.isNewsNotificationEnabled()
            else -> true
        }
    }

    override fun onHandleWork(intent: Intent) {
        // Intents with any other action are ignored.
        if ("initialize" == intent.action) {
            subscribeToAllTopics()
        }
    }

    companion object {
        /**
         * list of subscriber channels
         */
        private val topics = arrayOf(
            "general-topic",
            "news-topic",
            "breaking-news-topic",
            "events-topic",
            "control-topic"
        )

        private var instance: CloudMessagingSubscriptionManager? = null

        @JvmStatic
        fun initialize(context: Context) {
            val intent = Intent()
            // This action string must match the check in onHandleWork, or the job does nothing.
            intent.action = "initialize"
            JobIntentManager.startJob(
                context,
                CloudMessagingSubscriptionManager::class.java,
                intent
            )
        }

        @JvmStatic
        fun getOrCreateInstance(): CloudMessagingSubscriptionManager {
            // The instance is created on first call and reused by later calls.
            if (instance == null) {
                instance = CloudMessagingSubscriptionManager()
            }
            return instance!!
        }
    }
}
