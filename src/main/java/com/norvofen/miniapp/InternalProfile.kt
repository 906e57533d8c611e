/*
 * Holds a profile's verified, admin and suspended flags and its list of business strings, and is
 * kept from shrinking by @Keep and serializable with kotlinx.serialization. The constructor is
 * private, so code outside the class creates instances through Builder. Each Builder setter stores
 * its value and returns the same builder so calls can chain.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Keep
@Serializable
class InternalProfile private constructor(
    var verified: Boolean = false,
    var admin: Boolean = false,
    var suspended: Boolean = false,
    var businesses: List<String> = emptyList()
) {
    data class Builder(
        var verified: Boolean = false,
        var admin: Boolean = false,
        var suspended: Boolean = false,
        var businesses: List<String> = emptyList()
    ) {
        fun admin(admin: Boolean): Builder {
            this.admin = admin
            return this
        }

        /**
         * Copies the builder's current values into a new profile; anything never set stays at its
         * default, false or an empty list.
         */
        fun build(): InternalProfile {
            return InternalProfile(
                verified = verified,
                admin = admin,
                suspended = suspended,
                businesses = businesses,
            )
        }

        fun businesses(businesses: List<String>): Builder {
            this.businesses = businesses
            return this
        }

        fun suspended(suspended: Boolean): Builder {
            this.suspended = suspended
            return this
        }

        fun verified(verified: Boolean): Builder {
            this.verified = verified
            return this
        }
    }
}
