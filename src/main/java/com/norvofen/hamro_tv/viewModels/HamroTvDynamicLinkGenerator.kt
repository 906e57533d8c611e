/*
 * Builds a shareable dynamic link from a title, description, image URL and target link, and
 * reports progress and result through LiveData. generate posts LOADING, then on success posts
 * LOADED followed by the response, and on failure posts an error state carrying a localized
 * server-error message. The companion get methods return the instance scoped to a
 * FragmentActivity, optionally under a key so one activity can hold several independent
 * generators.
 */
package com.norvofen.hamro_tv.viewModels

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.dynamiclinks.DynamicLinkGenerator
import com.norvofen.dynamiclinks.DynamicLinkInput
import com.norvofen.dynamiclinks.DynamicLinkResponse
import com.norvofen.everestdb.NetworkState
import com.norvofen.library.util.LanguageUtility

open class HamroTvDynamicLinkGenerator : ViewModel() {

    /**
     * Only generate writes these, and always through postValue, so the task listeners can update
     * them from whatever thread they run on.
     */
    private val  _refreshState: MutableLiveData<NetworkState> = MutableLiveData()
    private val  _response: MutableLiveData<DynamicLinkResponse> = MutableLiveData()

    val dynamicLinkResponse: LiveData<DynamicLinkResponse> get() = _response
    val refreshState: LiveData<NetworkState> get() = _refreshState

    /**
     * Each call builds a fresh DynamicLinkGenerator and leaves earlier calls running, so with
     * overlapping calls the last one to complete sets the final state.
     */
    fun generate(title: String, description: String = "", imageUrl: String ="", link: String){
        val dynamicLinkGenerator = DynamicLinkGenerator()
        val dynamicLinkInput = DynamicLinkInput(
            link,
            title,
            description,
            imageUrl,
            632
        )

        _refreshState.postValue(NetworkState.LOADING)

        dynamicLinkGenerator.generate(
            dynamicLinkInput
        ).addOnSuccessListener { dynamicLinkResponse: DynamicLinkResponse ->
            _refreshState.postValue(NetworkState.LOADED)
            // Both updates are queued in this order, so refreshState reaches LOADED before
            // dynamicLinkResponse receives the new value.
            _response.postValue(dynamicLinkResponse)
        }.addOnFailureListener {
            // On failure only refreshState changes, so dynamicLinkResponse keeps whatever an
            // earlier success left in it.
            _refreshState.postValue(
                NetworkState.error(
                    LanguageUtility.getLocalizedString(
                    MyApplication.getAppContext(),
                    R.string.message_server_err_)))
        }
    }

    companion object {
        fun get(parent: FragmentActivity): HamroTvDynamicLinkGenerator {
            return ViewModelProvider(parent).get(HamroTvDynamicLinkGenerator::class.java)
        }

        /**
         * Instances under different keys in the same activity are separate, each with its own
         * state.
         */
        fun get(parent: FragmentActivity, key: String): HamroTvDynamicLinkGenerator {
            return ViewModelProvider(parent).get(key, HamroTvDynamicLinkGenerator::class.java)
        }
    }
}
