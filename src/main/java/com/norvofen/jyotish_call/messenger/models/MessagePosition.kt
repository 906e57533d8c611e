/*
 * Five constants naming where a message sits; ordinals follow declaration order.
 */
package com.norvofen.jyotish_call.messenger.models

enum class MessagePosition {
    HEADER,
    BOTTOM,
    MIDDLE,
    SINGLE,
    NONE
}
