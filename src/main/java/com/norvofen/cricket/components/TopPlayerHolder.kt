/*
 * Fills a two-slot summary of top players. bindView takes the first attribute as the batsman and
 * the second as the bowler, and sets label, name, summary and a round image for each. A slot whose
 * attribute is missing keeps whatever it showed before, so a one-item list leaves the bowler views
 * as they were. Each image uses a round letter drawable, colored from the attribute, as the
 * placeholder for a resized URL, or on its own when there is no URL.
 */
package com.norvofen.cricket.components

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.cricket.entities.PlayerAttribute
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ImageURLGenerator
import com.squareup.picasso.Picasso

class TopPlayerHolder(view: View) : RecyclerView.ViewHolder(view) {
    val batsmanLabel: TextView? = view.findViewById(R.id.batsman_label)
    val batsmanImage: CircleImageView? = view.findViewById(R.id.batsman_image)
    val batsmanName: TextView? = view.findViewById(R.id.batsman_name)
    val batsmanSummary: TextView? = view.findViewById(R.id.batsman_summary)

    val bowlerLabel: TextView? = view.findViewById(R.id.bowler_label)
    val bowlerImage: CircleImageView? = view.findViewById(R.id.bowler_image)
    val bowlerName: TextView? = view.findViewById(R.id.bowler_name)
    val bowlerSummary: TextView? = view.findViewById(R.id.bowler_summary)
    /**
     * Used as both the width and height in pixels for the resized image request and for the letter
     * drawable, taken from 72 dp.
     */
    val radius = UiUitils.dpToPixel(view.context, 72f).toInt()

    fun bindView(players: List<PlayerAttribute>) {
        players.getOrNull(0)?.let { playerAttribute ->
            batsmanLabel?.text = playerAttribute.title
            batsmanName?.text = playerAttribute.name
            batsmanSummary?.text = playerAttribute.comment
            val imageUrl = ImageURLGenerator.getResizedImageUrl(playerAttribute.image, this.radius, this.radius)
            // The letter is the first character of the name, or a space when the name is null or
            // empty; a name "Ace" gives "A".
            val drawable = TextDrawable.builder().beginConfig()
                .width(radius)
                .height(radius)
                .endConfig()
                .buildRound(
                    (playerAttribute.name ?: "")
                        .getOrElse(0) { ' ' }
                        .toString(),
                    ColorGenerator.MATERIAL.getColor(playerAttribute)
                )

            // Loads only when the resized URL is neither null nor empty.
            if (imageUrl.isNullOrEmpty().not() == true) {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(drawable)
                    .into(batsmanImage)
            } else {
                // Cancels any earlier load into this recycled view so it cannot later overwrite
                // the letter drawable.
                batsmanImage?.let { Picasso.get().cancelRequest(it) }
                batsmanImage?.setImageDrawable(drawable)
            }
        }
        // Same steps as the batsman slot, using the second attribute and the bowler views.
        players.getOrNull(1)?.let { playerAttribute ->
            bowlerLabel?.text = playerAttribute.title
            bowlerName?.text = playerAttribute.name
            bowlerSummary?.text = playerAttribute.comment
            val imageUrl = ImageURLGenerator.getResizedImageUrl(playerAttribute.image, this.radius, this.radius)
            val drawable = TextDrawable.builder().beginConfig()
                .width(radius)
                .height(radius)
                .endConfig()
                .buildRound(
                    (playerAttribute.name ?: "")
                        .getOrElse(0) { ' ' }
                        .toString(),
                    ColorGenerator.MATERIAL.getColor(playerAttribute)
                )
            if (imageUrl.isNullOrEmpty().not() == true) {
                Picasso.get()
                    .load(imageUrl)
                    .placeholder(drawable)
                    .into(bowlerImage)
            } else {
                bowlerImage?.let { Picasso.get().cancelRequest(it) }
                bowlerImage?.setImageDrawable(drawable)
            }
        }
    }
}
