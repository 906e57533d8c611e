/*
 * Holds the result of one successful shortening: the short link, title and image URL.
 */
package com.norvofen.quiz.viewModels

data class DynamicLinkResponse(val link: String, val title: String, val imageUrl: String)
