/*
 * Holds a table's title, description, icon, header and rows; Gson reads the rows from the JSON key
 * "tableRow".
 */
package com.norvofen.backendcard

import com.google.gson.annotations.SerializedName

data class TableCard(
    var title: String? = null,
    var description: String? = null,
    var iconImage: String? = null,
    var tableHeader: TableHeaderCard? = null,
    @SerializedName("tableRow") var tableRowList: List<TableRowCard> ? = emptyList()
)
