/*
 * Serializable profile record nesting Location, Experience, Qualification and a ServicesList list,
 * plus timestamps and flags.
 */
package com.norvofen.jyotish.models

import java.io.Serializable

/**
 * Every field has a default, so a no-argument constructor exists; Java serialization also needs
 * each nested type to be Serializable, and type defaults to empty, not null.
 */
data class Jyotish(
    val name: String = "",
    val image: String = "",
    val description: String? = null,
    val location: Location = Location(),
    val contact: String = "",
    val address: String = "",
    val city: String = "",
    val rating: Double = 0.0,
    val parewaJyotish: Boolean = false,
    val email: String? = null,
    val link: String? = null,
    val experience: Experience = Experience(),
    val qualification: Qualification = Qualification(),
    val servicesList: List<ServicesList> = emptyList(),
    val key: String = "",
    val createdDate: Long = 0L,
    val updatedDate: Long = 0L,
    val publish: Boolean = false,
    val type: String? = "",
    val distance: Double = 0.0
) : Serializable
