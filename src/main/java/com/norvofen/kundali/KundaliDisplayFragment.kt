package com.norvofen.kundali

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.R
import com.norvofen.kundali.models.KundaliData

/**
 * The chart page of a person's kundali (the "kundali_data" argument); nothing in the tree works out the chart, so the page holds
 * its layout and the birth details only. A kundali handed on from the input form ("kundali_fetch") is kept among the user's
 * kundalis.
 */
class KundaliDisplayFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_kundali_display, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val kundali = arguments?.getParcelable<KundaliData>("kundali_data") ?: return
        val input = kundali.input
        view.findViewById<TextView>(R.id.kundali_date_display).text =
            "${kundali.name} ${input.yearBS}/${input.monthBS}/${input.dayBS} ${kundali.timeOfBirth()} ${input.city ?: ""}".trim()
        if (savedInstanceState == null && arguments?.getBoolean("kundali_fetch") == true) {
            KundaliEverestDBStore.getInstance().saveKundali(kundali)
        }
    }
}
