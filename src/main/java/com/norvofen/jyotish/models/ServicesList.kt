/*
 * Serializable service entry with a name, a key and a Long createdDate that defaults to zero.
 */
package com.norvofen.jyotish.models

import java.io.Serializable

data class ServicesList(
    val name: String = "",
    val key: String = "",
    val createdDate: Long = 0
) : Serializable
