package com.norvofen.now

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.databinding.LayoutHamroMessageHomeCardCircleItemBinding
import com.norvofen.hamrochat.utils.MessangerHelper
import com.norvofen.hamrochat.utils.UnseenChatUser
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent

/**
 * The today tab's chat card: a circle for each contact with unseen messages or missed calls or
 * online, then the message box; with no one to show, a line that opens chat home. Users set after
 * the card is shown are drawn at once. A user not registered to chat gets that line's not-registered
 * text, which opens the registration.
 */
class HamroMessageCard : InfoCard {
    var expiryTime: Long = NowUtils.minutesFromNow(1)
    var mUsers: Map<String, UnseenChatUser?> = LinkedHashMap()
        private set
    private var holder: MessageCardHolder? = null

    /** False once the user's chat profile is found to hold no sign-in data (not registered). */
    var registered = true
        set(value) {
            field = value
            holder?.let { render(it) }
        }

    fun setUsers(users: Map<String, UnseenChatUser?>) {
        mUsers = users
        holder?.let { render(it) }
    }

    override fun getID(): String = "HamroMessageCard"

    override fun getViewType(): Int = id.hashCode()

    override fun getExpiryTimeStamp(): Long = expiryTime

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_hamro_message_home_card, parent, false)
        return MessageCardHolder(view).apply {
            recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = EasyMultiRowAdaptor()
        }
    }

    override fun render(holder: RecyclerView.ViewHolder) {
        if (holder !is MessageCardHolder) return
        this.holder = holder
        val rows = ArrayList<RowComponent>()
        mUsers.values.filterNotNull().mapTo(rows) { UserCircleRowComponent(it) }
        if (rows.isEmpty()) {
            rows.add(EmptyOrUnregisterTextRowComponent().apply {
                text = holder.view.context.getString(
                    if (registered) R.string.text_hamro_message_start_chat else R.string.text_hamro_message_not_registered
                )
            })
        }
        rows.add(HamroMessageBoxRowComponent())
        (holder.recyclerView.adapter as EasyMultiRowAdaptor).setItems(rows)
    }

    private class UserCircleRowComponent(val user: UnseenChatUser) : RowComponent() {
        init {
            identifier = user.jid
        }

        override fun getLayoutResId(): Int = R.layout.layout_hamro_message_home_card_circle_item

        override fun createViewHolder(layoutResId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) {}

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = LayoutHamroMessageHomeCardCircleItemBinding.bind(holder.itemView)
            binding.userName.text = user.name
            binding.unreadCount.text = user.unseenCount.toString()
            binding.unreadCount.visibility = if (user.unseenCount > 0) View.VISIBLE else View.GONE
            binding.onlineStatus.visibility = if (user.isOnline) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener { MessangerHelper.getInstance().openChatHome(false, it.context) }
        }
    }
}
