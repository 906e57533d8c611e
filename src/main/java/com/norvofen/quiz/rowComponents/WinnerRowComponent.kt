/*
 * Result row for a quiz question that picks one of three presentations from its constructor
 * values. With a Winner, the holder shows the winner image, the share and redeem buttons, a
 * description formatted with the reward name, and an optional sponsor name and logo. Without one,
 * it hides those four controls and picks a right- or wrong-answer message by comparing the two
 * answer strings. Every branch sets the image, the two texts and the visibility of each control it
 * touches. isContentSame compares all three fields.
 */
package com.norvofen.quiz.rowComponents

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.quiz.models.Winner
import com.squareup.picasso.Picasso

/**
 * A null winner selects the non-winning display, where the two answers decide between right and
 * wrong.
 */
class WinnerRowComponent(
    private val participantAnswer: String,
    private val correctAnswer: String,
    private val winner: Winner?
) :
    RowComponent() {

    override fun getLayoutResId(): Int = R.layout.layout_winner

    override fun bindViewHolder(holder: RecyclerView.ViewHolder?) {
        if (holder is ViewHolder) {
            holder.bindResult(participantAnswer, correctAnswer, winner)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val winnerImage: ImageView = itemView.findViewById(R.id.ivWinner)

        private val congratsView: NepaliTranslatableTextView = itemView.findViewById(R.id.tvCongratulations)

        private val descriptionView: TextView = itemView.findViewById(R.id.tvWinnerDesc)

        private val shareButton: NepaliTranslatableMaterialButton = itemView.findViewById(R.id.btnShare)

        private val redeemButton: NepaliTranslatableMaterialButton = itemView.findViewById(R.id.btnRedeem)

        private val sponsorImage: CircleImageView = itemView.findViewById(R.id.ivSponsor)

        private val sponsorNameView: TextView = itemView.findViewById(R.id.tvSponsorName)

        /**
         * Example: with winner null, participantAnswer "B" and correctAnswer "B", the row shows
         * the winner image with the awesome and right-answer texts. With "A" against "B", it shows
         * the wrong image and the try-again texts.
         */
        fun bindResult(participantAnswer: String, correctAnswer: String, winner: Winner?) {
            if (winner != null) {
                val reward = winner.reward
                winnerImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.ic_hamro_winner
                    )
                )
                shareButton.visibility = View.VISIBLE
                redeemButton.visibility = View.VISIBLE
                congratsView.text =
                    LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_congratulations)
                // The redeem label is a fixed prefix followed by the localized contact text.
                redeemButton.text =
                    "\uD83D\uDCAC " + LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_contact_us)
                // The localized description is used as a format string with reward.name as its
                // only argument, so it needs a matching placeholder for the name to appear.
                val str = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_winner_description)
                descriptionView.text = String.format(str, reward.name)
                // Sponsor name and logo are checked separately. A null sponsor or a null or empty
                // name hides the name, and the same cases for img hide the logo.
                if (reward.sponsor?.name.isNullOrEmpty()) {
                    sponsorNameView.visibility = View.GONE
                } else {
                    sponsorNameView.visibility = View.VISIBLE
                    // The text is the localized sponsored-by label, a space, then the sponsor
                    // name.
                    sponsorNameView.text =
                        LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_sponsor_by).toString() + " " + reward.sponsor?.name
                }
                if (reward.sponsor?.img.isNullOrEmpty()) {
                    sponsorImage.visibility = View.GONE
                } else {
                    sponsorImage.visibility = View.VISIBLE
                    // The logo URL is requested at 34 by 34. The empty fallback is not reached,
                    // because this branch already required a non-empty img.
                    ImageURLGenerator.getResizedImageUrl(
                        reward.sponsor?.img ?: "",
                        34,
                        34
                    ).let {
                        Picasso.get().load(it)
                    }?.let {
                        // Placeholder and error both use a plain chip_avatar colour drawable, so
                        // the circle shows the same fill while loading and after a failed load.
                        it.placeholder(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    sponsorImage.context,
                                    R.color.chip_avatar
                                )
                            )
                        )
                    }?.let {
                        it.error(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    sponsorImage.context,
                                    R.color.chip_avatar
                                )
                            )
                        )
                    }?.into(sponsorImage)
                }

            } else {
                // Without a winner, the reward and sponsor controls are hidden, leaving only the
                // image and the two texts.
                redeemButton.visibility = View.GONE
                shareButton.visibility = View.GONE
                sponsorImage.visibility = View.GONE
                sponsorNameView.visibility = View.GONE
                // Plain string equality, so any difference in case or spacing counts as a wrong
                // answer.
                if (participantAnswer == correctAnswer) {
                    winnerImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_hamro_winner
                        )
                    )
                    congratsView.text =
                        LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_awesome)
                    descriptionView.text =
                        LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_right_desc)
                } else {
                    winnerImage.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemView.context,
                            R.drawable.ic_hamro_wrong
                        )
                    )
                    congratsView.text =
                        LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_try_again)
                    descriptionView.text =
                        LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_wrong_desc)
                }
            }
        }
    }

    /**
     * Winner is compared with ==, so the result follows Winner's equals. Any other row type never
     * counts as the same.
     */
    override fun isContentSame(diffable: ListDiffable): Boolean {
        if (diffable is WinnerRowComponent) {
            return diffable.winner == this.winner && diffable.participantAnswer == this.participantAnswer && diffable.correctAnswer == this.correctAnswer
        }
        return false
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(view)
    }

}
