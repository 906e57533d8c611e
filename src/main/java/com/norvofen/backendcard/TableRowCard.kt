/*
 * One table row: a title, subtitle and two column values, each with an optional color string,
 * between two icons whose square flags default to false.
 */
package com.norvofen.backendcard

data class TableRowCard (
    var icon1: String? = null,
    var isSquareIcon1: Boolean = false,
    var title: String? = null,
    var titleColor: String? = null,
    var subtitle: String? = null,
    var subtitleColor: String? = null,
    var col1: String? = null,
    var col1Color: String? = null,
    var col2: String? = null,
    var col2Color: String? = null,
    var icon2: String? = null,
    var isSquareIcon2: Boolean = false,
)
