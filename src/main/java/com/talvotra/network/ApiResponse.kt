/*
 * Wraps a request's state as loading, a successful result, or the thrown error.
 */
package com.talvotra.network

import androidx.annotation.Keep

sealed class ApiResponse<out T> {
    @Keep
    data class Progress<T>(var loading: Boolean) : ApiResponse<T>()

    @Keep
    data class Success<T>(var data: T) : ApiResponse<T>()

    @Keep
    data class Failure<T>(val e: Throwable) : ApiResponse<T>()

    companion object
}
