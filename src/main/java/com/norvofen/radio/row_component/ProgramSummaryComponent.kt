/*
 * Row component that shows a radio programme as an image tile with its name. It holds the
 * RadioProgram, compares it by equality for diffing, inflates item_rectangle_img_view into its
 * private ViewHolder and binds the programme there. The holder reads name and icon from the
 * programme's inner radioProgram. It loads the icon as a square thumbnail through ThumborBuilder
 * and Picasso, with a TextDrawable letter tile as placeholder and fallback.
 */
package com.norvofen.radio.row_component

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable
import com.norvofen.library.ui.UiUitils
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.radio.model.RadioProgram
import com.squareup.picasso.Picasso

class ProgramSummaryComponent(private val radioProgram: RadioProgram) : RowComponent() {
    override fun isContentSame(listDiffable: ListDiffable): Boolean {
        // Content counts as the same only for another ProgramSummaryComponent whose radioProgram
        // is equal by equals.
        return listDiffable is ProgramSummaryComponent && listDiffable.radioProgram == radioProgram
    }

    override fun getLayoutResId(): Int {
        return R.layout.item_rectangle_img_view
    }

    override fun createViewHolder(viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        // viewType is inflated as the layout resource id.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // A holder of any other type is left unbound.
        if (viewHolder is ViewHolder) {
            viewHolder.bind(radioProgram)
        }
    }

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView?
        private val titleView: TextView?
        fun bind(radioProgram: RadioProgram) {
            //set data on views
            val radioProgramR = radioProgram.radioProgram
            // When the inner radioProgram is missing, both name and icon are null.
            val name: CharSequence? =
                if (radioProgramR != null) radioProgramR.name else null
            val icon = if (radioProgramR != null) radioProgramR.icon else null
            if (titleView != null) {
                // A null name clears the title text.
                titleView.text = name
            }
            // The thumbnail size is 75 dp converted to pixels. At a density of 2.0 this is 150, so
            // Thumbor is asked for 150 by 150 px.
            val width =
                UiUitils.dpToPixel(itemView.context, 75.0f)
                    .toInt()
            //load image
            val radioNameFirstChar = name?.getOrElse(0) { ' ' }
            // The tile's letter is the name's first character, a space for an empty name, or the
            // text "null" for a null name. Its colour is keyed by the whole RadioProgram, not by
            // the letter.
            val defaultIcon = TextDrawable.builder()
                .buildRect(
                    radioNameFirstChar.toString(),
                    ColorGenerator.MATERIAL.getColor(
                        radioProgram
                    )
                )
            // If the layout has no R.id.image, the image step is skipped entirely.
            if (imageView != null) {
                if (icon.isNullOrEmpty()) {
                    imageView.setImageDrawable(defaultIcon)
                } else {
                    // icon is smart-cast to non-null here after the isNullOrEmpty check.
                    val thumborBuilder = ThumborBuilder.create(icon)
                    thumborBuilder.setWidthPx(width)
                    thumborBuilder.setHeightPx(width)
                    val iconUrl = thumborBuilder.build()
                    // defaultIcon shows while loading and stays if the load fails.
                    Picasso.get().load(iconUrl).placeholder(defaultIcon).error(defaultIcon).into(imageView)
                }
            }
        }

        init {
            imageView = itemView.findViewById(R.id.image)
            titleView = itemView.findViewById(R.id.txt_name)
        }
    }

}
