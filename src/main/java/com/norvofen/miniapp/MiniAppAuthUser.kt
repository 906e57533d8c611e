/*
 * Holds a mini app's access token, profile and timing data in snake_case properties, which
 * kotlinx.serialization uses as its keys. The constructor is private, so instances come only from
 * Builder, whose chained setters each return the builder itself.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
class MiniAppAuthUser
private constructor(
    val mini_app_id: String?,
    val access_token: String?,
    val user_profile: MinAppUser?,
    var expires_in: String?,
    val expires_at: Long = 0,
    val created_at: Long = 0,
    val host_version: Int = MINI_APP_VERSION
) {
    // build() never passes host_version, so every built user carries MINI_APP_VERSION; expiresAt
    // and createAt stay 0 unless they are set.
    data class Builder(
        var miniAppId: String? = null,
        var accessToken: String? = null,
        var expireIn: String? = null,
        var userProfile: MinAppUser? = null,
        var expiresAt: Long = 0,
        var createAt: Long = 0
    ) {

        fun miniAppId(miniAppId: String?) = apply { this.miniAppId = miniAppId }
        fun accessToken(accessToken: String?) = apply { this.accessToken = accessToken }
        fun expireIn(expiresInSec: String?) = apply { this.expireIn = expiresInSec }
        fun userProfile(userProfile: MinAppUser?) = apply { this.userProfile = userProfile }
        fun expireAt(expiresTimeStamp: Long) = apply { this.expiresAt = expiresTimeStamp }
        fun createdAt(createAt: Long) = apply { this.createAt = createAt }

        fun build() = MiniAppAuthUser(
            miniAppId,
            accessToken,
            userProfile,
            expireIn,
            expiresAt,
            createAt
        )

    }
}
