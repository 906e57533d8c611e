/*
 * Wraps generic data with a success flag, false by default, and a message.
 */
package com.norvofen.taligali.quiz.models

data class Response<T>(
    var success: Boolean = false,
    var data: T,
    var msg: String = ""
)
