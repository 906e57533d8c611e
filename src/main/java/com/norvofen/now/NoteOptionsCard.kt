/*
 * Defines a two-column feed card that carries no per-instance data. createViewHolder inflates the
 * note options layout, and the holder wires its two tiles once, in its init block. The first tile
 * opens an in-app deep link and the second opens CalendarHomeActivity on the notes tab. Each tap
 * logs an analytics event tagged "card". render and setOrdinal do nothing because the view has no
 * bound state to refresh.
 */
package com.norvofen.now

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.activities.CalendarHomeActivity
import com.norvofen.library.analytics.Analytics

class NoteOptionsCard : InfoCard {

    override fun getID(): String {
        return "NoteOptionsCard"
    }

    override fun getViewType(): Int {
        // The view type is derived from the fixed card name, so every instance shares one.
        return getID().hashCode()
    }

    override fun getSpanCount(): Int {
        return 2
    }

    /**
     * Expiry comes from NowUtils.hoursFromNow(24) and is computed afresh on every call, not fixed
     * when the card is built.
     */
    override fun getExpiryTimeStamp(): Long {
        return NowUtils.hoursFromNow(24)
    }

    override fun createViewHolder(viewGroup: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup?.context)
        // attachToRoot is false so that RecyclerView can attach the inflated view itself when it
        // lays out the item.
        val itemView = inflater.inflate(R.layout.card_note_options, viewGroup, false)
        return NoteOptionsHolder(itemView)
    }

    override fun render(holder: RecyclerView.ViewHolder?) {
    }

    override fun setOrdinal(ordinal: Double) {
    }

    class NoteOptionsHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.findViewById<CardView>(R.id.add_note).setOnClickListener { view: View ->
                val uri = Uri.parse("norvofen://app/interactive/https://share-market.example/")
                val `in` = Intent(Intent.ACTION_VIEW, uri)
                view.context.startActivity(`in`)
                Analytics.logEvent("share_market", null, "card")
            }
            itemView.findViewById<CardView>(R.id.view_note).setOnClickListener { view: View ->
                val context = view.context
                val intent = Intent(context, CalendarHomeActivity::class.java)
                // The TABNAME extra carries NoteListFragment.notesKey to the started activity.
                intent.putExtra("TABNAME", NoteListFragment.notesKey)
                view.context.startActivity(intent)
                Analytics.logEvent("note", null, "card")
            }
        }
    }
}
