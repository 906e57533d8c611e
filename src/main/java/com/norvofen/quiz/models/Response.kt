/*
 * Generic result wrapper holding a success flag, nullable data and a message.
 */
package com.norvofen.quiz.models

data class Response<T>(
    var success: Boolean = false,
    var data: T?,
    var msg: String = ""
)
