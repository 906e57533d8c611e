/*
 * One grid entry with a required id and name and an optional icon and status.
 */
package com.norvofen.radio.model

data class GridSnaperElement(
    var id: Long,
    var name: String,
    var icon: String?,
    var status: String? = null
)
