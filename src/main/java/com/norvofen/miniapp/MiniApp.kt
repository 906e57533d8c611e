/*
 * Defines the mini-app record, the protocol version and a catalogue of JSError values, each
 * pairing an error name, a message and a numeric code. Fixed errors are shared constants, while
 * errors that carry detail are functions that fall back to a default message when given null.
 * convertMiniAppAuthResponse turns an account-service MiniAppAuthResponse into a MiniAppAuthUser
 * stamped with device-clock times. @Keep on the model and error declarations stops code shrinking
 * from removing or renaming them.
 */
package com.norvofen.miniapp

import androidx.annotation.Keep
import java.io.Serializable
import com.norvofen.account.miniapp.MiniAppAuthResponse
import com.norvofen.account.miniapp.MiniAppUserProfile
import java.util.concurrent.TimeUnit

/**
 * Mutable record of one mini app that can be written with Java serialization; only the boolean
 * flags, priority and allowdedFields have defaults, so they come out false, 0 and an empty list
 * when not given.
 */
@Keep
data class MiniApp(
    var id: String?,
    var name: String?,
    var logo: String?,
    var about: String?,
    var everestAppId: String?,
    var url: String?,
    var uri_slug: String?,
    var loginRequired: Boolean = false,
    var isInternalApp: Boolean = false,
    var isSuspended: Boolean = false,
    var isPinned: Boolean = false,
    var priority: Int = 0,
    var allowdedFields: ArrayList<String> = ArrayList()
) : Serializable

/**
 * Becomes the host_version default of every MiniAppAuthUser, so raising it changes what each newly
 * built user reports.
 */
@Keep
val MINI_APP_VERSION = 15

@Keep
val miniAppNotFound = JSError("MiniAppNotFound", "The requested mini app not found.", 1)

@Keep
val serverError = JSError("ServerError", "Internal Server Error.", 2)

@Keep
val unknownError = JSError("UnknownError", "Something went wrong.", 3)

@Keep
val notConsentedError =
    JSError("NoConsentError", "User denied to share the information.", 4)

@Keep
val userNotLoggedInError = JSError("UserNotLoggedInError", "User has not logged in.", 5)

@Keep
val loginCancelError = JSError("LoginCancelledError", "User cancel the login request.", 6)

@Keep
val accessTokenError =
    JSError("AccessTokenException", "Unable to fetch access token.", 7)

@Keep
val unauthorizedDomain = JSError("UnauthorizedDomain", "Miniapp not authorized in this url.", 8)

@Keep
val notImplementedError = JSError("NotImplementedError", "Method not implemented error.", 9)

@Keep
val resultNotImplementedError = JSError("ResultNotImplementedError", "Result doesnot match callback method", 10)

@Keep
val serviceUnavialble = JSError("ServerError", "Service is currently unavailable.", 11)

@Keep
val miniappNotInit: JSError = JSError("MiniAppNotInitialized", "Miniapp is not initialized", 12)

@Keep
val suspendedError = JSError("SuspendedMiniApp", "Miniapp is suspended", 13)

@Keep
val paymentFailed= JSError("PaymentFailed", "Could not process your payment", 14)

@Keep
val paymentCancelError= JSError("PaymentCancel", "Payment is cancelled", 15)

@Keep
val permissionDenied= JSError("PermissionDenied", "Permission denied.", 16)


/**
 * Each call builds a new JSError; a null message is replaced by the fixed default text, while the
 * name and code stay the same.
 */
@Keep
fun cacheError(message: String?) = JSError("CacheError", message?:"Something went wrong when accessing cache", 17)

@Keep
fun downloadHWSError(message: String?) = JSError("DownloadHWS", message?:"Something went wrong when downloading", 19)

@Keep
val hostVersionError = JSError("NoVersionError", "Host version not found", 18)

@Keep
val appBundleNotInit = JSError("AppBundleNotInitialized", "App Bundle is not initialized", 12)

@Keep
fun audioError(message: String?) = JSError("AudioMetadataError", message?:"Something went wrong in AudioMedata", 21)

@Keep
fun mobileUiError(message: String?) = JSError("MobileUiError", message?:"Something went wrong in Mobile Ui Action", 22)

@Keep
fun prefError(message: String?) = JSError("PrefError", message?:"Something went wrong when getting value", 20)

@Keep
fun subscriptionError(message: String?) = JSError("SubscriptionError", message?:"Something went wrong in Subscription", 22)

/**
 * Unlike the other factories, the code here is chosen by the caller and is 0 when omitted.
 */
@Keep
fun biometricsError(message:String?, errorCode:Int = 0) = JSError("BiometricsError", message?:"Something went wrong in Biometrics", errorCode)

@Keep
fun calendarServerAuthCodeError(message:String, errorCode: Int) = JSError("CalendarServerAuthCodeError",message, errorCode)

/**
 * The profile's id, name, email and photo are copied even when the profile is null, in which case
 * all four are null and a user with only null fields is still attached.
 */
fun convertMiniAppAuthResponse(authResp: MiniAppAuthResponse): MiniAppAuthUser {
    val userProfile = authResp.userProfile
    val now = System.currentTimeMillis()
    // expiresIn is read as seconds: with now at 1,000,000 ms and expiresIn 3600, expireAt becomes
    // 1,000,000 + 3,600,000 = 4,600,000 ms, while expireIn later keeps "3600" as a string.
    val expireAt = now + TimeUnit.SECONDS.toMillis(authResp.expiresIn)
    val miniAppUserBuilder = MinAppUser.Builder()
        .id(userProfile?.id)
        .displayName(userProfile?.displayName)
        .email(userProfile?.email)
        .photoUrl(userProfile?.photoUrl)
    // The internal profile is copied only when the profile exists and reports having one;
    // otherwise internal_profile is never set on the builder.
    if (userProfile != null && userProfile.hasInternalProfile()){
        val internalProfile = userProfile.internalProfile
        miniAppUserBuilder.internal_profile(
            InternalProfile.Builder()
            .admin(internalProfile.admin)
            .suspended(internalProfile.suspended)
            .verified(internalProfile.verified)
            .businesses(internalProfile.businessesList)
            .build()
        )
    }

    val expiresIn = authResp.expiresIn
    // now is read once and used both as createdAt and as the expiry base, so expireAt minus
    // createdAt is exactly expiresIn converted to milliseconds.
    return MiniAppAuthUser.Builder()
        .accessToken(authResp.accessToken)
        .createdAt(now)
        .expireAt(expireAt)
        .expireIn(expiresIn.toString())
        .miniAppId(authResp.miniAppId)
        .userProfile(miniAppUserBuilder.build())
        .build()
}
