/*
 * The three states NetworkState carries: loading, loaded and error.
 */
package com.norvofen.hamrolivekit.utils

enum class NetworkStatus {
    LOADING, LOADED, ERROR
}
