package com.norvofen.entity

/**
 * The platforms a country filter can name, as CTALink has a link for each.
 */
enum class Platform { ANDROID, IOS, WEB }
