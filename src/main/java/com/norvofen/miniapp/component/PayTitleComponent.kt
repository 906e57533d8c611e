/*
 * Renders a plain heading row that puts the title into the layout's title TextView and has no
 * click handling.
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.TextView
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder

class PayTitleComponent constructor(
    val title: String? = null,
    layout: Int = R.layout.layout_pay_title
) : DataListItem<PayTitleComponent.ViewHolder, String>(title, layout, ViewHolder::class.java) {

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun render(vh: ViewHolder) {
        // Null or empty titles skip the assignment, so the view keeps the text it already shows.
        if (!title.isNullOrEmpty()){
            vh.title.text = this@PayTitleComponent.title
        }
    }

    inner class ViewHolder(view: View) : DataViewHolder(view) {
        val title = view.findViewById<TextView>(R.id.title)
    }
}
