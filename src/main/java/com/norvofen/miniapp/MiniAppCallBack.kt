/*
 * Declares the callbacks a host implements to serve requests from mini apps: login and tokens,
 * profiles, theme and language, caches, preferences, payments, device features and sharing. Every
 * method except onClose and onShareMiniAppContent receives a JSCallback as its last parameter, the
 * object the implementation is handed for responding. Requests scoped to a mini app take its id,
 * while the app-bundle variants take an appBundleId instead.
 */
package com.norvofen.miniapp

import com.norvofen.hamroWebServer.model.AudioRequest
import com.norvofen.hamroWebServer.model.BiometricsRequest
import com.norvofen.hamroWebServer.model.MobileUiRequest
import com.norvofen.hamroWebServer.model.SubscriptionRequest
import com.norvofen.miniapp.call.CallParameter

interface MiniAppCallBack {
    fun onMiniAppInit(miniAppId: String, listener: JSCallback)

    fun onRequestCall(parameter: CallParameter, miniAppId: String, listener: JSCallback)

    fun onRequestLogin(miniAppId: String, listener: JSCallback)

    fun onGetUserProfile(miniAppId: String, listener: JSCallback)

    fun onGetAccessToken(miniAppId: String, listener: JSCallback)

    fun onLogout(listener: JSCallback)

    fun onSetSubscriptionAction(subscriptionRequest: SubscriptionRequest, listener: JSCallback)

    fun onSetTheme(theme: String, listener: JSCallback)

    fun onGetTheme(listener: JSCallback)

    fun onSetLanguage(language: String, listener: JSCallback)

    fun onGetLanguage(listener: JSCallback)

    fun onSetBiometricsAction(biometricsRequest: BiometricsRequest, listener: JSCallback)

    fun onSetMobileUiAction(mobileUiRequest: MobileUiRequest, listener: JSCallback)

    fun onSetAudioAction(audioRequest: AudioRequest, listener: JSCallback)

    fun onPaymentComplete(miniAppId: String, isSuccess: Boolean, listener: JSCallback)

    fun onCheckout(checkoutInfo: CheckoutInfo, listener: JSCallback)

    fun onIsLogin(miniAppId: String, listener: JSCallback)

    /**
     * expiresInMillis is a duration in milliseconds, and isLRUCache picks between two stores; the
     * same flag is taken by onGetCache, onClearCache and onClearAllCache, so callers can address
     * the same store.
     */
    fun onPutCache(
        cacheKey: String,
        value: String,
        isLRUCache: Boolean,
        expiresInMillis: Long,
        listener: JSCallback
    )

    fun onGetCache(cacheKey: String, isLRUCache: Boolean, listener: JSCallback)

    fun onClearCache(cacheKey: String, isLRUCache: Boolean, listener: JSCallback)

    fun onClose()

    fun onGetSubscriptionCallback(listener: JSCallback)

    fun onSetAppPreference(prefKey: String, appPreferencesValue: String, listener: JSCallback)

    fun onGetAudioCallback(listener: JSCallback)

    fun onGetReadNewsStory(listener: JSCallback)

    fun onGetGeoLocation(listener: JSCallback)

    /**
     * Takes a nullable appId, unlike the non-null ids of the other app-scoped methods.
     */
    fun onDownloadHWS(appId: String?, autoRefresh: Boolean, listener: JSCallback)

    fun onClearAllCache(isLRUCache: Boolean, listener: JSCallback)

    fun onGetAppBundleAccessToken(appBundleId: String, listener: JSCallback)

    fun onGetAppBundleUserProfile(appBundleId: String, listener: JSCallback)

    /**
     * prefValues arrives as one String covering all preferences, whereas onSetAppPreference takes
     * a single key and value.
     */
    fun onSetAllAppPreferences(prefValues: String, listener: JSCallback)

    fun onGetAppPreference(prefKey: String, listener: JSCallback)

    fun onGetAllAppPreferences(listener: JSCallback)

    fun onShowContacts(miniAppId: String, listener: JSCallback)

    fun onGetContacts(miniAppId: String, listener: JSCallback)

    fun onGetHWSHostVersion(listener: JSCallback)

    fun onInitAppBundle(appBundleId: String, listener: JSCallback)

    /**
     * Shares content on behalf of a mini app.
     *
     * @param shareComponent content to share
     * @param miniAppId  host mini-app id
     */
    fun onShareMiniAppContent(shareComponent: ShareComponent, miniAppId: String)

    /**
     * scopes is a list, so several OAuth scopes can be requested in one call along with the web
     * client id.
     */
    fun onGetCalendarOAuthToken(webClientId: String, scopes: List<String>, listener: JSCallback)

    fun onQrRequest(miniAppId: String, payload: String, listener: JSCallback)

    fun onGetGenericCallback(listener: JSCallback)
}
