/*
 * Holds the ad configurations for banner, native, MREC and interstitial formats and answers
 * lookups against them. Each setter replaces a whole list, and the get*AdModel methods read those
 * lists, so a lookup made before its setter runs gets an empty default model. A caller first picks
 * a model for a placement, then passes it to a getAdModelList overload. That overload chooses an
 * optional category's ads and runs them through filterByCountry and sortedWithPriority; for native
 * ads the result can then be mapped to NativeAdRequest objects.
 */
package com.norvofen.library.nativeads

import com.norvofen.library.nativeads.model.AdModel
import com.norvofen.library.nativeads.model.AdPlacementName
import com.norvofen.library.nativeads.model.BannerAdModel
import com.norvofen.library.nativeads.model.InterstitialAdModel
import com.norvofen.library.nativeads.model.MrecAdModel
import com.norvofen.library.nativeads.model.NativeAdModel
import com.norvofen.library.nativeads.model.filterByCountry
import com.norvofen.library.nativeads.model.sortedWithPriority
import com.norvofen.library.nativeads.model.toNativeAdType
import com.norvofen.library.nativeads.pool.NativeAdRequest

object AdHelper {
    const val BANNER_KEY = "ads_banner_android_v4"
    const val NATIVE_KEY = "ads_native_android_v4"
    const val MREC_KEY = "ads_mrec_android_v2"
    const val INTERSTITIAL_KEY = "ads_interstitial_android_v4"
    const val BANNER_TAG = "AdHelper"
    const val MREC_TAG = "AdHelper"
    const val NATIVE_TAG = "AdHelper"
    const val INTERSTITIAL_TAG = "AdHelper"

    /**
     * Each list starts empty and is changed only by its setter, which swaps in the caller's list
     * rather than merging it.
     */
    private var bannerAdModels = emptyList<BannerAdModel>()
    private var nativeAdModels = emptyList<NativeAdModel>()
    private var interstitialAdModels = emptyList<InterstitialAdModel>()
    private var mrecAdModels = emptyList<MrecAdModel>()

    @JvmStatic
    fun getBannerAdModel(adPlacementName: AdPlacementName): BannerAdModel {
        // Lookup tries three steps in order: an entry for the exact placement whose meta has
        // platform "android", then the DEFAULT placement under the same platform rule, then a
        // newly constructed BannerAdModel, so the result is never null. Entries whose meta lacks
        // the platform key never match.
        val bannerAdModel = bannerAdModels.firstOrNull { it?.adPlacementName == adPlacementName && it?.meta?.get("platform") == "android" }
            ?: bannerAdModels.firstOrNull { it?.adPlacementName == AdPlacementName.DEFAULT && it?.meta?.get("platform") == "android" }
            ?: BannerAdModel()
        // Goes through the Any.print extension, so the log tag is this object's simple class name.
        print(BANNER_TAG, "bannerAdModel -> $bannerAdModel")
        return bannerAdModel
    }

    @JvmStatic
    fun getNativeAdModel(adPlacementName: AdPlacementName): NativeAdModel {
        // Same three-step fallback as getBannerAdModel, ending in an empty NativeAdModel.
        val nativeAdModel = nativeAdModels.firstOrNull { it?.adPlacementName == adPlacementName && it?.meta?.get("platform") == "android" }
            ?: nativeAdModels.firstOrNull { it?.adPlacementName == AdPlacementName.DEFAULT && it?.meta?.get("platform") == "android" }
            ?: NativeAdModel()
        print(NATIVE_TAG, "nativeAdModel -> $nativeAdModel")
        return nativeAdModel
    }

    @JvmStatic
    @JvmOverloads
    fun getAdModelList(nativeAdModel: NativeAdModel, categoryName: String? = null): List<AdModel> {
        // A null category and an empty one both mean no category, so all top-level ads are used.
        if (categoryName.isNullOrEmpty()) {
            return nativeAdModel.ads.orEmpty().filterByCountry().sortedWithPriority()
        } else {
            // Both names are lowercased before comparing, so "Sports" matches "sports". An unknown
            // category, or one whose ads list is null, falls back to the top-level ads.
            val categoryAds = nativeAdModel.adCategories.orEmpty().find { adCategoryModel ->
                adCategoryModel.categoryName?.lowercase() == categoryName.lowercase()
            }?.ads?.filterByCountry()?.sortedWithPriority() ?: nativeAdModel.ads.orEmpty().filterByCountry().sortedWithPriority()
            return categoryAds
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getNativeAdRequestList(nativeAdModel: NativeAdModel, categoryName: String? = null): List<NativeAdRequest> {
        // Each ad in the filtered, ordered list becomes one request, in the same order, built from
        // its converted native ad type and its adUnitId.
        val adList = getAdModelList(nativeAdModel, categoryName)
        return adList.map {
            NativeAdRequest(it.toNativeAdType(), it.adUnitId)
        }
    }

    @JvmStatic
    fun getMrecAdModel(adPlacementName: AdPlacementName): MrecAdModel {
        val mrecAdModel = mrecAdModels.firstOrNull { it?.adPlacementName == adPlacementName && it?.meta?.get("platform") == "android" }
            ?: mrecAdModels.firstOrNull { it?.adPlacementName == AdPlacementName.DEFAULT && it?.meta?.get("platform") == "android" }
            ?: MrecAdModel()
        print(MREC_TAG, "mrecAdModel -> $mrecAdModel")
        return mrecAdModel
    }

    @JvmStatic
    @JvmOverloads
    fun getAdModelList(mrecAdModel: MrecAdModel, categoryName: String? = null): List<AdModel> {
        // Unlike the native overload, only null means no category; an empty string still goes to
        // the category search.
        if (categoryName == null) {
            return mrecAdModel.ads.orEmpty().filterByCountry().sortedWithPriority()
        } else {
            val categoryAds = mrecAdModel.adCategories.orEmpty().find {
                // Matching here is exact and case-sensitive.
                it.categoryName == categoryName
            }?.ads?.filterByCountry()?.sortedWithPriority() ?: mrecAdModel.ads.orEmpty().filterByCountry().sortedWithPriority()
            return categoryAds
        }
    }

    @JvmStatic
    fun getInterstitialAdModel(adPlacementName: AdPlacementName): InterstitialAdModel {
        // Same three-step fallback as the banner lookup, ending in an empty InterstitialAdModel.
        val mrecAdModel = interstitialAdModels.firstOrNull { it?.adPlacementName == adPlacementName && it?.meta?.get("platform") == "android" }
            ?: interstitialAdModels.firstOrNull { it?.adPlacementName == AdPlacementName.DEFAULT && it?.meta?.get("platform") == "android" }
            ?: InterstitialAdModel()
        print(INTERSTITIAL_TAG, "interstitialAdModel -> $mrecAdModel")
        return mrecAdModel
    }

    @JvmStatic
    fun getAdModelList(interstitialAdModel: InterstitialAdModel): List<AdModel> {
        // Interstitial models take no category; their top-level ads are filtered and ordered
        // directly.
        return interstitialAdModel.ads.orEmpty().filterByCountry().sortedWithPriority()
    }

    @JvmStatic
    fun getAdModelList(bannerAdModel: BannerAdModel, categoryName: String? = null): List<AdModel> {
        if (categoryName == null) {
            return bannerAdModel.ads.orEmpty().filterByCountry().sortedWithPriority()
        } else {
            val categoryAds = bannerAdModel.adCategories.orEmpty().find {
                // The requested name is uppercased but the stored name is not, so "home" matches a
                // stored "HOME" but not "Home".
                it.categoryName == categoryName.uppercase()
            }?.ads?.filterByCountry()?.sortedWithPriority() ?: bannerAdModel.ads.orEmpty().filterByCountry().sortedWithPriority()
            return categoryAds
        }

    }

    fun getBannerAdModels(): List<BannerAdModel> {
        return bannerAdModels
    }

    fun setBannerAdModels(bannerAdModels: List<BannerAdModel>) {
        this.bannerAdModels = bannerAdModels
    }

    fun getNativeAdModels(): List<NativeAdModel> {
        return nativeAdModels
    }

    fun setNativeAdModels(nativeAdModels: List<NativeAdModel>) {
        this.nativeAdModels = nativeAdModels
    }

    fun getInterstitialAdModels(): List<InterstitialAdModel> {
        return interstitialAdModels
    }

    fun setInterstitialAdModels(interstitialAdModels: List<InterstitialAdModel>) {
        this.interstitialAdModels = interstitialAdModels
    }

    fun getMrecAdModels(): List<MrecAdModel> {
        return mrecAdModels
    }

    fun setMrecAdModels(mrecAdModels: List<MrecAdModel>) {
        this.mrecAdModels = mrecAdModels
    }
}
