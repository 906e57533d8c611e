/*
 * Shows a two-column grid of local image files whose paths arrive in the "photos" string-list
 * argument. onViewCreated wraps each path in a PhotoRowComponent, gives the list to an
 * EasyMultiRowAdaptor and attaches that to the RecyclerView. Each row then loads its file into a
 * PhotoViewHolder with Picasso. When the host is GallaryActivityV2, tapping a photo returns its
 * path as the "path" extra with RESULT_OK and finishes the activity. In other hosts a tap does
 * nothing.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.activities.GallaryActivityV2
import com.norvofen.jyotish_call.messenger.utils.SingleClickListener
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent
import com.squareup.picasso.Picasso

import java.io.File

class PhotosFragment : ChatBaseFragment() {

    var recyclerView: RecyclerView? = null
    lateinit var adaptor: EasyMultiRowAdaptor

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // SplitCompat is installed for both the context and the activity so that this split's
        // resources can be loaded, including the layouts inflated below.
        SplitCompat.install(context)
        SplitCompat.installActivity(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.chat_fragment_calllist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = layoutManager

        val rowProducers = arrayListOf<RowComponent>()
        // If there are no arguments or no "photos" list, the loop is skipped and the grid shows
        // nothing.
        arguments?.getStringArrayList("photos")?.let {
            it.forEach { imagePath ->
                val component = PhotoRowComponent(object : SingleClickListener(0) {
                    override fun onSingleClick() {
                        // When hosted by the gallery picker, hand the chosen path back as the result
                        when (requireActivity()::class.java.simpleName) {
                            "GallaryActivityV2" -> {
                                val activity = (requireActivity() as GallaryActivityV2)
                                activity.setResult(Activity.RESULT_OK, Intent().apply {
                                    putExtra("path", imagePath)
                                })
                                activity.finish()
                            }
                        }
                    }
                })
                component.imagePath = imagePath
                // The path is also the diff identifier, so two equal paths give rows with the same
                // identity.
                component.setIdentifier(imagePath)
                rowProducers.add(component)
            }
        }
        // The whole list is replaced at once, so the full redraw below is needed.
        adaptor.setItems(rowProducers)
        recyclerView?.adapter = adaptor
        adaptor.notifyDataSetChanged()
    }

    override fun getFragmentTrackingName(): String {
        return "PhotosFragment"
    }

    /**
     * Represents one photo cell. The fragment supplies the click behaviour, so the row does not
     * depend on the host activity.
     */
    class PhotoRowComponent(private val clickListener: SingleClickListener) : RowComponent() {

        var imagePath: String? = null

        override fun getLayoutResId(): Int {
            return R.layout.adapter_photosfolder
        }

        override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
            return PhotoViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder is PhotoViewHolder)
                // imagePath must be set before binding, or the !! throws. The path@ label lets the
                // inner block refer to the path as this@path.
                with(imagePath!!) path@{
                    with(viewHolder) {
                        // The shared folder layout also has a name and a count label; both are
                        // hidden because each cell shows one photo.
                        folderName.visibility = View.GONE
                        totalPhotos.visibility = View.GONE
                        Picasso.get()
                            .load(File(this@path))
                            .placeholder(com.norvofen.R.drawable.image_placeholder)
                            .into(image)
                        // The listener is set again on every bind because a recycled holder may
                        // still carry another row's listener.
                        itemView.setOnClickListener(clickListener)
                    }
                }
        }

        /**
         * Content matches only when the other item is also a photo row with an equal path. Any
         * other type counts as changed.
         */
        override fun isContentSame(diffable: ListDiffable?): Boolean {
            return if (diffable is PhotoRowComponent)
                diffable.imagePath == imagePath
            else
                false
        }

        override fun diffIdentifier(): Any {
            // If no identifier was set, the row falls back to itself, so it matches only the same
            // instance.
            return getIdentifier() ?: this
        }

    }

    /**
     * Looks up the cell's views once per holder, so binding does not search the layout again.
     */
    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        companion object {
            const val viewType = 0
        }

        val image = with(itemView) {
            findViewById<ImageView>(R.id.image)
        }
        val folderName = with(itemView) {
            findViewById<TextView>(R.id.folderName)
        }
        val totalPhotos = with(itemView) {
            findViewById<TextView>(R.id.totalPhotos)
        }

    }
}
