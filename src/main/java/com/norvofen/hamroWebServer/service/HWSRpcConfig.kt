/*
 * Server host and port for the bundle client. The port defaults to 443.
 */
package com.norvofen.hamroWebServer.service

data class HWSRpcConfig(
    var server: String = "",
    var port: Int = 443,
)
