package com.norvofen.miniapp.pay

import androidx.annotation.Keep
import com.norvofen.everestdb.EverestModel

/**
 * A delivery address of the user's (users/~/shipping_address), and whether it is the one chosen.
 */
@Keep
data class Address(
    var address: String = "",
    var isChecked: Boolean = false
) : EverestModel()
