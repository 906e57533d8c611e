/*
 * Binds the header of a programme detail screen: the title, the summary text and a 135 dp square
 * programme image. The image comes from a ThumborBuilder URL loaded by Picasso, with a
 * TextDrawable tile of the title's first letter as placeholder and fallback. When the icon string
 * is empty, only the tile is shown.
 */
package com.norvofen.radio.row_component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.util.ThumborBuilder
import com.squareup.picasso.Picasso

class ProgramdetailHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView
    private val descriptionView: TextView
    private val imageView: ImageView
    fun bind(title: String, icon: String, summary: String) {
        titleView.text = title
        descriptionView.text = summary
        //show image
        val defaultIcon = TextDrawable.builder()
            .buildRect(
                title.firstOrNull()?.toString() ?: " ",
                ColorGenerator.MATERIAL.getColor(
                    title
                )
            )
        // The tile shows the title's first character, or a space when the title is empty. Its
        // colour is keyed by the whole title string.
        if (icon.isEmpty()) {
            imageView.setImageDrawable(defaultIcon)
        } else {
            val thumborBuilder = ThumborBuilder.create(icon)
            thumborBuilder.setWidthDp(135)
            thumborBuilder.setHeightDp(135)
            val iconUrl = thumborBuilder.build()
            // The tile stays in place while the request runs and remains if it fails.
            Picasso.get().load(iconUrl).placeholder(defaultIcon).error(defaultIcon).into(imageView)
        }
    }

    init {
        titleView = itemView.findViewById(R.id.program_name)
        descriptionView = itemView.findViewById(R.id.txt_description)
        imageView = itemView.findViewById(R.id.program_image)
    }
}
