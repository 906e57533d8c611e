/*
 * Kinds of event a MiniAppEvent carries; the bus manager routes each to one listener callback, and
 * NONE to nothing.
 */
package com.norvofen.eventbus

enum class EventType {
    RECREATE, LOGIN, LOGOUT, DOWNLOADED, ON_RESUME, ON_PAUSE, LOCATION_CHANGED, UI_LANGUAGE_CHANGED,
    UI_THEME_CHANGED, APPLY_USER_PREFERENCE, AUDIO_CALLBACK, AUDIO_ACTION, SERVICE_MESSAGE_COUNT,
    OPEN_QR_PAY, SUBSCRIPTION_VERSION_INVALID, SUBSCRIPTION_CALLBACK, PUBSUB, NONE
}
