/*
 * Holder for a no-recent-chats row that shows a nested list of users and a start-chat action. bind
 * stores the listener, sets the info text and feeds user rows to a nested adaptor. onClick then
 * forwards start-chat taps to that listener.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.sociallayer.ui.view.StackRecyclerView

class NoRecentChatItemViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
    val usersView: StackRecyclerView
    val usersInfoView: TextView
    val startChatView: View
    @JvmField
    var listener: NoRecentChatListInterface? = null

    companion object {
            const val defaultValue = 0
    }

    var adaptor: EasyMultiRowAdaptor? = null

    init {
        usersView = view.findViewById(R.id.users)
        usersInfoView = view.findViewById(R.id.users_info)
        startChatView = view.findViewById(R.id.start_chat)
    }

    /**
     * Shows the registered users' avatars and the text about them; "start chat" calls the listener.
     */
    fun bind(items: NoRecentItems, listener: NoRecentChatListInterface) {
        this.listener = listener
        usersInfoView.text = items.userInfo
        startChatView.setOnClickListener(this)
        // The nested adaptor is made once per holder and reused on later binds; only its items
        // change.
        if (adaptor == null) {
            adaptor = EasyMultiRowAdaptor()
            usersView.adapter = adaptor
        }
        // Each user becomes one row keyed by name, so users who share a name get the same diff
        // key.
        adaptor!!.setItems(items.users.map { RegisterUserRowCompnent().apply { user = it; identifier = it.name } })
    }

    override fun onClick(v: View?) {
        // Taps before the first bind do nothing, since the listener is only set there.
        if (listener != null) {
            listener!!.onStartChat()
        }
    }
}
