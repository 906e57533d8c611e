/*
 * Generic result wrapper with a success flag, a nullable payload of type T, and message and
 * location text; data has no default, so it must always be passed, even as null.
 */
package com.norvofen.jyotish.models

data class Response<T>(
    val success: Boolean = false,
    val data: T?,
    val msg: String = "",
    val location: String = ""
)
