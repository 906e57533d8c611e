/*
 * Renders one contact row and sends its taps to a ContactListener. bindViewHolder fills the
 * avatar, name and status from the ContactListItem, then picks which action buttons show: call
 * buttons for messenger users whose VoIP is available, otherwise an invite button. contact must be
 * set before binding, and diffing compares the whole ContactListItem.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.jyotish_call.messenger.utils.ChatingUtils
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ContactItemRowComponent(val listener: ContactListener) : RowComponent() {
    var contact: ContactListItem? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ContactItemViewHolder(v)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is ContactItemViewHolder) return
        val holder: ContactItemViewHolder = viewHolder
        // Binding throws a NullPointerException if contact was never assigned; name must also be
        // non-null for the image call below.
        val contact = contact!!
        ChatUtil.loadCircleProfileImageWithDefaultSize(holder.userImageView, contact.name!!, contact.userImage)
        holder.userNameView.text = contact.name
        val status = contact.status
        val statusView: TextView? = holder.statusView
        statusView!!.text = status
        var massenger = contact.isMassengerUser
        var videoIconButton: MaterialButton? = holder.videoIconButton
        var callIconButton: MaterialButton? = holder.callIconButton
        var inviteButton: MaterialButton? = holder.inviteButton
        // INVISIBLE rather than GONE keeps the buttons' space, so the row layout does not shift
        // from one contact to the next.
        if (massenger) {
            videoIconButton!!.visibility = View.VISIBLE
            callIconButton!!.visibility = View.VISIBLE
            inviteButton!!.visibility = View.INVISIBLE
            // Check disable voip
            if (!ChatingUtils.getInstance().isVoipEnabled(holder.itemView.context, contact.jid!!) || !contact!!.ownerVOIPSupported!!) {
                videoIconButton!!.visibility = View.INVISIBLE
                callIconButton!!.visibility = View.INVISIBLE
            }
        } else {
            inviteButton!!.visibility = View.VISIBLE
            videoIconButton!!.visibility = View.INVISIBLE
            callIconButton!!.visibility = View.INVISIBLE
        }
        // TextUtils.isEmpty treats null and "" alike, so a contact without a status collapses the
        // status line.
        if (TextUtils.isEmpty(contact!!.status)) {
            statusView.visibility = View.GONE
        } else {
            statusView.visibility = View.VISIBLE
        }
        // Listeners are set again on every bind, so a recycled holder calls this component's
        // listener; the callbacks carry only the call type, not the contact.
        videoIconButton.setOnClickListener { listener.onCall(CallType.VIDEO) }
        callIconButton.setOnClickListener { listener.onCall(CallType.AUDIO) }
        inviteButton.setOnClickListener { listener.onInviteClick() }
        holder.itemView.setOnClickListener { listener.onVoipClick() }
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_contatct_item_row_component
    }

    /**
     * Jid, name, status, image and messenger/VoIP flags are compared, so a change to any of them
     * counts as changed content.
     */
    override fun isContentSame(diffable: ListDiffable?): Boolean {
        return if (diffable !is ContactItemRowComponent) return false else diffable.contact == contact
    }

    override fun diffIdentifier(): Any {
        // Falls back to the component object as key when no identifier is set.
        return identifier ?: this
    }
}
