package com.norvofen.entity

/**
 * The size a carousel item's image shows at.
 */
enum class ImageSize { SMALL }
