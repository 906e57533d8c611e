/*
 * Shows a fixed grid of four shortcut boxes, and each box opens its own app deep link. All
 * behaviour lives in the holder, whose init wires the click listeners once. The card has no
 * per-item data, so render does nothing and every instance shares one view type and one ID.
 */
package com.norvofen.now

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.norvofen.R

class MoreOptionsCard : InfoCard {
    class MoreOptionsHolder(view: View) : ViewHolder(view) {

        private val horoscopeBox: ConstraintLayout
        private val audioBox: ConstraintLayout
        private val kundaliMatchBox: ConstraintLayout
        private val kundaliBox: ConstraintLayout

        /**
         * Each listener starts an ACTION_VIEW intent with medium "card_date". The horoscopeBox
         * opens the rashifal link, audioBox the kundali link, kundaliMatchBox the posts link and
         * kundaliBox the ecards link.
         */
        init {
            horoscopeBox = itemView.findViewById(R.id.horoscopeBox)
            audioBox = itemView.findViewById(R.id.audioBox)
            kundaliMatchBox = itemView.findViewById(R.id.kundaliMatchBox)
            kundaliBox = itemView.findViewById(R.id.kundaliBox)
            horoscopeBox.setOnClickListener {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/rashifal?breakout=y"))
                intent.putExtra("medium", "card_date")
                if (it.context !is Activity) {
                    // Assigning flags replaces any flags set earlier. NEW_TASK is only needed when
                    // the context is not an Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                it.context.startActivity(intent)
            }
            audioBox.setOnClickListener{
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/kundali?breakout=y"))
                intent.putExtra("medium", "card_date")
                if (it.context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                it.context.startActivity(intent)
            }
            kundaliMatchBox.setOnClickListener{
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/posts?breakout=y"))
                intent.putExtra("medium", "card_date")
                if (it.context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                it.context.startActivity(intent)
            }
            kundaliBox.setOnClickListener{
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/ecards?breakout=y"))
                intent.putExtra("medium", "card_date")
                if (it.context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                it.context.startActivity(intent)
            }
        }
    }

    override fun getViewType(): Int {
        // The ID is constant, so every MoreOptionsCard shares this one view type and can reuse the
        // same holders.
        return getID().hashCode()
    }

    override fun getID(): String {
        return "MoreOptionsCard"
    }

    override fun getExpiryTimeStamp(): Long {
        return NowUtils.hoursFromNow(24)
    }

    override fun setOrdinal(ordinal: Double) {
    }

    /**
     * Nothing to bind, because the layout is static and its listeners were set in the holder's
     * init.
     */
    override fun render(holder: ViewHolder?) {
    }

    override fun createViewHolder(parent: ViewGroup?): ViewHolder {
        return MoreOptionsHolder(
            LayoutInflater.from(parent?.context).inflate(
                R.layout.card_more_options, parent,
                false
            )
        )
    }

    override fun getSpanCount(): Int {
        return 2
    }
}
