package com.norvofen.jyotish.models

/**
 * Names the kinds of guru: jyotish, pandit, or both.
 */
enum class GuruType {
    JYOTISH,
    PANDIT,
    BOTH
}
