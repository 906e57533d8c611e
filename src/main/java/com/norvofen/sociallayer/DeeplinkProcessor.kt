package com.norvofen.sociallayer

import android.content.Context
import android.net.Uri

/**
 * Opens the screen a social deeplink points at; false when the link is not one it knows.
 */
interface DeeplinkProcessor {
    fun process(context: Context, deeplink: Uri): Boolean
}
