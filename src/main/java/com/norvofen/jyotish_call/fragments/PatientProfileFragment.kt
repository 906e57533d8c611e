/*
 * Shows a patient's name and gender and the checkup reason as lines of a plain TextView, read from
 * the fragment's serialized arguments.
 */
package com.norvofen.jyotish_call.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.doctorSewa.model.PatientProfile
import com.norvofen.library.fragment.BaseFragment

/**
 * The patient a telemedicine call is about ("data_profile") and the reason for the checkup
 * ("check_up_reason"), shown over the call.
 */
class PatientProfileFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Missing arguments or keys leave these null rather than failing.
        val profile = arguments?.getSerializable("data_profile") as PatientProfile?
        val reason = arguments?.getSerializable("check_up_reason") as CheckupReason?
        return TextView(requireContext()).apply {
            setPadding(32, 32, 32, 32)
            // Null values are dropped before joining, so no blank lines appear; with nothing set,
            // the text is empty.
            text = listOfNotNull(profile?.name, profile?.gender, reason?.detail).joinToString("\n")
        }
    }

    override fun getFragmentTrackingName(): String = "PatientProfileFragment"
}
