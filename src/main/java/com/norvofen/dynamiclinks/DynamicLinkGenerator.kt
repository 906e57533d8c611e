/*
 * generate only fetches the application context from MyApplication and hands off to
 * createDynamicLink, which does the work. The returned Task completes after Firebase has shortened
 * the link. The response pairs that short link with the input's st, sd and si, and any of those
 * three that is null becomes an empty string.
 */
package com.norvofen.dynamiclinks

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.norvofen.MyApplication
import com.norvofen.R

/**
 * Shortens the long dynamic link that the input's fields make (each non-empty field a query
 * parameter of the app link domain) and answers it with the input's title, description and image.
 */
class DynamicLinkGenerator {

    fun generate(input: DynamicLinkInput): Task<DynamicLinkResponse> =
        createDynamicLink(MyApplication.getAppContext(), input)

    fun createDynamicLink(context: Context, input: DynamicLinkInput): Task<DynamicLinkResponse> {
        // The builder keeps the scheme, host and path of the app_link_base_url resource, and new
        // parameters go after any query that resource already has.
        val builder = Uri.parse(context.getString(R.string.app_link_base_url)).buildUpon()
        // Pairs are added in this order, so the long link's query keeps it. A null or empty value,
        // such as amv when it is null, is left out.
        listOf(
            "link" to input.link, "st" to input.st, "sd" to input.sd, "si" to input.si,
            "amv" to input.amv?.toString(), "apn" to input.apn, "ofl" to input.ofl, "ibi" to input.ibi,
            "ius" to input.ius, "imv" to input.imv, "isi" to input.isi, "utm_source" to input.utm_source,
            "utm_medium" to input.utm_medium, "utm_campaign" to input.utm_campaign, "utm_term" to input.utm_term,
            "utm_content" to input.utm_content, "gclid" to input.gclid, "at" to input.at, "ct" to input.ct,
            "mt" to input.mt, "pt" to input.pt
        ).forEach { (name, value) ->
            if (!value.isNullOrEmpty()) builder.appendQueryParameter(name, value)
        }
        return FirebaseDynamicLinks.getInstance().createDynamicLink()
            .setLongLink(builder.build())
            .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            .continueWith { task ->
                DynamicLinkResponse(task.result.shortLink.toString(), input.st ?: "", input.sd ?: "", input.si ?: "")
            }
    }
}
