/*
 * A callback that hands the tapped ChatStickerItem to whoever implements it.
 */
package com.norvofen.jyotish_call.messenger.fragment

import com.norvofen.jyotish_call.messenger.models.ChatStickerItem

interface StickerClickListener {
    fun onStickerClick(sticker: ChatStickerItem)
}
