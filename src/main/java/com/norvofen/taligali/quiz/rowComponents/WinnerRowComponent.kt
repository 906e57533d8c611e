/*
 * Builds a RecyclerView row that shows the participant's quiz result. createViewHolder inflates
 * the view-binding layout into the inner ViewHolder, and bindViewHolder passes the three
 * constructor values to ViewHolder.bindView. A non-null winner shows the reward text, an optional
 * sponsor and the redeem and share buttons. A null winner instead compares the participant's
 * option with the correct option to pick a right or wrong message. isContentSame compares the same
 * three values, so list diffing rebinds the row only when one of them differs.
 */
package com.norvofen.taligali.quiz.rowComponents

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.databinding.LayoutWinnerBinding
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.NepaliTranslatableMaterialButton
import com.norvofen.library.ui.NepaliTranslatableTextView
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.taligali.quiz.models.Winner
import com.squareup.picasso.Picasso

/**
 * The three read-only constructor values are the row's entire bound state, so a changed result
 * needs a new component instance.
 */
class WinnerRowComponent(
        val participantOption: String,
        val correctOption: String,
        val winner: Winner?
        ) : RowComponent() {
    
    override fun getLayoutResId(): Int {
        return R.layout.layout_winner;
    }
    
    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding: LayoutWinnerBinding = LayoutWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
    
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            viewHolder.bindView(participantOption, correctOption, winner)
        }
    }
    
    /**
     * Returns false for null and for any other row type; winner is compared with ==, so its
     * equality is whatever Winner.equals defines.
     */
    override fun isContentSame(item: ListDiffable?): Boolean {
        if (item is WinnerRowComponent) {
            return item.winner == winner && item.participantOption == participantOption && item.correctOption == correctOption
        }
        return false
    }
    
    inner class ViewHolder(binding: LayoutWinnerBinding) : RecyclerView.ViewHolder(binding.root) {
        private val tvWinnerDesc: TextView = binding.tvWinnerDesc
        private val tvSponsorName: TextView = binding.tvSponsorName
        private val ivSponsor: ImageView = binding.ivSponsor
        private val btnRedeem: NepaliTranslatableMaterialButton = binding.btnRedeem
        private val btnShare: NepaliTranslatableMaterialButton = binding.btnShare
        private val tvCongratulations: NepaliTranslatableTextView = binding.tvCongratulations
        private val ivWinner: ImageView = binding.ivWinner
        
        /**
         * Holders are recycled, so every branch sets the icon, both texts and the visibility of
         * each view it shows or hides instead of relying on values left by an earlier bind.
         */
        fun bindView(participantOption: String, correctOption: String, winner: Winner?) {
            if (winner != null) {
                val reward = winner.reward
                ivWinner.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_hamro_winner))
                btnShare.visibility = View.VISIBLE
                btnRedeem.visibility = View.VISIBLE
                tvCongratulations.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_congratulations)
                btnRedeem.text = "\uD83D\uDCAC " + LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_contact_us)
                // The localized format string gets reward.name as its only argument, and
                // String.format formats it with the default locale.
                tvWinnerDesc.text = String.format(LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_winner_description), reward.name)
                // The safe call means that a missing sponsor, a null name and an empty name all
                // hide the label.
                if (reward.sponsor?.name.isNullOrEmpty()) {
                    tvSponsorName.visibility = View.GONE
                } else {
                    tvSponsorName.visibility = View.VISIBLE
                    tvSponsorName.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_sponsor_by) + " " + reward.sponsor?.name
                }
                if (reward.sponsor?.img.isNullOrEmpty()) {
                    ivSponsor.visibility = View.GONE
                } else {
                    ivSponsor.visibility = View.VISIBLE
                    // The ?: "" fallback only satisfies the non-null parameter; this branch runs
                    // only when img is non-empty.
                    val imageUrl: String = ImageURLGenerator.getResizedImageUrl(reward.sponsor?.img ?: "", 34, 34)
                    // The placeholder and the error drawable use the same chip_avatar colour, so a
                    // slow or failed load shows a flat coloured box in place of the logo.
                    Picasso.get()
                        .load(imageUrl)
                        .placeholder(ColorDrawable(ContextCompat.getColor(ivSponsor.context, R.color.chip_avatar)))
                        .error(ColorDrawable(ContextCompat.getColor(ivSponsor.context, R.color.chip_avatar)))
                        .into(ivSponsor);
                }
            } else {
                btnRedeem.visibility = View.GONE
                btnShare.visibility = View.GONE
                ivSponsor.visibility = View.GONE
                tvSponsorName.visibility = View.GONE
                // With no winner entry, the options are compared by exact string equality. For
                // example, "B" against "B" shows the winner icon with the awesome texts, while "A"
                // against "B" shows the wrong icon with the try-again texts.
                if (participantOption == correctOption) {
                    ivWinner.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_hamro_winner))
                    tvCongratulations.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_awesome)
                    tvWinnerDesc.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_right_desc)
                } else {
                    ivWinner.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_hamro_wrong))
                    tvCongratulations.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_try_again)
                    tvWinnerDesc.text = LanguageUtility.getLocalizedString(itemView.context, R.string.quiz_wrong_desc)
                }
            }
        }
    }
}
