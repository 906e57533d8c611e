/*
 * Header text for a table: a title, two column labels and two icon titles, all optional.
 */
package com.norvofen.backendcard

data class TableHeaderCard (
    var iconTitle1: String? = null,
    var title: String? = null,
    var col1: String? = null,
    var col2: String? = null,
    var iconTitle2: String? = null,
)
