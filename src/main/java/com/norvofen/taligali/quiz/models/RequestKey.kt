/*
 * Pairs a key with a needAccessToken flag that defaults to false.
 */
package com.norvofen.taligali.quiz.models

data class RequestKey(
    val key: String,
    val needAccessToken: Boolean = false
)
