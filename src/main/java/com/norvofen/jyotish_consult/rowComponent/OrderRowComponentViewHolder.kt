/*
 * Fills an order row's views from a Ticket. binView chooses one of two bindings by ticket status.
 * Closed tickets get the consultant's name and image and a review button whose icon and label
 * depend on whether a review exists. Other tickets get a call button that is shown only for the
 * configured SKU. Both bindings repeat the same ticket number, price text and creation-date
 * formatting.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Ticket
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.kundali.getMonthInString
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

import java.sql.Timestamp

class OrderRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var ticketNumber: TextView = itemView.findViewById(R.id.ticket_number)
    var ticketTitle: TextView = itemView.findViewById(R.id.tickt_title)
    var price: TextView = itemView.findViewById(R.id.paid_value)
    var timeTextView: TextView = itemView.findViewById(R.id.order_date_time)
    var image: CircleImageView = itemView.findViewById(R.id.jyotish_image)
    var name: TextView = itemView.findViewById(R.id.jyotish_name)
    var status: TextView = itemView.findViewById(R.id.call_status)
    var calanderIcon: ImageView = itemView.findViewById(R.id.calendar_icon)
    var button: Button = itemView.findViewById(R.id.btn_order_detail)
    /**
     * Its click handler is set by OrderRowComponent, not by this holder.
     */
    val review = itemView.findViewById<MaterialButton>(R.id.give_review)


    fun binView(item: Ticket, listener: OrderListener) {
        // status must be non-null and must match a TicketStatus constant name exactly, otherwise
        // !! or valueOf throws; any status other than CLOSED takes the pending binding.
        if (TicketStatus.valueOf(item.status!!) == TicketStatus.CLOSED) {
            bindViewForCompleted(item, itemView, listener)
        } else {
            bindViewForPennding(item, listener, itemView.context)
        }
    }

    @SuppressLint("SetTextI18n","UseCompatLoadingForDrawables")
    fun bindViewForCompleted(
            item: Ticket,
            view: View,
            orderListener: OrderListener
    ) {
        ticketNumber.text = item.id.toString()
        // A zero or negative price falls to the coupon text; with no coupon code the price view
        // is cleared.
        if (item.order.finalPrice.toDouble() > 0) {
            // Defaults to the number's own string form; the three SKU ids below drop the fraction
            // instead, e.g. 499.99 shows as 499, and only j_c_np also localizes the digits.
            var price: String = item.order.finalPrice.toString()
            if (Constants.JYTOISH_SEWA_SKU_ID == "j_c_np" || Constants.JYTOISH_SEWA_SKU_ID == "j_c_jp" || Constants.JYTOISH_SEWA_SKU_ID == "j_c_kr") {
                price = if(Constants.JYTOISH_SEWA_SKU_ID == "j_c_np") {
                    LanguageUtility.getLocalizedNumber(item.order.finalPrice.toInt())
                } else {
                    item.order.finalPrice.toInt().toString()
                }
            }
            // The text reads currency symbol, amount, then the localized paid-for label, separated
            // by spaces.
            this.price.text = "${ConsultantUtil.getInstance().getSymbolFromCurrencyCode(item.order.currency)} ${price} ${LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_paid_for_jyotish_sewa)}"
        } else if (item.couponCode != null && !TextUtils.isEmpty(item.couponCode?.code)) {
            this.price.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_used_for_jyotish_sewa)
        } else {
            this.price.text = ""
        }
        // Timestamp.toString gives local time as yyyy-mm-dd hh:mm:ss.f, so the date part splits
        // into year, month, day and the time part into hour, minute, seconds.
        val dateTime = Timestamp(item.createdDate).toString().split(" ")[0]
            .split("-")
        val time = Timestamp(item.createdDate).toString().split(" ")[1].split(":")
        val timeInString: String
        // Hours convert to a 12-hour clock: 0 shows as "12:.. AM", 12 as "12:.. PM", 13 as "1:..
        // PM".
        if (time[0].toInt() >= 12) {
            timeInString = (if (time[0].toInt() > 12) time[0].toInt() - 12 else 12).toString() + ":" + time[1] + " PM"
        } else {
            timeInString = (if (time[0].toInt() == 0) 12 else time[0].toInt()).toString() + ":" + time[1] + " AM"
        }
        // Shown as day, month name from the numeric month, year, then the 12-hour time; the day
        // keeps any leading zero.
        timeTextView.text = """${dateTime[2]} ${dateTime[1].toInt().getMonthInString()} ${dateTime[0]} $timeInString"""
        // With no consultant, the name and image views keep whatever they held before.
        item.consultant.let {
            if (it != null) {
                name.text = it.name
                // The text drawable is set at once and also serves as Picasso's placeholder and
                // error image, so a missing or failed download still shows it.
                val textDrawable = UserProfileTextDrawable.create(itemView.context, it.name, 28, 28)
                image.setImageDrawable(textDrawable)
                it.image?.let {
                    // The image is requested through Thumbor at 28 by 28 pixels, the same size as
                    // the text drawable.
                    val url =
                        ThumborBuilder.create(it).setWidthPx(28).setHeightPx(28).build()

                    Picasso.get().load(url).placeholder(textDrawable)
                        .error(textDrawable)
                        .into(image)
                }
            }
        }
        // A null or empty reviewKey means no review exists yet, so the button offers to give one;
        // otherwise it offers to edit the existing review.
        if(item.reviewKey.isNullOrEmpty()) {
            review.icon = itemView.context.getDrawable(R.drawable.ic_baseline_rate_review_24)
            review.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_jyotish_give_review)
        } else {
            review.icon = itemView.context.getDrawable(R.drawable.ic_edit)
            review.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_jyotish_user_review_edit)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindViewForPennding(
            item: Ticket,
            onOrderListener: OrderListener,
            context: Context
    ) {
        ticketNumber.text = item.id.toString()
        // Same price text rules as the completed binding.
        if (item.order.finalPrice.toDouble() > 0) {
            var price: String = item.order.finalPrice.toString()
            if (Constants.JYTOISH_SEWA_SKU_ID == "j_c_np" || Constants.JYTOISH_SEWA_SKU_ID == "j_c_jp" || Constants.JYTOISH_SEWA_SKU_ID == "j_c_kr") {
                price = if (Constants.JYTOISH_SEWA_SKU_ID == "j_c_np") {
                    LanguageUtility.getLocalizedNumber(item.order.finalPrice.toInt())
                } else {
                    item.order.finalPrice.toInt().toString()
                }
            }
            this.price.text = "${ConsultantUtil.getInstance().getSymbolFromCurrencyCode(item.order.currency)} $price ${LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_paid_for_jyotish_sewa)}"
        } else if (item.couponCode != null && !TextUtils.isEmpty(item.couponCode?.code)) {
            this.price.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_used_for_jyotish_sewa)
        } else {
            this.price.text = ""
        }
        val dateTime = Timestamp(item.createdDate).toString().split(" ")[0]
            .split("-")
        // Same timestamp split as above; e.g. a time part of 14:05:09.0 becomes 2:05 PM, with the
        // minutes kept as two digits.
        val time = Timestamp(item.createdDate).toString().split(" ")[1].split(":")
        val timeInString: String
        if (time[0].toInt() >= 12) {
            timeInString = (if (time[0].toInt() > 12) time[0].toInt() - 12 else 12).toString() + ":" + time[1] + " PM"
        } else {
            timeInString = (if (time[0].toInt() == 0) 12 else time[0].toInt()).toString() + ":" + time[1] + " AM"
        }
        // Same day, month name, year and time layout as the completed binding.
        timeTextView.text = dateTime[2] + " " + dateTime[1].toInt().getMonthInString() + " " + dateTime[0] + " " + timeInString

        button.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_label_call)
        // The call button appears only when the ticket's sku equals Constants.JYTOISH_SEWA_SKU_ID;
        // its click listener is set either way and passes the ticket to onCall.
        if (item.sku != Constants.JYTOISH_SEWA_SKU_ID) {
            button.visibility = View.GONE
        }else{
            button.visibility = View.VISIBLE
        }
        button.setOnClickListener { onOrderListener.onCall(item) }
    }
}
