/*
 * Two display states for a card: minimized or expanded.
 */
package com.norvofen.hamrolivekit.live_stream.activity

enum class MaximizeMinimizeCardState {
    MINIMIZED,
    EXPANDED
}
