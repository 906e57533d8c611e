package com.norvofen.radio.model

/**
 * The order a radio list is shown in.
 */
enum class RadioOrder {
    RELEVANT
}
