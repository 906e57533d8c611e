/*
 * Membership call outcome: either the mapped response or an error message.
 */
package com.norvofen.subscription.service

sealed class MembershipResponse<T> {
    data class Success<T>(val response: T) : MembershipResponse<T>()
    data class Error<T>(val errorMessage: String) : MembershipResponse<T>()
}
