package com.norvofen.jyotish_consult.fragments

import androidx.fragment.app.Fragment
import com.norvofen.kundali.KundaliMatchingDisplayFragment

/**
 * A kundali matching's page (KundaliMatchingDisplayFragment with the "kundali_matching_data"
 * argument) in a dialog over the consultation; the cross closes it.
 */
class MatchingKundaliDisplayDialogFragment : KundaliDisplayDialogFragment() {
    override fun page(): Fragment = KundaliMatchingDisplayFragment()
}
