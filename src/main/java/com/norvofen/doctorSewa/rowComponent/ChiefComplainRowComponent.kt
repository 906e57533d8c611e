/*
 * Turns an optional CheckupReason into a single list row. The component inflates the layout named
 * by getLayoutResId, and bindViewHolder passes its items to the inner ViewHolder. isContentSame
 * treats two rows as the same when their items are equal. A row with symptoms or details shows
 * them with an attachment count and a blue photo icon, and a row without a reason shows an add
 * icon and a prompt subtitle.
 */
package com.norvofen.doctorSewa.rowComponent

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.fragment.CheckupReasonDialogFragment.Companion.checkupReasonCondition
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.NepaliTranslatableTextView

class ChiefComplainRowComponent : RowComponent() {
    /**
     * Null means no reason has been entered, which makes bindView show the add prompt instead.
     */
    var items: CheckupReason? = null
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_chief_complaint_component
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(items)
        }
    }

    override fun isContentSame(other: ListDiffable?): Boolean {
        return other is ChiefComplainRowComponent && other.items == this.items
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: NepaliTranslatableTextView = itemView.findViewById(R.id.text)
        val count: TextView = itemView.findViewById(R.id.count)
        val viewAll: TextView = itemView.findViewById(R.id.view_all)
        val icon: ImageView = itemView.findViewById(R.id.icon)

        /**
         * A name that is a key in checkupReasonCondition is replaced by its mapped text, and a key
         * mapped to null gives an empty string. Any other name is shown unchanged, and a null name
         * becomes empty.
         */
        private fun getCheckupReason(reason: String?): String {
            return if (checkupReasonCondition.containsKey(reason)) {
                checkupReasonCondition[reason] ?: ""
            } else {
                reason ?: ""
            }
        }

        fun bindView(item: CheckupReason?) {
            // The icon is made visible on every bind because both branches below set an image on
            // it.
            icon.visibility = View.VISIBLE
            if (null != item) {
                var finalStr = ""

                // Symptoms are joined with ", ", and the last one is followed by a single space.
                // For example, symptoms A and B give "A, B ".
                item.symptoms.forEachIndexed { i, condition ->
                    val separator = if (i == (item.symptoms.size - 1)) {
                        " "
                    } else {
                        ", "
                    }
                    finalStr += getCheckupReason(condition.name) + separator
                }
                // A non-null detail goes on its own line after the symptom list, so finalStr is
                // non-empty whenever there is any symptom or detail.
                if (item.detail != null) {
                    finalStr += "\n" + item.detail
                }
                if (item.attachments.isNotEmpty()) {
                    // The count shows how many attachments there are and is hidden when the list
                    // is empty.
                    count.visibility = View.VISIBLE
                    count.text = item.attachments.size.toString()
                } else {
                    count.visibility = View.GONE
                }

                if (finalStr.isNotEmpty()) {
                    text.text = finalStr
                } else if (!item.detail.isNullOrEmpty()) {
                    text.text = item.detail
                }

                icon.setImageResource(R.drawable.ic_baseline_photo_library_24)
                // SRC_IN keeps the icon's shape but paints all of it in the primary blue.
                icon.setColorFilter(
                    ContextCompat.getColor(itemView.context, R.color.hp_primary_blue),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                // With no reason, the count is hidden and the text asks the user to add one.
                icon.setImageResource(R.drawable.ic_add_filled_circle)
                count.visibility = View.GONE
                text.text = itemView.resources.getString(R.string.parewa_tm_check_up_reason_sub_title)
            }
        }
    }
}
