package com.norvofen.sociallayer

import android.content.Context
import android.net.Uri

/**
 * Opens the screen a post's URI stands for; false when it does not know the URI.
 */
interface PostUriHandler {
    fun handle(context: Context, uri: Uri): Boolean
}
