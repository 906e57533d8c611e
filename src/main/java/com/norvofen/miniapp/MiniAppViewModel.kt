package com.norvofen.miniapp

import android.app.Application
import android.net.Uri
import android.webkit.ValueCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norvofen.everestdb.EverestCache
import com.norvofen.everestdb.EverestDB
import com.norvofen.livekit.CallParameter
import io.grpc.StatusRuntimeException
import kotlinx.coroutines.launch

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
    /** A checkout the page asked for (posted from the plugins' thread), which the browser shows as its pay sheet. */
    val checkout = MutableLiveData<Pair<CheckoutInfo, JSCallback>?>()
    /** The page's file chooser waiting for a file, and where the user takes the file from. */
    var uploadMsg: ValueCallback<Array<Uri>>? = null
    val fileUploaderSelector = MutableLiveData<FileUploaderSelector?>()

    /** A call the page asked for (posted from the plugins' thread), which the browser opens as the call screen. */
    val call = MutableLiveData<CallParameter?>()
    var callListener: JSCallback? = null

    fun onCheckout(checkoutInfo: CheckoutInfo, listener: JSCallback) {
        checkout.postValue(checkoutInfo to listener)
    }

    fun onRequestCall(parameter: com.norvofen.miniapp.call.CallParameter, miniAppId: String, listener: JSCallback) {
        callListener = listener
        call.postValue(CallParameter(parameter.credentials?.url ?: "", parameter.credentials?.accessToken ?: "",
            parameter.payload, parameter.productType, null, parameter.meetingId ?: "", ticketId = parameter.ticketId))
    }

    /**
     * The page's init: the mini app is looked up and, unless suspended, the signed-in user is
     * authorised for it; the page gets the user with its access token, or the error.
     */
    fun onMiniAppInit(miniAppId: String, listener: JSCallback) {
        viewModelScope.launch {
            try {
                val miniApp = Utils.convertMiniApp(EverestDB.getInstance().miniAppService.getMiniApp(miniAppId, null))
                validatedMiniApp.value = miniApp
                if (miniApp.isSuspended) {
                    listener.sendInitResponse(null, suspendedError, miniAppId)
                    return@launch
                }
                val auth = EverestDB.getInstance().miniAppService.authorizeMiniApp(miniAppId)
                listener.sendInitResponse(convertMiniAppAuthResponse(auth), null, miniAppId)
            } catch (e: StatusRuntimeException) {
                val error = when (e.status.code) {
                    io.grpc.Status.Code.NOT_FOUND -> miniAppNotFound
                    io.grpc.Status.Code.UNAUTHENTICATED -> userNotLoggedInError
                    io.grpc.Status.Code.UNAVAILABLE -> serviceUnavialble
                    else -> serverError
                }
                listener.sendInitResponse(null, error, miniAppId)
            }
        }
    }

    /**
     * A value the mini app cached under the key, in its LRU cache or its other one; null when
     * there is none.
     */
    fun onGetCache(cacheKey: String, isLRUCache: Boolean, listener: JSCallback) {
        viewModelScope.launch {
            val group = "miniapp-${validatedMiniApp.value?.id ?: ""}-${if (isLRUCache) "lru" else "cache"}"
            val value: Map<String, Any>? = EverestCache.getInstance().getString(group, cacheKey)?.let {
                Gson().fromJson(it, object : TypeToken<Map<String, Any>>() {}.type)
            }
            listener.sendGetCache(value, null)
        }
    }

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
