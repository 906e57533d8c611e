/*
 * Shows a row holding a horizontal strip of attachment thumbnails, with one nested MediaComponent
 * per Attachment. On each bind, the outer component builds a new EasyMultiRowAdaptor and layout
 * manager for the inner RecyclerView and fills it with MediaComponents. Each MediaComponent loads
 * a Thumbor-resized thumbnail through Picasso and, when tapped, opens FullImageDialog on the
 * hosting activity with the attachment URL. MediaComponent is an inner class so it can reach the
 * outer activity for its fragment manager.
 */
package com.norvofen.livekit.doctor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.doctorSewa.model.Attachment
import com.norvofen.livekit.R
import com.norvofen.livekit.dialog.FullImageDialog
import com.squareup.picasso.Picasso

/**
 * The activity is kept so that a tapped thumbnail can show FullImageDialog through its
 * supportFragmentManager.
 */
class AttachedDocumentsComponent constructor(val activity: FragmentActivity) : RowComponent() {

    /**
     * Read on every bind. When it is null, the strip still gets an adaptor, just with no items,
     * and is not hidden.
     */
    var attachment: List<Attachment>? = null

    private fun getComponent(item: Attachment): RowComponent {
        return MediaComponent().apply {
            setIdentifier(item.url)
            this.attachment = item
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.live_kit_doctor_attached_doc
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        )
    }

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ViewHolder) {
            // A new adaptor and LinearLayoutManager are created on every bind, so a recycled
            // holder never keeps the previous row's items. The apply block only sets the
            // horizontal layout manager on the holder's list as a side effect.
            val adaptor: MultiRowAdaptor<RowComponent, EasyMultiRowAdaptor.RowComponentPartDefination> = EasyMultiRowAdaptor().apply {
                viewHolder.recyclerView.layoutManager = LinearLayoutManager(
                    viewHolder.itemView.context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            }

            val components = mutableListOf<RowComponent>().apply {
                attachment?.let { attachment ->
                    attachment.forEach { item ->
                        add(getComponent(item))
                    }
                }
            }
            adaptor.setItems(components)
            viewHolder.recyclerView.adapter = adaptor

        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    inner class MediaComponent : RowComponent() {
        var attachment: Attachment? = null
        override fun getLayoutResId(): Int {
            return R.layout.live_kit_doctor_photo_item
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return MediaViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            )
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder !is MediaViewHolder) {
                return
            }
            // A component with no attachment, or with a null or empty URL, loads no image and gets
            // no click listener.
            val attachment = attachment ?: return
            val url = attachment.url
            if (url.isNullOrEmpty()) {
                return
            }
            // The thumbnail is requested at 90x120; the full-image dialog gets the original URL.
            val path = ThumborBuilder.create(attachment.url).setHeightPx(120).setWidthPx(90).build()
            Picasso.get().load(path).placeholder(R.drawable.progress_animation)
                .into(viewHolder.image)
            // The listener captures the url that was already checked, so the dialog always
            // receives a non-empty string.
            viewHolder.itemView.setOnClickListener { view ->
                openFullImage(url, view)
            }
        }

        private fun openFullImage(url: String, view: View) {
            // The dialog reads its image from the "url" argument. It is shown with its own tag,
            // which is null until the dialog has been added.
            val bundle = Bundle()
            bundle.putString("url", url)
            val fragmentManager = activity.supportFragmentManager
            val dialog = FullImageDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, dialog.tag)
        }

    }

    /**
     * Declared on the outer class but created only by MediaComponent.
     */
    inner class MediaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.image)
    }
}
