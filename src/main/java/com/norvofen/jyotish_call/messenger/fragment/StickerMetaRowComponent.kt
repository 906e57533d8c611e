/*
 * A full-width grid row that shows "<name> by <authorName>" for a sticker package. It inflates its
 * own layout and binds the text into a StickerMetaHolder. The package's name and author act as its
 * diff identity, and whole-package equality decides whether its content changed.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.viewmodel.StickerPackage
import com.norvofen.library.multirow.ListDiffable
import com.norvofen.library.multirow.RowComponent

class StickerMetaRowComponent(val stickerPackage: StickerPackage) : RowComponent() {
    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Any other holder type is left untouched.
        if (viewHolder !is StickerMetaHolder) {
            return
        }
        viewHolder.metaText.text = "${stickerPackage.name} by ${stickerPackage.authorName}"
    }

    override fun createViewHolder(layoutId: Int, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return StickerMetaHolder(view)
    }

    override fun diffIdentifier(): Any {
        // The identity concatenates name and author without a separator, so name "Cats" with
        // author "Ann" gives "CatsAnn".
        return stickerPackage.name + stickerPackage.authorName
    }

    override fun getLayoutResId(): Int {
        return R.layout.chat_layout_sticker_meta
    }

    override fun isContentSame(diffable: ListDiffable?): Boolean {
        // This returns false for any other row type, and otherwise relies on StickerPackage
        // equality.
        return (diffable as? StickerMetaRowComponent)?.stickerPackage == stickerPackage
    }
}
