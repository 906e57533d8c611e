/*
 * Builds the anonymous identity sent with stream list and detail requests: a device id, plus a
 * name derived from it so one device keeps the same name across calls.
 */
@file:JvmName("LiveStreamRepoKt")

package com.norvofen.hamrolivekit.live_stream.repo

import android.provider.Settings
import com.norvofen.hamrolivekit.HamroLivekitApplication
import com.norvofen.hamrolivekit.live_stream.api.model.LiveStremerListRequest
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.random.Random

fun getLiveSteamerListRequest(): LiveStremerListRequest {
    val application = HamroLivekitApplication.instance
    var androidId: String? = null
    // Failures reading the setting are swallowed, leaving androidId null so the random fallback
    // takes over.
    if (application != null) {
        try {
            androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
        }
    }
    val anonymousName: String
    if (androidId == null) {
        // Without a device id, the random anonymous name serves as both id and name
        androidId = "Anonymous_${Random.nextInt(1000, 9999)}"
        anonymousName = androidId
    } else {
        val hashPrefix = generate4DigitNumber(androidId)
        anonymousName = "Anonymous_${hashPrefix}"
    }
    return LiveStremerListRequest(androidId, anonymousName)
}

 /**
  * Packs the first four bytes of the input's SHA-256 hash into a big-endian Int. For example,
  * 123456789 gives 6789. Because the Int is signed, the remainder keeps its sign, so results range
  * from -9999 to 9999.
  */
 fun generate4DigitNumber(input: String): Int {
    return try {
        val digest = MessageDigest.getInstance("SHA-256")
        val hash = digest.digest(input.toByteArray())

        val intHash = (hash[0].toInt() and 0xFF shl 24) or
                (hash[1].toInt() and 0xFF shl 16) or
                (hash[2].toInt() and 0xFF shl 8) or
                (hash[3].toInt() and 0xFF)

        intHash % 10000
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
        // The upper bound is exclusive, giving 1000 to 9998.
        Random.nextInt(1000, 9999) // Fallback
    }
}
