package com.norvofen.entity

/**
 * The shape a carousel item's image is cut to.
 */
enum class ImageShape { RECTANGLE }
