package com.norvofen.jyotish_call.messenger.rowComponent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.fragments.RowClickListener
import com.norvofen.jyotish_call.messenger.utils.ChatUtil
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class ChatCallListItemRowComponent(private val listener: CallLogListener) : RowComponent() {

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

        ChatUtil.loadCircleProfileImageWithDefaultSize(viewHolder.userImage, callLog.name, callLog.userImage)
        viewHolder.nameText.text = callLog.name
        viewHolder.timeText.text = callLog.calledTime

        // callStatus 0, 1 and 2 pick the received, outgoing and missed icons; any other value
        // leaves the icon from the previously bound row.
        when (callLog.callStatus) {
            0 -> viewHolder.callIcon.setImageResource(R.drawable.messanger_ic_call_received_black_24dp)
            1 -> viewHolder.callIcon.setImageResource(R.drawable.messanger_ic_outgoing_call_24)
            2 -> viewHolder.callIcon.setImageResource(R.drawable.messanger_ic_call_missed_24)
        }

        if (callLog.callType == CallType.VIDEO) {
            viewHolder.callActionButton.setIconResource(com.norvofen.R.drawable.parewa_ic_videocam_black_24dp)
        } else {
            viewHolder.callActionButton.setIconResource(com.norvofen.R.drawable.parewa_ic_call_black_24dp)
        }

        // Action codes tell the listener which part was tapped: 0 for the row, 1 for the call
        // button, 2 for details.
        viewHolder.itemView.setOnClickListener(InviteClickListener(listener, callLog, 0))
        viewHolder.callActionButton.setOnClickListener(InviteClickListener(listener, callLog, 1))
        viewHolder.detailsButton.setOnClickListener(RowClickListener(listener, 2))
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
