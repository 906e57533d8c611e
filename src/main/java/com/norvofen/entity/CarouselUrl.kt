/*
 * Pairs a nullable url with a nullable CountryFilter; @Keep keeps the class from removal by code
 * shrinking.
 */
package com.norvofen.entity

import androidx.annotation.Keep

@Keep
data class CarouselUrl(
    var url: String?,
    var filter: CountryFilter?
)
