/*
 * Describes a small two-span feed card that shows a title, message and call-to-action label from
 * its constructor, and opens the deeplink when the label or the whole card is tapped.
 * createViewHolder inflates the layout into a holder that looks up its three text views once.
 * render must receive that holder; it fills in the texts and attaches one shared listener to both
 * views.
 */
package com.norvofen.now

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.safedk.android.utils.Logger

open class RemoteOptionsCustomCard(val title:String, val message:String, val cta:String, val deeplink:String) : RemoteOptionsCard() {
    override fun getID(): String {
        return "RemoteOptionsCustomCard"
    }
    /**
     * Position set by setOrdinal and returned by getOrdinal; it stays 0.0 until set.
     */
    var ord: Double = 0.0

    /**
     * The timestamp is computed on each call, not stored when the card is created.
     */
    override fun getExpiryTimeStamp(): Long {
        return NowUtils.hoursFromNow(24)
    }

    /**
     * Derived from the fixed ID, so every instance of this card reports the same view type.
     */
    override fun getViewType(): Int {
        return getID().hashCode()
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun getOrdinal(): Double {
        return ord
    }

    override fun setOrdinal(position: Double) {
        ord = position
    }

    override fun createViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context)
                .inflate(R.layout.card_remote_options, parent, false)
        return RemoteOptionsCustomCardHolder(view)
    }

    override fun render(vh: RecyclerView.ViewHolder?) {
        // Throws ClassCastException if given a holder that did not come from createViewHolder.
        vh as RemoteOptionsCustomCardHolder
        // Only the title is hidden when its text is empty; the description and label stay visible
        // even with empty text.
        vh.title.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE

        // Opens the configured deeplink; launch failures are ignored
        val clickListener = View.OnClickListener { clicked ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
            try {
                logAndStartActivity(clicked.context, intent)
            } catch (e: Exception) {
            }
        }
        vh.cta_label.setOnClickListener(clickListener)
        vh.itemView.setOnClickListener(clickListener)
        vh.title.text = title
        vh.description.text = message
        vh.cta_label.text = cta
    }

    override fun getCardSize(): CardSize {
        return CardSize.SMALL
    }

    /**
     * Never reports content as matching another card, including another instance of this class.
     */
    override fun isContentSame(other: InfoCard?): Boolean {
        return false
    }

    class RemoteOptionsCustomCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val description: TextView
        val cta_label:TextView
        init {
            title = itemView.findViewById(R.id.title)
            description = itemView.findViewById(R.id.description)
            cta_label = itemView.findViewById(R.id.cta_label)
        }
    }

    companion object {
        // Logs the call, then starts the activity; a null intent is ignored
        fun logAndStartActivity(context: Context, intent: Intent?): Unit {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            context.startActivity(intent)
        }
    }
}
