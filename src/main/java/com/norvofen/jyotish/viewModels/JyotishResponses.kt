package com.norvofen.jyotish.viewModels

import com.google.gson.reflect.TypeToken
import com.norvofen.jyotish.models.Response
import com.norvofen.library.json.GsonFactory

internal inline fun <reified T> parseResponse(jsonString: String): Response<T> =
    GsonFactory.gson.fromJson(jsonString, object : TypeToken<Response<T>>() {}.type)

/**
 * Error bodies share the Response envelope, with a String payload; only msg is passed on.
 */
internal fun parseErrorMessage(jsonString: String): String = parseResponse<String>(jsonString).msg
