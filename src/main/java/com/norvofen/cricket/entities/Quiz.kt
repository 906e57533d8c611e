/*
 * Read-only record of two ids and an active flag, all nullable.
 */
package com.norvofen.cricket.entities

data class Quiz (
    val matchId: String? = "",
    val quizId: String? = "",
    val active: Boolean? = false
)
