package com.norvofen.jyotish_call.messenger.utils

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvotra.ContusflyInitilizer
import com.talvotra.api.ChatManager
import com.talvotra.api.chat.MessagingClient
import com.talvotra.chat.utils.Utils
import com.talvotra.database.CfDatabaseManager
import com.talvotra.database.RecentChatDatabaseManager
import com.talvotra.database.RosterDatabaseManager
import com.talvotra.model.Recent
import com.talvotra.model.Roster
import com.talvotra.utils.LogMessage
import com.talvotra.utils.NotifyRefererUtils
import com.talvotra.utils.SharedPreferenceManager
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.hamrochat.activities.SendData
import com.norvofen.hamrochat.activities.SendItem
import com.norvofen.hamrochat.utils.MessageRecallNotification
import com.norvofen.hamrochat.utils.MessangerDynamicFeature
import com.norvofen.hamrochat.utils.NotificationCallMessage
import com.norvofen.hamrochat.utils.UnseenChatUser
import com.norvofen.jyotish_call.messenger.activities.ChatActivity
import com.norvofen.jyotish_call.messenger.activities.ChatHomeActivity
import com.norvofen.jyotish_call.messenger.call.service.WebRtcCallService
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.rowComponent.SendItemRowComponent
import com.norvofen.jyotish_call.messenger.sticker.DefaultStickerFactory
import com.norvofen.jyotish_call.messenger.store.ChatStore
import com.norvofen.jyotish_call.videocall.CallService
import com.norvofen.library.message.User
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.Tasks
import com.norvofen.now.HamroMessageCircleType

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.json.JSONObject

@Keep
class MessengerApplication : MessangerDynamicFeature {
    override suspend fun createNotification(
        context: Context,
        jid: String,
        message: JSONObject
    ) {
        // No notification is raised for the peer whose chat is currently open, as recorded under
        // "on_going_chat".
        if (jid == SharedPreferenceManager.getString("on_going_chat")) return
        // Payloads without a type carry nothing to show, so they are dropped before any lookup or
        // broadcast.
        if (!message.has("message_type")) return

        var content: String
        val messageType = message.get("message_type").toString()

        content = when (messageType) {
            "audio" -> "Audio "
            "image" -> "Photo "
            "video" -> "Video "
            "file" -> "File "
            "contact" -> "Contact "
            "sticker" -> "Sticker "
            else -> ""
        }

        // Text is the only type whose preview is the message body itself; every other type gets a
        // fixed label, and unknown types get an empty string.
        if (messageType == "text") {
            content = if (message.has("message"))
                message.get("message").toString()
            else ""
        }

        // Roster and vCard reads hit the database, so they run on IO; the name falls back to the
        // number taken from the jid.
        val (name, image) = withContext(Dispatchers.IO) {
            getNameAndImage(jid)
        }

        val user = User(
            name,
            jid,
            image
        )

        val intent = Intent("com.norvofen.broadcast.notification")
        intent.putExtra("user_data", user)
        intent.putExtra("message_content", content)
        intent.putExtra(
            "com.talvotra.notification_sound",
            SharedPreferenceManager.getBoolean("com.talvotra.notification_sound")
        )
        intent.putExtra(
            "",
            SharedPreferenceManager.getString("notification_uri")
        )
        intent.putExtra(
            "com.talvotra.vibration",
            SharedPreferenceManager.getBoolean("com.talvotra.vibration")
        )
        // Delivery is in-process only; the receiver for this action builds the visible
        // notification from these extras.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

        // Type tracking runs after the broadcast so a slow tracker never delays the notification.
        withContext(Dispatchers.IO) {
            ChatingUtils.getInstance().trackReceivedMessageType(messageType)
        }
    }

    /**
     * The content is first decrypted with the message id, then URL-decoded as
     * UTF-8; the two steps must stay in this order.
     */
    override fun decryptString(messageContent: String, messageId: String): String =
        URLDecoder.decode(
            Utils.decrypt(
                messageContent,
                messageId
            ),
            StandardCharsets.UTF_8.toString()
        )

    /**
     * A failure while reading the roster is caught, so callers get whatever rows were built before
     * it, possibly an empty list.
     */
    override fun getContacts(activity: FragmentActivity, sendData: SendData): List<RowComponent> {
        val component = ArrayList<RowComponent>()
        try {
            val rosterList = RosterDatabaseManager.getLiveContacts() as List<Roster?>?

            rosterList?.let {
                for (roster in it) {
                    if (roster == null) continue
                    var image = ""
                    val number = ChatingUtils.getInstance().getNumberFromJid(roster.jid)
                    var phone = number
                    val vCard = roster.vcard
                    // Without a vCard the row shows the number from the jid as its name and no
                    // image.
                    if (vCard != null) {
                        image = vCard.image
                        phone = ChatingUtils.getInstance()
                            .getDisplayName(vCard.nickName, vCard.serverUserName, roster.jid)
                    }
                    val sendItem = SendItem(roster.jid, image, phone, number)
                    component.add(generateSendItemRowComponent(sendItem, activity, sendData))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return component
    }

    private fun generateSendItemRowComponent(
        item: SendItem,
        activity: FragmentActivity,
        data: SendData
    ): RowComponent {
        // The click opens the chat on the main dispatcher because it starts UI work from the given
        // activity.
        val sendItemRowComponent = SendItemRowComponent(object : SingleClickListener(0) {
            override fun onSingleClick() {
                CoroutineScope(Dispatchers.Main).launch {
                    ChatingUtils.getInstance()
                        .openChatWindow(item.jid, activity.baseContext, activity, data)
                }
            }
        })
        // The jid serves as the row identifier, so each roster contact should appear once.
        sendItemRowComponent.identifier = item.jid
        sendItemRowComponent.sendItem = item
        return sendItemRowComponent
    }

    /**
     * The returned map starts empty and is filled later on the main thread, after the stored chats
     * are read on IO, so callers may read it before any entries exist.
     */
    override fun getUnseenChatUsers(context: Context): MutableMap<String, UnseenChatUser> {
        val peerList = mutableMapOf<String, UnseenChatUser>()
        try {
            CoroutineScope(Dispatchers.Main).launch {
                val recentChatList = withContext(Dispatchers.IO) { RecentChatDatabaseManager.getRecentChats() } as List<Recent>?
                if (recentChatList != null && recentChatList.isNotEmpty()) {
                    // Highest unread count is visited first, so with a linked map the iteration
                    // order of the result follows unread count, descending.
                    for (recentMessage in recentChatList.sortedByDescending { it.unReadCount }) {
                        if (recentMessage == null || recentMessage.roster == null) continue
                        val roster = recentMessage.roster
                        val vCard = roster?.vcard
                        val peer = if (roster != null && vCard != null)
                            Peer(
                                roster.jid,
                                ChatingUtils.getInstance()
                                    .getDisplayName(
                                        vCard.nickName,
                                        vCard.serverUserName,
                                        roster.jid
                                    ),
                                vCard.image ?: ""
                            )
                        else
                            Peer(
                                roster?.jid!!,
                                ChatingUtils.getInstance().getNumberFromJid(roster.jid!!),
                                ""
                            )

                        peerList[peer.jid] =
                            UnseenChatUser(peer.jid, peer.userName, peer.userImage ?: "", recentMessage.unReadCount, false, HamroMessageCircleType.UNSEEN_MESSAGE)
                    }
                }
            }
        } catch (e: Exception) {
        }

        return peerList;
    }

    override fun handleCallNotification(context: Context, callItem: NotificationCallMessage) {
        Gson().toJson(callItem)
        // Only a CALLING status starts the incoming call service; other statuses are ignored here.
        if (callItem.call_status == "CALLING")
            WebRtcCallService.startIncomingCall(
                context,
                callItem.caller_id,
                callItem.call_type,
                callItem.caller_device,
                callItem.socket_id,
                callItem.call_status,
                callItem.call_id
            )
    }

    override fun handleRecallNotification(context: Context, item: MessageRecallNotification) {
    }

    /**
     * The SDK must be initialized before the activity and service classes are registered and
     * before the notification channel is set up.
     */
    override fun init(application: Application) {
        ContusflyInitilizer.zalderioFlyApplication = application
        ContusflyInitilizer.initilize(application)
        initClass()
        Images.appContext = application.applicationContext
        initNotificationChannel(application.applicationContext)
        DefaultStickerFactory.getInstance().warmup();
    }

    /**
     * Preferences are wiped on logout except the app version and Firebase token, which are read
     * first and written back after the clear.
     */
    override fun logout() {
        ChatManager.closeXMPPConnection()
        val appVersion = SharedPreferenceManager.getString("app_version")
        val firebaseToken = SharedPreferenceManager.getString("firebase_token")
        val editor = SharedPreferenceManager.editor
        editor.clear()
        editor.commit()
        SharedPreferenceManager.setString("app_version", appVersion)
        SharedPreferenceManager.setString(
            "firebase_token",
            firebaseToken
        )
        // Deleting all chat data runs on IO without blocking the caller, so it may still be in
        // progress when this returns.
        MainScope().launch(Dispatchers.IO) {
            CfDatabaseManager.getDatabaseManager().deleteAll()
        }
    }

    override fun updateToken(mobileNumber: String, deviceToken: String) {
        Tasks.execute(Runnable {
            ChatStore.getInstance().updateNewToken(mobileNumber, deviceToken)
        })
    }

    private fun initClass() {
        ContusflyInitilizer.startActivity = ChatHomeActivity::class.java
        ContusflyInitilizer.chatActivity = ChatActivity::class.java
        ContusflyInitilizer.callService = WebRtcCallService::class.java
        LogMessage.enabled = false
    }

    override fun config() {
        ChatConfig.getInstance().loadUserCredentials()
    }

    override fun getPresenceOfUsers(jids: List<String>) {
        // An empty list returns early without contacting the messaging client.
        if (jids.isEmpty()) return
        try {
            // The cast requires the caller to pass an ArrayList; any other List type throws and is
            // swallowed by the catch.
            MessagingClient.sendLastActivities(MyApplication.getAppContext(), jids as ArrayList<String>)
        } catch (_: Exception) {
        }
    }

    companion object {
        private val TAG = "MessengerApplication"


        fun isCallServiceRunning(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Int.MAX_VALUE asks for every running service, so a match is never cut off by a
            // limit.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (CallService::class.java.name == service.service.className) {
                    return true
                }
            }
            return false
        }
    }

    private fun initNotificationChannel(applicationContext: Context) {
        // Notification channels exist only from Android O onward, so older versions skip this
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager: android.app.NotificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            NotifyRefererUtils.setNotificationChannel(applicationContext, notificationManager, true)
        }
    }

    suspend fun getNameAndImage(jid: String) = withContext(Dispatchers.IO) {
        var userName = ChatingUtils.getInstance().getNumberFromJid(jid)
        var userImage = ""
        val roster = RosterDatabaseManager.getRosterByJid(jid)
        roster?.let {
            val vCard = roster.vcard

            vCard?.let {
                userName =
                    ChatingUtils.getInstance()
                        .getDisplayName(vCard.nickName, vCard.serverUserName, roster.jid)
                // An empty vCard image keeps the empty default rather than replacing it.
                if (!vCard.image.isNullOrEmpty()) userImage = vCard.image
            }
        }

        return@withContext Pair(userName, userImage)
    }

    override fun getPeerNameAndImage(jid: String): Pair<String, String> {
        // This method is using for get the Peer name and image from database
        var name = ""
        var image = ""
        // This blocks the calling thread until the database read finishes; when there is no roster
        // or vCard both values come back empty.
        runBlocking(Dispatchers.IO) {
            val roster = RosterDatabaseManager.getRosterByJid(jid)
            val vcard = roster?.vcard
            if (roster != null && vcard != null) {
                name = ChatingUtils.getInstance()
                    .getDisplayName(vcard.nickName, vcard.serverUserName, roster.jid)
                image = vcard.image
            }
        }
        return Pair(name, image)
    }
}
