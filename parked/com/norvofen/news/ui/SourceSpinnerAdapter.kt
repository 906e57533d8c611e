/*
 * Feeds a list of news sources into a spinner through the base spinner adapter, which asks for one
 * ViewHolder per row view. Each holder shows the source's localized display name and loads the
 * source's icon from its URL with Picasso.
 */
package com.norvofen.news.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norvofen.R
import com.norvofen.library.adapters.CustomSpinnerAdapter
import com.norvofen.library.util.LanguageUtility
import com.norvofen.news.model.NewsSource
import com.squareup.picasso.Picasso

class SourceSpinnerAdapter(
    private val mContext: Context,
    resource: Int,
    textViewResourceId: Int,
    private val objects: List<NewsSource>
) :
    CustomSpinnerAdapter<NewsSource, SourceSpinnerAdapter.ViewHolder>(
        mContext,
        resource,
        textViewResourceId,
        objects
    ) {

    override fun onCreateViewHolder(itemView: View): ViewHolder {
        return ViewHolder(itemView)
    }

    inner class ViewHolder(val itemView: View) : BaseViewHolder(itemView) {

        private val textView: TextView = itemView.findViewById(android.R.id.text1)
        private val img: ImageView = itemView.findViewById(R.id.img)

        /**
         * Serves both the closed spinner and its dropdown rows, since isDropDown is not used. The
         * position indexes straight into objects, so it must lie within the list given to the
         * constructor.
         */
        override fun bindView(position: Int, isDropDown: Boolean) {
            val source = objects[position]
            textView.text = LanguageUtility.getLocalizedString(source.displayName)
            Picasso.get()
                .load(source.iconURL)
                .into(img)
        }
    }
}
