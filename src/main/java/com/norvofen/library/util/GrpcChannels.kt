package com.norvofen.library.util

import io.grpc.ManagedChannel
import io.grpc.android.AndroidChannelBuilder
import java.util.concurrent.TimeUnit

/**
 * A channel to the gRPC server the system property "NAME.target" (host:port) names, else to the
 * client's own default; in plaintext when "NAME.plaintext" is "true".
 */
object GrpcChannels {
    @JvmStatic
    fun build(name: String, defaultTarget: String): ManagedChannel {
        val builder = AndroidChannelBuilder.forTarget(System.getProperty("$name.target") ?: defaultTarget)
            .idleTimeout(10, TimeUnit.MINUTES)
        if ("true" == System.getProperty("$name.plaintext")) {
            builder.usePlaintext()
        }
        return builder.build()
    }
}
