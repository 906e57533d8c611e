/*
 * Builds the profile a mini app receives through a mutable Builder: each setter returns the
 * builder so calls chain, and build copies its current values into the read-only class. The
 * private constructor leaves Builder as this code's way to create one.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

/**
 * The user profile handed to a mini app; made through Builder.
 */
@Keep
@Serializable
class MinAppUser private constructor(
    val id: String?,
    val display_name: String?,
    val email: String?,
    val photo_url: String?,
    val internal_profile: InternalProfile?
) {
    data class Builder(
        var id: String? = null,
        var displayName: String? = null,
        var email: String? = null,
        var photoUrl: String? = null,
        var internalProfile: InternalProfile? = null
    ) {
        fun id(id: String?) = apply { this.id = id }
        fun displayName(displayName: String?) = apply { this.displayName = displayName }
        fun email(email: String?) = apply { this.email = email }
        fun photoUrl(photoUrl: String?) = apply { this.photoUrl = photoUrl }
        /**
         * Named internal_profile, unlike the other camel-case setters; it sets internalProfile.
         */
        fun internal_profile(internalProfile: InternalProfile?) = apply { this.internalProfile = internalProfile }

        /**
         * Unset fields stay null, and the builder stays usable after build.
         */
        fun build() = MinAppUser(id, displayName, email, photoUrl, internalProfile)
    }
}
