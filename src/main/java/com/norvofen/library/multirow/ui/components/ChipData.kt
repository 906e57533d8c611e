package com.norvofen.library.multirow.ui.components

/**
 * One chip of a chips row: its label and the link it opens.
 */
data class ChipData(val label: String, val link: String)
