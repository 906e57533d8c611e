/*
 * Pairs a NetworkStatus with a message, defaulting to LOADING.
 */
package com.norvofen.hamrolivekit.utils

data class NetworkState(val status: NetworkStatus = NetworkStatus.LOADING, val msg: String = "") {

}
