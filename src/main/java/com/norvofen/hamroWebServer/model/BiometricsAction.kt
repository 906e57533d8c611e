/*
 * Biometrics operations exchanged in requests and responses.
 */
package com.norvofen.hamroWebServer.model

import androidx.annotation.Keep

@Keep
enum class BiometricsAction {
    SET_BIOMETRICS, HAS_BIOMETRICS, SHOW_BIOMETRICS, PIN_CHANGED
}
