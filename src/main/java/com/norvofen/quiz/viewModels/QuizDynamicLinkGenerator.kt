/*
 * Builds a shareable dynamic link for quiz content and reports progress through LiveData. A caller
 * gets the activity-scoped instance through the companion get operators, observes refreshState and
 * dynamicLinkResponse, then calls generate. Each call moves refreshState to LOADING and then
 * either to LOADED with the response posted, or to an error state carrying a localized server
 * error message.
 */
package com.norvofen.quiz.viewModels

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

class QuizDynamicLinkGenerator : ViewModel() {
    private val _refreshState: MutableLiveData<NetworkState> = MutableLiveData()
    val refreshState: LiveData<NetworkState> = _refreshState
    private val _response: MutableLiveData<DynamicLinkResponse> = MutableLiveData()
    val dynamicLinkResponse: LiveData<DynamicLinkResponse> = _response

    fun generate(
        title: String,
        description: String = "",
        imageUrl: String = "",
        link: String,
        fallbackLink: String = "https://www.calendar-app.example/"
    ) {
        val dynamicLinkGenerator = DynamicLinkGenerator()
        val input = DynamicLinkInput(
            st = title,
            sd = description,
            si = imageUrl,
            ofl = fallbackLink,
            amv = 606,
            link = link
        )
        // LOADING is posted before the request starts so observers can show progress. postValue
        // lets the listeners below update state from any thread.
        _refreshState.postValue(NetworkState.LOADING)
        dynamicLinkGenerator.generate(input)
            .addOnSuccessListener {
                _refreshState.postValue(NetworkState.LOADED)
                // Only the success path posts a response, so dynamicLinkResponse keeps its
                // previous value after a failure.
                _response.postValue(it)
            }
            .addOnFailureListener {
                _refreshState.postValue(
                    NetworkState.error(
                        LanguageUtility.getLocalizedString(
                            MyApplication.getAppContext(),
                            R.string.message_server_err_
                        )
                    )
                )
            }
    }

    companion object {
        operator fun get(parent: FragmentActivity): QuizDynamicLinkGenerator {
            return ViewModelProvider(parent).get(QuizDynamicLinkGenerator::class.java)
        }

        /**
         * The key lets one activity hold several separate generators side by side in the same
         * ViewModelStore.
         */
        operator fun get(parent: FragmentActivity, key: String): QuizDynamicLinkGenerator {
            return ViewModelProvider(parent).get(
                key,
                QuizDynamicLinkGenerator::class.java
            )
        }
    }
}
