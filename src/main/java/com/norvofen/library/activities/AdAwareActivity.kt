package com.norvofen.library.activities

import android.content.Intent
import android.net.Uri

/**
 * Base of the screens that show ads; the ads themselves are held by each screen.
 */
abstract class AdAwareActivity : ActiveThemeAwareActivity() {

    open fun shareOnWhatsApp(text: String, uri: Uri) {
        shareWithApp("com.whatsapp", "$text $uri")
    }

    fun shareOnFacebook(text: String, uri: Uri) {
        shareWithApp("com.facebook.katana", "$text $uri")
    }

    /** Offers the title, text and link to any app that takes plain text. */
    fun share(title: String?, text: String?, url: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, "$text $url")
        startActivity(Intent.createChooser(intent, title))
    }

    private fun shareWithApp(appPackage: String, text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.setPackage(appPackage)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
