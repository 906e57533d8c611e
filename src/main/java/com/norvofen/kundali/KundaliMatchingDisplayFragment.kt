package com.norvofen.kundali

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.R

/**
 * The chart page of a kundali matching (the "kundali_matching_data" argument); nothing in the tree works out the chart, so the page holds
 * its layout only.
 */
class KundaliMatchingDisplayFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_kundali_matching_display, container, false)
}
