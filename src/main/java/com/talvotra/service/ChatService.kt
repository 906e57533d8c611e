package com.talvotra.service

import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.hamrochat.utils.NotificationCallMessage
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.HandlerThread
import android.os.IBinder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.talvotra.chat.XMPPConnectionController
import com.talvotra.chat.listener.BroadcastListener
import com.talvotra.chat.listener.CallListener
import com.talvotra.chat.listener.GroupListener
import com.talvotra.chat.listener.LoginListener
import com.talvotra.chat.listener.MessageListener
import com.talvotra.chat.listener.RosterCallbackListener
import com.talvotra.chat.models.Broadcast
import com.talvotra.chat.models.ChatMessage
import com.talvotra.chat.models.Contact
import com.talvotra.chat.models.GroupModel
import com.talvotra.chat.models.Participant
import com.talvotra.chat.models.Profile
import com.talvotra.database.CfDatabaseManager
import com.talvotra.database.MessageDatabaseManager
import com.talvotra.database.RecentChatDatabaseManager
import com.talvotra.model.Recent
import com.talvotra.utils.BadgeIntentService
import com.talvotra.model.MessageDetail

import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.sasl.SASLErrorException
import org.jivesoftware.smack.tcp.XMPPTCPConnection

/**
 * The service that holds the app's XMPP connection to the chat server. Every intent it is started
 * with is queued to its ChatServiceHandler; while it is not connected, an intent (re)connects it
 * with the credentials and server saved in the preferences. The connection controller reports to
 * it, and it stores what arrives and tells the screens through local broadcasts.
 */
class ChatService : Service(), IChatService, ConnectionListener, RosterCallbackListener, MessageListener,
    GroupListener, BroadcastListener, LoginListener, CallListener {

    val context: Context
        get() = this

    @get:JvmName("currentConnectionController")
    @set:JvmName("changeConnectionController")
    var connectionController: XMPPConnectionController? = null

    val isPreparing = AtomicBoolean(false)

    private var handler: ChatServiceHandler? = null

    private val messageServiceHandler = MessageServiceHandler()

    private val receivedMessageHandler by lazy { ReceivedMessageHandler(this) }

    /** The group operations this service hands group events to (made with the service). */
    var chatOperation: ChatServiceOperation? = null

    override fun onCreate() {
        super.onCreate()
        val thread = HandlerThread("ChatService")
        thread.start()
        handler = ChatServiceHandler(thread.looper, this)
        chatOperation = ChatServiceOperation()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        intent?.let { queue(it) }
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        handler?.looper?.quitSafely()
        super.onDestroy()
    }

    override fun getConnection(): XMPPTCPConnection? = xmppConnection

    /** What the handler has for the screens (a contact's last activity or presence) goes to them. */
    override fun handleIntent(intent: Intent) {
        broadcast(intent)
    }

    private fun queue(intent: Intent) {
        handler?.let { it.sendMessage(it.obtainMessage(0, intent)) }
    }

    /**
     * Drops the connection and makes a new one from the saved settings, unless one is being made.
     */
    override fun shutdown() {
        if (isPreparing.compareAndSet(false, true)) {
            xmppConnection?.disconnect()
            CoroutineScope(Dispatchers.IO).launch { prepareXMPPConnection() }
        }
    }

    override fun getChatService(): ChatService = this

    override fun getConnectionController(): XMPPConnectionController? = connectionController

    override fun processMessage(message: String) {
        val controller = connectionController ?: return
        val connection = xmppConnection ?: return
        messageServiceHandler.sendMessage(controller, message, connection)
    }

    /**
     * Connects and logs in; a refused login is told to the screens.
     */
    fun connectToXmppServer() {
        try {
            xmppConnection?.connect()?.login()
        } catch (e: SASLErrorException) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(Intent("com.zalderio.connection.not_authorized.called"))
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            isPreparing.set(false)
        }
    }

    private fun broadcast(intent: Intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    // ConnectionListener

    override fun connected(connection: XMPPConnection?) {}

    /** Tells the screens the user is signed in (the chat home builds its tabs on it), then sends the messages kept offline. */
    override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
        broadcast(Intent("com.zalderio.login.callback"))
        val controller = connectionController ?: return
        val tcpConnection = xmppConnection ?: return
        messageServiceHandler.sendOfflineMessages(controller, tcpConnection, 0)
    }

    override fun connectionClosed() {}

    override fun connectionClosedOnError(e: Exception?) {}

    // MessageListener

    /**
     * A message of a peer (or, as an echo, one of the user's other devices) is stored with its
     * body, the recent chat points at it, the peer gets a delivered receipt and the screens the
     * message.
     */
    override fun onChatMessageReceived(
        chatMessage: ChatMessage, message: Message, isEcho: Boolean, broadcastId: String?,
        broadcastName: String?, roomName: String?
    ) {
        store(chatMessage, isEcho)
    }

    private fun store(chatMessage: ChatMessage, isEcho: Boolean) {
        val detail = Gson().fromJson(URLDecoder.decode(chatMessage.msgBody, "UTF-8"), MessageDetail::class.java)
        detail.mid = chatMessage.mid
        val received = com.talvotra.model.Message()
        received.chatUser = chatMessage.chatUser
        received.chatType = chatMessage.chatType
        received.groupChatSender = chatMessage.groupChatSender
        received.msgType = detail.messageType
        received.msgTime = chatMessage.msgTime
        received.broadcastMid = chatMessage.broadcastMid
        received.isSender = isEcho
        received.status = if (isEcho) "A" else "D"
        received.isDeleted = false
        received.msgBody = detail
        MessageDatabaseManager.insertMessage(received)
        CfDatabaseManager.RECENT_CHAT.updateRecent(if (isEcho) 0 else 1, received.mid, received.msgTime, received.chatUser)
        if (!isEcho) {
            queue(Intent("com.zalderio.sendreceived").putExtra("messageId", received.mid)
                .putExtra("roster_jid", received.chatUser))
            connectionController?.let { controller ->
                receivedMessageHandler.handleIncomingRoster(controller, received, xmppConnection)
                receivedMessageHandler.broadcastNotifications(controller, received, xmppConnection)
            }
            receivedMessageHandler.autoDownloadMedia(received)
            // The launcher's badge: the unread messages of every chat, with the chat notification.
            val unread = RecentChatDatabaseManager.getRecentChats().sumOf { (it as Recent).unReadCount }
            startService(Intent(this, BadgeIntentService::class.java).putExtra("badgeCount", unread).putExtra("groupId", ""))
        }
        broadcast(Intent("com.zalderio.msgcallback").putExtra("message", Gson().toJson(received)))
    }

    /**
     * A message of a peer as the server hands it over (one of a broadcast list carries its
     * broadcast's id).
     */
    override fun onBroadcastMessageReceived(chatMessage: ChatMessage) {
        store(chatMessage, false)
    }

    /** A member's message in a group (the chat user is the group, its sender the member) is kept as a peer's is. */
    override fun onGroupMessageReceived(chatMessage: ChatMessage) {
        store(chatMessage, false)
    }

    /** The user's own group message sent from another device. */
    override fun onGroupMessageSynced(
        chatMessage: ChatMessage, message: Message, isEcho: Boolean, broadcastId: String?,
        broadcastName: String?, roomName: String?
    ) {
        store(chatMessage, isEcho)
    }

    override fun onMessageDelivered(jid: String, messageId: String, time: String?, stanzaId: String?) {
        updateStatus(messageId, "D")
    }

    override fun onMessageSeen(jid: String, messageId: String, time: String?, stanzaId: String?) {
        updateStatus(messageId, "S")
    }

    /**
     * The server's acknowledgement of a sent message.
     */
    override fun onAcknowledgeReceived(messageId: String, status: String?, jid: String?, from: String?, chatType: String?) {
        updateStatus(messageId, "A")
    }

    private fun updateStatus(messageId: String, status: String) {
        CfDatabaseManager.MESSAGE.updateStatus(messageId, status)
        broadcast(Intent("com.zalderio.msgstatus").putExtra("messageId", messageId))
    }

    override fun onSeenSynced(jid: String, messageId: String) {}

    override fun onUserBlockStatusChanged(jid: String, status: String) {
        broadcast(Intent("com.zalderio.user.blocked.or.unblocked").putExtra("jid", jid).putExtra("status", status))
    }

    /**
     * A message its sender recalled is marked recalled (and deleted) here too.
     */
    override fun onMessageRecalled(jid: String, messageId: String) {
        MessageDatabaseManager.recallMessages(listOf(messageId))
        broadcast(Intent("com.zalderio.msgstatus").putExtra("messageId", messageId).putExtra("delete", true))
    }

    override fun onFavouriteUpdated(jid: String, messageId: String, status: String) {}

    override fun onLoggedOut() {}

    override fun onChatCleared(jid: String) {}

    override fun onChatClearedForBoth(jid: String) {}

    override fun onMessagesDeleted(messageIds: String) {
        for (mid in messageIds.split(",")) {
            MessageDatabaseManager.deleteMessage(mid)
            broadcast(Intent("com.zalderio.msgstatus").putExtra("messageId", mid).putExtra("delete", true))
        }
    }

    override fun onAllChatsCleared() {}

    override fun onAllChatsClearedForBoth() {}

    /** A peer's (or, with the member in from, a group's) chat state goes to the screens: composing, gone. */
    override fun onChatStateChanged(jid: String?, from: String?, state: String?) {
        broadcast(Intent("com.zalderio.compose.result").putExtra("username", jid).putExtra("group_id", from)
            .putExtra("Composing", state))
    }

    override fun onLastActivityReceived(seconds: String?) {}

    // RosterCallbackListener

    /**
     * Each contact of the server's roster is stored as a chat contact.
     */
    override fun onRosterReceived(contacts: List<Contact>?) {
        contacts?.forEach { CfDatabaseManager.ROSTER.saveContact(it, "chat") }
        broadcast(Intent("com.zalderio.roster.callback"))
    }

    override fun onContactVCardReceived(vCard: Contact, jid: String?) {
        CfDatabaseManager.ROSTER.saveContact(vCard, "chat")
    }

    /**
     * The profile fetched for a sender not in the roster is stored as his chat contact, and the
     * screens are told as when the roster arrives.
     */
    override fun onProfileReceived(profile: Profile, isRosterListUpdate: Boolean) {
        onRosterReceived(listOf(Contact().apply {
            jid = profile.jid; nickName = profile.nickName; mobileNumber = profile.mobileNumber; image = profile.image
        }))
    }

    /** The server's answer to the user's profile (com.zalderio.profile) goes to the screens. */
    override fun onVCardUpdated(isUpdated: Boolean) {
        broadcast(Intent("com.zalderio.profile.callback").putExtra("profile", isUpdated))
    }

    /**
     * The presence of a contact goes to the screens showing who is online.
     */
    override fun onPresenceReceived(presence: Presence) {
        broadcast(Intent("com.zalderio.presence").putExtra("username", presence.from?.asBareJid()?.toString())
            .putExtra("presence_available", presence.isAvailable))
    }

    override fun onContactBlocked(jid: String?, isError: Boolean) {}

    override fun onContactUnblocked(jid: String?, isError: Boolean) {}

    override fun onBlockListReceived(blockedJids: List<String>?) {}

    // GroupListener, BroadcastListener: the groups' events are kept; broadcast lists are not

    override fun onGroupCreated(groupId: String?, from: String?) {}

    override fun onGroupsReceived(groups: List<GroupModel>?) {
        groups?.forEach { onGroupVcardReceived(it) }
    }

    override fun onGroupInfoUpdated(from: String?, id: String?, isError: Boolean) {}

    override fun onGroupProfileUpdated(groupId: String?, userJid: String?, time: String?, groupProfile: Contact?) {}

    /** A group's profile (asked for when a message comes from a group not yet kept) is kept as its contact, and the screens told. */
    override fun onGroupParticipantsReceived(
        isError: Boolean, groupId: String?, participants: List<Participant>?, groupProfile: Contact?
    ) {
        if (isError || groupProfile == null) return
        groupProfile.jid = groupId
        CfDatabaseManager.ROSTER.saveContact(groupProfile, "groupchat")
        broadcast(Intent("com.zalderio.roster.callback"))
    }

    override fun onGroupParticipantsUpdated(from: String?, id: String?, isError: Boolean) {}

    override fun onParticipantActionCompleted(from: String?, id: String?, isError: Boolean) {}

    override fun onParticipantsAdded(from: String?, id: String?, isError: Boolean) {}

    /** Members a group's admin added: each is kept as the group's user, with a notice in the group's chat. */
    override fun onParticipantsJoined(
        messageId: String?, groupId: String?, participants: List<Participant>?, time: String?,
        userJid: String?, groupProfile: Contact?
    ) {
        participants?.forEach { ChatServiceOperation.addUserToGroup(this, userJid, groupId, it, messageId, userJid) }
    }

    override fun onParticipantRemoved(
        messageId: String?, groupId: String?, time: String?, userJid: String?, participants: List<Participant>?
    ) {
        onGroupRemoveUser(messageId, groupId!!, participants!!, userJid!!, time!!)
    }

    override fun onAdminAdded(
        messageId: String?, groupId: String?, userJid: String?, time: String?, participants: List<Participant>?
    ) {
        onGroupNewAdmin(messageId, groupId!!, participants!!, time!!)
    }

    override fun onMadeAdmin(from: String?, id: String?, isError: Boolean) {}

    override fun onGroupOwnerAdded(groupId: String?) {}

    override fun onBroadcastsReceived(broadcasts: List<Broadcast>?) {}

    override fun onBroadcastCreated(from: String?, id: String?, isError: Boolean) {}

    override fun onBroadcastWithKeyCreated(from: String?, id: String?, isError: Boolean) {}

    override fun onBroadcastNameUpdated(from: String?, id: String?, isError: Boolean) {}

    override fun onBroadcastUsersRemoved(from: String?, id: String?, isError: Boolean) {}

    override fun onBroadcastDeleted(from: String?, id: String?, isError: Boolean) {}

    // LoginListener

    /**
     * Another device logged in with this account.
     */
    override fun onLoginReceived() {
        broadcast(Intent("com.zalderio.connection.not_authorized.called"))
    }

    override fun onWebPasswordChanged(isError: Boolean) {
        broadcast(Intent("com.zalderio.change_web_chat_key.callback").putExtra("error", isError))
    }

    // CallListener

    /**
     * A call status of a peer goes to the call screens; a peer's call (CALLING) goes to the
     * messenger, which starts the incoming call.
     */
    override fun onCallStatusReceived(
        jid: String?, callStatus: String?, callType: String?, socketId: String?, callId: String?,
        callerDevice: String?, isReceived: Boolean
    ) {
        if (isReceived && callStatus == "CALLING") {
            MessangerHelper.init().handleCallNotification(this, NotificationCallMessage(
                null, callType, jid, socketId, callStatus, jid, null, null, null, callerDevice, callId))
        }
        broadcast(Intent("com.norvofen.CALL_STATUS_MESSAGE").putExtra("jid", jid).putExtra("call_status", callStatus)
            .putExtra("call_type", callType).putExtra("call_id", callId))
    }

    companion object {

        @JvmStatic
        var xmppConnection: XMPPTCPConnection? = null

        /** Whether this service's current connection is up (a closed earlier connection says nothing of it). */
        @JvmStatic
        val isConnected: Boolean get() = isConnectedAndAuthenticated()

        @JvmStatic
        fun isConnectedAndAuthenticated(): Boolean =
            xmppConnection?.let { it.isConnected && it.isAuthenticated } ?: false
    }
}
