/*
 * Pairs a URI with its parent and a redirection count; the short constructor makes the URI its own
 * parent.
 */
package com.norvofen.library.ads.interaction

import android.net.Uri

internal data class UrlResolution(val uri: Uri, val parent: Uri, val redirectionCount: Int) {
    constructor(uri: Uri, count: Int = 0) : this(uri, uri, count)
}
