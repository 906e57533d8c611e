/*
 * Builds the page from its arguments alone, with no read from the store. The chart values are
 * indices into Nepali string arrays, and the gana, nadi and yoni indices come from
 * KundaliMatchingCalculation's per-nakshatra tables. A tapped prescription row is serialized with
 * Gson into a MyPrescriptionFragment, which replaces this page in content_frame on the back stack.
 */
package com.norvofen.kundali

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.R
import com.norvofen.jyotish_consult.fragments.MyPrescriptionFragment
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.jyotish_consult.model.KundaliUserPrescription
import com.norvofen.kundali.models.KundaliData
import com.norvofen.library.multirow.EasyMultiRowAdaptor

/**
 * The chart page of a person's kundali (the "kundali_data" argument): its birth details, and the moon's nakshatra, pada,
 * rashi, gana, nadi and yoni and the lagna of its chart, worked out (KundaliOutput.of) when the kundali holds none. A kundali handed on from the
 * input form ("kundali_fetch") is kept, with its chart, among the user's kundalis. The prescriptions the user received on it
 * ("kundali_prescription") are listed below; one opens in MyPrescriptionFragment.
 */
class KundaliDisplayFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_kundali_display, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the kundali argument the inflated layout stays blank, and nothing is saved or
        // listed.
        val kundali = arguments?.getParcelable<KundaliData>("kundali_data") ?: return
        val input = kundali.input
        view.findViewById<TextView>(R.id.kundali_date_display).text =
            "${kundali.name} ${input.yearBS}/${input.monthBS}/${input.dayBS} ${kundali.timeOfBirth()} ${input.city ?: ""}".trim()
        val output = kundali.chart()
        val rashiNames = resources.getStringArray(R.array.rashiNames_np)
        // output.nakshatra indexes nakshatraNames_np directly, so it must lie within that array;
        // the same holds for rashi and lagna in rashiNames_np.
        view.findViewById<TextView>(R.id.kundali_display_nakshatra).text = resources.getStringArray(R.array.nakshatraNames_np)[output.nakshatra]
        view.findViewById<TextView>(R.id.kundali_display_pada).text = output.pada.toString()
        view.findViewById<TextView>(R.id.kundali_display_rashi).text = rashiNames[output.rashi]
        // The lagna reuses the rashi names, since both are signs.
        view.findViewById<TextView>(R.id.kundali_display_rashi1).text = rashiNames[output.lagna]
        view.findViewById<TextView>(R.id.kundali_display_gana).text = resources.getStringArray(R.array.ganaNames_np)[KundaliMatchingCalculation.gana(output)]
        // nadi takes nakshatra % 6 through "012210". For example, nakshatra 8 gives 8 % 6 = 2,
        // which maps to '2' and so to nadiNames_np[2].
        view.findViewById<TextView>(R.id.kundali_display_nadi).text = resources.getStringArray(R.array.nadiNames_np)[KundaliMatchingCalculation.nadi(output)]
        view.findViewById<TextView>(R.id.kundali_display_yoni).text = resources.getStringArray(R.array.yoniNames_np)[KundaliMatchingCalculation.yoni(output)]
        // Skipping the save when the state is restored keeps a rotation from saving the same
        // kundali again. The returned Task is not observed, so a failed save shows nothing here.
        if (savedInstanceState == null && arguments?.getBoolean("kundali_fetch") == true) {
            KundaliEverestDBStore.getInstance().saveKundali(kundali)
        }
        // Without the prescription argument, userPrescription is null and the list below stays
        // empty.
        val userPrescription = arguments?.getString("kundali_prescription")?.let { Gson().fromJson(it, KundaliUserPrescription::class.java) }
        val listener = object : UserPrescriptionViewListener {
            override fun onViewPrescription(prescription: JyotishPrescription) {
                val fragment = MyPrescriptionFragment().apply {
                    arguments = Bundle().apply {
                        // The prescription travels as Gson JSON in a string argument, not as a
                        // parcel.
                        putString("jyotishPrescription", Gson().toJson(prescription))
                        putString("kundaliName", kundali.name)
                        putBoolean("fromKundali", true)
                    }
                }
                // addToBackStack lets Back return to this chart page.
                parentFragmentManager.beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit()
            }
        }
        val list = view.findViewById<RecyclerView>(R.id.kundali_prescription_recycler_view)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = EasyMultiRowAdaptor(this).apply {
            // One row per prescription, all sharing the single listener above.
            setItems(userPrescription?.prescriptions.orEmpty().map { UserPrescriptionRowComponent(listener).apply { item = it } })
        }
    }
}
