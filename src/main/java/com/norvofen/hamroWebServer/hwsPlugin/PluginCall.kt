/*
 * Wraps one JSRequest so a plugin method can answer it. The request's result field becomes the
 * callback id. resolve and both reject overloads build a JSResponse with that id and hand it to
 * the originating MessageHandler.
 */
package com.norvofen.hamroWebServer.hwsPlugin

import com.norvofen.hamroWebServer.HWSBridge
import com.norvofen.logging.Logger
import com.norvofen.miniapp.JSError
import com.norvofen.miniapp.JSRequest
import com.norvofen.miniapp.JSResponse

class PluginCall(private val msgHandler: MessageHandler, val jsRequest: JSRequest) {

    var isKeptAlive: Boolean = false
        private set

    val callbackId: String = jsRequest.result
    val methodName: String = jsRequest.name
    val params: Map<String, Any>? = jsRequest.params


    companion object {
        const val CALLBACK_ID_DANGLING = "-1"
    }

    fun release(bridge: HWSBridge?) {
        isKeptAlive = false
    }

    fun resolve(data: Any?) {
        val response = JSResponse(callbackId, data, null)
        msgHandler.sendResponseMessage(response)
    }

    fun reject(
            name: String, message: String, code: Int = 0, data: Any? = null,
            ex: Exception? = null
    ) {
        val error = JSError(name, message, code)
        val response = JSResponse(callbackId, data, error)

        // The exception is only logged; the page receives just the JSError fields and data.
        if (ex != null) Logger.e("error", ex)
        msgHandler.sendResponseMessage(response)
    }

    fun reject(jsError: JSError) {
        // This overload echoes the request's params back as data, unlike the other reject, whose
        // data defaults to null.
        val data = params
        val response = JSResponse(callbackId, data, jsError)
        msgHandler.sendResponseMessage(response)
    }

    inner class PluginCallDataTypeException(message: String?) : java.lang.Exception(message)

}
