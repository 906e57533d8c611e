/*
 * Turns share details into a Firebase long dynamic link and has Firebase shorten it, reporting
 * back through two LiveData fields. generateLink posts LOADING, then the asynchronous task posts
 * either the short link to responseLiveData and LOADED, or a localized error to networkState. On
 * failure, that error state is the only signal.
 */
package com.norvofen.quiz.viewModels

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.LogUtils
import com.norvofen.quiz.models.QuizConstants

open class DynamicLinkGeneratorViewModel : ViewModel() {

    /**
     * Keeps the last successful result, because a failed request does not clear it.
     */
    val responseLiveData: MutableLiveData<DynamicLinkResponse> = MutableLiveData()
    val networkState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Each call starts its own request, so overlapping calls can finish in either order.
     */
    fun generateLink(title: String, description: String, imageUrl: String, deepLink: String) {

        // Long dynamic link built from query parameters, shortened by Firebase below
        val builder: Uri.Builder = Uri.parse(QuizConstants.dynamicLinkDomainUrl).buildUpon()

        // The keys follow the Firebase Dynamic Links long-link parameters, and Uri.Builder encodes
        // each value the caller supplies.
        builder.appendQueryParameter("amv", "324")
            .appendQueryParameter("apn", "YOUR_ANDROID_PACKAGE_NAME")
            .appendQueryParameter("link", "${deepLink}")
            .appendQueryParameter(
                "ofl",
                "https://www.calendar-app.example/apps"
            )
            .appendQueryParameter("st", title)
            .appendQueryParameter("sd", description)
            .appendQueryParameter("si", imageUrl)
            .appendQueryParameter("ibi", "YOUR_IOS_BUNDLE_ID")
            .appendQueryParameter("imv", "0")
            .appendQueryParameter("isi", "YOUR_APP_STORE_ID")
            .appendQueryParameter(
                "utm_source",
                "android-app"
            )
            .appendQueryParameter("utm_medium", "quiz-link")
            .appendQueryParameter("utm_campaign", "quiz")

        // postValue delivers the value to observers on the main thread, whatever thread calls
        // this.
        networkState.postValue(NetworkState.LOADING)

        val dynamicLinkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink().apply {
            setLongLink(builder.build())
        }
        dynamicLinkBuilder.buildShortDynamicLink(ShortDynamicLink.Suffix.SHORT)
            .addOnSuccessListener(object : OnSuccessListener<ShortDynamicLink> {
                override fun onSuccess(link: ShortDynamicLink) {
                    // The title and imageUrl come back unchanged, so the caller can share them
                    // together with the link.
                    responseLiveData.postValue(DynamicLinkResponse("${link.shortLink}", title, imageUrl))
                    networkState.postValue(NetworkState.LOADED)
                }
            })
            .addOnFailureListener(object : OnFailureListener {
                override fun onFailure(exception: Exception) {
                    // The exception text goes only to the debug log, and observers get a generic
                    // server-error message.
                    LogUtils.logDebug("pa1", exception.localizedMessage)
                    networkState.postValue(
                        NetworkState.error(
                            LanguageUtility.getLocalizedString(
                                MyApplication.getAppContext(),
                                R.string.message_server_err_
                            )
                        )
                    )
                }
            })
    }
}
