package com.norvofen.jyotish_consult.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.norvofen.R
import com.norvofen.databinding.ParewaFragmentKundaliDisplayDialogBinding
import com.norvofen.kundali.KundaliDisplayFragment

/**
 * A kundali's chart page (KundaliDisplayFragment with the "kundali_data" argument) in a dialog over
 * the consultation; the cross closes it.
 */
open class KundaliDisplayDialogFragment : DialogFragment() {

    /** The page the dialog hosts; it takes the dialog's arguments. */
    open fun page(): Fragment = KundaliDisplayFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ParewaFragmentKundaliDisplayDialogBinding.inflate(inflater, container, false)
        binding.cancelAction.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.kundali_layout, page().apply { arguments = this@KundaliDisplayDialogFragment.arguments })
                .commit()
        }
    }
}
