package com.norvofen.everestdb

/**
 * Where a network load stands: under way, done, or failed with a message.
 */
data class NetworkState(val status: Status, val message: String? = null) {
    companion object {
        @JvmField
        val LOADED = NetworkState(Status.SUCCESS)

        @JvmField
        val LOADING = NetworkState(Status.LOADING)

        @JvmStatic
        fun error(message: String?) = NetworkState(Status.ERROR, message)
    }
}
