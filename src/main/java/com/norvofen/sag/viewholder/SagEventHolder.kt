/*
 * Binds a banner row that shows the event mascot and logo, each requested at 64 dp height, plus
 * seven country flags. The flags are filled by walking a fixed array of seven image views and
 * taking the country at the same index. Each flag gets a two-letter name tile as its placeholder
 * and error image.
 */
package com.norvofen.sag.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.sag.model.CountryInfo
import com.squareup.picasso.Picasso

class SagEventHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val mascotView: ImageView = itemView.findViewById(R.id.sag_mascot)
    private val logoView: ImageView = itemView.findViewById(R.id.sag_logo)
    private val flagView1: ImageView = itemView.findViewById(R.id.flag1)
    private val flagView2: ImageView = itemView.findViewById(R.id.flag2)
    private val flagView3: ImageView = itemView.findViewById(R.id.flag3)
    private val flagView4: ImageView = itemView.findViewById(R.id.flag4)
    private val flagView5: ImageView = itemView.findViewById(R.id.flag5)
    private val flagView6: ImageView = itemView.findViewById(R.id.flag6)
    private val flagView7: ImageView = itemView.findViewById(R.id.flag7)

    /**
     * Must stay below the seven view fields, because properties initialise in declaration order
     * and declaring this earlier would capture nulls.
     */
    private val flagViews = arrayOf(flagView1, flagView2, flagView3, flagView4, flagView5, flagView6, flagView7)

    /**
     * countries needs at least seven entries, or countries[index] throws
     * IndexOutOfBoundsException. Entries past the seventh are ignored, and list order decides
     * which flag lands in which slot.
     */
    fun bind(countries: List<CountryInfo>) {
        val mascotBuilder = ThumborBuilder.create("https://cdn.example/usable-images/sag/sag_mascot.png")
        mascotBuilder.setHeightDp(64)
        val mascotUrl = mascotBuilder.build()
        val logoBuilder = ThumborBuilder.create("https://cdn.example/usable-images/sag/sag-logo_glow2.png")
        logoBuilder.setHeightDp(64)
        val logoUrl = logoBuilder.build()
        Picasso.get().load(mascotUrl).into(mascotView)
        Picasso.get().load(logoUrl).into(logoView)

        // Each flag loads the same way as in the country row: width 80 dp, with a tile built from
        // the name's first two characters.
        flagViews.forEachIndexed { index, imageView ->
            val placeholder = TextDrawable.builder().buildRect(
                countries[index].name.take(2),
                ColorGenerator.MATERIAL.getColor(countries[index].name)
            )

            val builder = ThumborBuilder.create(countries[index].flag)
            builder.setWidthDp(80)
            val url = builder.build()
            val creator = Picasso.get().load(url)
            creator.placeholder(placeholder)
            creator.error(placeholder)
            creator.into(imageView)
        }
    }
}
