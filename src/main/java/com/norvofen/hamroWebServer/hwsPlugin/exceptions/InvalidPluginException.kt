/*
 * Exception carrying only a reason message, declared by HamroPlugin's lookup methods.
 */
package com.norvofen.hamroWebServer.hwsPlugin.exceptions

class InvalidPluginException(reason: String) : Exception(reason)
