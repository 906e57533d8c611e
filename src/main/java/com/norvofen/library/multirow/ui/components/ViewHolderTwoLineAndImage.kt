/*
 * Binds a row of two text lines, an info text and an optional remote image. The text fields are
 * set on every bind. The image is loaded by Picasso from linkText and shown only when linkText is
 * non-empty; otherwise the image view is hidden, so a recycled row does not show an earlier image.
 */
package com.norvofen.library.multirow.ui.components

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.R
import com.squareup.picasso.Picasso

class ViewHolderTwoLineAndImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val line1View: TextView = itemView.findViewById(R.id.tvLine1)
    private val line2View: TextView = itemView.findViewById(R.id.tvLine2)
    private val imageView: ImageView = itemView.findViewById(R.id.ivImage)
    private val infoView: TextView = itemView.findViewById(R.id.tvInfo)

    fun bindTwoLineAndImage(line1: String, line2: String, linkText: String?, info: String) {
        line1View.setText(line1)
        line2View.setText(line2)
        infoView.setText(info)

        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // image.
        if (!TextUtils.isEmpty(linkText)) {
            Picasso.get()
                .load(linkText)
                .into(imageView)
            imageView.setVisibility(View.VISIBLE)
        } else {
            imageView.setVisibility(View.GONE)
        }
    }
}
