/*
 * Shows one doctor consultation ticket as a list row. The component keeps a Ticket and an
 * OrderListener, and on binding it hands both to its ViewHolder. The holder picks a path from the
 * ticket status. Every ticket gets its number, price and date, closed tickets also get the
 * consultant and review state, and all other tickets get a call button. Clicks go back out through
 * the listener, either as a call request or as a feedback request. If no item is set, binding
 * leaves the row untouched.
 */
package com.norvofen.doctorSewa.rowComponent

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.rowComponent.OrderListener
import com.norvofen.jyotish_consult.rowComponent.TicketStatus
import com.norvofen.kundali.getMonthInString
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso
import java.sql.Timestamp

class DoctorOrderComponent(
    var listener: OrderListener
) : RowComponent() {
    /**
     * Ticket shown by this row; while it is null, bindViewHolder leaves the recycled views showing
     * whatever they held before.
     */
    var item: Ticket? = null
    /**
     * Returned by getLayoutResId; being a var, a caller can swap the row layout, and
     * createViewHolder inflates whatever id it is given.
     */
    var layoutId: Int = R.layout.parewa_doctor_order_item

    companion object {
        val TAG: String = DoctorOrderComponent::class.java.simpleName
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            item?.let { ticket ->
                viewHolder.binView(ticket, listener)
                // The review click is attached on every bind, so each bind replaces the handler
                // that pointed at the previous ticket of this recycled holder.
                viewHolder.review.setOnClickListener {
                    listener.giveFeedback(ticket, null)
                }
            }
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }


    /**
     * Used by list diffing: rows match only when both are DoctorOrderComponents whose tickets are
     * equal by Ticket's equals; any other row type gives false.
     */
    override fun isContentSame(other: ListDiffable?): Boolean {
        return when (other) {
            is DoctorOrderComponent -> {
                item == other.item
            }
            else -> false
        }
    }

    override fun getLayoutResId(): Int = layoutId

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ticketNumber: TextView = itemView.findViewById(R.id.ticket_number)
        var ticketTitle: TextView = itemView.findViewById(R.id.tickt_title)
        var price: TextView = itemView.findViewById(R.id.paid_value)
        var timeTextView: TextView = itemView.findViewById(R.id.order_date_time)
        var image: CircleImageView = itemView.findViewById(R.id.jyotish_image)
        var name: TextView = itemView.findViewById(R.id.jyotish_name)
        var status: TextView = itemView.findViewById(R.id.call_status)
        var calanderIcon: ImageView = itemView.findViewById(R.id.calendar_icon)
        var button: Button = itemView.findViewById(R.id.btn_order_detail)
        val review: MaterialButton = itemView.findViewById(R.id.give_review)

        /**
         * Closed tickets show the consultant and review state and hide the action button.
         */
        private fun bindViewForCompleted(item: Ticket) {
            setTicket(item.id.toString())
            setPrice(item)
            setTime(item.createdDate)
            setConsultant(item.consultant)
            setForReview(item.reviewKey)
            button.visibility = View.GONE
        }

        /**
         * Any status other than CLOSED lands here: the action button is relabeled as a call, and
         * its click passes the ticket to onCall.
         */
        private fun bindViewForPending(item: Ticket, onOrderListener: OrderListener) {
            setTicket(item.id.toString())
            setPrice(item)
            setTime(item.createdDate)
            button.text =
                LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_label_call)
            button.visibility = View.VISIBLE
            button.setOnClickListener {
                onOrderListener.onCall(item)
            }
        }

        private fun setConsultant(consultant: Consultant?) {
            consultant?.let {
                name.text = it.name
                val drawable: TextDrawable =
                    UserProfileTextDrawable.create(itemView.context, it.name, 28, 28)
                // Cancelling first stops a load still running from an earlier binding of this
                // recycled view from overwriting the new picture. The initials drawable then shows
                // at once and is also the placeholder and error image.
                Picasso.get().cancelRequest(image)
                image.setImageDrawable(drawable)
                if (it.image != null) {
                    val imagePath =
                        ThumborBuilder.create(it.image).setWidthPx(28).setHeightPx(28).build()
                    Picasso.get().load(imagePath).placeholder(drawable).error(drawable)
                        .into(image)
                }
            }
        }

        private fun setForReview(reviewKey: String?) {
            // A null or empty key gets the give-review icon and label; any other value gets the
            // edit icon and label.
            if (reviewKey.isNullOrEmpty()) {
                review.icon = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_baseline_rate_review_24)
                review.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_jyotish_give_review)
            } else {
                review.icon = AppCompatResources.getDrawable(itemView.context, R.drawable.ic_edit)
                review.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_jyotish_user_review_edit)
            }
        }

        private fun setTicket(id: String) {
            ticketNumber.text = id
        }

        // Timestamp.toString() gives "yyyy-mm-dd hh:mm:ss.f", shown as "dd Month yyyy h:mm AM/PM"
        private fun setTime(createdDate: Long) {
            // Timestamp.toString renders in the device's default time zone, so the shown date and
            // hour follow that zone; the seconds part is split off but never used.
            val yyyyMMdd = Timestamp(createdDate).toString().split(" ")[0].split("-")
            val hhmmss = Timestamp(createdDate).toString().split(" ")[1].split(":")
            // Converts the 24-hour clock to a 12-hour one: 13:05 gives 1:05 PM, 12:40 gives 12:40
            // PM, 00:30 gives 12:30 AM and 09:15 gives 9:15 AM. Minutes keep their two digits.
            val hour = if (((hhmmss[0]).toInt() >= 12)) {
                "${if ((hhmmss[0]).toInt() > 12) ((hhmmss[0]).toInt()) - 12 else 12}:${hhmmss[1]} PM"
            } else {
                "${if ((hhmmss[0]).toInt() == 0) 12 else ((hhmmss[0]).toInt())}:${hhmmss[1]} AM"
            }
            // Day and year keep their text form, so day 07 stays 07, while the month number is
            // turned into a name by getMonthInString.
            timeTextView.text =
                yyyyMMdd[2] + " " + yyyyMMdd[1].toInt().getMonthInString() + " " + yyyyMMdd[0] + " " + hour
        }

        fun binView(
            item: Ticket,
            listener: OrderListener
        ) {
            // A null status binds nothing; a status string that matches no TicketStatus name makes
            // valueOf throw IllegalArgumentException.
            item.status?.let { status ->
                when (TicketStatus.valueOf(status)) {
                    TicketStatus.CLOSED -> bindViewForCompleted(item)
                    else -> bindViewForPending(item, listener)
                }
            }
        }

        private fun setPrice(ticket: Ticket) {
            // The amount is truncated to an Int before it is localized, so a price of 499.9 shows
            // as 499. The result replaces the ~ in the template.
            if (ticket.order.finalPrice.toDouble() > 0.0) {
                val localizedPrice =
                    LanguageUtility.getLocalizedNumber(ticket.order.finalPrice.toDouble().toInt())
                price.text = LanguageUtility.getLocalizedString(
                    itemView.context,
                    R.string.parewa_tm_paid_doctor_consultation
                ).replace("~", localizedPrice)
            } else if (ticket.couponCode?.code != null && !TextUtils.isEmpty(ticket.couponCode?.code)) {
                // Reached only for a zero or negative price that has a non-empty coupon code. A
                // ticket with neither leaves the price text unchanged from earlier binding.
                price.text = LanguageUtility.getLocalizedString(
                    itemView.context,
                    R.string.parewa_used_for_jyotish_sewa
                )
            }
        }
    }
}
