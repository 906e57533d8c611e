/*
 * Feeds a call card's row of astrologer pictures. setItems swaps in a new list and redraws every
 * row, and each bound row loads the consultant's image into img_dp, with the name as its content
 * description.
 */
package com.norvofen.now

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.ConsultantStatusResponse
import com.squareup.picasso.Picasso

/** The pictures of the astrologers a call card lists, each in the given item layout. */
class CallCardJyotishAdapter(private val layoutId: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<ConsultantStatusResponse> = emptyList()

    fun setItems(items: List<ConsultantStatusResponse>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val picture = holder.itemView.findViewById<ImageView>(R.id.img_dp)
        val image = items[position].consultant.image
        picture.contentDescription = items[position].consultant.name
        // With no image URL, the pending load is cancelled and the picture cleared, so a recycled
        // row cannot keep, or later receive, another consultant's image.
        if (!image.isNullOrEmpty()) Picasso.get().load(image).into(picture) else { Picasso.get().cancelRequest(picture); picture.setImageDrawable(null) }
    }
}
