/*
 * Binds one payment item into a list row. The base list item is given the item, the layout and the
 * holder class, createViewHolder wraps an inflated view, and render copies the item's name, two
 * texts and image into the holder.
 */
package com.norvofen.miniapp.component

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.norvofen.everestdb.R
import com.norvofen.everestdb.adapter.DataListItem
import com.norvofen.everestdb.adapter.DataViewHolder
import com.squareup.picasso.Picasso

/**
 * Row showing what is paid for: the product's image, name and two lines of text.
 */
class ProductDetailComponent(
    val paymentItem: PaymentItem? = null,
    layout: Int = R.layout.layout_pay_product_detail
) : DataListItem<ProductDetailComponent.ViewHolder, PaymentItem>(paymentItem, layout, ViewHolder::class.java) {

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun render(vh: ViewHolder) {
        // With no payment item, render returns and the row keeps whatever it showed before.
        val item = paymentItem ?: return
        vh.name.text = item.productName
        vh.firstText.text = item.firstText
        vh.secondText.text = item.secondText
        // With no image, any pending Picasso load is cancelled and the image is cleared, so a
        // reused holder does not keep or later receive another row's picture.
        if (!item.productImage.isNullOrEmpty()) {
            Picasso.get().load(item.productImage).into(vh.image)
        } else {
            Picasso.get().cancelRequest(vh.image)
            vh.image.setImageDrawable(null)
        }
    }

    inner class ViewHolder(view: View) : DataViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val name: TextView = view.findViewById(R.id.title)
        val firstText: TextView = view.findViewById(R.id.first_text)
        val secondText: TextView = view.findViewById(R.id.second_text)
    }
}
