/*
 * Binds the medal table header. It loads the mascot and logo at 64 dp height through
 * ThumborBuilder and Picasso, then sets a fixed title. bind takes no data, so every call repeats
 * the same two requests and the same text.
 */
package com.norvofen.sag.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

class SagHeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val mascotView: ImageView = itemView.findViewById(R.id.sag_mascot)
    private val logoView: ImageView = itemView.findViewById(R.id.sag_logo)
    private val titleView: TextView = itemView.findViewById(R.id.sag_title)

    fun bind() {
        val mascotBuilder = ThumborBuilder.create("https://cdn.example/usable-images/sag/sag_mascot.png")
        mascotBuilder.setHeightDp(64)
        val mascotUrl = mascotBuilder.build()
        val logoBuilder = ThumborBuilder.create("https://cdn.example/usable-images/sag/sag-logo_glow2.png")
        logoBuilder.setHeightDp(64)
        val logoUrl = logoBuilder.build()
        Picasso.get().load(mascotUrl).into(mascotView)
        Picasso.get().load(logoUrl).into(logoView)

        // Set directly as a literal rather than read through LanguageUtility, as the settings
        // card's button labels are.
        titleView.text = "साग पदक तालिका"
    }
}
