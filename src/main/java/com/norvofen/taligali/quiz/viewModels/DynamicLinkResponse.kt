/*
 * Carries a generated short link with the title and image URL shared alongside it.
 */
package com.norvofen.taligali.quiz.viewModels

data class DynamicLinkResponse(
    val link: String,
    val title: String,
    val imageUrl: String = ""
)
