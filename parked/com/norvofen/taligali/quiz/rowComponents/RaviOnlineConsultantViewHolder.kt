/*
 * Fills a consultant row with the consultant's name, a status button and an avatar. The status
 * button either shows the busy state with no click action, or offers a call that reports the
 * consultant to the listener. The avatar starts as a drawable made from the name and is replaced
 * by the remote image only when one is set.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.norvofen.jyotish_consult.rowComponent.ConsultantOnlineRowComponentListener
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class RaviOnlineConsultantViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    private val name: TextView
    private val image: CircleImageView
    private val status: NepaliTranslatableMaterialButton

    init {
        image = itemView.findViewById<CircleImageView>(R.id.online_consultant_image)!!
        name = itemView.findViewById<TextView>(R.id.online_consultant_name)
        status =
            itemView.findViewById<NepaliTranslatableMaterialButton>(R.id.online_consultant_status)
    }

    fun bindView(
        item: ConsultantStatusResponse,
        listener: ConsultantOnlineRowComponentListener?,
        callColor: String
    ) {
        name.text = item.consultant.name
        // The comparison is case-sensitive, with the literal on the left so a null presence is
        // allowed. Any value other than exactly "BUSY", including null, takes the call branch.
        if ("BUSY" == item.presence) {
            status.setBackgroundColor(Color.parseColor("#c74737"))
            // The busy branch clears the click listener but sets no text colour, so a recycled
            // holder keeps the previous colour.
            status.setOnClickListener(null)
            status.setIcon(null)
            status.text = LanguageUtility.getLocalizedString(
                itemView.context,
                R.string.parewa_busy
            )
        } else {
            status.text = LanguageUtility.getLocalizedString(
                itemView.context,
                R.string.parewa_label_call
            )
            // For example, callColor "" gives #009900, while "#123456" is used as given. A string
            // that Color.parseColor cannot read throws at bind time.
            if (callColor != "") status.setBackgroundColor(Color.parseColor(callColor)) else status.setBackgroundColor(
                Color.parseColor("#009900")
            )
            status.setIconResource(R.drawable.parewa_ic_videocam_black_24dp)
            status.setTextColor(Color.parseColor("#ffffff"))
            // The lambda captures this bind's item. With a null listener, the button stays
            // clickable but does nothing.
            status.setOnClickListener {
                if (listener != null) {
                    val selectedConsultant = item.consultant
                    listener.onAcceptJyotish(selectedConsultant)
                }
            }
        }
        // Built first because it serves as the immediate image, the placeholder and the fallback
        // if the remote load fails.
        val d = UserProfileTextDrawable.create(
            itemView.context,
            item.consultant.name,
            50,
            50
        )
        // Cancelling before the placeholder is set stops a late result from this recycled view's
        // previous bind from overwriting the new consultant's avatar.
        Picasso.get().cancelRequest(image)
        image.setImageDrawable(d)
        // TextUtils.isEmpty treats both null and "" as empty, and either one keeps the name
        // drawable.
        if (!TextUtils.isEmpty(item.consultant.image)) {
            val url = ThumborBuilder[item.consultant.image].resize(50, 50)
            Picasso.get().load(url).placeholder(d).error(d).into(image)
        }
    }
}
