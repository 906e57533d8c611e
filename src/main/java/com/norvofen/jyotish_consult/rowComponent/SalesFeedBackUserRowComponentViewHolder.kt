/*
 * Shows a feedback section's title and text above a horizontal list. On each bind it builds one
 * SalesFeedBackUserItemRowComponent per entry, hands them to a fresh EasyMultiRowAdaptor and
 * attaches that adaptor to the inner RecyclerView.
 */
package com.norvofen.jyotish_consult.rowComponent

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ProductSalesContent
import com.norvofen.jyotish_consult.model.UserFeedBackList
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent

class SalesFeedBackUserRowComponentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView = itemView.findViewById(R.id.title)
    var description: TextView = itemView.findViewById(R.id.description)
    var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view_users)

    private fun generateSalesFeedBackUserItemRowComponent(userFeedBack: ProductSalesContent.Item): RowComponent {
        val salesFeedBackUserItemRowComponent = SalesFeedBackUserItemRowComponent()
        salesFeedBackUserItemRowComponent.item = userFeedBack
        // The photo URL serves as the diff key, and entries without one fall back to instance
        // identity in diffIdentifier.
        salesFeedBackUserItemRowComponent.identifier = userFeedBack.photoUrl
        return salesFeedBackUserItemRowComponent
    }

    fun bindView(item: UserFeedBackList) {
        title.text = item.title
        description.text = item.text
        val adaptor = EasyMultiRowAdaptor()
        val items: MutableList<RowComponent> = ArrayList()
        // A one-row grid laid out horizontally, so the cards scroll sideways.
        recyclerView.layoutManager = GridLayoutManager(itemView.context, 1, GridLayoutManager.HORIZONTAL, false)
        // The next line fixes the manager's measured width at half the row's current width, for
        // example 540 px for a 1080 px row.
        val layoutManager = recyclerView.layoutManager as GridLayoutManager?
        layoutManager!!.setMeasuredDimension(View.MeasureSpec.makeMeasureSpec(itemView.width / 2, View.MeasureSpec.EXACTLY), itemView.height)
        // item.items must not be null here, or binding throws.
        for (element in item.items!!) {
            items.add(generateSalesFeedBackUserItemRowComponent(element))
        }
        adaptor.items = items
        recyclerView.adapter = adaptor
        adaptor.notifyDataSetChanged()
    }
}
