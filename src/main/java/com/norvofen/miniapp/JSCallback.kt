package com.norvofen.miniapp

import com.norvofen.everestdb.EverestUser
import com.norvofen.hamroWebServer.model.AppBundleLocation
import com.norvofen.hamroWebServer.model.AudioItem
import com.norvofen.hamroWebServer.model.BiometricsResponse
import com.norvofen.hamroWebServer.model.InitAppBundleResponse
import com.norvofen.hamroWebServer.model.MobileUiResponse
import com.norvofen.hamroWebServer.model.SubscriptionResponse

/**
 * Every member has an empty default body, so an implementer overrides only the responses it
 * handles and any call it skips is silently dropped with nothing sent back.
 */
interface JSCallback {
    /**
     * Sends initialization response to the minis.
     * @param initResponse - Init response.
     * @param id - The id for the request.
     */
    fun sendInitResponse(initResponse: InitResponse, id: String) {}

    /**
     * Sends initialization response to the minis.
     * @param miniAppAuthUser - The user profile
     * @param error - Javascript error.
     * @param id - The id for the request.
     */
    fun sendInitResponse(miniAppAuthUser: MiniAppAuthUser?, error: JSError?, id: String) {}

    /**
     * Sends response to minis when access token is requested.
     * @param token - Access token.
     * @param error - Javascript error.
     */
    fun sendAccessTokenResponse(token: String?, error: JSError?) {}

    /**
     * Sends qr scanned payload to miniapp.
     * @param payload - Qr scanned payload.
     */
    fun sendQrScanned(payload: String) {}

    /**
     * Sends result of isLogin.
     * @param isLogin - The result of isLogin.
     * @param error - Javascript error.
     */
    fun sendIsLoginResponse(isLogin: Boolean, error: JSError?) {}

    /**
     * Sends Minis:Logout
     * @param isLogout - The result of isLogout.
     * @param error - Javascript error.
     */
    fun sendLogout(
        isLogout: Boolean? = null,
        error: JSError? = null
    ) {
    }

    /**
     * Sends Minis:LoginRequestResponse
     * @param miniAppAuthUser - The user profile
     * @param error - Javascript error.
     */
    fun sendLoginRequestResponse(miniAppAuthUser: MiniAppAuthUser?, error: JSError?) {}


    /**
     * Sends user profile to minis
     * @param miniAppAuthUser - The user profile
     * @param error - Javascript error.
     */
    fun sendUserProfile(miniAppAuthUser: MiniAppAuthUser?, error: JSError?) {}

    /**
     * Sends response if call is sucessfully completed.
     * @param isCallSucessfullyCompleted - result if call is sucessfully completed.
     */
    fun sendCallResponse(isCallSucessfullyCompleted: Boolean) {}

    /**
     * Both arguments default to null, so a call with no arguments sends neither contacts nor an
     * error, and the receiver must treat that case itself.
     */
    fun sendGetContacts(contacts: String? = null, jsError: JSError? = null) {}

    fun sendShowContacts(contacts: String) {}
    /**
     * As in the other setter responses, the result and the error are separate nullable values and
     * nothing here stops both being null or both being set.
     */
    fun sendSetLanguage(
        isLanguageSet: Boolean? = null,
        error: JSError? = null
    ) {
    }

    fun sendGetLanguage(language: String? = null, error: JSError? = null) {}
    fun sendSetAllAppPreferences(
        isSet: Boolean? = null,
        error: JSError? = null
    ) {
    }

    fun sendGetAllAppPreferences(
        prefValues: String? = null,
        error: JSError? = null
    ) {
    }

    fun sendSetAppPreference(isSetAppPreference: Boolean? = null, error: JSError? = null) {}
    /**
     * The value is typed Any?, so whatever stored type the preference has goes through unchanged
     * and the receiver must handle each type it can hold.
     */
    fun sendGetAppPreference(prefValue: Any? = null, error: JSError? = null) {}
    fun sendSetTheme(isSetTheme: Boolean? = null, error: JSError? = null) {}
    fun sendGetTheme(themeValue: String? = null, error: JSError? = null) {}
    fun sendGetAudioCallback(audioItem: AudioItem? = null, error: JSError? = null) {}
    fun sendSetAudioAction(audioItem: AudioItem? = null, error: JSError? = null) {}
    /**
     * Unlike most members, the error comes before the response and neither has a default, so
     * callers must pass both, even when one is null.
     */
    fun onCheckoutCompleted(jsError: JSError?, response: CheckoutResponse?) {}
    fun sendGetGeoLocation(appBundleLocation: AppBundleLocation? = null, error: JSError? = null) {}
    /**
     * This passes only a transaction id and has no error parameter, so a failure cannot be
     * reported through this member.
     */
    fun onPaymentInitiated(transactionId: String) {}
    fun sendSetMobileUiAction(mobileUiResponse: MobileUiResponse? = null, error: JSError? = null) {}
    fun sendSetBiometricsAction(biometricsResponse: BiometricsResponse? = null, error: JSError? = null) {}
    /**
     * Success is a non-null Boolean here, so a failed clear is reported as false, with the reason
     * carried in the error when one is given.
     */
    fun sendClearCache(success: Boolean, error: JSError?) {}
    fun sendClearAllCache(success: Boolean, error: JSError?) {}
    fun sendGetGenericCallback(map: Map<String, Any>? = null, error: JSError? = null) {}
    fun sendSetSubscriptionAction(subscriptionResponse: SubscriptionResponse? = null, error: JSError? = null) {}
    fun sendGetSubscriptionCallback(value: Any? = null, error: JSError? = null) {}
    fun sendPutCache(success: Boolean, error: JSError?) {}
    /**
     * A null map with a null error is allowed by the types, so a missing cache entry and a failed
     * read are told apart only by the error.
     */
    fun sendGetCache(value: Map<String, Any>?, error: JSError?) {}
    fun sendInitAppBundle(
        initAppBundleResponse: InitAppBundleResponse? = null,
        error: JSError? = null
    ) {
    }

    fun sendDownloadHWS(isDownloaded: Boolean? = null, error: JSError? = null) {}

    /**
     * Sends Minis:AppBundle:GetAccessToken
     * @param token - The token
     * @param error - The error
     */
    fun sendAppBundleAccessToken(token: String? = null, error: JSError? = null) {}

    /**
     * Sends Minis:AppBundle:GetUserProfile
     * @param userProfile - the response
     * @param error - The error
     */
    fun sendAppBundleUserProfile(userProfile: EverestUser? = null, error: JSError? = null) {}

    fun sendGetCalendarOAuthToken(serverAuthCode: String? = null, error: JSError? = null) {}

    fun sendGetHWSHostVersion(version: String? = null, error: JSError? = null) {}

    fun sendGetReadNewsStory(readNewsStoryValue: String? = null, error: JSError? = null) {}
}
