/*
 * Draws one quiz winner as a list row, with an avatar, a name, a marker for double entries and a
 * highlight when the winner is the signed-in user. The component holds the Winner and passes it to
 * the holder on each bind. It creates the holder from generated view binding rather than from the
 * passed layout id. Holders are recycled between rows, so every bind sets each visibility and
 * image outright instead of relying on what the views held before.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.databinding.LayoutParticipantWinnerBinding
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.taligali.quiz.models.Winner
import com.squareup.picasso.Picasso

class ParticipantWinnerRowComponent(val winner: Winner) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(winner)
        }
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = LayoutParticipantWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun isContentSame(item: ListDiffable?): Boolean {
        // Content counts as the same only for another winner row whose Winner is equal to this
        // one.
        return item is ParticipantWinnerRowComponent && item.winner == this.winner
    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.layout_participant_winner
    }

    inner class ViewHolder(binding: LayoutParticipantWinnerBinding) : RecyclerView.ViewHolder(binding.root) {
        private val ivWinner: CircleImageView = binding.ivWinner
        private val tvWinner: TextView = binding.tvWinner
        private val lbl2x: NepaliTranslatableTextView = binding.lbl2x
        private val flBg: FrameLayout = binding.flBg
        private val ivMessage: ImageView = binding.ivMessage

        fun bindView(winner: Winner) {
            val currentUser = EverestBackendAuth.getInstance().currentUser
            val uid = currentUser?.uid
            // When no user is signed in, uid is null, and the test holds only if the winner's
            // userID is null too. A match shows the highlight and the message icon and enables the
            // row. Any other winner hides both and disables the row.
            if (uid == winner.participant.user.userID) {
                flBg.visibility = View.VISIBLE
                ivMessage.visibility = View.VISIBLE
                itemView.isEnabled = true
            } else {
                flBg.visibility = View.GONE
                ivMessage.visibility = View.GONE
                itemView.isEnabled = false
            }
            // The avatar is requested at 56 by 56, and the chip colour fills the view while it
            // loads and if the load fails.
            if (!TextUtils.isEmpty(winner.participant.user.img)) {
                val imageURL = ImageURLGenerator.getResizedImageUrl(winner.participant.user.img, 56, 56)
                Picasso.get().load(imageURL)
                    .placeholder(ColorDrawable(ContextCompat.getColor(ivWinner.context, R.color.chip_avatar)))
                    .error(ColorDrawable(ContextCompat.getColor(ivWinner.context, R.color.chip_avatar)))
                    .into(ivWinner)
            } else {
                // Cancelling first stops a load started for this recycled holder's previous winner
                // from replacing the plain colour later.
                Picasso.get().cancelRequest(ivWinner)
                ivWinner.setImageDrawable(ColorDrawable(ContextCompat.getColor(ivWinner.context, R.color.chip_avatar)))
            }
            tvWinner.text = winner.participant.user.name
            if (winner.participant.x2Entry) {
                lbl2x.visibility = View.VISIBLE
            } else {
                lbl2x.visibility = View.GONE
            }
        }
    }
}
