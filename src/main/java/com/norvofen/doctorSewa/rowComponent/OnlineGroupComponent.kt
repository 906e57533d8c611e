/*
 * Binds one OnlineGroup into a row showing its name, description, image and buttons. The image
 * first shows a text drawable built from the group name and is then replaced by a Picasso load
 * when a photo URL exists. Rows are treated as having the same content when their groups share a
 * key.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.model.OnlineGroup
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.norvofen.sociallayer.ui.UserProfileTextDrawable
import com.squareup.picasso.Picasso

class OnlineGroupComponent : RowComponent() {

    var item: OnlineGroup? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name = itemView.findViewById<TextView>(R.id.name)
        val description = itemView.findViewById<TextView>(R.id.description)
        val image = itemView.findViewById<ImageView>(R.id.icon)
        val connect = itemView.findViewById<Button>(R.id.connect_btn)
        val viewDoctors = itemView.findViewById<Button>(R.id.view_doctors)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            item?.also { item ->
                viewHolder.name.text = item.name
                viewHolder.description.text = item.description
                // The view-doctors button is hidden for support groups and shown for all others.
                viewHolder.viewDoctors.visibility =  if(item.support) View.GONE else View.VISIBLE
                val drawable = UserProfileTextDrawable.create(viewHolder.itemView.context, item.name, 50, 50)
                // Cancelling any pending load first stops an earlier row's image from landing on
                // this recycled view after the placeholder is set.
                Picasso.get().cancelRequest(viewHolder.image)
                viewHolder.image.setImageDrawable(drawable)
                val photoUrl = item.photoUrl
                // An empty URL keeps the name-based placeholder.
                if (photoUrl.isNotEmpty()) {
                    Picasso.get().load(item.photoUrl).into(viewHolder.image)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_virtual_doctor
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId,parent,false))
    }

    override fun isContentSame(diffItem: ListDiffable?): Boolean {
        if(diffItem is OnlineGroupComponent){
            // Only the key is compared, so a group whose name, description or photo changes under
            // the same key counts as unchanged; two null items also compare equal.
            return diffItem.item?.key == item?.key
        }
        return false
    }
}
