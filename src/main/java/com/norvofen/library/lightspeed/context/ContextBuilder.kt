/*
 * Exposes one entry point, getContext, which builds a new LightspeedContext on every call, beside
 * private key names for device fields that the shown code never reads.
 */
package com.norvofen.library.lightspeed.context

object ContextBuilder {
    private val DEVICE_ID_KEY = "id"
    private val DEVICE_MANUFACTURER_KEY = "manufacturer"
    private val DEVICE_MODEL_KEY = "model"
    private val DEVICE_BRAND_KEY = "brand"
    private val DEVICE_NAME_KEY = "name"
    private val DEVICE_TOKEN_KEY = "token"
    private val DEVICE_TIMEZONE = "timezone"
    private val DEVICE_USERAGENT = "useragent"
    private val DEVICE_ADVERTISING_ID_KEY = "advertisingId"
    private val DEVICE_AD_TRACKING_ENABLED_KEY = "adTrackingEnabled"

    /**
     * Each call returns a separate instance, so callers never share one context.
     */
    fun getContext(): LightspeedContext {
        return LightspeedContext()
    }
}
