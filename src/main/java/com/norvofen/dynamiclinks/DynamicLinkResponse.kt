/*
 * Carries a link with its title, description and image URL, all non-null.
 */
package com.norvofen.dynamiclinks

data class DynamicLinkResponse(
    val link: String,
    val title: String,
    val description: String,
    val imageUrl: String
)
