/*
 * Declares the messenger feature's entry points for an implementing class: application setup and
 * config, logout, token updates, unseen chats, peer names and images, contact rows, presence
 * lookups, recall and call notifications, notification creation and message decryption.
 */
package com.norvofen.hamrochat.utils

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.norvofen.hamrochat.activities.SendData
import com.norvofen.library.multirow.RowComponent
import org.json.JSONObject

interface MessangerDynamicFeature {
    fun init(application: Application)
    fun config()
    fun logout()
    fun getUnseenChatUsers(context: Context): Map<String, UnseenChatUser>
    fun updateToken(mobileNumber: String, deviceToken: String)
    fun getPeerNameAndImage(jid: String): Pair<String, String>
    fun handleRecallNotification(
        context: Context,
        item: MessageRecallNotification
    )

    fun getContacts(activity: FragmentActivity, data: SendData): List<RowComponent>
    fun handleCallNotification(context: Context, callItem: NotificationCallMessage)
    /**
     * Declared suspend, so callers must invoke it from a coroutine or another suspend function.
     */
    suspend fun createNotification(context: Context, jid: String, message: JSONObject)
    fun getPresenceOfUsers(jid: List<String>)
    fun decryptString(messageContent: String, message_id: String): String
}
