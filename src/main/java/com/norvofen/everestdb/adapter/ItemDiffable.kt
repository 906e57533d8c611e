package com.norvofen.everestdb.adapter

/**
 * Compares list items so that [ItemAdapter] rebinds only the rows that changed.
 */
interface ItemDiffable {
    fun isSame(other: ItemDiffable): Boolean

    fun isContentSame(other: ItemDiffable): Boolean
}
