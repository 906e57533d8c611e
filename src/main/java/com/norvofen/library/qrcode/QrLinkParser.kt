/*
 * Turns a scanned string into a Uri the app can route. Links with the app's own scheme pass
 * through unchanged. Links on the QR host are unwrapped by their first path segment, and other web
 * links open in the url miniapp. Any other text goes to the QR page as an encoded code parameter.
 * parse is the public entry point, its scheme and host checks pick the branch in order, and
 * generateLinkImmersiveParams adds the display parameters to every miniapp url target.
 */
package com.norvofen.library.qrcode

import android.net.Uri
import kotlin.jvm.JvmStatic

object QrLinkParser {
    const val DEEPLINK_URL = "norvofen://app/"
    const val QR_URL = "https://qr.scanner.example/"
    const val QR_HOST = "qr.scanner.example"
    const val PAY_URL = "https://uat-pay.scanner.example/"

    const val IMMERSIVE_PARAM = "immersive="
    const val IMMERSIVE_MODE_PARAM = "immersiveMode="

    private fun generateLinkImmersiveParams(inputLink: String): String {
        val semiExpandedInput = if (inputLink.contains(IMMERSIVE_MODE_PARAM)) {
            inputLink
        } else {
            val extraParamSymbol = if (inputLink.contains("?")) "&" else "?"
            inputLink + extraParamSymbol + "${IMMERSIVE_MODE_PARAM}semi"
        }
        return if (semiExpandedInput.contains(IMMERSIVE_PARAM)) {
            semiExpandedInput
        } else {
            val extraParamSymbol = if (semiExpandedInput.contains("?")) "&" else "?"
            semiExpandedInput + extraParamSymbol + "${IMMERSIVE_PARAM}true"
        }
    }

    private fun isDeeplinkSupported(uri: Uri): Boolean {
        return uri.scheme == "norvofen"
    }

    private fun isLinkSupported(uri: Uri): Boolean {
        return uri.scheme == "https" || uri.scheme == "http"
    }

    private fun isQrLinkSupported(uri: Uri): Boolean {
        return isLinkSupported(uri) && uri.host == QR_HOST
    }

    private fun isSlugSupported(slug: String): Boolean {
        return slug == "url" || slug == "deeplink"
    }

    @JvmStatic
    fun parse(url: String): Uri {
        val uri = Uri.parse(url)
        // Order matters: the QR host check must run before the generic http(s) check, which would
        // otherwise take those links.
        return when {
            isDeeplinkSupported(uri) -> {
                uri
            }

            isQrLinkSupported(uri) -> {
                val uriSuffixBuilder = StringBuilder()
                val host = uri.host
                uriSuffixBuilder.append(uri.scheme)
                uriSuffixBuilder.append("://")
                uriSuffixBuilder.append(host)
                uriSuffixBuilder.append("/")
                val prefix = uriSuffixBuilder.toString()
                val qrUrlSegments = uri.pathSegments.toMutableList()
                if (qrUrlSegments.size >= 2) {
                    val firstSlug = qrUrlSegments.removeFirst()
                    val urlToBeLoaded = url.replace(prefix + firstSlug + "/", "")
                    return if (firstSlug == "url") {
                        val finalUri = DEEPLINK_URL + "miniapp/url/" + generateLinkImmersiveParams(
                            urlToBeLoaded
                        )
                        Uri.parse(finalUri)
                    } else if (firstSlug == "deeplink") {
                        // The deeplink slug puts the remainder straight after the app deeplink
                        // base, with no immersive parameters.
                        val finalUri = DEEPLINK_URL + urlToBeLoaded
                        Uri.parse(finalUri)
                    } else {
                        // An unknown slug, like a path with fewer than two segments below, wraps
                        // the whole QR link in the url miniapp.
                        val finalUri =
                            DEEPLINK_URL + "miniapp/url/" + generateLinkImmersiveParams(url)
                        Uri.parse(finalUri)
                    }
                } else {
                    val finalUri = DEEPLINK_URL + "miniapp/url/" + generateLinkImmersiveParams(url)
                    return Uri.parse(finalUri)
                }
            }

            isLinkSupported(uri) -> {
                val finalUri = DEEPLINK_URL + "miniapp/url/" + generateLinkImmersiveParams(url)
                Uri.parse(finalUri)
            }

            else -> {
                // Anything with no recognised scheme is treated as raw scanned text and passed to
                // the QR page as its encoded code parameter; the immersive parameters follow it.
                val finalUri = DEEPLINK_URL + "miniapp/url/" + generateLinkImmersiveParams(QR_URL + "?code=" + Uri.encode(url))
                Uri.parse(finalUri)
            }
        }
    }
}
