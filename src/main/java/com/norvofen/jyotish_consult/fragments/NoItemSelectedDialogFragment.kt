package com.norvofen.jyotish_consult.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility

/**
 * Tells the user that something the action needs ("item_type") is not chosen yet; "select" runs
 * the "listener" argument, cancel closes it.
 */
class NoItemSelectedDialogFragment : DialogFragment() {

    private var listener: NoItemSelectedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken out of the arguments, which are saved with the fragment's state: the listener
        // holds the screen it calls back, which cannot be serialized.
        listener = arguments?.getSerializable("listener") as NoItemSelectedListener?
        arguments?.remove("listener")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.parewa_fragment_no_item_select_dialog, container, false)
        // "~" in the message is replaced by the name of the missing item
        val itemName = when (arguments?.getSerializable("item_type")) {
            ItemType.KUNDALI -> R.string.kundali
            ItemType.PATIENT_PROFILE -> R.string.parewa_tm_patient_profile
            ItemType.CHEIF_COMPLAIN -> R.string.parwa_tm_checkup_reason
            else -> R.string.parewa_ticket // BUY_TICKET
        }
        view.findViewById<TextView>(R.id.text).text =
            LanguageUtility.getLocalizedString(context, R.string.parewa_select_required).replace(
                "~", LanguageUtility.getLocalizedString(context, itemName)
            )
        if (arguments?.getSerializable("item_type") == ItemType.KUNDALI) {
            view.findViewById<TextView>(R.id.subText).text =
                LanguageUtility.getLocalizedString(context, R.string.parewa_select_kundali)
        }
        view.findViewById<View>(R.id.select).setOnClickListener {
            dismiss()
            listener?.onSelectClicked()
        }
        view.findViewById<View>(R.id.cancel).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.btn_cross).setOnClickListener { dismiss() }
        return view
    }
}
