package com.norvofen.jyotish_call.messenger.activities

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.fragment.Peer
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.library.ui.CircleImageView

/**
 * The chat with one peer (the "chat_peer" extra ChatingUtils opens it with): its header (image,
 * name, online status) over the chat window's frame. The chat window (ChatWindowFragment) and
 * this screen's extension files that add it (configureViewAsync, onMessageReceivedAsync) are still
 * parked.
 */
class ChatActivity : AppCompatActivity() {

    var peer: Peer? = null

    var userOnlineStatusTv: TextView? = null

    var userOnlineStatus: String = ""
        set(value) {
            field = value
            userOnlineStatusTv?.text = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.chat_activity_chat)
        peer = intent.getSerializableExtra("chat_peer") as? Peer
        val peer = peer ?: return finish()
        val userImage = findViewById<CircleImageView>(R.id.user_image)
        ChatUtil.loadCircleProfileImageWithDefaultSize(userImage, peer.userName, peer.userImage)
        findViewById<TextView>(R.id.user_name).text = peer.userName
        userOnlineStatusTv = findViewById(R.id.user_status)
    }
}
