package com.norvofen.hamrolivekit

/**
 * Texts the host app hands to HamroLiveKitManager.initialize for the live screens.
 */
class LocalizationText
