/*
 * Outcome of a load: data with an optional has-next flag, an exception, a retry message, or
 * loading.
 */
package com.norvofen.hamrolivekit.utils

sealed class Result<out T> {
    data class Success<T>(val data: T, val hasNext: Boolean? = null) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
    data class Retry(val message: String) : Result<Nothing>()
    data object Loading : Result<Nothing>()
}
