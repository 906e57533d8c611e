/*
 * Base class for chat screens that turns local broadcasts from the chat service into open hook
 * methods that subclasses override. onCreate builds the receiver and a NetworkStateReceiver.
 * onStart registers the first with LocalBroadcastManager under a long action filter and the second
 * for system connectivity changes, and onStop unregisters both, so callbacks arrive only between
 * onStart and onStop. An action travels a chain: onReceive, handleUserCallback,
 * handleMessageCallback, handleConnectionCallback, then the companion's participant, exit, admin,
 * broadcast, misc and future handlers, stopping at the first branch that names it. Login and
 * logout state is kept in the SharedPreferenceManager flags is_logged_in, is_logout and
 * is_profile_logged.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.WindowManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.talvotra.AppLifecycleListener
import com.talvotra.ContusflyInitilizer
import com.talvotra.NetworkStateReceiver
import com.talvotra.chat.models.Profile
import com.talvotra.model.Message
import com.talvotra.service.ChatService
import com.talvotra.utils.ChatOperationRequestHandler
import com.talvotra.utils.LogMessage
import com.talvotra.utils.SharedPreferenceManager
import com.talvotra.utils.Utils
import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils

import kotlin.UninitializedPropertyAccessException

/**
 * Subclasses are concrete chat screens that override the hooks below; every hook has a default
 * body, so overriding any of them is optional.
 */
abstract class ChatBaseActivity:ChatThemeActivity() {
    /**
     * Created in onCreate and registered in onStart; being lateinit, touching it before onCreate
     * has run throws.
     */
    lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * Listens for the system android.net.conn.CONNECTIVITY_CHANGE broadcast through
     * registerReceiver, unlike broadcastReceiver, which uses the in-process LocalBroadcastManager.
     */
    var networkStateReceiver: NetworkStateReceiver? = null
    /**
     * Called from handleConnectionCallback with the message extra of
     * com.zalderio.connection.failed.called, and only when that extra is present.
     */
    open fun onConnectionFailed(string: String) {}

    /**
     * Runs on com.zalderio.login.callback; an override that skips super leaves is_logged_in unset.
     */
    open fun markLoggedIn(){
        SharedPreferenceManager.instance.setBoolean("is_logged_in", true)
    }

    /**
     * Called on com.zalderio.contact.sync, dispatched straight from onReceive.
     */
    open fun onContactSync() {
    }

    /**
     * Receives the whole intent of the quickshare response action, so overrides read its extras
     * themselves.
     */
    open fun onQuickShareResponse(intent: Intent) {
    }

    open fun onMessageDeleted(messageId: String) {
    }

    /**
     * Receives the com.zalderio.msgcallback JSON parsed by Utils.fromJson. The base records the
     * message type with ChatingUtils only for a non-null result, so overrides should call super to
     * keep that tracking.
     */
    open fun onMessageReceived(message: Message?) {
        if (message != null) {
            ChatingUtils.getInstance().trackReceivedMessageType(message.msgType)
        }
    }

    open fun onMessageStatusChanged(messageId: String) {
    }

    /**
     * Success comes from the Boolean extra profile of com.zalderio.profile.callback. A failure
     * leaves is_profile_logged untouched, and only the not_authorized branch of
     * handleConnectionCallback clears it.
     */
    open fun onProfileCallback(success: Boolean) {
        if (success) {
            SharedPreferenceManager.instance.setBoolean("is_profile_logged", true)
        }
    }

    open fun onMediaLoad(messageId: String) {
    }

    open fun onRosterUpdated() {
    }

    /**
     * lastSeen is the lastseen extra, or 0 when absent; the second argument carries the
     * presence_changed extra, or false when absent.
     */
    open fun onLastActivity(lastSeen: Long, week: Boolean) {
    }

    /**
     * userJid comes from the username extra and is required. groupId and userName come from
     * group_id and Composing, and are replaced by empty strings when missing.
     */
    open fun onComposing(userJid: String, groupId: String, userName: String) {

    }

    open fun onMediaDownloaded(intent: Intent) {
    }

    /**
     * Called on com.zalderio.presence with the full intent.
     */
    open fun onPresenceChanged(intent: Intent) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Reading appcontext throws UninitializedPropertyAccessException when the chat library
            // has not set it. finish() does not leave onCreate, so the receivers below are still
            // built. Android then moves to onDestroy without calling onStart, so nothing is
            // registered.
            ContusflyInitilizer.appcontext
        } catch (e: UninitializedPropertyAccessException) {
            finish()
        }

        // With a PIN lock on, FLAG_SECURE blocks screenshots and hides the window's content in the
        // recent-apps view.
        if (AppLifecycleListener.isPinEnabled()) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Must exist before onStart registers it; onReceive dispatches purely on the action
        // string.
        broadcastReceiver = object : BroadcastReceiver() {

            override fun onReceive(context: Context, intent: Intent) {
                try {
                    val action = intent.action
                    // A broadcast without an action is ignored.
                    if (action != null) {
                        // The reconnection success, reconnecting and connection callback actions
                        // match empty branches, so they stop here and never reach the later
                        // handlers.
                        when (action) {
                            "com.zalderio.connection.failed.reconnectionsuccess" -> {
                            }
                            "com.zalderio.login.callback" -> markLoggedIn()
                            "com.zalderio.connection.failed.reconnecting" -> {
                            }
                            "com.zalderio.connection.callback" -> {
                            }
                            "com.zalderio.contact.sync" -> onContactSync()
                            "com.zalderio.presence" -> {
                                onPresenceChanged(intent = intent)
                            }
                            //default, if not handled by any of the above
                            else -> {
                                // Any action not named above continues down the chain; each
                                // handler passes what it does not match on to the next.
                                handleUserCallback(intent, action)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Catches exceptions from the hooks called directly above. The chained
                    // handlers catch and log their own, so nothing is rethrown to the broadcast
                    // framework.
                    LogMessage.logErrorDetails(e)
                }
            }
        }

        // Created here but registered only in onStart, for android.net.conn.CONNECTIVITY_CHANGE.
        networkStateReceiver = NetworkStateReceiver()
    }

    /**
     * Handle blocking, profile and roster callbacks, passing any other action on.
     */
    fun handleUserCallback(intent: Intent, action: String) {
        try {
            // The profile action reads a Boolean extra named profile as the success flag and
            // passes it to onProfileCallback, while the getprofile action reads a parcelable under
            // the same key. The roster action calls onRosterUpdated.
            when (action) {
                "com.zalderio.user.blocked.or.unblocked" -> {
                    if (intent.getStringExtra("user_jid") != null) {
                        intent.getBooleanExtra("type", false)
                    }
                }
                "com.zalderio.blocking.contact.list.callback" -> {
                    intent.getStringExtra("blockedMe")
                }
                "com.zalderio.getprofile.callback" -> {
                    val userProfile: Profile? =
                        intent.getParcelableExtra("profile")
                }
                "com.zalderio.roster.callback" -> onRosterUpdated()
                "com.zalderio.profile.callback" -> onProfileCallback(
                    intent.getBooleanExtra(
                        "profile",
                        false
                    )
                )
                "com.zalderio.updateprofile.callback" -> {
                    intent.getStringExtra("user_jid")
                }
                else -> {
                    handleMessageCallback(intent, action)
                }
            }
        } catch (e: Exception) {
            LogMessage.logErrorDetails(e)
        }
    }

    /**
     * Handle message, media and network change callbacks, passing any other action on.
     */
    fun handleMessageCallback(intent: Intent, action: String) {
        try {
            when (action) {
                "com.zalderio.media.load" -> {
                    // A media.load broadcast without messageId is dropped before reaching
                    // onMediaLoad.
                    val messageId: String? = intent.getStringExtra("messageId")
                    if (messageId != null) {
                        val progressIndex =
                            intent.getIntExtra("progress_percentage", DEFAULT_ZERO)
                        onMediaLoad(messageId)
                    }
                }
                "com.zalderio.connection.network_change" -> {
                    // network_status defaults to true, so a network_change broadcast missing the
                    // extra is treated as connected and still asks for a reconnect.
                    if (intent.getBooleanExtra("com.zalderio.connection.network_status", true)) {
                        // The request is built on the application context, which outlives this
                        // activity.
                        val appContext = applicationContext
                        val reconnectIntent = Intent(appContext, ChatService::class.java)
                        // An explicit intent to ChatService with action com.zalderio.reconnect is
                        // handed to ChatOperationRequestHandler.dispatchRequest.
                        reconnectIntent.action = "com.zalderio.reconnect"
                        ChatOperationRequestHandler.dispatchRequest(appContext, reconnectIntent)
                    }
                }
                "com.zalderio.upstream" -> {
                    intent.getDoubleExtra("upStream", 100.0)
                    intent.getLongExtra("sourceSize", 0)
                    intent.getLongExtra("remainingSize", 0)
                }
                "com.zalderio.msgcallback" -> onMessageReceived(
                    Utils.getInstance().fromJson(intent.getStringExtra("message"), Message::class.java)
                )
                "com.zalderio.quickshare.reponse" -> onQuickShareResponse(intent)
                "com.zalderio.msgstatus" -> {
                    // A msgstatus broadcast without messageId is dropped. With delete set to true
                    // it goes to onMessageDeleted; otherwise it goes to onMessageStatusChanged,
                    // with delete defaulting to false.
                    val messageId: String? = intent.getStringExtra("messageId")
                    if (messageId != null) {
                        if (intent.getBooleanExtra("delete", false)) {
                            onMessageDeleted(messageId)
                        } else {
                            onMessageStatusChanged(messageId)
                        }
                    }
                }
                "com.contusfly.service.action.mediadownloadcallback" -> {
                    // onMediaDownloaded receives the whole intent, so subclasses read its extras
                    // themselves.
                    onMediaDownloaded(intent)
                }
                else -> {
                    handleConnectionCallback(intent, action)
                }
            }
        } catch (e: Exception) {
            LogMessage.logErrorDetails(e)
        }
    }

    /**
     * Handle connection, composing and last activity callbacks, passing any other action on.
     */
    fun handleConnectionCallback(intent: Intent, action: String) {
        try {
            when (action) {
                "com.zalderio.connection.not_authorized.called" -> {
                    // An unauthorized connection resets the session flags: is_logged_in and
                    // is_profile_logged become false and is_logout becomes true, then
                    // MessangerHelper logs out. The next onResume of any ChatBaseActivity sets
                    // is_logout back to false.
                    SharedPreferenceManager.instance.setBoolean(
                        "is_logged_in",
                        false
                    )
                    SharedPreferenceManager.instance.setBoolean(
                        "is_logout",
                        true
                    )
                    SharedPreferenceManager.instance.setBoolean(
                        "is_profile_logged",
                        false
                    )
                    MessangerHelper.getInstance().logout()
                }
                "com.zalderio.connection.failed.called" -> intent.getStringExtra(
                    "message"
                )?.let {
                    // Called only when the failure broadcast carries a message extra; without it
                    // the action is consumed silently.
                    onConnectionFailed(it)
                }
                "jabber:iq:user_activities" -> {
                }
                "com.zalderio.compose.result" -> {
                    intent.getStringExtra("username")?.let {
                        onComposing(
                            it,
                            intent.getStringExtra("group_id") ?: "",
                            intent.getStringExtra("Composing") ?: ""
                        )
                    }
                }
                "com.zalderio.lastactivity" -> {
                    onLastActivity(
                        intent.getLongExtra(
                            "lastseen",
                            0
                        ), intent.getBooleanExtra("presence_changed", false)
                    )
                }
                else -> {
                    // handleParticipantCallback and every handler after it live in the companion
                    // object, so they cannot call this activity's hooks. As a result, group,
                    // broadcast and misc actions never reach subclass overrides.
                    handleParticipantCallback(intent, action)
                }
            }
        } catch (e: Exception) {
            LogMessage.logErrorDetails(e)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Every resume of a chat screen clears is_logout, which the not_authorized branch sets.
        SharedPreferenceManager.instance.setBoolean("is_logout", false)
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps both receivers active only
        // while the screen is visible. Some listed actions, such as com.zalderio.compose and
        // com.zalderio.sync.callback, are named by no handler and run the whole chain down to
        // handleFuture without effect.
        val intentFilter = IntentFilter("com.zalderio.login.callback")
        intentFilter.addAction("com.zalderio.roster.callback")
        intentFilter.addAction("com.zalderio.connection.callback")
        intentFilter.addAction("com.zalderio.sync.callback")
        intentFilter.addAction("com.zalderio.contact.sync")
        intentFilter.addAction("com.zalderio.getprofile.callback")
        intentFilter.addAction("com.zalderio.profile.callback")
        intentFilter.addAction("com.zalderio.msgcallback")
        intentFilter.addAction("com.zalderio.media.load")
        intentFilter.addAction("com.zalderio.msgstatus")
        intentFilter.addAction("com.contusfly.service.action.mediadownloadcallback")
        intentFilter.addAction("com.zalderio.connection.network_change")
        intentFilter.addAction("com.zalderio.compose")
        intentFilter.addAction("com.zalderio.compose.result")
        intentFilter.addAction("com.zalderio.lastactivity")
        intentFilter.addAction("com.zalderio.connection.failed.called")
        intentFilter.addAction("com.zalderio.updateprofile.callback")
        intentFilter.addAction("com.zalderio.presence")
        intentFilter.addAction("com.zalderio.connection.not_authorized.called")
        intentFilter.addAction("jabber:iq:user_activities")
        intentFilter.addAction("com.zalderio.block.contact.list.callback")
        intentFilter.addAction("com.zalderio.change_web_chat_key.callback")
        intentFilter.addAction("com.zalderio.clear.messages.callback")
        intentFilter.addAction("com.zalderio.delete.messages.callback")
        intentFilter.addAction("com.zalderio.clear.all.messages.callback")
        intentFilter.addAction("mute_update_callback")
        intentFilter.addAction("com.zalderio.upstream")
        intentFilter.addAction("com.zalderio.connection.failed.reconnectionsuccess")
        intentFilter.addAction("com.zalderio.connection.failed.reconnecting")
        intentFilter.addAction("com.zalderio.create.group.callback")
        intentFilter.addAction("com.zalderio.update.group.callback")
        intentFilter.addAction("com.zalderio.add.participant.callback")
        intentFilter.addAction("com.zalderio.get.participants.callback")
        intentFilter.addAction("com.zalderio.new.users.add.callback")
        intentFilter.addAction("com.zalderio.remove.user.removed.callback")
        intentFilter.addAction("com.zalderio.remove.participant.callback")
        intentFilter.addAction("com.zalderio.exit.participant.callback")
        intentFilter.addAction("com.zalderio.make.admin.callback")
        intentFilter.addAction("com.zalderio.remove.admin.callback")
        intentFilter.addAction("com.zalderio.group.profile.updated")
        intentFilter.addAction("com.zalderio.group.admin.changed")
        intentFilter.addAction("com.zalderio.user.blocked.or.unblocked")
        intentFilter.addAction("com.zalderio.create.broadcast.callback")
        intentFilter.addAction("com.zalderio.add.users.callback")
        intentFilter.addAction("com.zalderio.remove.users.callback")
        intentFilter.addAction("com.zalderio.update.broadcast.name.callback")
        intentFilter.addAction("com.zalderio.delete.broadcast.callback")
        intentFilter.addAction("com.zalderio.received")
        intentFilter.addAction("com.talvotra.forcible_update")
        intentFilter.addAction("com.zalderio.quickshare.reponse")
        intentFilter.addAction("com.norvofen.CALL_STATUS_MESSAGE")
        // LocalBroadcastManager delivers only broadcasts sent inside this app process, so the chat
        // actions cannot arrive from other apps.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter)
        registerReceiver(networkStateReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    override fun onStop() {
        super.onStop()
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onStart never ran; the catch logs it instead of crashing
        // onStop.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
            networkStateReceiver?.let {
                unregisterReceiver(it)
            }
        } catch (e: Exception) {
            LogMessage.logErrorDetails(e)
        }
    }

    companion object {

        /**
         * Default for progress_percentage when a media.load broadcast lacks it.
         */
        private const val DEFAULT_ZERO = 0

        /**
         * Handle broadcast callback when broadcast is response back.
         *
         * @param intent         The intent values.
         * @param broadcastValue The intent action.
         */
        private fun handleBroadcastCallback(intent: Intent, broadcastValue: String) {
            // Each of the five broadcast-list actions reads its extras only when a message extra
            // is present, and matching one ends the chain. Any other action goes on to
            // handleMiscCallback.
            try {
                when (broadcastValue) {
                    "com.zalderio.create.broadcast.callback" -> {
                        if (intent.getStringExtra("message") != null) {
                            intent.getBooleanExtra("error", false)
                            intent.getStringExtra("group_id")
                        }
                    }
                    "com.zalderio.add.users.callback" -> {
                        if (intent.getStringExtra("message") != null) {
                            intent.getBooleanExtra("error", false)
                            intent.getStringExtra("group_id")
                        }
                    }
                    "com.zalderio.remove.users.callback" -> {
                        if (intent.getStringExtra("message") != null) {
                            intent.getBooleanExtra("error", false)
                            intent.getStringExtra("group_id")
                        }
                    }
                    "com.zalderio.update.broadcast.name.callback" -> {
                        if (intent.getStringExtra("message") != null) {
                            intent.getBooleanExtra("error", false)
                            intent.getStringExtra("group_id")
                        }
                    }
                    "com.zalderio.delete.broadcast.callback" -> {
                        if (intent.getStringExtra("message") != null) {
                            intent.getBooleanExtra("error", false)
                            intent.getStringExtra("group_id")
                        }
                    }
                    else -> {
                        ChatBaseActivity.handleMiscCallback(intent, broadcastValue);
                    }
                }

            } catch (exception: Exception) {
                LogMessage.logErrorDetails(exception)
            }
        }

        /**
         * Handle create group, update group, add participant and remove participant
         * callbacks from the intent received.
         *
         * @param intent         The intent values.
         * @param participantVal The intent action.
         */
        private fun handleParticipantCallback(intent: Intent, participantVal: String) {
            try {
                // Create-group reads group_id. Update and remove-participant check group_id first,
                // while add-participant checks message first. Any other action goes to
                // handleExitCallback.
                when (participantVal) {
                    "com.zalderio.create.group.callback" -> intent.getStringExtra("group_id")
                    "com.zalderio.update.group.callback" -> if (intent.getStringExtra("group_id") != null) {
                        intent.getBooleanExtra("error", false)
                        intent.getStringExtra("message")
                    }
                    "com.zalderio.add.participant.callback" -> if (intent.getStringExtra("message") != null) {
                        intent.getBooleanExtra("error", false)
                        intent.getStringExtra("group_id")
                    }
                    "com.zalderio.remove.participant.callback" -> if (intent.getStringExtra("group_id") != null) {
                        intent.getBooleanExtra("error", false)
                        intent.getStringExtra("message")
                    }
                    else -> {
                        ChatBaseActivity.handleExitCallback(intent, participantVal)
                    }
                }
            } catch (e: Exception) {
                LogMessage.logErrorDetails(e)
            }
        }

        private fun handleExitCallback(intent: Intent, exitVal: String) {
            try {
                // Exit, removed-user, get-participants and new-users actions stop here;
                // removed-user and new-users parse the message extra as Message JSON through
                // Utils.fromJson. Others go to handleAdminCallback.
                when (exitVal) {
                    "com.zalderio.exit.participant.callback" -> {
                        intent.getBooleanExtra("error", false)
                        intent.getStringExtra("message")
                        intent.getStringExtra("group_id")
                    }
                    "com.zalderio.remove.user.removed.callback" -> {
                        Utils.getInstance().fromJson(intent.getStringExtra("message"), Message::class.java)
                        intent.getStringExtra("group_id")
                    }
                    "com.zalderio.get.participants.callback" -> {
                        intent.getBooleanExtra("error", false)
                        intent.getStringExtra("group_id")
                    }
                    "com.zalderio.new.users.add.callback" -> {
                        Utils.getInstance().fromJson(intent.getStringExtra("message"), Message::class.java)
                        if (intent.getStringExtra("group_id") != null) {
                            intent.getStringExtra("user_jid")
                        }
                    }
                    else -> {
                        ChatBaseActivity.handleAdminCallback(intent, exitVal)
                    }
                }
            } catch (e: Exception) {
                LogMessage.logErrorDetails(e)
            }
        }

        private fun handleAdminCallback(intent: Intent, adminValue: String) {
            try {
                // Admin-change and group-profile actions stop here, the last two parsing message
                // as Message JSON; anything else goes to handleBroadcastCallback.
                when (adminValue) {
                    "com.zalderio.remove.admin.callback" -> {
                        intent.getBooleanExtra("error", false)
                        intent.getStringExtra("message")
                        intent.getStringExtra("group_id")
                    }
                    "com.zalderio.make.admin.callback" -> {
                        intent.getBooleanExtra("error", false)
                        intent.getStringExtra("message")
                        intent.getStringExtra("group_id")
                    }
                    "com.zalderio.group.profile.updated" -> {
                        Utils.getInstance().fromJson(intent.getStringExtra("message"), Message::class.java)
                        intent.getStringExtra("group_id")
                    }
                    "com.zalderio.group.admin.changed" -> {
                        Utils.getInstance().fromJson(intent.getStringExtra("message"), Message::class.java)
                        intent.getStringExtra("group_id")
                    }
                    else -> {
                        ChatBaseActivity.handleBroadcastCallback(intent, adminValue)
                    }
                }
            } catch (e: Exception) {
                LogMessage.logErrorDetails(e)
            }
        }

        private fun handleMiscCallback(intent: Intent, miscVal: String) {
            try {
                // Mute, block-list, message-clearing, received, web-chat-key and forcible-update
                // actions are matched here, most with empty branches, and go no further. The rest
                // fall to handleFuture.
                when (miscVal) {
                    "mute_update_callback" -> {
                        intent.getStringExtra("roster_jid")
                        intent.getBooleanExtra("is_mute", false)
                    }
                    "com.zalderio.block.contact.list.callback" -> {
                        intent.getBooleanExtra("error", false)
                        intent.getBooleanExtra("is_blocked", false)
                    }
                    "com.zalderio.delete.messages.callback" -> {}
                    "com.zalderio.clear.messages.callback" -> {}
                    "com.zalderio.clear.all.messages.callback" -> {}
                    "com.zalderio.received" -> {}
                    "com.zalderio.change_web_chat_key.callback" -> intent.getBooleanExtra("error", false)
                    "com.talvotra.forcible_update" ->{}
                    else -> {
                        handleFuture(intent, miscVal)
                    }
                }
            } catch (e: Exception) {
                LogMessage.logErrorDetails(e)
            }
        }

            private fun handleFuture(intent: Intent, miscVal: String){
                // Only LOCAL_HANGUP and REMOTE_HANGUP are matched, both with empty branches. The
                // when has no else, so any other action ends here with no effect, and the empty
                // catch swallows errors without logging.
                try {
                    when(miscVal){
                        "LOCAL_HANGUP","REMOTE_HANGUP",->{}
                    }
                }catch (e:Exception){

                }
            }
    }
}
