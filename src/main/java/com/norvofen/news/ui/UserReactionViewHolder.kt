/*
 * Renders a reaction row: the title, the message and up to six reaction tiles, each showing one
 * option's share of the total as a percentage. Tapping a tile sends a signed-out user to login.
 * Otherwise it toggles the reaction on the UserReaction model, plays a short bounce on the icon
 * and re-renders the whole row from the updated in-memory counts. There are exactly six tiles, so
 * options past the sixth are not shown and tiles past the last option are hidden.
 */
package com.norvofen.news.ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.library.util.LanguageUtility
import com.norvofen.sociallayer.SocialUiController

class UserReactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val reactionHolder1: ReactionHolder = ReactionHolder(itemView.findViewById(com.norvofen.R.id.container_1))
    private val reactionHolder2: ReactionHolder = ReactionHolder(itemView.findViewById(com.norvofen.R.id.container_2))
    private val reactionHolder3: ReactionHolder = ReactionHolder(itemView.findViewById(com.norvofen.R.id.container_3))
    private val reactionHolder4: ReactionHolder = ReactionHolder(itemView.findViewById(com.norvofen.R.id.container_4))
    private val reactionHolder5: ReactionHolder = ReactionHolder(itemView.findViewById(com.norvofen.R.id.container_5))
    private val reactionHolder6: ReactionHolder = ReactionHolder(itemView.findViewById(com.norvofen.R.id.container_6))
    private val reactionHolders = arrayOf(
        reactionHolder1,
        reactionHolder2,
        reactionHolder3,
        reactionHolder4,
        reactionHolder5,
        reactionHolder6
    )
    private val titleView: TextView? = itemView.findViewById(R.id.title)
    private val messageView: TextView? = itemView.findViewById(R.id.message)
    private fun showHolder(holder: ReactionHolder?) {
        holder?.getContainer()?.visibility = View.VISIBLE
    }

    private fun hideHolder(holder: ReactionHolder?) {
        holder?.getContainer()?.visibility = View.GONE
    }

    fun render(component: UserReaction, uiController: SocialUiController, clickListener: View.OnClickListener?) {
        titleView?.text = LanguageUtility.getLocalizedString(component.title)
        messageView?.text = LanguageUtility.getLocalizedString(component.message)
        val counts = component.counts
        val options = component.options
        val selectedReaction = component.selectedOption
        val total = component.totalCount
        // The outer click listener is attached only to the message text. Tile clicks are handled
        // below.
        messageView?.setOnClickListener { v -> clickListener?.onClick(v) }
        reactionHolders.forEachIndexed { index, reactionHolder ->
            if (index < options.size) {
                showHolder(reactionHolder)
                val reaction = options[index]
                val count = counts[reaction] ?: 0L
                // Integer division truncates: a count of 1 out of a total of 3 gives 33. A zero
                // total gives 0 instead of dividing by zero.
                val percentage = if (total == 0L) 0L else count * 100 / total
                // A zero percentage shows an empty string rather than 0%.
                val percentageString = if (percentage == 0L) "" else LanguageUtility.getLocalizedNumber("$percentage%")
                val resource = component.iconResources[reaction]
                val reactionLabel = component.labels[reaction]
                // Options without a drawable fall back to bindUrl, which uses the labels entry for
                // that option as the image URL.
                if (resource == null) {
                    reactionHolder.bindUrl(reactionLabel!!, percentageString, reaction, selectedReaction)
                } else {
                    reactionHolder.bindIcon(resource, percentageString, reaction, selectedReaction)
                }
                reactionHolder.getContainer()?.setOnClickListener {
                    val auth = EverestBackendAuth.getInstance()
                    if (auth.currentUser == null) {
                        uiController.openLogin("news-reaction")
                    } else {
                        // Tapping the selected tile removes the reaction. Tapping any other tile
                        // switches to it and passes the old selection so its count is taken down.
                        // The row shown next comes from this in-memory update, not from the
                        // returned Task.
                        if (selectedReaction == reaction) {
                            component.removeReaction(reaction)
                        } else {
                            component.switchReaction(reaction, selectedReaction)
                        }
                        // The icon scales to 80% and back to full size over 1200 ms with a bounce
                        // interpolator.
                        val scaleDownX = PropertyValuesHolder.ofFloat("scaleX", 1f, .8f, 1f)
                        val scaleDownY = PropertyValuesHolder.ofFloat("scaleY", 1f, .8f, 1f)
                        val scaleDown = ObjectAnimator.ofPropertyValuesHolder(reactionHolder.getImage(), *arrayOf(scaleDownX, scaleDownY))
                        scaleDown.interpolator = BounceInterpolator()
                        scaleDown.duration = 1200
                        scaleDown.start()
                        // Re-rendering also replaces every tile's click listener, so the next tap
                        // uses the new selectedOption read at the top of render.
                        render(component, uiController, clickListener)
                    }
                }
            } else {
                hideHolder(reactionHolder)
            }
        }
    }
}
