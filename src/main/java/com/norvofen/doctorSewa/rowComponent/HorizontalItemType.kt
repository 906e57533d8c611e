/*
 * Three kinds of horizontal item: DOCTOR, MY_VISIT and TICKET, preserved by @Keep.
 */
package com.norvofen.doctorSewa.rowComponent

import androidx.annotation.Keep

@Keep
enum class HorizontalItemType {
    DOCTOR,
    MY_VISIT,
    TICKET
}
