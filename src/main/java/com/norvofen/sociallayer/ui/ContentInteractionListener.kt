package com.norvofen.sociallayer.ui

import com.norvofen.sociallayer.ContentType

/**
 * Told of the user's taps on a post, comment or reply of a list and of the choices made in its
 * options sheet.
 */
interface ContentInteractionListener {
    fun onContentClick(contentType: ContentType, contentId: String)
    fun onContentLongClick(contentType: ContentType, contentId: String)
    fun onLikeClick(contentType: ContentType, contentId: String)
    fun onDislike(contentType: ContentType, contentId: String)
    fun onEdit(contentType: ContentType, contentId: String)
    fun onDelete(contentType: ContentType, contentId: String)
    fun onReport(contentType: ContentType, contentId: String)
    fun onProfileClick(accountId: String, isBusinessAccount: Boolean)
}
