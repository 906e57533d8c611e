/*
 * Shows one sticker package as a four-column grid of sticker cells, followed by one full-width row
 * that names the package and its author. The caller must set stickerPackage before the view is
 * created, because onCreateView reads it once to build every row. If stickerPackage is null, the
 * list is empty. Each sticker cell gets a StickerSelectListener built from this fragment and that
 * cell's sticker item.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.splitcompat.SplitCompat
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.activities.StickerSelectListener
import com.norvofen.jyotish_call.messenger.models.ChatStickerItem
import com.norvofen.jyotish_call.messenger.viewmodel.StickerPackage
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent

class StickerFragment : ChatBaseFragment() {
    companion object{
        const val initialPosition = 0
    }
    lateinit var adaptor: EasyMultiRowAdaptor
    private var recyclerView: RecyclerView? = null
    var clickListener: StickerClickListener? = null

    var stickerPackage: StickerPackage? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Installs split-delivered code and resources into this context and the host activity
        // before the layout and sticker rows are inflated.
        SplitCompat.install(context)
        SplitCompat.installActivity(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.chat_chating_sticker_layout, container, false)
        val manager = GridLayoutManager(requireContext(), 4)
        // The meta row spans all four columns and each sticker takes one. For example, six
        // stickers fill row one and half of row two, and the meta row then starts a line of its
        // own. A position past the list gets span 1.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The lookup runs only once layout begins, after adaptor is assigned below, so the
                // lateinit field is set by then.
                val item = adaptor.items.getOrNull(position)
                if (item is StickerMetaRowComponent) {
                    return 4
                }
                return 1
            }
        }
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView = view.findViewById(R.id.recycler_view)
        recyclerView?.layoutManager = manager

        val items = mutableListOf<RowComponent>()

        // A null package or a null sticker list adds no sticker cells.
        stickerPackage?.stickers?.forEach {
            val item = ChatStickerItem(
                it.photoUrl,
                it.images ?: mapOf()
            )

            items.add(StickerRowComponent().apply {
                addOnClickListener(StickerSelectListener(1, this@StickerFragment, item))
                this.item = item
                // This sticker URL becomes the row's diff identifier in StickerRowComponent.
                this.identifier = item.stickerUrl
            })
        }
        // The meta row is added after all stickers, so it is always the last item.
        stickerPackage?.let {
            items.add(StickerMetaRowComponent(it))
        }
        adaptor.items = items
        recyclerView?.adapter = adaptor
        adaptor.notifyDataSetChanged()
        return view
    }

    override fun getFragmentTrackingName(): String {
        return "StickerFragment"
    }
}
