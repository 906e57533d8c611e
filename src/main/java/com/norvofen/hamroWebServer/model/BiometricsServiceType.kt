/*
 * Lists the biometrics service options: HAMRO_PAY, or NONE when no service applies.
 */
package com.norvofen.hamroWebServer.model

enum class BiometricsServiceType {
    HAMRO_PAY,
    NONE
}
