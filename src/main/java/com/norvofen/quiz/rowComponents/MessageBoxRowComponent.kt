/*
 * Draws the chat box row with a nested list inside. Each bind fills the holder's own adaptor with
 * the last two messages, placing the user's own on the right, or with a placeholder when there are
 * none. isContentSame lets the outer list rebind the row when the message list changes.
 */
package com.norvofen.quiz.rowComponents

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.quiz.message.QuizMessageTemplate
import com.norvofen.quiz.models.ChatMessage

/** The quiz list's box with the latest chat messages, two lines each; the generator opens the chat from flRoot. */
class MessageBoxRowComponent(
    private val template: QuizMessageTemplate,
    private val chatMessages: List<ChatMessage>
) : RowComponent() {

    override fun getLayoutResId(): Int = R.layout.layout_message_box

    override fun createViewHolder(layoutResId: Int, parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolder) {
            holder.bind()
        }
    }

    /**
     * Only the message lists are compared; the template does not count, so a row with equal
     * messages is treated as unchanged.
     */
    override fun isContentSame(other: ListDiffable?): Boolean =
        other is MessageBoxRowComponent && other.chatMessages == chatMessages

    /**
     * ViewHolder is inner so bind can read the template and messages of the component that binds
     * it. Each holder keeps one nested adaptor for its whole lifetime.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title: TextView = itemView.findViewById(R.id.tvTitle)
        private val messages: RecyclerView = itemView.findViewById(R.id.childRecyclerView)
        private val adaptor = EasyMultiRowAdaptor()

        /**
         * The layout manager and adapter are attached once, when the holder is created, not on
         * every bind.
         */
        init {
            messages.layoutManager = LinearLayoutManager(itemView.context)
            messages.adapter = adaptor
        }

        fun bind() {
            title.text = template.title()
            val uid = EverestBackendAuth.getInstance().currentUser?.uid
            // takeLast(2) keeps the newest two messages in list order. Of five messages, the
            // fourth and fifth are shown; a single message gives one row.
            adaptor.setItems(
                if (chatMessages.isEmpty()) listOf(EmptyMessageRowComponent())
                else chatMessages.takeLast(2).map {
                    if (it.user.userID == uid) ChatRightRowComponent(it, 2) else ChatLeftRowComponent(it, 2)
                }
            )
        }
    }
}
