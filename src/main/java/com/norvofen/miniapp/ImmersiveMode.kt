/*
 * Lists the three choices of immersive display: full, semi and default.
 */
package com.norvofen.miniapp

enum class ImmersiveMode {
    full,
    semi,
    default
}
