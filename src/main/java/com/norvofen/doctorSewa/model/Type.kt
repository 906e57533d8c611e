/*
 * A single type value, IMAGE, whose name @Keep preserves through shrinking.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep

@Keep
enum class Type {
    IMAGE
}
