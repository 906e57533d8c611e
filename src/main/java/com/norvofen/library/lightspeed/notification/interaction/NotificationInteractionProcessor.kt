/*
 * Turns notification action intents into dismiss or click calls on NotificationUtils, using the
 * notification id, type and optional action button carried as extras. Both onCreate and
 * onNewIntent hand off to a main-thread coroutine that does the work and then finishes the
 * activity.
 */
package com.norvofen.library.lightspeed.notification.interaction

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.lightspeed.notification.NotificationUtils
import com.norvofen.library.lightspeed.notification.Notifications
import com.norvofen.library.lightspeed.notification.persistence.NotificationPersistenceRepository
import com.norvofen.library.lightspeed.notification.persistence.NotificationType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NotificationInteractionProcessor : AppCompatActivity() {
    val repository = Notifications.notificationRepository

    /**
     * Starts a fresh MainScope coroutine, so processing runs on the main thread after the
     * lifecycle callback returns. A failure inside the coroutine and a failure to launch it are
     * logged separately instead of crashing.
     */
    private fun dispatchNotificationProcessing(repository: NotificationPersistenceRepository) {
        try {
            MainScope().launch {
                try {
                    processNotification(repository)
                } catch (ex: Exception) {
                    Utils.log(this, "Could not handle notification interaction", ex)
                }
            }
        } catch (ex: Exception) {
            Utils.log(this@NotificationInteractionProcessor, "Could not dispatch notification processor", ex)
        }
    }

    private suspend fun processNotification(repository: NotificationPersistenceRepository) {
        try {
            val action = intent.getStringExtra("com.norvofen.library.lightspeed.notification.NOTIFICATION_ACTION")
            val id = intent.getStringExtra("com.norvofen.library.lightspeed.notification.NOTIFICATION_ID")
            // A missing type extra fails the !! and an unknown name fails valueOf. Either way the
            // type falls back to BANNER, so a payload that has an id and an action is still
            // handled.
            val type = try {
                NotificationType.valueOf(intent.getStringExtra("com.norvofen.library.lightspeed.notification.NOTIFICATION_TYPE")!!)
            } catch (ex: Exception) {
                // the payload did not specify a valid type
                NotificationType.BANNER
            }
            // If the id or the action is missing, or the action is neither of the two below,
            // nothing is forwarded, but the finally block still closes the activity.
            if (id != null && action != null) {
                if (action == "com.norvofen.library.lightspeed.notification.ACTION_DISMISS") {
                    NotificationUtils.dismissNotification(this, repository, id, type)
                } else if (action == "com.norvofen.library.lightspeed.notification.ACTION_CLICK") {
                    // The button name is passed only when the pressed flag is true; otherwise
                    // clickNotification receives null.
                    val actionButton = if (intent.getBooleanExtra("was_action_button_pressed", false)) {
                        intent.getStringExtra("action_button")
                    } else null
                    NotificationUtils.clickNotification(this, repository, id, type, actionButton)
                }
            }
        } catch (ex: Exception) {
            Utils.log(this, "Error processing notification", ex)
        } finally {

            // This runs after success, after a logged error and after ignored input alike.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dispatchNotificationProcessing(repository)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A repeat delivery to an already running instance is handled the same way as a fresh
        // launch, reading the new intent's extras.
        setIntent(intent)
        dispatchNotificationProcessing(repository)
    }
}
