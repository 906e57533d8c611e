package com.norvofen.doctorSewa.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.norvofen.R
import com.norvofen.doctorSewa.viewmodel.DoctorSewaViewModel

/**
 * Tells the user that the selected patient's ticket waits for a follow-up with another doctor
 * than the one chosen (DoctorSewaViewModel.newDoctorName), so this call can't be made with it.
 */
class PatientProfileTicketAlert : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.parewa_fragment_profile_having_ticket, container, false)
        val viewModel = ViewModelProvider(requireActivity()).get(DoctorSewaViewModel::class.java)
        val profile = viewModel.selectedPatientProfile.value
        val consultation = viewModel.followupConsultationByProfile[profile?.key]
        view.findViewById<TextView>(R.id.text).text = profile?.name
        view.findViewById<TextView>(R.id.subText).text = consultation?.consultant?.name
        view.findViewById<TextView>(R.id.summery).text = viewModel.newDoctorName
        view.findViewById<View>(R.id.btn_cross).setOnClickListener { dismiss() }
        return view
    }
}
