/*
 * Fills one RecyclerView row for a consultation ticket and picks one of two bind paths from the
 * ticket's status name. binView sends CLOSED tickets to bindViewForCompleted and every other
 * status to bindViewForPennding. Both paths write the ticket id, a price or coupon line, a local
 * date and 12-hour time taken from createdDate, and the end user's name and avatar. Only the
 * pending path sets up the button, which opens a confirmation dialog whose OK calls the listener's
 * markAsComplete with the ticket.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.kundali.getMonthInString
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.library.textdrawable.TextDrawable
import com.squareup.picasso.Picasso
import com.norvofen.sociallayer.ui.UserProfileTextDrawable

import java.sql.Timestamp

class ConsultantOrderRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup is cast directly, so the inflated layout must contain all seven ids with these
     * view types or construction throws.
     */
    var ticketNumber = itemView.findViewById(R.id.ticket_number) as TextView
    var price = itemView.findViewById(R.id.paid_value) as TextView
    var timeTextView = itemView.findViewById(R.id.order_date_time) as TextView
    var image = itemView.findViewById(R.id.jyotish_image) as CircleImageView
    var name = itemView.findViewById(R.id.jyotish_name) as TextView
    var status = itemView.findViewById(R.id.call_status) as TextView
    var button = itemView.findViewById(R.id.btn_order_detail) as Button

    fun binView(item: Ticket, listener: ServedOrderListener, rowComponent: ConsultantOrderRowComponent) {
        val statusId = item.status
        // status must be non-null and must match a TicketStatus constant name exactly, since
        // valueOf throws IllegalArgumentException otherwise.
        when (TicketStatus.valueOf(statusId!!)) {
            TicketStatus.CLOSED -> {
                bindViewForCompleted(item)
            }
            else -> {
                bindViewForPennding(item, listener)
            }
        }
    }

    fun bindViewForCompleted(item: Ticket) {
        ticketNumber.setText(item.id.toString())

        // A zero price with a coupon code shows the coupon text; with neither, the price view
        // is cleared.
        if (item.order!!.finalPrice > 0) {
            // This branch runs for any positive finalPrice, even when a coupon is also set, and
            // order must be non-null here and in the checks below; the text reads currency,
            // amount, then the localized paid label.
            val priceString = item.order!!.finalPrice.toString()
            price.text =
                    item.order!!.currency + " " + priceString + " " +
                    LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_paid_for_jyotish_sewa)
        } else if (item.couponCode != null && !TextUtils.isEmpty(item.couponCode!!.code)) {
            price.setText(
                    LanguageUtility.getLocalizedString(
                            itemView.context,
                            R.string.parewa_used_for_jyotish_sewa
                    )
            )
        } else {
            price.text = ""
        }

        // Timestamp.toString renders createdDate, taken as epoch milliseconds, in the default time
        // zone as "yyyy-mm-dd hh:mm:ss.f...". Splitting on the space therefore gives [year, month,
        // day] here and [hour, minute, seconds] below.
        val date = Timestamp(item.createdDate).toString().split(" ").get(
                0
        ).split("-")
        val time = Timestamp(item.createdDate).toString().split(" ").get(1).split(":")
        // 12-hour clock
        var timeText = ""
        // Hours 13 to 23 drop by 12, so "15:05" shows as "3:05 PM"; hour 0 shows as "12:xx AM" and
        // hour 12 as "12:xx PM".
        if (time[0].toInt() >= 12) {
            timeText = ((time[0].toInt() + 11) % 12 + 1).toString() + ":" + time[1] + " PM"
        } else {
            timeText = ((time[0].toInt() + 11) % 12 + 1).toString() + ":" + time[1] + " AM"
        }

        // Day and year keep their zero-padded text from the timestamp; only the month goes through
        // getMonthInString.
        val dateText = date[2] + " " + date[1].toInt().getMonthInString() + " " + date[0]
        timeTextView.setText(dateText + " " + timeText)

        // With no endUser, the name and image views keep whatever they already show.
        if (item.endUser != null) {
            name.text = item.endUser!!.displayName
            // The 28x28 text drawable is shown at once and is reused as both placeholder and error
            // image, so a slow or failed photo load still leaves the text avatar.
            val drawable : TextDrawable? = UserProfileTextDrawable.create(itemView.context, item.endUser!!.displayName, 28, 28)
            image.setImageDrawable(
                   drawable
            )

            if (item.endUser!!.photoUrl != null) {
                // The photo URL goes through ThumborBuilder to request a 28x28 px thumbnail before
                // Picasso loads it into the circle view.
                val thumbnail = ThumborBuilder.create(item.endUser!!.photoUrl).setWidthPx(28).setHeightPx(28).build()

                Picasso.get().load(thumbnail).placeholder(drawable!!).error(drawable).into(image)
            }
        }

        // This path sets the status label but leaves the button's text and click listener as they
        // were.
        status.setText(LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_completed))
    }

    /**
     * Repeats the completed path's id, price, date and user binding, then sets up the button
     * instead of the status label.
     */
    fun bindViewForPennding(item: Ticket, onOrderListener: ServedOrderListener) {
        ticketNumber.setText(item.id.toString())

        if (item.order!!.finalPrice > 0) {
            val priceString = item.order!!.finalPrice.toString()
            price.text =
                    item.order!!.currency + " " + priceString + " " + LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_paid_for_jyotish_sewa)
        } else if (item.couponCode != null && !TextUtils.isEmpty(item.couponCode!!.code)) {
            price.setText(
                    LanguageUtility.getLocalizedString(
                            itemView.context,
                            R.string.parewa_used_for_jyotish_sewa
                    )
            )
        } else {
            price.text = ""
        }

        val date = Timestamp(item.createdDate).toString().split(" ").get(
                0
        ).split("-")
        val time = Timestamp(item.createdDate).toString().split(" ").get(1).split(":")
        // 12-hour clock
        var timeText = ""
        // Uses the same (h + 11) % 12 + 1 mapping as bindViewForCompleted; hour 23, for example,
        // gives 11 PM.
        if (time[0].toInt() >= 12) {
            timeText = ((time[0].toInt() + 11) % 12 + 1).toString() + ":" + time[1] + " PM"
        } else {
            timeText = ((time[0].toInt() + 11) % 12 + 1).toString() + ":" + time[1] + " AM"
        }

        val dateText = date[2] + " " + date[1].toInt().getMonthInString() + " " + date[0]
        timeTextView.setText(dateText + " " + timeText)

        if (item.endUser != null) {
            name.text = item.endUser!!.displayName
            val drawable : TextDrawable = UserProfileTextDrawable.create(itemView.context, item.endUser!!.displayName, 28, 28)
            image.setImageDrawable(
                    drawable
            )

            if (item.endUser!!.photoUrl != null) {
                val thumbnail = ThumborBuilder.create(item.endUser!!.photoUrl).setWidthPx(28).setHeightPx(28).build()

                Picasso.get().load(thumbnail).placeholder(drawable!!).error(drawable).into(image)
            }
        }

        // setOnClickListener replaces any earlier listener, so the dialog acts on the ticket from
        // the latest pending bind.
        button.setOnClickListener {
            val dialogBuilder = AlertDialog.Builder(
                    itemView.context
            )
            dialogBuilder.setTitle(LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_mark_ticket_title))
            dialogBuilder.setMessage(LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_mark_ticket_description))
            // Only a positive button is added, so dismissing the dialog any other way calls
            // nothing.
            dialogBuilder.setPositiveButton(LanguageUtility.getLocalizedString(itemView.context, R.string.alert_ok)) { dialog, which ->
                onOrderListener.markAsComplete(item)
            }
            val alertDialog = dialogBuilder.create()
            // The dialog's buttons exist only once it is shown, so styling has to wait for the
            // show callback; the OK button gets white text on green.
            alertDialog.setOnShowListener { dialog ->
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(Color.WHITE)
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setBackgroundColor(Color.GREEN)
            }
            alertDialog.show()
        }
        button.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_complete_it)
    }

}
