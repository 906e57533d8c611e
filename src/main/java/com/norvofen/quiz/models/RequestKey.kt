/*
 * Pairs a request key with whether an access token is needed.
 */
package com.norvofen.quiz.models

data class RequestKey(
    val key: String,
    val needAccessToken: Boolean = false
)
