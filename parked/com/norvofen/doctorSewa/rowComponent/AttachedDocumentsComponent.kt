package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.doctorSewa.model.Attachment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.miniapp.MiniAppUtils
import com.squareup.picasso.Picasso

/**
 * Holds the activity so a tapped thumbnail can open the full image in it.
 */
class AttachedDocumentsComponent(val activity: FragmentActivity) : RowComponent() {
    /**
     * Null or empty renders an empty horizontal strip.
     */
    var attachment: List<Attachment>? = null

    private fun getComponent(attachment: Attachment): RowComponent {
        val mediaComponent = MediaComponent()
        // The url serves as the row identifier, so two attachments with the same url share an
        // identity in the adaptor.
        mediaComponent.setIdentifier(attachment.url)
        mediaComponent.attachment = attachment
        return mediaComponent
    }
    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_attached_doc
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return ViewHolder(itemView)
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // A fresh adaptor and layout manager are built on every bind, so a recycled holder
            // never shows a previous row's attachments.
            val adaptor: MultiRowAdaptor<RowComponent, EasyMultiRowAdaptor.RowComponentPartDefination> = EasyMultiRowAdaptor()
            viewHolder.recyclerView.layoutManager = LinearLayoutManager(viewHolder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            val components: MutableList<RowComponent> = ArrayList()
            if (attachment != null) {
                // Iterates the property read once through !!, after the null check above.
                for (attachment1 in attachment!!) {
                    components.add(getComponent(attachment1))
                }
            }
            adaptor.setItems(components)
            viewHolder.recyclerView.adapter = adaptor
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recycler_view)
    }

    inner class MediaComponent : RowComponent() {
        var attachment: Attachment? = null
        override fun getLayoutResId(): Int {
            return R.layout.parewa_doctor_photo_item
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return MediaViewHolder(v)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder is MediaViewHolder) {
                // Attachments with no url show nothing and get no click handler.
                attachment?.let {
                    if (!it.url.isNullOrEmpty()) {
                        // Loads a 90 by 120 resized thumbnail through the configured server, with
                        // a progress animation until it arrives.
                        Picasso.get().load(ThumborBuilder.get(it.url).cdn(viewHolder.itemView.context.getString(R.string.no_cache_thumblorServer)).height(120).width(90).build())
                            .placeholder(
                                R.drawable.progress_animation
                            )
                            .into(viewHolder.image)
                        // Opens the original url, not the resized thumbnail.
                        viewHolder.itemView.setOnClickListener { _ -> MiniAppUtils.openImage(it.url, activity) }
                    }
                }
            }
        }
    }

    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image = itemView.findViewById<ImageView>(R.id.image)
    }
}
