/*
 * Callback passing the clicked item's id, as a string, to the implementer.
 */
package com.norvofen.jyotish_consult.rowComponent

interface ExpandableRecyclerViewListener {
    fun onItemClicked(id: String)
}
