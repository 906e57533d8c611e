/*
 * Shows a quiz banner row in a multi-row RecyclerView list: an image loaded from a URL together
 * with a description. The component holds the two values and passes them to its ViewHolder on each
 * bind, and it inflates the layout given by getLayoutResId into the parent supplied by the list.
 */
package com.norvofen.quiz.rowComponents

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.HamroUtils
import com.norvofen.R
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.squareup.picasso.Picasso

class BannerQuizRowComponent(private val description: String, private val imgUrl: String): RowComponent() {

    override fun createViewHolder(layoutId: Int, parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent?.context).inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if(viewHolder is ViewHolder){
            viewHolder.bind(description, imgUrl)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_banner_quiz
    }

    /**
     * Two banners count as the same content only when both the image URL and the description
     * match. A row of any other type never matches.
     */
    override fun isContentSame(item: ListDiffable): Boolean {
       if(item is BannerQuizRowComponent){
           return item.imgUrl == this.imgUrl && item.description == this.description
       }


        return false
    }


    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        private val imageView: ImageView = itemView.findViewById(R.id.ivBanner)
        private val descriptionView: AppCompatTextView = itemView.findViewById(R.id.tvDescription)

        fun bind(description: String, imgUrl: String){

            // The description is hidden when empty and shown otherwise, since holders are
            // recycled across rows.
            if(description.isEmpty()){
                descriptionView.visibility = View.GONE
            } else {
                descriptionView.visibility = View.VISIBLE
            }

            // The description goes through the HTML text helper rather than being set as plain
            // text.
            HamroUtils.setHtmlText(descriptionView, description)

            // Lets links inside the description respond to taps instead of showing as inert text.
            descriptionView.movementMethod = LinkMovementMethod.getInstance()

            // Picasso fetches the image by URL and sets it on the banner view when it arrives; no
            // placeholder or error image is set here.
            Picasso.get().load(imgUrl).into(imageView)

        }
    }
}
