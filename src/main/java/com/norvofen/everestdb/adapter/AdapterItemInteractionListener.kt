package com.norvofen.everestdb.adapter

/**
 * Receives the interactions of a row, named by a string, with the row's data.
 */
interface AdapterItemInteractionListener {
    fun onCallBack(interaction: String, data: Any? = null)
}
