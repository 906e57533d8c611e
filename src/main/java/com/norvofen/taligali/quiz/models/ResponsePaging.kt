/*
 * Wraps a generic payload with a success flag and paging cursor strings.
 */
package com.norvofen.taligali.quiz.models

data class ResponsePaging<T>(var success: Boolean = false, var data: T, var cursor: String = "", var lastresultkey: String = "")
