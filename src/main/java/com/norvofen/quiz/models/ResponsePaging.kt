/*
 * Wraps a payload of type T with a success flag and two paging strings.
 */
package com.norvofen.quiz.models

data class ResponsePaging<T>(
    var success: Boolean = false,
    var data: T,
    var cursor: String = "",
    var lastresultkey: String =""
){

}
