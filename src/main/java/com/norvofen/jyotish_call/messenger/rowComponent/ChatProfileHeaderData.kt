/*
 * Immutable header state: the picture source, the shown name and a loading flag.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

data class ChatProfileHeaderData(
    val imageUrl: String,
    val userName: String,
    val isLoading: Boolean,
)
