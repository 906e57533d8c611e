/*
 * Mutable record of five nullable text fields, each defaulting to empty.
 */
package com.norvofen.cricket.entities

data class PlayerAttribute(
    var id: String? = "",
    var name: String? = "",
    var title: String? = "",
    var image: String? = "",
    var comment: String? = ""
)
