/*
 * Builds a value key from any number of attributes, and compares and hashes them in order as a
 * list.
 */
package com.norvofen.jyotish_call.messenger.models

class ChatViewIdentifier(vararg attrs: Any) {
    val attrs: List<Any>

    init {
        // Wrapping the vararg array in a List makes equality element-wise instead of by array
        // identity.
        this.attrs = listOf(*attrs)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ChatViewIdentifier) {
            return false
        }
        val ChatViewIdentifier = other
        // Order matters: ChatViewIdentifier(1, 2) does not equal ChatViewIdentifier(2, 1).
        return if (attrs != ChatViewIdentifier.attrs) {
            false
        } else true
    }

    override fun hashCode(): Int {
        return attrs.hashCode()
    }

    override fun toString(): String {
        return "ChatViewIdentifier(attrs=$attrs)"
    }
}
