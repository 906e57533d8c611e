/*
 * Builds a long Firebase Dynamic Link from a title, description, image URL and deep link, asks
 * Firebase to shorten it, and reports the outcome through two LiveData fields. refreshState gets
 * LOADING before the request, then LOADED on success or a localized server-error state on failure.
 * dynamicLinkResponse is set only on success. The listeners run asynchronously, so both fields are
 * updated with postValue.
 */
package com.norvofen.taligali.quiz.viewModels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.util.LanguageUtility
import com.norvofen.taligali.quiz.models.TaliGaliConstants

open class DynamicLinkGeneratorViewModel : ViewModel() {
    /**
     * Holds the last successful short link. A failure does not clear it, so observers can still
     * see an earlier link.
     */
    val dynamicLinkResponse = MutableLiveData<DynamicLinkResponse>()
    val refreshState = MutableLiveData<NetworkState>()

    fun generate(title: String, description: String, imageUrl: String, deepLink: String) {
        val link = TaliGaliConstants.dynamicLinkDomainUrl
        val uri = Uri.parse(link).buildUpon()
        // Long link parameters: Android/iOS app targets, fallback URL, social preview and campaign tracking
        uri.appendQueryParameter("amv", "324")
            .appendQueryParameter("apn", "com.example.calendarapp")
            .appendQueryParameter("link", deepLink)
            .appendQueryParameter("ofl", "https://www.calendarapp.example/apps")
            .appendQueryParameter("st", title)
            .appendQueryParameter("sd", description)
            .appendQueryParameter("si", imageUrl)
            .appendQueryParameter("ibi", "com.example.calendarapp.ios")
            .appendQueryParameter("imv", "0")
            .appendQueryParameter("isi", "YOUR_APP_STORE_ID")
            .appendQueryParameter("utm_source", "android-app")
            .appendQueryParameter("utm_medium", "quiz-link")
            .appendQueryParameter("utm_campaign", "quiz")

        // LOADING is posted before the request starts, so observers show progress until one of the
        // listeners posts LOADED or an error.
        refreshState.postValue(NetworkState.LOADING)
        val buildShortDynamicLink = FirebaseDynamicLinks.getInstance()
            .createDynamicLink()
            .setLongLink(uri.build())
            .buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
        buildShortDynamicLink
            .addOnSuccessListener {
                // The short link is turned into a String by the template and sent with the same
                // title and image URL that went into the long link.
                dynamicLinkResponse.postValue(DynamicLinkResponse("${it.shortLink}", title, imageUrl))
                refreshState.postValue(NetworkState.LOADED)
            }.addOnFailureListener {
                it.localizedMessage
                // The failure's own message is not passed on. Observers always get the fixed
                // localized server-error text.
                refreshState.postValue(
                    NetworkState.error(
                        LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.message_server_err_)
                    )
                )
            }
    }
}
