/*
 * Picks the consult service's price variant from the device's GeoIP country and builds the
 * call-screen texts for each consult product. A single shared instance is used. init, or
 * isCallServiceAvailabel, runs setSkuId. That method looks the country up in
 * jyotishSewaProdcutMap, falling back to the DEFAULT entry. It publishes the SKU through
 * Constants, keeps the variant in productVariant and writes it as JSON to a key-value cache on a
 * background executor. getProdutVariant returns the in-memory variant, or reloads it from that
 * cache when none is set yet in this process.
 */
package com.norvofen.jyotish_consult.store

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.google.gson.Gson
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.GeoIPLocation
import com.norvofen.library.sync.CacheBasedKeyValueAdaptor
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.Tasks

@Keep
class ConsultantConfig {
    private val DEFAULT = "default"
    private val CACHE_ID = "product_cache_id"
    /**
     * Assigned only inside setSkuId, so reading it before init or isCallServiceAvailabel has run
     * throws UninitializedPropertyAccessException. It always holds a key of jyotishSewaProdcutMap,
     * either a country code or "default".
     */
    lateinit var countryCode: String
    /** The product of the call a BaseCallInitiatorActivity set going last. */
    var onGoingProductType: ProductUtilsType? = null
    /**
     * Filled by setSkuId, or lazily from the JSON cache in getProdutVariant.
     */
    private var productVariant: ProductVariant? = null

    companion object {
        private val TAG = ConsultantConfig::class.java.simpleName
        val JYOTISH_CONSULTANT_DEFAULT_SKU = "j_c_np"
        @Volatile
        private var instance: ConsultantConfig? = null

        fun getInstance(): ConsultantConfig {
            if (instance == null) {
                synchronized(ConsultantConfig::class.java) {
                    if (instance == null) {
                        instance = ConsultantConfig()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Keys are upper-case country codes plus DEFAULT. The entries with an empty SKU and
     * isVOIPSupported false make setSkuId report the service as unavailable for those countries.
     * The Nepal symbol is computed once, when the instance is built, using the language current at
     * that moment.
     */
    val jyotishSewaProdcutMap: HashMap<String, ProductVariant> =
                object : HashMap<String, ProductVariant>() {
                    init {
                        put("US", ProductVariant("j_c_us", "$", true, "USD"))
                        put("NP", ProductVariant("j_c_np", getSymbolOfNepal(), true, "NPR"))
                        put("JP", ProductVariant("j_c_jp", "¥", true, "JPY"))
                        put("AU", ProductVariant("j_c_aus", "A$", true, "AUS"))
                        put("KR", ProductVariant("j_c_kr", "₩", true, "KRW"))
                        put("QA", ProductVariant("", "", false, ""))
                        put("SA", ProductVariant("", "", false, ""))
                        put("AE", ProductVariant("", "", false, ""))
                        put("CN", ProductVariant("", "", false, ""))
                        put(
                            DEFAULT,
                            ProductVariant("j_c_us", "$", true, "USD")
                        )
                    }
                }

    /**
     * Builds a new map on every call, keyed by the product ids held in string resources. The texts
     * therefore follow the language active at call time. If two resources held the same id, the
     * later put would replace the earlier entry.
     */
    private fun setProductUtils(context: Context): HashMap<String, ProductUtils> {
        return object : HashMap<String, ProductUtils>() {
            init {
                put(
                    context.getString(R.string.jyotish_sewa_product_id),
                    ProductUtils(
                        ProductUtilsType.KUNDALI,
                        LanguageUtility.getLocalizedString(context, R.string.parewa_jyotish_muted_audio),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_jyotish_closed_video),
                        LanguageUtility.getLocalizedString(
                            context,
                            R.string.parewa_jyotish_muted_audio_and_closed_video
                        ),
                        0,
                        "",
                        0,
                        true,
                        true,
                        true,
                        LanguageUtility.getLocalizedString(context, R.string.parewa_thankful_description_for_consultant),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_specify_rating),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_thankful_description_for_user),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_thank_you_for_rating),
                        "Recalling Jyotish",
                        LanguageUtility.getLocalizedString(context, R.string.parewa_rate_jyotish),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_busy_description),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_no_answer_description),
                        "containers/norvofen_ring_tone.mp3",
                        LanguageUtility.getLocalizedString(context, R.string.parewa_select_jyotish),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_jyotish_sewa),
                        "jyotish_sewa"
                    )
                )
                // The drawable ids and header text are set here, whereas the other two products
                // pass 0 and an empty string in those positions.
                put(
                    context.getString(R.string.doctor_sewa_product_id),
                    ProductUtils(
                        ProductUtilsType.NONE,
                        LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_muted_audio),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_closed_video),
                        LanguageUtility.getLocalizedString(
                            context,
                            R.string.parewa_doctor_muted_audio_and_closed_video
                        ),
                        R.drawable.parewa_nepal_medical_assosiation,
                        LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_call_header_text),
                        R.drawable.parewa_call_addvertisement,
                        false,
                        false,
                        true,
                        LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_call_completed_text_for_doctor),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_specify_rating),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_call_completed_text_for_user),
                        LanguageUtility.getLocalizedString(
                            context,
                            R.string.parewa_thankyou_after_rating_doctor_service
                        ),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_recalling_doctor),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_rate_doctor_service),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_busy_description),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_doctor_call_not_answer_description),
                        "containers/parewa_doctor_calling.mp3",
                        LanguageUtility.getLocalizedString(context, R.string.parewa_select_other_doctor),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_hambargar_doctor_sewa),
                        "doctot_sewa"
                    )
                )
                // Several rating-related texts are empty strings, and all three boolean flags are
                // false for this product.
                put(
                    context.getString(R.string.call_ravi_product_id),
                    ProductUtils(
                        ProductUtilsType.NONE,
                        LanguageUtility.getLocalizedString(context, R.string.parewa_ravicall_muted_audio),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_ravicall_closed_video),
                        LanguageUtility.getLocalizedString(
                            context,
                            R.string.parewa_ravicall_muted_audo_closed_video
                        ),
                        0,
                        "",
                        0,
                        false,
                        false,
                        false,
                        LanguageUtility.getLocalizedString(context, R.string.pareawa_ravicall_call_completed_text_for_consultant),
                        "",
                        LanguageUtility.getLocalizedString(context, R.string.parewa_ravicall_call_completed_for_user),
                        "",
                        LanguageUtility.getLocalizedString(context, R.string.parewa_ravicall_recalling_ravi),
                        "",
                        LanguageUtility.getLocalizedString(context, R.string.pareaw_ravicall_ravi_busy_text_description),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_ravicall_ravi_no_answer_description),
                        "containers/parewa_doctor_calling.mp3",
                        LanguageUtility.getLocalizedString(context, R.string.parewa_ravicall_select_other_consultant),
                        LanguageUtility.getLocalizedString(context, R.string.parewa_ravicall_product_name),
                        "tali_gali_ravi_sewa"
                    )
                )
            }
        }
    }

    /**
     * Any language other than "en" gets the Devanagari rupee abbreviation.
     */
    fun getSymbolOfNepal(): String {
        if (LanguageUtility.getCurrentLanguage() == "en") {
            return "Rs. "
        } else {
            return "रू "
        }
    }

    /**
     * The backend URL is stored before the SKU lookup. The Boolean result of setSkuId is ignored
     * here.
     */
    fun init(context: Context) {
        Constants.PAREWA_BACKEND_BASEURL = context.getString(R.string.parewa_backend_server)
        setSkuId(SKUServices.JYOTISH_SEWA)
    }

    /**
     * Repeats the full country lookup on each call, including the Constants update and a new cache
     * write. It returns whether the chosen variant supports VOIP.
     */
    fun isCallServiceAvailabel(): Boolean {
        return setSkuId(SKUServices.JYOTISH_SEWA)
    }

    /**
     * To get product related details depending on the sync product id
     */
    fun getProductDetails(context: Context, productId: String?): ProductUtils {
        // The !! throws NullPointerException when productId is null or matches none of the three
        // ids built in setProductUtils.
        return setProductUtils(context)[productId]!!
    }

    /**
     * set Sku Id for consultant service, set services variable to use particulat sku
     */
    private fun setSkuId(services: SKUServices): Boolean {
        var geoIPResponse =
            GeoIPLocation.getInstance()
        var countryCode: String? = null
        // When GeoIPLocation has no response, countryCode stays null and is handled by the empty
        // check below.
        if (geoIPResponse.response != null) {
            countryCode = geoIPResponse.response!!.countryCode
        }
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(countryCode))
            countryCode = "us"
        when (services) {
            SKUServices.JYOTISH_SEWA -> {
                // The lookup is case-sensitive. For example, the lower-case fallback "us" matches
                // no key and becomes DEFAULT, which gives j_c_us and "$". A response of "NP"
                // selects j_c_np.
                if (!jyotishSewaProdcutMap.containsKey(countryCode!!))
                    countryCode = DEFAULT
                val variant = jyotishSewaProdcutMap[countryCode]
                // Publishes the chosen SKU globally. For the unsupported countries this is the
                // empty string.
                Constants.JYTOISH_SEWA_SKU_ID = variant?.skuId
                productVariant = variant!!
                this.countryCode = countryCode
                // Runs asynchronously, so the cache can still hold the previous variant for a
                // short time after this returns.
                saveProductOnCache(variant)

                // False for QA, SA, AE and CN, and true for every other entry in the map.
                return variant.isVOIPSupported
            }
        }
        return countryCode == null
    }

    enum class SKUServices {
        JYOTISH_SEWA
    }

    /**
     * Keeps returning the same object once it is set, so the symbol change below affects every
     * holder of that variant.
     */
    fun getProdutVariant(): ProductVariant {
        if (productVariant != null) {

            // j_c_np is the Nepal SKU. Its symbol is refreshed because the map entry kept
            // whichever language was active when the instance was created.
            if (Constants.JYTOISH_SEWA_SKU_ID == JYOTISH_CONSULTANT_DEFAULT_SKU)
                productVariant!!.currencySymbol = getSymbolOfNepal()
            return productVariant!!
        } else {
            // Reads the JSON that saveProductOnCache wrote and keeps the result in productVariant
            // for later calls.
            val gson = Gson()
            productVariant = gson.fromJson(
                CacheBasedKeyValueAdaptor(
                    MyApplication.getAppContext()
                ).getValue(CACHE_ID), ProductVariant::class.java
            )
            return productVariant!!
        }
    }

    /**
     * Serializes the variant on Tasks.executor so the calling thread does not perform the cache
     * write. It overwrites the single key CACHE_ID each time.
     */
    fun saveProductOnCache(productVariant: ProductVariant) {
        val task =
            Runnable {
                CacheBasedKeyValueAdaptor(
                    MyApplication.getAppContext()
                )
                    .put(this.CACHE_ID, Gson().toJson(productVariant))
            }
        Tasks.executor.execute(task)
    }
}
