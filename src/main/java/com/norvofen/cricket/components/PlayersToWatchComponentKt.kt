/*
 * Converts a player to a gallery item, returning null when its id or image is null.
 */
package com.norvofen.cricket.components

import com.norvofen.cricket.entities.Player
import com.norvofen.library.multirow.ui.components.GalleryItem

internal fun Player.toGalleryItem(): GalleryItem? {
    return GalleryItem(
        key = id ?: return null,
        imageUrl = image ?: return null,
        caption = name,
    )
}
