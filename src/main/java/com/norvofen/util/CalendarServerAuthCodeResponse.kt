/*
 * Outcome of a server auth code request, either a code or an error.
 */
package com.norvofen.util

sealed class CalendarServerAuthCodeResponse {
    class Success(val serverAuthCode: String?) : CalendarServerAuthCodeResponse()
    class Failed(val errorMsg: String, val errorCode: Int) : CalendarServerAuthCodeResponse()
}
