/*
 * Full-screen dialog whose whole view is one FrameLayout hosting a DoctorProfileReviewFragment,
 * which receives this dialog's own arguments unchanged.
 */
package com.norvofen.doctorSewa.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.DialogFragment

import com.norvofen.R

/**
 * A doctor's profile with their reviews (DoctorProfileReviewFragment) over the screen; the doctor
 * comes in the arguments under DoctorProfileReviewFragment.DOCTOR.
 */
class DoctorProfileDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The id lets the child transaction below target this frame.
        return FrameLayout(requireContext()).apply { id = R.id.content_frame }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After a recreation, the child fragment manager restores the review fragment itself, so
        // it is added only on the first creation.
        if (savedInstanceState == null) {
            val fragment = DoctorProfileReviewFragment()
            fragment.arguments = arguments
            childFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; stretching it here makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
