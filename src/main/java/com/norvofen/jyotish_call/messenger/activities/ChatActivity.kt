package com.norvofen.jyotish_call.messenger.activities

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.hamrochat.activities.SendData
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.ChatingActivityListener
import com.norvofen.jyotish_call.messenger.call.utils.CallPermissionUtils
import com.norvofen.jyotish_call.messenger.fragment.ChatWindowFragment
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.jyotish_call.messenger.utils.Images
import com.norvofen.jyotish_call.messenger.utils.MessageSendTask
import com.norvofen.library.util.Tasks
import com.talvotra.ContusflyInitilizer
import com.talvotra.api.chat.MessagingClient
import com.talvotra.database.MessageDatabaseManager
import com.talvotra.model.Message
import kotlinx.coroutines.launch

/**
 * The chat with one peer: the peer's header over the chat window (ChatWindowFragment), added by
 * configureViewAsync. The peer comes from the "chat_peer" extra ChatingUtils opens it with, or from
 * the "jid" extra of the chat notification; messages the chat service receives reach the window
 * through onMessageReceivedAsync, and a message its sender deleted leaves it (onMessageDeleted).
 * The toolbar's call items call the peer, as the chat home's contacts do (CallPermissionUtils).
 * Its base with the other chat callbacks (ChatBaseActivity) and the chat window's keyboard
 * listener (ui.KeyboardListener) are still parked.
 */
class ChatActivity : AppCompatActivity(), ChatingActivityListener {

    var peer: Peer? = null

    var chatWindowFragment: ChatWindowFragment? = null

    val messagingClient by lazy { MessagingClient(MyApplication.getInstance()) }

    var rootView: View? = null

    val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { }

    var keyboardListenerAttached = false

    var userOnlineStatusTv: TextView? = null

    var userOnlineStatus: String = ""
        set(value) {
            field = value
            userOnlineStatusTv?.text = value
        }

    private var pickedImageFile: java.io.File? = null

    private val messageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = Gson().fromJson(intent.getStringExtra("message"), Message::class.java)
            lifecycleScope.launch { onMessageReceivedAsync(message) }
        }
    }

    /** The chat service's status notices: a message deleted (or recalled) by its sender, or a sent message's new status. */
    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val messageId = intent.getStringExtra("messageId")
            if (messageId != null && intent.getBooleanExtra("delete", false)) {
                lifecycleScope.launch { onMessageDeleted(messageId) }
            } else if (messageId != null) {
                lifecycleScope.launch { chatWindowFragment?.updateStatus(messageId, loadDeletedMessage(messageId)?.status) }
            }
        }
    }

    /** A deleted message leaves the window once the store no longer holds it. */
    suspend fun onMessageDeleted(messageId: String) {
        if (loadDeletedMessage(messageId) == null) {
            chatWindowFragment?.removeMessage(messageId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_chat)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.inflateMenu(R.menu.chat_window_menu)
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.chat_audio_call -> CallPermissionUtils(this, peer).startAudioCall()
                R.id.chat_video_call -> CallPermissionUtils(this, peer).startVideoCall()
            }
            true
        }
        // As the chat screens' base (ChatBaseActivity, parked) does: without the messenger's init
        // (MessengerApplication, parked) there is no chat store, and the screen closes.
        try {
            ContusflyInitilizer.daoSession
        } catch (e: UninitializedPropertyAccessException) {
            return finish()
        }
        // The chat images' loader context, which the messenger's init (MessengerApplication, parked) sets.
        Images.appContext = applicationContext
        lifecycleScope.launch { configureViewAsync(savedInstanceState != null) }
    }

    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, IntentFilter("com.zalderio.msgcallback"))
        LocalBroadcastManager.getInstance(this).registerReceiver(statusReceiver, IntentFilter("com.zalderio.msgstatus"))
    }

    override fun onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(statusReceiver)
        super.onStop()
    }

    suspend fun getIntentFromValue() {
        peer = intent.getSerializableExtra("chat_peer") as? Peer
            ?: intent.getStringExtra("jid")?.let { lookupPeerFromJid(it) }
    }

    /** Whether calls may be offered to this jid; the toolbar's call items show as it answers (the peer's answer, asked last, stands). */
    fun updateCallMenuVisibility(jid: String): Boolean {
        val enabled = ChatingUtils.getInstance().isVoipEnabled(this, jid)
        findViewById<Toolbar>(R.id.toolbar).menu.setGroupVisible(R.id.chat_call_menu, enabled)
        return enabled
    }

    /** A call's permissions granted (237 audio, 235 video, as CallPermissionUtils asks them) start the call. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isEmpty() || grantResults.any { it != android.content.pm.PackageManager.PERMISSION_GRANTED }) return
        when (requestCode) {
            237 -> CallPermissionUtils(this, peer).startAudioCall()
            235 -> CallPermissionUtils(this, peer).startVideoCall()
        }
    }

    override fun isChatVisible(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override fun sendData(data: SendData) {
        data.item?.let { sendImage(it) }
    }

    override fun messagingClient(): MessagingClient = messagingClient

    override fun clearChat() {}

    override fun onTitleChanged(text: String) {
        findViewById<TextView>(R.id.user_name).text = text
    }

    override fun onChatReady() {}

    override fun openGallery() {
        startActivityForResult(Intent(this, GallaryActivityV2::class.java), PICK_IMAGE)
    }

    override fun openCamera() {
        val capture = ChatingUtils.getInstance().createCameraCaptureIntent(this) ?: return
        pickedImageFile = capture.second
        capture.first?.let { startActivityForResult(it, TAKE_PICTURE) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) return
        val path = if (requestCode == TAKE_PICTURE) pickedImageFile?.absolutePath
        else data?.getStringExtra("path")
        path?.let { sendImage(it) }
    }

    private fun sendImage(path: String) {
        val jid = peer?.jid ?: return
        val message = messagingClient.sendImage(jid, path)
        Tasks.execute(MessageSendTask(message))
        chatWindowFragment?.addMessage(message)
    }

    override fun copyMessage(messageId: String) {
        val text = MessageDatabaseManager.getMessageDetail(messageId)?.message ?: return
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("message", text))
    }

    companion object {
        private const val PICK_IMAGE = 1
        private const val TAKE_PICTURE = 2
    }
}
