/*
 * Fills one reaction tile with an icon loaded by Picasso, a localized label and a localized count,
 * and colors it to show whether it is the selected reaction. The views are looked up once from the
 * container when the holder is built. Every view reference is nullable, so a null container or a
 * missing id turns the matching steps into no-ops. Both bind methods load the icon first and then
 * share render for the text and colors.
 */
package com.norvofen.news.ui

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ImageURLGenerator
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.squareup.picasso.Picasso
import com.norvofen.R

class ReactionHolder(private val container: ViewGroup?) {
    private val image: ImageView? = container?.findViewById(R.id.image)
    private val labelView: TextView? = container?.findViewById(com.norvofen.R.id.label)
    private val countView: TextView? = container?.findViewById(com.norvofen.R.id.count)
    private val background: View? = container?.findViewById(com.norvofen.R.id.background)
    fun bindIcon(icon: Int, count: String, reaction: String, selected: String?) {
        image?.let { Picasso.get().load(icon).into(it) }
        render(reaction, count, selected)
    }

    fun getContainer(): ViewGroup? {
        return container
    }

    fun getImage(): ImageView? {
        return image
    }

    fun bindUrl(iconUrl: String, count: String, reaction: String, selected: String?) {
        image?.let {
            // The icon URL is rewritten to a resized form with 56 by 56 passed as the size before
            // Picasso loads it.
            val url = ImageURLGenerator.getResizedImageUrl(iconUrl, 56, 56)
            Picasso.get().load(url).into(it)
        }
        render(reaction, count, selected)
    }

    private fun render(reaction: String, count: String, selected: String?) {
        // The start time is taken so the debug log at the end can report how many milliseconds the
        // text and color updates took.
        val startTime = System.currentTimeMillis()
        labelView?.text = LanguageUtility.getLocalizedString(reaction)
        countView?.text = LanguageUtility.getLocalizedNumber(count)
        // A tile counts as selected only when its reaction string exactly equals the selected one.
        // A null selected value matches nothing, so every tile then gets the theme colors below.
        if (reaction == selected) {
            background?.setBackgroundColor(0xFF009FF2.toInt())
            labelView?.setTextColor(Color.WHITE)
            countView?.setTextColor(Color.WHITE)
        } else {
            background?.setBackgroundColor(ColorUtils.getThemeAttrColor(background?.context, com.norvofen.R.attr.colorSurface))
            labelView?.setTextColor(ColorUtils.getThemeAttrColor(labelView?.context, com.norvofen.R.attr.primaryTextColor))
            countView?.setTextColor(ColorUtils.getThemeAttrColor(countView?.context, com.norvofen.R.attr.colorAccent))
        }
        LogUtils.logDebug("NewsReaction", "Rendering reaction " + reaction + " " + (System.currentTimeMillis() - startTime))
    }
}
