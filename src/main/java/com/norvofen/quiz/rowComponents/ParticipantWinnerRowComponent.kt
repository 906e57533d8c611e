/*
 * Shows one quiz winner in a list. The component wraps a Winner, and bindViewHolder hands it to
 * the ViewHolder, which looks up its views once in init and fills them on each bind. Binding marks
 * the signed-in user's own row by showing a background and a message icon and enabling the item.
 * It also loads the avatar through Picasso or falls back to a flat color, sets the name, and shows
 * the 2x label for double entries. isContentSame relies on Winner's equality.
 */
package com.norvofen.quiz.rowComponents

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.quiz.models.Winner
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class ParticipantWinnerRowComponent(private val winner: Winner) : RowComponent() {
    override fun getLayoutResId(): Int {
        return R.layout.layout_participant_winner
    }

    override fun createViewHolder(viewType: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(viewType, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatar: CircleImageView
        private val name: TextView
        private val label2x: NepaliTranslatableTextView
        private val background: FrameLayout
        private val messageIcon: ImageView
        fun bindWinner(winner: Winner) {
            val user = EverestBackendAuth.getInstance().getCurrentUser()
            // The safe call gives a null uid when nobody is signed in. The row is enabled and
            // highlighted only when the uid equals the participant's user id, and every other row
            // is disabled.
            if (user?.uid == winner.participant.user.userID) {
                background.visibility = View.VISIBLE
                messageIcon.visibility = View.VISIBLE
                itemView.isEnabled = true
            } else {
                background.visibility = View.GONE
                messageIcon.visibility = View.GONE
                itemView.isEnabled = false
            }
            if (!TextUtils.isEmpty(winner.participant.user.img)) {
                // Asks ImageURLGenerator for a 56 by 56 version of the stored image URL.
                val imageURL = ImageURLGenerator.getResizedImageUrl(winner.participant.user.img, 56, 56)
                val requestCreator: RequestCreator = Picasso.get().load(imageURL)
                // The same chip_avatar color serves as the placeholder while loading and as the
                // error image, so a failed load looks the same as a row without an image.
                requestCreator.placeholder(ColorDrawable(ContextCompat.getColor(avatar.context, R.color.chip_avatar)))
                requestCreator.error(ColorDrawable(ContextCompat.getColor(avatar.context, R.color.chip_avatar)))
                requestCreator.into(avatar)
            } else {
                // Cancels any Picasso load still pending for this recycled avatar view, so an
                // earlier row's image cannot land on top of the plain color set next.
                Picasso.get().cancelRequest(avatar)
                val drawable = ColorDrawable(ContextCompat.getColor(avatar.context, R.color.chip_avatar))
                avatar.setImageDrawable(drawable)
            }
            name.text = winner.participant.user.name
            if (winner.participant.x2Entry) {
                label2x.visibility = View.VISIBLE
            } else {
                label2x.visibility = View.GONE
            }

        }

        init {
            avatar = itemView.findViewById(R.id.ivWinner)
            name = itemView.findViewById(R.id.tvWinner)
            label2x = itemView.findViewById(R.id.lbl2x)
            background = itemView.findViewById(R.id.flBg)
            messageIcon = itemView.findViewById(R.id.ivMessage)
        }
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder?) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindWinner(winner)
        }
    }

    override fun isContentSame(listDiffable: ListDiffable?): Boolean {
        return if (listDiffable !is ParticipantWinnerRowComponent) {
            false
        } else (listDiffable as ParticipantWinnerRowComponent).winner == winner
    }
}
