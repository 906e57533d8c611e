/*
 * Binds one country's medal tally row. The flag image loads through Picasso from a ThumborBuilder
 * URL, with a letter tile shown while it loads and if it fails. The name and the four counts are
 * written as text, and LanguageUtility formats the counts for the language it reports as current.
 */
package com.norvofen.sag.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sag.model.CountryInfo
import com.squareup.picasso.Picasso

open class CountryInfoHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val flagView: ImageView = itemView.findViewById(R.id.flag)
    private val nameView: TextView = itemView.findViewById(R.id.name)
    private val goldView: TextView = itemView.findViewById(R.id.score_gold)
    private val silverView: TextView = itemView.findViewById(R.id.score_silver)
    private val bronzeView: TextView = itemView.findViewById(R.id.score_bronze)
    private val totalView: TextView = itemView.findViewById(R.id.score_total)

    fun bind(countryInfo: CountryInfo) {
        // The tile shows the name's first two characters, and its colour is picked from the full
        // name. take(2) returns a shorter name whole instead of throwing.
        val placeholder = TextDrawable.builder().buildRect(
            countryInfo.name.take(2),
            ColorGenerator.MATERIAL.getColor(
                countryInfo.name
            )
        )
        val builder = ThumborBuilder.create(countryInfo.flag)
        builder.setWidthDp(80)
        val url = builder.build()
        val creator = Picasso.get().load(url)
        creator.placeholder(placeholder)
        creator.error(placeholder)
        // Picasso cancels any earlier request aimed at the same ImageView, so a recycled row does
        // not end up showing a previous country's flag.
        creator.into(flagView)
        var language = LanguageUtility.getCurrentLanguage()
        nameView.text = countryInfo.name
        goldView.text = LanguageUtility.getLocalizedNumber(countryInfo.golds, language)
        silverView.text = LanguageUtility.getLocalizedNumber(countryInfo.silvers, language)
        bronzeView.text = LanguageUtility.getLocalizedNumber(countryInfo.bronze, language)
        totalView.text = LanguageUtility.getLocalizedNumber(countryInfo.totalMedals, language)
    }
}
