package com.norvofen.sociallayer

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.SocialSubscriptionHandler

/**
 * Keeps whether the signed-in user gets social notifications as a setting of the user on the
 * backend ("social_notification" in the user's settings, beside the app's other notification
 * settings). With nobody signed in there is nothing to keep.
 */
class SocialNotificationSettingHandler : SocialSubscriptionHandler {
    override fun subscribe(uid: String?): Task<Void> = save(uid, true)

    override fun unsubscribe(uid: String?): Task<Void> = save(uid, false)

    private fun save(uid: String?, enabled: Boolean): Task<Void> {
        if (uid == null) {
            return Tasks.forResult(null)
        }
        return EverestDB.getInstance().collection("users/~/settings").document("social_notification")
            .set(mapOf("value" to enabled.toString()))
    }
}
