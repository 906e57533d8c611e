/*
 * Sealed result: Success carries any payload, Failed carries message and code.
 */
package com.norvofen.biometrics

sealed class BiometricsResponse {
    class Success<T>(val data: T) : BiometricsResponse()
    class Failed(val errorMsg: String, val errorCode: Int = 0) : BiometricsResponse()
}
