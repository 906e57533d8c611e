package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * One block of a product's sales page; type decides how title, text and items are shown.
 */
@Keep
data class ProductSalesContent(
    var type: Type? = null,
    var title: String = "",
    var text: String = "",
    var items: List<Item> = emptyList()
) {
    @Keep
    enum class Type { PARAGRAPH, POINTS, STEP, TESTIMONIAL }

    @Keep
    data class Item(
        var title: String = "",
        var subtitle: String = "",
        var text: String = "",
        var photoUrl: String? = null
    )
}
