package com.norvofen.hamrochat.utils

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.norvofen.MyApplication
import com.norvofen.hamrochat.activities.MessengerNotRegisteredException
import com.norvofen.hamrochat.activities.RegistrationActivity
import com.norvofen.hamrochat.activities.SendData
import com.norvofen.hamrochat.store.ChatInfo
import com.norvofen.hamrochat.store.ProfileStore
import com.norvofen.library.analytics.Analytics
import com.norvofen.library.multirow.RowComponent
import com.talvotra.utils.SharedPreferenceManager

/**
 * The app's door to the messenger: loads its MessangerDynamicFeature (MessengerApplication) by
 * name, as the messenger's module is loaded, initializes it once and signs the user in to chat.
 */
class MessangerHelper private constructor() {

    private val feature: MessangerDynamicFeature by lazy {
        val loaded = Class.forName(MESSENGER_APPLICATION).newInstance() as MessangerDynamicFeature
        loaded.init(MyApplication.getInstance())
        loaded.config()
        loaded
    }

    /** The chat home; a user whose chat profile holds no sign-in data registers first. */
    fun openChatHome(fromNotification: Boolean, context: Context) {
        ProfileStore.getInstance().fetchChatInfo().addOnSuccessListener { chatInfo: ChatInfo? ->
            if (chatInfo?.data.isNullOrEmpty()) {
                context.startActivity(Intent(context, RegistrationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return@addOnSuccessListener
            }
            feature
            context.startActivity(
                Intent(context, Class.forName(CHAT_HOME_ACTIVITY))
                    .putExtra("is_from_notification", fromNotification)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    /** The messenger's own map, which it fills from the stored chats after it returns. */
    @Suppress("UNCHECKED_CAST")
    fun getUnseenChatUser(context: Context): MutableMap<String, UnseenChatUser?> =
        feature.getUnseenChatUsers(context) as MutableMap<String, UnseenChatUser?>

    fun getContacts(activity: FragmentActivity, data: SendData): List<RowComponent> {
        val messenger = feature
        if (!SharedPreferenceManager.getBoolean("is_logged_in")) throw MessengerNotRegisteredException()
        return messenger.getContacts(activity, data)
    }

    /** Signs the user out of chat and wipes the chat's data on the device. */
    fun logout() = feature.logout()

    fun handleCallNotification(context: Context, callItem: NotificationCallMessage) =
        feature.handleCallNotification(context, callItem)

    fun logEvent(eventName: String) = Analytics.logEvent(eventName)

    companion object {
        val CHAT_CALL_SERVICE = "com.norvofen.jyotish_call.messenger.call.service.WebRtcCallService"
        private const val MESSENGER_APPLICATION = "com.norvofen.jyotish_call.messenger.utils.MessengerApplication"
        private const val CHAT_HOME_ACTIVITY = "com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity"
        private var instance: MessangerHelper? = null

        @JvmStatic
        fun getInstance(): MessangerHelper {
            if (instance == null) {
                synchronized(MessangerHelper::class.java) {
                    if (instance == null) instance = MessangerHelper()
                }
            }
            return instance!!
        }

        @JvmStatic
        fun init(): MessangerHelper = getInstance()
    }
}
