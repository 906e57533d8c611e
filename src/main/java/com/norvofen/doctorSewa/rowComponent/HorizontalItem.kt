/*
 * Holds one horizontal list entry with an integer icon, a title and a type.
 */
package com.norvofen.doctorSewa.rowComponent

import androidx.annotation.Keep

@Keep
data class HorizontalItem(var icon: Int, var title: String, var type: HorizontalItemType)
