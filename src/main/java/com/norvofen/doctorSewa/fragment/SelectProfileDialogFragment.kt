/*
 * Bottom sheet listing the patient profiles from the activity-scoped DoctorSewaViewModel. Each
 * emission of patientProfiles rebuilds every row: one per profile, then an add row that is always
 * last. Tapping a profile writes it to selectedPatientProfile, which is how the choice reaches the
 * screen. Tapping add starts the profile form for a result on the activity, and both taps dismiss
 * the sheet.
 */
package com.norvofen.doctorSewa.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.R
import com.norvofen.doctorSewa.activity.DoctorHealthActivity
import com.norvofen.doctorSewa.activity.PatientProfileInputActivity
import com.norvofen.doctorSewa.rowComponent.DoctorTitleComponent
import com.norvofen.doctorSewa.rowComponent.SelectProfileComponent
import com.norvofen.doctorSewa.viewmodel.DoctorSewaViewModel
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility

/**
 * The signed-in user's patient profiles (DoctorSewaViewModel.patientProfiles); a tap selects one,
 * and the last row opens the profile form, whose new profile the screen then selects.
 */
class SelectProfileDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.parewa_doctor_fragment_select_patient_profile, container, false)
        // The view model is scoped to the activity, so a selection made here is visible to the
        // screen after dismissal.
        val viewModel = ViewModelProvider(requireActivity()).get(DoctorSewaViewModel::class.java)
        view.findViewById<TextView>(R.id.title).text = LanguageUtility.getLocalizedString(requireContext(), R.string.parewa_tm_patient_profile)
        view.findViewById<View>(R.id.btn_cross).setOnClickListener { dismiss() }
        val adaptor = EasyMultiRowAdaptor(requireActivity())
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = adaptor
        }
        // Each emission rebuilds the whole list rather than patching it.
        viewModel.patientProfiles.observe(viewLifecycleOwner) { resource ->
            val rows: MutableList<RowComponent> = ArrayList()
            // A null resource or null data leaves only the add row, and null profiles are skipped.
            resource?.data?.filterNotNull()?.forEach { profile ->
                rows.add(SelectProfileComponent().apply {
                    item = profile
                    // The profile key serves as the row identifier.
                    identifier = profile.key
                    addOnClickListener { _, _ ->
                        viewModel.selectedPatientProfile.value = profile
                        dismiss()
                    }
                })
            }
            // The add row goes after every profile, so it is always the last row.
            rows.add(DoctorTitleComponent(LanguageUtility.getLocalizedString(requireContext(), R.string.parewa_tm_add_patient_profile)).apply {
                identifier = "add_profile"
                addOnClickListener { _, _ ->
                    requireActivity().startActivityForResult(Intent(requireContext(), PatientProfileInputActivity::class.java),
                        DoctorHealthActivity.PATIENT_PROFILE_GENERATED)
                    dismiss()
                }
            })
            adaptor.setItems(rows)
        }
        return view
    }
}
