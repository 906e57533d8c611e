/*
 * Declares the contract for ad configuration of four kinds: banner, interstitial, mrec and native.
 * Each kind can be read from a local file, fetched from the key-value store by a suspend call,
 * parsed from a JSON string, and requested. Implementers also receive key-value responses through
 * the inherited listener.
 */
package com.norvofen

import com.norvofen.library.sync.KeyValueResponseListener

interface AdKeyValueInterface : KeyValueResponseListener {


    //banner
    fun getBannerAdFromFile(): String
    /**
     * The callback defaults to null, so callers may omit it.
     */
    suspend fun getBannerAdFromKV(callback: (() -> Unit)? = null)
    fun parseBannerAd(adsJson : String)

    //interstitial
    fun getInterstitialAdFromFile(): String
    suspend fun getInterstitialAdFromKV(callback: (() -> Unit)? = null)
    fun parseInterstitialAd(adsJson : String)


    //mrec
    fun getMrecAdFromFile(): String
    suspend fun getMrecAdFromKV(callback: (() -> Unit)? = null)
    fun parseMrecAd(adsJson : String)

    //native
    fun getNativeAdFromFile(): String
    suspend fun getNativeAdFromKV(callback: (() -> Unit)? = null)
    fun parseNativeAd(adsJson : String)
    suspend fun requestBannerAd()
    suspend fun requestInterstitialAd()
    suspend fun requestMrecAd()
    suspend fun requestNativeAd()
}
