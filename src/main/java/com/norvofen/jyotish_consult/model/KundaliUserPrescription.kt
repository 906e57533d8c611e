package com.norvofen.jyotish_consult.model

import androidx.annotation.Keep

/**
 * A saved kundali (users/~/kundali) with the prescriptions the user received on it; the kundali
 * display takes it as JSON ("kundali_prescription").
 */
@Keep
class KundaliUserPrescription
