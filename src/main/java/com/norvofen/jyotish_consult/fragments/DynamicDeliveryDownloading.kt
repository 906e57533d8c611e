package com.norvofen.jyotish_consult.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norvofen.R

/**
 * Shown while the call module downloads ("error_message" argument: the text to show); the install
 * listener of BaseCallInitiatorActivity dismisses it once the module is installed.
 */
class DynamicDeliveryDownloading : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.parewa_fragment_dialog_call_module_downloading, container, false)
        view.findViewById<TextView>(R.id.text).text = arguments?.getString("error_message")
        return view
    }
}
