/*
 * Shows one RJDetail in a list as an avatar and a name, at an image width the caller chooses. The
 * component binds the RJDetail and the width through the public RJViewHolder. Another item counts
 * as unchanged when its RJDetail is equal; imageSize is not compared.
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
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.radio.model.RJDetail
import com.squareup.picasso.Picasso

class RowComponentRJListItem(private val rj: RJDetail, private var imageSize: Int) :
    RowComponent() {
    private var layoutId = R.layout.layout_rj_list_item
    override fun createViewHolder(layoutRes: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return RJViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        )
    }

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun bindViewHolder(vh: RecyclerView.ViewHolder) {
        if (vh is RJViewHolder) {
            vh.bind(rj, imageSize)
        }
    }

    override fun diffIdentifier(): Any {
        return getIdentifier() ?: this
    }

    override fun isContentSame(diffable: ListDiffable): Boolean {
        return diffable is RowComponentRJListItem && rj == diffable.rj
    }

    class RJViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both lookups are non-null, so the layout must contain the avatar and name ids or
         * building the holder throws.
         */
        private var avatarView: ImageView = itemView.findViewById(R.id.avatar)
        private var nameView: TextView = itemView.findViewById(R.id.name)

        fun bind(item: RJDetail, imageSize: Int) {
            // A null icon becomes an empty string, so the builder always gets a value; only the
            // width is set on the request.
            val image = item.icon ?: ""
            val thumborBuilder = ThumborBuilder.create(image)
            thumborBuilder.setWidthPx(imageSize)
            val finalUrl = thumborBuilder.build()
            val name = item.name ?: ""
            // The drawable shows the first character of the name, for example M for a name
            // starting with M, or a single space when the name is null or empty. Its color comes
            // from ColorGenerator.DEFAULT for that name.
            val textDrawable = TextDrawable.builder()
                .build(name.firstOrNull()?.toString() ?: " ", ColorGenerator.DEFAULT.getColor(name))
            val rc = Picasso.get().load(finalUrl)
            // The name drawable stands in while the image loads and replaces it if the load fails.
            rc.placeholder(textDrawable)
            rc.error(textDrawable)
            rc.into(avatarView)

            nameView.text = name
        }

    }

}
