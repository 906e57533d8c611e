package com.norvofen.library.util

import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import io.grpc.android.AndroidChannelBuilder
import java.util.concurrent.TimeUnit

/**
 * A channel to the gRPC server the system property "NAME.target" (host:port) names, else to the
 * client's own default; in plaintext when "NAME.plaintext" is "true".
 */
object GrpcChannels {
    @JvmStatic
    fun build(name: String, defaultTarget: String): ManagedChannel =
        build(name, AndroidChannelBuilder.forTarget(target(name, defaultTarget)).idleTimeout(10, TimeUnit.MINUTES))

    /** The same, on a plain ManagedChannelBuilder, for the clients that build theirs so. */
    @JvmStatic
    fun buildManaged(name: String, defaultTarget: String): ManagedChannel =
        build(name, ManagedChannelBuilder.forTarget(target(name, defaultTarget)))

    private fun target(name: String, defaultTarget: String): String =
        System.getProperty("$name.target").takeUnless { it.isNullOrEmpty() } ?: defaultTarget

    private fun build(name: String, builder: ManagedChannelBuilder<*>): ManagedChannel {
        if ("true" == System.getProperty("$name.plaintext")) {
            builder.usePlaintext()
        }
        return builder.build()
    }
}
