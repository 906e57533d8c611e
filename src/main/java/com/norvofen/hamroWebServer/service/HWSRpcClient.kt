/*
 * Fetches app bundle version data from a gRPC service through one shared blocking stub. init must
 * run first because appBundleStub is lateinit, so calling listVersions or getLatestVersion before
 * it throws. init picks the server from the debug flag and builds the stub with logging and retry
 * interceptors. Each call builds an AppBundleRequest for the app id and runs the blocking RPC on
 * the IO dispatcher.
 */
package com.norvofen.hamroWebServer.service

import com.norvofen.grpc.RetryClientInterceptor
import com.norvofen.grpc.RetryPolicy
import com.norvofen.grpc.app.AppBundle
import com.norvofen.grpc.app.AppBundleList
import com.norvofen.grpc.app.AppBundleRequest
import com.norvofen.grpc.app.AppBundleServiceGrpc
import com.norvofen.util.MiniAppConfig
import com.norvofen.library.util.GrpcChannels
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HWSRpcClient {

    lateinit var appBundleStub: AppBundleServiceGrpc.AppBundleServiceBlockingStub
    private lateinit var config: HWSRpcConfig

    suspend fun listVersions(appId: String): AppBundleList {
        return withContext(Dispatchers.IO) {
            val request = AppBundleRequest.newBuilder()
                .setAppId(appId)
                .build()
            // The 15-second deadline is set on each call, because withDeadlineAfter fixes the
            // deadline from the moment it is called, not from when the stub was built.
            appBundleStub.withDeadlineAfter(15, TimeUnit.SECONDS).listVersions(request)
        }
    }

    suspend fun getLatestVersion(appId: String): AppBundle {
        return withContext(Dispatchers.IO) {
            val request = AppBundleRequest.newBuilder()
                .setAppId(appId)
                .build()
            appBundleStub.withDeadlineAfter(15, TimeUnit.SECONDS).getLatestVersion(request)
        }
    }

    /**
     * Synchronized so concurrent calls cannot interleave. Calling it again replaces both config
     * and the stub.
     */
    @Synchronized
    fun init() {
        config = HWSRpcConfig(
            server = if (MiniAppConfig.APP_DEBUG) {
                "bundle-debug.example"
            } else {
                "bundle-api.example"
            }
        )

        val channel1 = GrpcChannels.buildManaged("hws", config.server)
        appBundleStub = AppBundleServiceGrpc.newBlockingStub(channel1)
            .withInterceptors(
                LogInterceptor("HWS"),
                RetryClientInterceptor(RetryPolicy.builder().build())
            )
    }
}
