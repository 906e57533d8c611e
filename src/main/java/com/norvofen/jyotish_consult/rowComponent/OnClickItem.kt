/*
 * No-argument tap callback that ImageViewHolder invokes; @Keep preserves it through code
 * shrinking.
 */
package com.norvofen.jyotish_consult.rowComponent

import androidx.annotation.Keep

@Keep
interface OnClickItem {
    fun onClick()
}
