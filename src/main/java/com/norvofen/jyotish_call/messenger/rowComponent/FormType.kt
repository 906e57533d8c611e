/*
 * Two form kinds; @Keep stops shrinkers from renaming or removing them.
 */
package com.norvofen.jyotish_call.messenger.rowComponent

import androidx.annotation.Keep

@Keep
enum class FormType {
    EMAIL, STATUS
}
