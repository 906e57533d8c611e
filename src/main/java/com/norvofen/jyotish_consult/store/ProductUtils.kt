/*
 * Groups the texts, flags, numeric values and calling-tone asset path for one product into a
 * single mutable value object. Every property is a constructor var with no default, so callers
 * must supply all of them, and equality and copy cover all of them.
 */
package com.norvofen.jyotish_consult.store

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this class and its members.
 */
@Keep
data class ProductUtils(
        var type: ProductUtilsType,
        var audioMute: String,
        var videoOff: String,
        var audioMuteVideoOff: String,
        var collabratingPatnerImage: Int,
        var collabratingTag: String,
        var add: Int,
        var hasTicket: Boolean,
        var needToSendPrescription: Boolean,
        var hasRatingSystem: Boolean,
        var consultantThankfulText: String,
        var specifyRatingText: String,
        var userThankfulText: String,
        var thankfulForRatingText: String,
        var recallingText: String,
        var rateButtonText: String,
        var busyText: String,
        var noAnswerText: String,
        var callingToneFileLocationFromAssetFolder: String,
        var selctOtherConsultantText: String,
        var productName: String,
        var evenetType: String
)
