/*
 * Groups favourite and trending radio lists with featured and plain category lists; none has a
 * default, so all four must be passed.
 */
package com.norvofen.radio.model

data class RadioHome(var favouriteRadios: List<RadioData>?,
                     var trendingRadios: List<RadioData>?,
                     var featuredCategories: List<FeaturedRadioDataCategory>?,
                     var categories: List<RadioCategory>?)
