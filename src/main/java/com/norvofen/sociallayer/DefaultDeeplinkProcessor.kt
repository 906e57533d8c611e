package com.norvofen.sociallayer

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils

/**
 * Opens a post, comment or reply in the content screen: the link's query parameters ("url",
 * "comment", "reply", and the rest) become the screen's extras. A link without a post url is
 * not one of the social layer's.
 */
class DefaultDeeplinkProcessor : DeeplinkProcessor {
    override fun process(context: Context, deeplink: Uri): Boolean {
        if (deeplink.isOpaque || TextUtils.isEmpty(deeplink.getQueryParameter("url"))) {
            return false
        }
        val intent = Intent().setClassName(context, "com.norvofen.sociallayer.activity.ContentDetailActivity")
        for (name in deeplink.queryParameterNames) {
            intent.putExtra(name, deeplink.getQueryParameter(name))
        }
        if (intent.resolveActivity(context.packageManager) == null) {
            return false
        }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return true
    }
}
