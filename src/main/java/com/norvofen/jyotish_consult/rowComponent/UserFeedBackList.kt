/*
 * Bundles a title, text and product sales items, kept through code shrinking.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

import com.norvofen.jyotish_consult.model.ProductSalesContent

@Keep
data class UserFeedBackList(var title: String, var text: String,var items: List<ProductSalesContent.Item>)
