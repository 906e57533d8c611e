package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * A group of consultants a user can call as one (for example the virtual doctor); support
 * groups also take follow-up calls.
 */
@Keep
data class OnlineGroup(
    var key: String = "",
    var name: String = "",
    var description: String = "",
    var photoUrl: String = "",
    var support: Boolean = false
)
