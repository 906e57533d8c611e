/*
 * Holds the header row's logo view, loads a fixed drawable into it through Picasso whenever render
 * is called, and lets the owner attach one click handler to the whole row.
 */
package com.norvofen.taligali.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.squareup.picasso.Picasso

class GaliTaliHeaderViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val logo = view.findViewById<ImageView>(R.id.gt_logo)

    fun render() {
        Picasso.get()
            .load(R.drawable.taligali_header)
            .into(logo)
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
    }
}
