package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * A product's sales page: its banner and its text in each language the page is written in.
 */
@Keep
data class LocalizedProductSales(
    var bannerUrl: String? = null,
    var productSalesByLanguage: Map<Language, ProductSales> = emptyMap()
) {
    /** The app's language codes (LanguageUtility.getCurrentLanguage). */
    @Keep
    enum class Language { ne, en }
}
