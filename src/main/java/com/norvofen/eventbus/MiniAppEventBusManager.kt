/*
 * Bridges the Otto UI bus to a MiniAppEventBusListener. An anonymous subscriber receives each
 * posted MiniAppEvent, logs it, and calls the listener callback matching its type, with the
 * payload converted to that callback's parameter type. register must run before events are
 * delivered, and unregister detaches the same subscriber object. A payload of the wrong type makes
 * its cast throw; the exception is caught and logged inside the handler, and the listener is not
 * called.
 */
package com.norvofen.eventbus

import com.norvofen.hamroWebServer.model.AudioItem
import com.norvofen.hamroWebServer.model.AudioRequest
import com.norvofen.hamroWebServer.updater.HWSDownloadStatus
import com.norvofen.locationService.IPGeolocationResponse
import com.norvofen.logging.Logger
import com.squareup.otto.Subscribe

class MiniAppEventBusManager(val listener: MiniAppEventBusListener) {

    private var miniAppEventBus = object {
        // Otto dispatches by parameter type, so only posts of MiniAppEvent reach this handler.
        @Subscribe
        fun onMiniAppEvent(miniAppEvent: MiniAppEvent) {
            Logger.i("onMiniAppEvent: $miniAppEvent")
            // Exceptions from a cast or from the listener itself are caught here and logged with
            // their message, rather than leaving the handler.
            runCatching {
                // Covers every EventType except NONE, which falls to the no-op else branch.
                when (miniAppEvent.type) {
                    // The key is the enum name lowercased, e.g. RECREATE gives "recreate" and
                    // ON_RESUME gives "on_resume"; the value goes through toString, so any payload
                    // type is accepted.
                    EventType.RECREATE -> listener.miniAppRefresh(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value.toString()
                    )
                    EventType.LOGIN -> listener.miniAppLogin(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value.toString()
                    )
                    EventType.LOGOUT -> listener.miniAppLogout(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value.toString()
                    )
                    EventType.ON_RESUME -> listener.miniAppResume(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value.toString()
                    )
                    EventType.ON_PAUSE -> listener.miniAppPause(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value.toString()
                    )
                    // This and the other cast branches need the payload to be exactly the expected
                    // type, e.g. UI_THEME_CHANGED posted with "1" instead of 1 throws
                    // ClassCastException and the callback is skipped.
                    EventType.DOWNLOADED -> listener.miniAppHWSDownloaded(
                        miniAppEvent.type.name.lowercase(),
                        (miniAppEvent.value as HWSDownloadStatus.Downloaded)
                    )
                    EventType.LOCATION_CHANGED -> listener.miniAppLocationChanged(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value as IPGeolocationResponse
                    )
                    EventType.UI_LANGUAGE_CHANGED -> listener.miniAppUiLanguageChanged(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value.toString()
                    )
                    EventType.UI_THEME_CHANGED -> listener.miniAppUiThemeChanged(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value as Int
                    )
                    EventType.AUDIO_CALLBACK -> listener.miniAppAudioStatus(
                        miniAppEvent.value as AudioItem
                    )
                    EventType.AUDIO_ACTION -> listener.miniAppAudioAction(
                        miniAppEvent.value as AudioRequest
                    )
                    EventType.APPLY_USER_PREFERENCE -> listener.miniAppApplyUserPreference(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value as Boolean
                    )
                    EventType.SERVICE_MESSAGE_COUNT -> listener.miniAppServiceMessageCount(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value as Int
                    )
                    EventType.OPEN_QR_PAY -> listener.miniAppOpenQRPay(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value as Boolean
                    )
                    EventType.SUBSCRIPTION_VERSION_INVALID -> listener.miniAppSubscriptionVersionInvalid(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value as Int
                    )
                    // Passed through without a cast, so this branch cannot fail on payload type.
                    EventType.SUBSCRIPTION_CALLBACK -> listener.miniAppSubscriptionCallback(miniAppEvent.value)
                    // Type arguments are erased at runtime, so this cast fails only for a non-Map
                    // payload; wrong key or value types surface later inside the listener.
                    EventType.PUBSUB -> listener.miniAppPubSub(
                        miniAppEvent.type.name.lowercase(),
                        miniAppEvent.value as Map<String, Any>
                    )

                    else -> {
                        /*no-op*/
                    }
                }
            }
                .onFailure { Logger.i("onMiniAppEvent: $miniAppEvent, failed: ${it.message}") }
        }
    }

    /**
     * Subscribes the handler to the shared UI bus; until this runs no event reaches the listener.
     */
    fun register() {
        BusProvider.getUIBusInstance().register(miniAppEventBus)
    }

    /**
     * Detaches the same handler object that register attached, so it should follow register;
     * afterwards posted events no longer reach the listener.
     */
    fun unregister() {
        BusProvider.getUIBusInstance().unregister(miniAppEventBus)
    }
}
