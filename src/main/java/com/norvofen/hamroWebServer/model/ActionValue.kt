/*
 * Generic contract pairing an action of type T with an optional key-value payload.
 */
package com.norvofen.hamroWebServer.model

interface ActionValue<T> {
    val action: T
    val value: Map<String, Any?>?
}
