package com.norvofen.entity

/**
 * How a call to action shows: a button, a line of text or an image.
 */
enum class Type { BUTTON, TEXT, IMAGE }
