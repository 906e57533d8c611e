/*
 * Three immutable nullable flags, each defaulting to false rather than null.
 */
package com.norvofen.cricket.entities

data class Role(
    val isKeeper: Boolean? = false,
    val isBowler: Boolean? = false,
    val isBatsman: Boolean? = false
)
