/*
 * Builds a horizontal strip of photo tiles inside one row of a multi-row list: an optional adder
 * or upload-progress tile comes first, then locally modified attachments, then plain attachments.
 * Each tile is an inner PhotoComponent, and its view holder resets every child view before it
 * shows that tile's state. Clicks go back through the AttachmentUploadListener to add media, retry
 * an upload, clear an error or remove an attachment. The owner sets items, modifiableAttachments
 * and fileUploader before the row is bound. A new nested adapter is built on every bind, so
 * changes to those fields show up only at the next bind.
 */
package com.norvofen.doctorSewa.rowComponent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norvofen.R
import com.norvofen.doctorSewa.model.Attachment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.MultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.ColorUtils
import com.norvofen.library.util.ThumborBuilder
import com.norvofen.miniapp.MiniAppUtils
import com.squareup.picasso.Picasso

import java.io.File

/**
 * listener receives the tile clicks, and activity is handed to every PhotoComponent so that its
 * click handlers can open images.
 */
class FileUploadComponent(
    val listener: AttachmentUploadListener,
    val activity: FragmentActivity
) :
    RowComponent() {
    /**
     * Plain attachments. They are placed after the modified ones, and null adds no tiles.
     */
    var items: List<Attachment>? = null
    /**
     * Attachments that carry a local file path or a removable remote attachment. Each one gets a
     * tile with a cross button.
     */
    var modifiableAttachments: List<ModifiableAttachments>? = null
    /**
     * When non-null, this yields the first tile in the strip: the add button, upload progress or
     * error state.
     */
    var fileUploader: UploadingFile? = null
    override fun getLayoutResId(): Int {
        return R.layout.parewa_doctor_photo_upload_component
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
        // A new adapter is built on every bind, so no tiles from an earlier bind carry over into
        // the strip.
        val multiMultiRowAdapter: MultiRowAdaptor<RowComponent, EasyMultiRowAdaptor.RowComponentPartDefination> =
            EasyMultiRowAdaptor()
        // Only holders made by this component's createViewHolder are filled; any other holder is
        // left as it is.
        if (holder is ViewHolder) {
            holder.recyclerView.layoutManager = LinearLayoutManager(
                holder.itemView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Tiles are added in a fixed order. For example, an uploader, 2 modified attachments
            // and 3 items give 6 tiles, with the adder tile at index 0 and the plain items at
            // indexes 3 to 5.
            val newItems = ArrayList<RowComponent>()
            fileUploader?.let {
                newItems.add(getAdderComponent(it))
            }
            modifiableAttachments?.forEach {
                newItems.add(getAlteredAttachment(it))
            }
            items?.forEach {
                newItems.add(getUnalteredAttachment(it))
            }
            multiMultiRowAdapter.setItems(newItems)
            holder.recyclerView.adapter = multiMultiRowAdapter
        }
    }

    private fun getAdderComponent(uploadingFile: UploadingFile): RowComponent {
        val photoComponent = PhotoComponent(activity)
        // The identifier is the string form of the progress state, so it changes whenever the
        // upload state changes.
        photoComponent.identifier = uploadingFile.progressState.toString()
        photoComponent.responsiveImage = uploadingFile
        return photoComponent
    }

    private fun getAlteredAttachment(modifiableAttachments: ModifiableAttachments): RowComponent {
        val photoComponent = PhotoComponent(activity)
        // Kotlin's nullable String plus turns a null url into the text "null". A null url with
        // localPath "/a.jpg" therefore gives "null/a.jpg".
        photoComponent.identifier =
            modifiableAttachments.attachment?.url + modifiableAttachments.localPath
        photoComponent.modificableAttachments = modifiableAttachments
        return photoComponent
    }

    private fun getUnalteredAttachment(attachment: Attachment): RowComponent {
        val photoComponent = PhotoComponent(activity)
        // For unaltered tiles, the remote url alone serves as the identifier.
        photoComponent.identifier = attachment.url
        photoComponent.item = attachment
        return photoComponent
    }

    override fun createViewHolder(
        layoutId: Int,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layoutId,
                parent,
                false
            )
        )
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recycler_view)
    }

    /**
     * One tile of the strip. Each factory method sets exactly one of item, responsiveImage or
     * modificableAttachments. bindViewHolder calls the renderer for each non-null source in that
     * order, and each renderer first calls setAllGone, so if several sources were set, the last
     * one would decide what is shown.
     */
    inner class PhotoComponent(val activity: FragmentActivity) : RowComponent() {
        override fun getLayoutResId(): Int {
            return R.layout.parewa_doctor_photo_item
        }

        var item: Attachment? = null
        var responsiveImage: UploadingFile? = null
        var modificableAttachments: ModifiableAttachments? = null
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder is ViewHolder) {
                item?.let {
                    viewHolder.attachment(it, activity)
                }
                responsiveImage?.let {
                    viewHolder.responsiveView(it)
                }

                modificableAttachments?.let {
                    viewHolder.modifiableAttachments(it)
                }
            }
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup):
                RecyclerView.ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    layoutId,
                    parent,
                    false
                )
            )
        }

        inner class ViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {
            val image: ImageView = itemView.findViewById(R.id.image)
            val cross: ImageView = itemView.findViewById(R.id.cancel_action)
            val addIcon: ImageView = itemView.findViewById(R.id.add_icon)
            val text: TextView = itemView.findViewById(R.id.uploading_text)
            val loader: ProgressBar = itemView.findViewById(R.id.loading)
            val refresh: ImageView = itemView.findViewById(R.id.refresh)

            /**
             * Recycled holders may still show icons, listeners or a pending Picasso load from a
             * previous tile. Cancelling the request stops an old image from landing in the reused
             * ImageView.
             */
            private fun setAllGone() {
                cross.visibility = View.GONE
                addIcon.visibility = View.GONE
                text.visibility = View.GONE
                loader.visibility = View.GONE
                refresh.visibility = View.GONE
                Picasso.get().cancelRequest(image)
                image.setImageDrawable(null)
                itemView.setOnClickListener(null)
            }

            /**
             * A null attachment leaves the tile blank. Otherwise a 90x120 thumbnail is requested
             * through the no-cache thumbnail server, and a click opens the full remote url.
             */
            fun attachment(attachment: Attachment?, activity: FragmentActivity) {
                setAllGone()
                attachment?.let {
                    val thumboredUrl = ThumborBuilder.get(it.url).cdn(
                        itemView.context.getString(
                            R.string.no_cache_thumblorServer
                        )
                    ).height(120).width(90).build()
                    Picasso.get().load(thumboredUrl).placeholder(R.drawable.progress_animation)
                        .into(image)
                    itemView.setOnClickListener { view ->
                        MiniAppUtils.openImage(
                            it.url,
                            activity,
                            view
                        )
                    }
                }
            }

            fun modifiableAttachments(modifiableAttachments: ModifiableAttachments) {
                setAllGone()
                // A non-empty local path is preferred over the remote url, and an empty string
                // counts as no path.
                if (modifiableAttachments.localPath?.isNotEmpty() == true) {
                    modifiableAttachments.localPath?.let {
                        Picasso.get().load(
                            File(it)
                        ).placeholder(R.drawable.progress_animation).into(image)
                    }
                } else {
                    // If both the local path and the url are missing, no image load is started and
                    // the image view stays empty.
                    modifiableAttachments.attachment?.let {
                        it.url?.let { url ->
                            val thumbered = ThumborBuilder.get(url).cdn(
                                itemView.context.getString(R.string.no_cache_thumblorServer)
                            ).height(120).width(90).build()
                            Picasso.get().load(thumbered).placeholder(R.drawable.progress_animation)
                                .into(image)
                        }
                    }
                }
                // The cross is shown even when there is no remote attachment, in which case
                // removeAttachment gets null.
                cross.visibility = View.VISIBLE
                cross.setOnClickListener { listener.removeAttachment(modifiableAttachments.attachment) }
                // The click opens the remote url even when the preview came from the local file.
                itemView.setOnClickListener {
                    MiniAppUtils.openImage(
                        modifiableAttachments.attachment?.url,
                        activity,
                        it
                    )
                }
            }

            fun responsiveView(uploadingFile: UploadingFile) {
                setAllGone()
                when (uploadingFile.progressState) {
                    // Shows green "uploading.." text and a spinner. A local preview is loaded only
                    // when both file and localPath are present.
                    ProgressState.LOADING -> {
                        text.text = "uploading.."
                        text.visibility = View.VISIBLE
                        text.setTextColor(
                            ColorUtils.getThemeAttrColor(
                                itemView.context,
                                R.attr.parewaGreenColor
                            )
                        )
                        loader.visibility = View.VISIBLE
                        uploadingFile.file?.let {
                            uploadingFile.localPath?.let { localPath ->
                                Picasso.get().load(File(localPath)).placeholder(R.drawable.progress_animation).into(
                                    image
                                )
                            }
                        }
                    }
                    ProgressState.SUCCESS -> {
                        // In SUCCESS and NOTHING, the tile becomes an add button only when no file
                        // is held. Otherwise the tile is left blank after setAllGone. No click
                        // listener is set in that case, since setAllGone cleared the one from any
                        // earlier bind of this recycled view.
                        if (uploadingFile.file == null) {
                            addIcon.visibility = View.VISIBLE
                            itemView.setOnClickListener {
                                listener.addMedia()
                            }
                        }
                    }
                    ProgressState.NOTHING -> {
                        if (uploadingFile.file == null) {
                            addIcon.visibility = View.VISIBLE
                            itemView.setOnClickListener {
                                listener.addMedia()
                            }
                        }
                    }
                    // Shows red "error" text with a refresh button and a cross. Refresh hands the
                    // same UploadingFile to retry, and the cross calls removeError without passing
                    // the file.
                    ProgressState.ERROR -> {
                        text.text = "error"
                        text.visibility = View.VISIBLE
                        text.setTextColor(
                            ColorUtils.getThemeAttrColor(
                                itemView.context,
                                R.attr.parewaRedColor
                            )
                        )
                        cross.visibility = View.VISIBLE
                        refresh.visibility = View.VISIBLE
                        refresh.setOnClickListener {
                            listener.retry(uploadingFile)
                        }
                        cross.setOnClickListener {
                            listener.removeError()
                        }
                        uploadingFile.file?.let {
                            uploadingFile.localPath?.let { localPath ->
                                Picasso.get().load(File(localPath)).placeholder(R.drawable.progress_animation).into(
                                    image
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
