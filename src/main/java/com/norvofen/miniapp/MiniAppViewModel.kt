package com.norvofen.miniapp

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

/**
 * State of one mini app browser screen: the page being shown, its navigation and the listeners
 * the mini app registered for callbacks.
 */
class MiniAppViewModel(application: Application) : AndroidViewModel(application) {
    val domainConfigHandler: DomainConfigHandler by lazy { DomainConfigHandler() }
    var errorMessage: String = ""
    val pageIcon = MutableLiveData<String>()
    val pageTitle = MutableLiveData<String>()
    val currentUrl = MutableLiveData<String?>()
    val isFirstTime = MutableLiveData(true)
    val navigation = MutableLiveData(WebViewNavigation())
    val validatedMiniApp = MutableLiveData<MiniApp?>()
    val interactionRequest = MutableLiveData<InteractionRequest>()
    var urlForRedirection: String? = null
        private set
    val subscriptionActionState = MutableLiveData<SubscriptionActionState>()
    private var subscriptionCallbackListener: JSCallback? = null
    private var genericCallbackListener: JSCallback? = null

    fun onWebPageStarted(url: String?) {
        currentUrl.value = url
    }

    fun setFirstTime(firstTime: Boolean) {
        isFirstTime.value = firstTime
    }

    fun setNavigationChanges(webViewNavigation: WebViewNavigation) {
        navigation.value = webViewNavigation
    }

    fun setUrlForRedirection(url: String) {
        urlForRedirection = url
    }

    fun onGetSubscriptionCallback(listener: JSCallback) {
        subscriptionCallbackListener = listener
    }

    fun sendGetSubscriptionCallback(value: Any) {
        subscriptionCallbackListener?.sendGetSubscriptionCallback(value)
    }

    fun onGetGenericCallback(listener: JSCallback) {
        genericCallbackListener = listener
    }

    fun sendGenericCallback(map: Map<String, Any>) {
        genericCallbackListener?.sendGetGenericCallback(map)
    }

    companion object {
        @JvmStatic
        fun get(activity: FragmentActivity): MiniAppViewModel =
            ViewModelProvider(activity)[MiniAppViewModel::class.java]
    }
}
