/*
 * Fetches the user's saved kundalis and shows each one as a radio row, marking the row whose key
 * equals the key chosen before. A tap sends the kundali, together with the side and type read from
 * the arguments, to a hosting JyotishSewaActivityV2 and then closes the dialog.
 */
package com.norvofen.jyotish_consult.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.R
import com.norvofen.jyotish_consult.activity.JyotishSewaActivityV2
import com.norvofen.jyotish_consult.model.Kundali
import com.norvofen.jyotish_consult.model.KundaliType
import com.norvofen.jyotish_consult.rowComponent.KundaliRadioButtonSelectListener
import com.norvofen.jyotish_consult.rowComponent.SelectKundaliRowComponent
import com.norvofen.jyotish_consult.util.ConsultantUtil
import com.norvofen.kundali.KundaliEverestDBStore
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.util.LanguageUtility

/**
 * Lists the user's saved kundalis to choose the one to consult with; the arguments name the
 * kundali type, the side of a matching ("kundali_gender_type") and the key chosen before. The
 * choice goes to the consultation screen.
 */
class SelectKundaliDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.parewa_fragment_select_kundali_dialog, container, false)
        // When the arguments carry no type, the dialog treats it as a birth kundali.
        val kundaliType = arguments?.getSerializable("kundali_type") as KundaliType? ?: KundaliType.JANMAKUNDALI
        // When the arguments carry no side, BAAR is assumed. The title ignores the side for a
        // birth kundali.
        val genderType = arguments?.getSerializable("kundali_gender_type") as KundaliGenderType? ?: KundaliGenderType.BAAR
        val selectedKey = arguments?.getString("selected_kundali_key")
        view.findViewById<TextView>(R.id.title).text = LanguageUtility.getLocalizedString(
            context,
            when {
                // JANMAKUNDALI gets the plain title. For a matching, BAAR picks the male title and
                // any other side picks the female one.
                kundaliType == KundaliType.JANMAKUNDALI -> R.string.parewa_select_kundali
                genderType == KundaliGenderType.BAAR -> R.string.parewa_select_male_kundali
                else -> R.string.parewa_select_female_kundali
            }
        )
        view.findViewById<View>(R.id.btn_cross).setOnClickListener { dismiss() }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adaptor = EasyMultiRowAdaptor(this)
        recyclerView.adapter = adaptor
        // Rows appear only when the store answers. Null entries are dropped, and a failed fetch
        // leaves the list empty.
        KundaliEverestDBStore.getInstance().kundaliList.addOnSuccessListener { list ->
            adaptor.setItems(list.filterNotNull().map { kundaliData ->
                SelectKundaliRowComponent(object : KundaliRadioButtonSelectListener {
                    override fun onRadioItemClicked(item: Kundali) {
                        (activity as? JyotishSewaActivityV2)?.onKundaliSelected(item.kundaliData, genderType, kundaliType)
                        dismiss()
                    }
                }).apply {
                    // The row's identifier is the kundali's key. The item gets an empty key when
                    // that key is null, and it carries the birth input's city.
                    identifier = kundaliData.key
                    item = Kundali(
                        kundaliData.key.orEmpty(), kundaliData, kundaliData.name,
                        ConsultantUtil.getInstance().getEnglishNepaliDataFromKundaliData(kundaliData, false),
                        kundaliData.key == selectedKey, kundaliData.input.city
                    )
                }
            })
        }
        return view
    }
}
