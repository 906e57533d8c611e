/*
 * Shows one waiting user as a row in a multirow list, with accept and decline buttons or a
 * progress spinner. The component holds the user and the observer. createViewHolder inflates the
 * row, and bindViewHolder passes both to the inner holder. The holder fills the text, wires the
 * clicks to the observer and chooses which controls are visible.
 */
package com.norvofen.livekit.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.livekit.R
import com.norvofen.livekit.WaitingUser

class WaitingUserComponent(private val waitingUser: WaitingUser, val listener: WaitingUserObserver) :
    RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.live_kit_component_waiting_user
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(waitingUser, listener)
        }
    }

    /**
     * Only user id and loading state are compared, so a change to user_name alone counts as the
     * same content and may not rebind the row.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is WaitingUserComponent) {
            return item.waitingUser.user_id == waitingUser.user_id
                    && item.waitingUser.isLoading == waitingUser.isLoading
        }
        return false
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var text: TextView = itemView.findViewById(R.id.waiting_user_text)
        var accept: ImageView = itemView.findViewById(R.id.accept)
        var decline: ImageView = itemView.findViewById(R.id.decline)
        var progress: ProgressBar = itemView.findViewById(R.id.progress)

        /**
         * Runs on every bind, and the click listeners set here replace any left on a recycled view
         * by an earlier user.
         */
        fun bindView(waitingUser: WaitingUser, listener: WaitingUserObserver) {
            val name = waitingUser.user_name ?: "Someone"
            text.text = "$name is waiting for a call."
            accept.setOnClickListener {
                // The observer receives only the choice, not the user, so each observer must
                // already be tied to its own row's user.
                listener.onAction(isApproved = true)
            }
            decline.setOnClickListener {
                listener.onAction(isApproved = false)
            }
            // While loading, both buttons are hidden, so no further choice can be sent until the
            // loading state changes.
            if (waitingUser.isLoading) {
                accept.visibility = View.GONE
                decline.visibility = View.GONE
                progress.visibility = View.VISIBLE
            } else {
                accept.visibility = View.VISIBLE
                decline.visibility = View.VISIBLE
                progress.visibility = View.GONE
            }
        }
    }
}
