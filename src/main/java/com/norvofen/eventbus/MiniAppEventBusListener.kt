/*
 * Declares the callbacks the bus manager invokes, one per routed event kind. Every method has an
 * empty default body, so an implementer overrides only the events it needs. Most callbacks receive
 * the event kind's lowercase name as key, followed by the payload as the manager converted it.
 */
package com.norvofen.eventbus

import com.norvofen.hamroWebServer.model.AudioItem
import com.norvofen.hamroWebServer.model.AudioRequest
import com.norvofen.hamroWebServer.updater.HWSDownloadStatus
import com.norvofen.locationService.IPGeolocationResponse

interface MiniAppEventBusListener {

    fun miniAppRefresh(key: String, value: String) {
        //default implementations
    }

    fun miniAppLogin(
        key: String,
        value: String
    ) {

    }

    fun miniAppLogout(
        key: String,
        value: String
    ) {

    }

    fun miniAppResume(
        key: String,
        value: String
    ) {

    }

    fun miniAppPause(
        key: String,
        value: String
    ) {

    }

    fun miniAppHWSDownloaded(key: String, value: HWSDownloadStatus.Downloaded) {

    }

    fun miniAppLocationChanged(
        key: String, value: IPGeolocationResponse
    ) {

    }

    fun miniAppUiLanguageChanged(
        key: String,
        value: String
    ) {

    }

    fun miniAppUiThemeChanged(
        key: String,
        value: Int
    ) {

    }

    fun miniAppAudioStatus(
        audioItem: AudioItem
    ) {

    }

    /**
     * shouldRecreate receives the APPLY_USER_PREFERENCE payload, which must be a Boolean or the
     * manager's cast throws and this call is skipped.
     */
    fun miniAppApplyUserPreference(
        key: String,
        shouldRecreate: Boolean
    ) {

    }

    fun miniAppAudioAction(
        audioMetadata: AudioRequest
    ) {

    }

    fun miniAppServiceMessageCount(key: String, count: Int) {

    }

    fun miniAppOpenQRPay(key: String, value: Boolean) {

    }

    fun miniAppSubscriptionVersionInvalid(key: String, version: Int) {

    }

    /**
     * Receives the payload without any cast, so a value of any type reaches it.
     */
    fun miniAppSubscriptionCallback(value: Any) {

    }

    fun miniAppPubSub(key: String, value: Map<String, Any>) {

    }
}
