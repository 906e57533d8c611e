package com.norvofen.jyotish_call.messenger.activities

import android.view.View
import com.norvofen.jyotish_call.messenger.fragment.StickerFragment
import com.norvofen.jyotish_call.messenger.models.ChatStickerItem
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.multirow.RowComponentClickListener

/**
 * A tap on a sticker of a pack's grid hands the sticker to the fragment's click listener (the chat
 * window, which sends it).
 */
class StickerSelectListener(
    private val id: Int,
    private val fragment: StickerFragment,
    private val item: ChatStickerItem
) : RowComponentClickListener {
    override fun onClick(view: View, rowComponent: RowComponent) {
        fragment.clickListener?.onStickerClick(item)
    }
}
