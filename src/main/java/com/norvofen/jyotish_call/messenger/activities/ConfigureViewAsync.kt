package com.norvofen.jyotish_call.messenger.activities

import android.os.Bundle
import android.widget.TextView
import com.talvotra.api.Prefs
import com.talvotra.api.chat.MessagingClient
import com.talvotra.utils.SharedPreferenceManager
import com.norvofen.hamrochat.activities.SendData
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.fragment.ChatWindowFragment
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.library.ui.CircleImageView

/**
 *    Loads the peer from the intent and sets up the chat window and the toolbar views.
 *    @param hasConfiguationChanged when true the chat window fragment is not added again
 */
internal suspend fun ChatActivity.configureViewAsync(hasConfiguationChanged: Boolean) {
    getIntentFromValue()
    // Without a peer there is no conversation to show, so the activity closes before any view is
    // touched.
    if (peer == null) {
        finish()
        return
    }

    // Both calls below assume the peer has a jid and throw if it is null.
    Prefs.setOnGoingChat(peer!!.jid!!)

    MessagingClient.sendLastActivity(this, peer!!.jid!!, false)

    // After a configuration change the fragment manager restores the existing fragment, so adding
    // it again would stack a duplicate.
    if (!hasConfiguationChanged) {
        // A missing or wrongly typed "send_item" extra leaves sendData null and the fragment is
        // opened without it.
        val sendData = if (intent.getSerializableExtra("send_item") != null) intent.getSerializableExtra("send_item") as? SendData else null
        peer?.let {
            val fragment = ChatWindowFragment()
            val bundle = Bundle()
            bundle.putSerializable("peer", it)
            fragment.peer = it
            if (sendData != null) fragment.sendData = sendData
            fragment.arguments = bundle
            chatWindowFragment = fragment
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.content_frame, chatWindowFragment!!, "ChatWindowFragment")
                .commit()
        }
    }

    // Find all the views and set up their listeners
    val userImage = findViewById<CircleImageView>(R.id.user_image)
    // Throws if the peer has no user name.
    ChatUtil.loadCircleProfileImageWithDefaultSize(userImage, peer?.userName!!, peer?.userImage)
    userImage.setOnClickListener(ProfileImageClickListener(this, userImage))

    val user_name = findViewById<TextView>(R.id.user_name)
    user_name.setText(peer?.userName)

    userOnlineStatusTv = findViewById(R.id.user_status)
    userOnlineStatus = ""

    val userId = SharedPreferenceManager.instance.getString("username")

    // The peer is only checked once the current user passes the check
    if (updateCallMenuVisibility(userId) && peer != null && peer!!.jid != null) {
        updateCallMenuVisibility(peer!!.jid!!)
    }
    rootView = findViewById(R.id.root)
    // The layout listener is attached only when the root view exists, yet the flag is set either
    // way.
    if (rootView != null && rootView!!.viewTreeObserver != null) {
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener(keyboardLayoutListener)
    }
    keyboardListenerAttached = true
}
