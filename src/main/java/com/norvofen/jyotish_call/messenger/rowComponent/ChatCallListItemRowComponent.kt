package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ChatCallListItemRowComponent(val listener: CallLogListener) : RowComponent() {

    var callLogInfo: CallLogInfo? = null

    override fun getLayoutResId(): Int = R.layout.chat_call_list_item_row_component

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return CallLogViewHolder(itemView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder !is CallLogViewHolder) {
            return
        }

        // Row index 0 is passed because each component holds one call log.
        viewHolder.itemView.setOnLongClickListener(CallLogLongClickListener(this, viewHolder, 0))

        // callLogInfo must be set before binding; a null value throws here.
        val callLog = callLogInfo!!

        ChatUtil.loadCircleProfileImageWithDefaultSize(viewHolder.userImageView, callLog.name, callLog.userImage)
        viewHolder.userNameView.text = callLog.name
        viewHolder.callStatusText.text = callLog.calledTime

        // callStatus 0, 1 and 2 pick the received, outgoing and missed icons; any other value
        // leaves the icon from the previously bound row.
        when (callLog.callStatus) {
            0 -> viewHolder.callStatusIcon.setImageResource(R.drawable.messanger_ic_call_received_black_24dp)
            1 -> viewHolder.callStatusIcon.setImageResource(R.drawable.messanger_ic_outgoing_call_24)
            2 -> viewHolder.callStatusIcon.setImageResource(R.drawable.messanger_ic_call_missed_24)
        }

        if (callLog.callType == CallType.VIDEO) {
            viewHolder.callButton.setIconResource(com.norvofen.R.drawable.parewa_ic_videocam_black_24dp)
        } else {
            viewHolder.callButton.setIconResource(com.norvofen.R.drawable.parewa_ic_call_black_24dp)
        }

        // Action codes tell the listener which part was tapped: 0 for the row, 1 for the call
        // button, 2 for the message button.
        viewHolder.itemView.setOnClickListener(InviteClickListener(listener, callLog, 0))
        viewHolder.callButton.setOnClickListener(InviteClickListener(listener, callLog, 1))
        viewHolder.messageButton.setOnClickListener(InviteClickListener(listener, callLog, 2))
    }

    override fun diffIdentifier(): Any {
        // Without an identifier the instance itself is the diff key, so a rebuilt component counts
        // as a new item.
        return identifier ?: this
    }

    /**
     * Content equality depends only on callLogInfo, so the model's equals decides whether the row
     * rebinds.
     */
    override fun isContentSame(listDiffable: ListDiffable?): Boolean {
        if (listDiffable is ChatCallListItemRowComponent) {
            return listDiffable.callLogInfo == callLogInfo
        }
        return false
    }
}

/**
 * A tap on a call log row: the call button (1) calls the contact back the same way (audio or
 * video); the row (0) and the message button (2) open the chat with them.
 */
class InviteClickListener(
    private val listener: CallLogListener,
    private val callLog: CallLogInfo,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        listener.onCallTypeSelected(if (action == 1) callLog.callType else CallType.MESSAGE)
    }
}

/** A long press on a call log row: the listener gets the row's position and view (its menu). */
class CallLogLongClickListener(
    private val row: ChatCallListItemRowComponent,
    private val viewHolder: RecyclerView.ViewHolder,
    private val action: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        row.listener.onCallLogClick(viewHolder.adapterPosition, viewHolder.itemView)
        return true
    }
}
