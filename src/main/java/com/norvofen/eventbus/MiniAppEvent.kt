/*
 * Pairs an event kind with an untyped payload, which the bus manager casts or stringifies
 * according to that kind.
 */
package com.norvofen.eventbus

data class MiniAppEvent(val type: EventType, val value: Any = "")
