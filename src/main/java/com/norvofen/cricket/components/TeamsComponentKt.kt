/*
 * Converts a team to a gallery item, returning null when its id or image URL is null.
 */
package com.norvofen.cricket.components

import com.norvofen.cricket.entities.Team
import com.norvofen.library.multirow.ui.components.GalleryItem

internal fun Team.toGalleryItem(): GalleryItem? {
    return GalleryItem(
        key = id ?: return null,
        imageUrl = imageUrl ?: return null,
        caption = name,
    )
}
