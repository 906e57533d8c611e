/*
 * A test screen for loading an ad from a typed ad unit, a chosen format and a chosen provider.
 * Pressing the show button first checks the input and saves the typed endpoint on
 * AdRequestExecutor. It then builds one unit string from the three choices and sends it, by
 * format, to a banner helper, to a native ad row in the recycler list, or to a full-screen helper
 * that displays five seconds later. The binding from onCreate and the lazily built adapter and
 * manager are shared by all three paths.
 */
package com.norvofen.activities

import android.os.Bundle
import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvofen.R
import com.norvofen.databinding.ActivityAdTestBinding
import com.norvofen.library.activities.AdAwareActivity
import com.norvofen.library.ads.request.AdRequestExecutor
import com.norvofen.library.lightspeed.Utils
import com.norvofen.library.multirow.AdPositions
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.VisibilityTracker
import com.norvofen.library.multirow.ui.components.SpacingRowComponent
import com.norvofen.library.nativeads.AdHelper
import com.norvofen.library.nativeads.AdManager
import com.norvofen.library.nativeads.BannerAdHelper
import com.norvofen.library.nativeads.FullScreenAdHelper
import com.norvofen.library.nativeads.HamroAdsPlacements
import com.norvofen.library.nativeads.model.AdModel
import com.norvofen.library.nativeads.model.AdNetworkType
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.model.InterstitialAdModel
import com.norvofen.library.nativeads.pool.NativeAdConfig

class AdTestActivity : AdAwareActivity() {

    private val adManager by lazy { AdManager(this) }
    val adapter by lazy { EasyMultiRowAdaptor(this) }
    private lateinit var binding: ActivityAdTestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdTestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.nativeAdContainer.adapter = adapter
        binding.nativeAdContainer.layoutManager = LinearLayoutManager(this)
        // The endpoint field starts with the current request URL, so pressing show without editing
        // it writes the same value back.
        binding.endpoint.setText(AdRequestExecutor.adRequestUrl)

        binding.show.setOnClickListener {
            // An empty unit stops here with an error on the field; a missing radio selection, by
            // contrast, is ignored silently below.
            if (binding.adunit.text.isEmpty()) {
                binding.adunit.error = "Enter adunit"
                return@setOnClickListener
            }
            binding.adunit.error = null
            val inputAdUnit = binding.adunit.text.toString()
            val adType = when (binding.typeGroup.checkedRadioButtonId) {
                R.id.banner_ad -> "banner"
                R.id.native_ad -> "native"
                R.id.fullscreen_ad -> "fullscreen"
                else -> ""
            }
            val adProvider = when (binding.providerGroup.checkedRadioButtonId) {
                R.id.admob -> "admob"
                R.id.mopub -> "mopub"
                R.id.hamro -> "hamro"
                else -> ""
            }
            // If either group has nothing checked, nothing happens and the endpoint is not saved
            // either.
            if (adType != "" && adProvider != "") {
                // The endpoint is stored on the shared executor before the ad is built, so this
                // request and any later one in the process use it.
                AdRequestExecutor.adRequestUrl = binding.endpoint.text.toString().trim()
                val adUnit: String = constructAdUnit(adType, adProvider, inputAdUnit)
                showAd(adType, adUnit)
            }
        }
    }

    /**
     * Example: admob, banner, "123" gives "admob_banner:123:1", while mopub with native gives
     * "mopub:123:1"; every form ends in ":1".
     */
    private fun constructAdUnit(adType: String, adProvider: String, inputAdUnit: String): String {
        return if (adProvider == "mopub" && adType == "native") {
            "$adProvider:$inputAdUnit:1"
        } else "$adProvider" + "_" + adType + ":" + inputAdUnit + ":1"
    }

    private fun showAd(adType: String, adUnit: String) {
        Utils.log(this, "Showing $adType ad: $adUnit")
        when (adType) {
            "banner" -> showBannerAd(adUnit)
            "native" -> showNativeAd(adUnit)
            "fullscreen" -> showFullscreenAd(adUnit)
            else -> {}
        }
    }

    private fun showBannerAd(adUnit: String) {
        // The helper is built and not stored; it gets the parsed waterfall and the banner
        // container to place the ad in.
        BannerAdHelper(
            this,
            HamroAdsPlacements.parseWaterFallAdString(adUnit),
            binding.bannerAdContainer
        )
    }

    private fun showFullscreenAd(adUnit: String) {
        Utils.showToast(this, "Wait 5 seconds")
        // The helper takes its units from the placement's model when built, so the entered unit
        // is made the DEFAULT placement for that moment only and the app's placements put back.
        val network = when (adUnit.substringBefore("_")) {
            "admob" -> AdNetworkType.ADMOB
            "hamro" -> AdNetworkType.HAMRO_AD
            else -> AdNetworkType.MOPUB
        }
        // Example: "admob_fullscreen:123:1" gives ADMOB, and the text after the first colon and
        // before the last gives unit "123". Any prefix other than admob or hamro falls to MOPUB.
        // The current models are kept here so they can be restored right after the helper is
        // built.
        val placements = AdHelper.getInterstitialAdModels()
        AdHelper.setInterstitialAdModels(listOf(InterstitialAdModel(
            ads = listOf(AdModel(adUnit.substringAfter(":").substringBeforeLast(":"), network)),
            meta = mapOf("platform" to "android"))))
        // This must run while the temporary list is set; building it after the restore would pick
        // up the app's own placements instead.
        val fullScreenAdHelper = FullScreenAdHelper(this, AdPlacementName.DEFAULT)
        AdHelper.setInterstitialAdModels(placements)
        // The delay matches the five-second toast and gives the ad time to load; displayAd runs on
        // the main looper.
        Handler(mainLooper).postDelayed({
            fullScreenAdHelper.displayAd()
        }, 5000)
    }

    private fun showNativeAd(adUnit: String) {
        val config = NativeAdConfig()
        config.adRequests = HamroAdsPlacements.parseNativeAdString(
            adUnit
        )
        // Each press reconfigures the same adapter with the shared manager and a new tracker.
        adapter.configureAdManager(
            adManager, config, VisibilityTracker(
                this
            )
        )
        // One ad slot at position 0 plus a single spacing row gives the ad a list to sit in.
        adapter.setAdPositions(AdPositions.ofPositions(listOf(0)))
        adapter.setItems(listOf(SpacingRowComponent()))
    }
}
