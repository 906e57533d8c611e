/*
 * No-argument click callback; any item data must come from the implementer's own state.
 */
package com.norvofen.jyotish_consult.rowComponent

interface ItemClickListener {
    fun onClick()
}
