/*
 * Groups a title and body text with a list of product sale items.
 */
package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

@Keep
data class UserFeedBackList(
    var title: String,
    var text: String,
    var items: List<ProductSalesContent.Item>
)
