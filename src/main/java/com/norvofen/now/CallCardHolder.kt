package com.norvofen.now

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.library.util.LanguageUtility
import com.norvofen.sociallayer.ui.view.StackRecyclerView

/**
 * The jyotish call card's view: the astrologers online, stacked; the card and its button open
 * Jyotish Sewa, where the user calls one.
 */
class CallCardHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val title: TextView = view.findViewById(R.id.card_title)
    private val description: TextView = view.findViewById(R.id.card_description)
    private val adapter = CallCardJyotishAdapter(R.layout.layout_jyotish_card_thumb)

    init {
        view.findViewById<StackRecyclerView>(R.id.card_items).adapter = adapter
        val openJyotishSewa = View.OnClickListener {
            it.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("norvofen://app/jyotish_sewa")).putExtra("medium", "card"))
        }
        view.setOnClickListener(openJyotishSewa)
        view.findViewById<View>(R.id.card_cta).setOnClickListener(openJyotishSewa)
    }

    /** The description tells that they are online now only when the list is fresh. */
    fun render(jyotish: List<ConsultantStatusResponse>, isLive: Boolean) {
        title.text = LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_talk_to_jyotish)
        description.text = if (isLive) LanguageUtility.getLocalizedString(itemView.context, R.string.parewa_online_status) else ""
        adapter.setItems(jyotish)
    }
}
