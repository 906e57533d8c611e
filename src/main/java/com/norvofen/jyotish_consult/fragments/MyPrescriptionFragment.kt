/*
 * Shows a prescription as a vertical list of rows inside a RecyclerView, built from a JSON string
 * in the fragment's arguments. onViewCreated parses that string with Gson into a
 * JyotishPrescription and flattens it into a row list: a header row, then, for each prescription,
 * a card row and its option rows. The two generate helpers wrap single items in row components.
 * The finished list goes to an EasyMultiRowAdaptor, and a divider decoration is added after each
 * prescription's group of rows.
 */
package com.norvofen.jyotish_consult.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption
import com.norvofen.jyotish_consult.rowComponent.MyPrescriptionCardDetailRowComponent
import com.norvofen.jyotish_consult.rowComponent.MyPrescriptionDetailDescription
import com.norvofen.jyotish_consult.rowComponent.MyPrescriptionRowComponent
import com.norvofen.kundali.KundaliActivity
import com.norvofen.library.component.DividerItemDecoration
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.UiUitils

class MyPrescriptionFragment : BaseFragment() {
    var recyclerView: RecyclerView? = null
    private lateinit var adaptor: EasyMultiRowAdaptor

    override fun getFragmentTrackingName(): String {
        return TAG
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.parewa_fragment_my_prescription, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both "fromKundali" and, further down, "kundaliName" are read with !!, so the arguments
        // bundle must carry them. When the flag is true, the host activity must be a
        // KundaliActivity or the cast fails.
        val fromKundali: Boolean = arguments?.getBoolean("fromKundali")!!
        if (fromKundali) {
            (activity as KundaliActivity).setPrescriptionTitile()
        }
        recyclerView = view.findViewById(R.id.fragment_my_prescription_recycler_view)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adaptor = EasyMultiRowAdaptor(activity)
        recyclerView?.layoutManager = layoutManager
        // Without the "jyotishPrescription" string nothing below runs, so no adapter is attached
        // and the list stays empty.
        val prescriptions = arguments?.getString("jyotishPrescription")
        if (prescriptions != null) {
            // Removing index 0 once per existing decoration clears them all, so running this again
            // does not stack a second set of dividers over the first.
            val itemCount: Int = recyclerView?.itemDecorationCount ?: 0
            for (j in 0 until itemCount) {
                recyclerView?.removeItemDecorationAt(0)
            }
            val rowComponents: MutableList<RowComponent> = ArrayList()
            val prescription = Gson().fromJson(prescriptions, JyotishPrescription::class.java)
            val kundaliName: String = arguments?.getString("kundaliName")!!
            val rowComponent = MyPrescriptionRowComponent()
            rowComponent.item = prescription
            // The header row shows the kundali name inside this fixed phrase.
            rowComponent.kundaliName = "on $kundaliName kundali"
            rowComponent.setIdentifier(TAG)
            rowComponents.add(rowComponent)
            // Rows are added in a flat order: the header first, then each prescription's card row
            // followed by one description row per option. A null entry in either list hits !! and
            // throws.
            val list: MutableList<Prescription?> = prescription.prescriptions
            for (prescriptionItem in list) {
                rowComponents.add(generateMyPrescriptionCardDetailRowComponent(prescriptionItem!!))
                val options: List<PrescriptionOption?> = prescriptionItem.prescriptionOptions
                for (prescriptionOption in options) {
                    rowComponents.add(generateMyPrescriptionDetailDescription(prescriptionOption!!))
                }
                // Each divider gets the running row count once its prescription's rows are added.
                // For example, a header plus a prescription with two options gives 4, and a next
                // prescription with one option gives 6.
                recyclerView?.addItemDecoration(DividerItemDecoration(RecyclerView.VERTICAL, UiUitils.dpToPixel(view.context, 10f).toInt(), rowComponents.size))
            }
            // The adapter is filled before it is attached, and notifyDataSetChanged makes it draw
            // the full list.
            adaptor.setItems(rowComponents)
            recyclerView?.adapter = adaptor
            adaptor.notifyDataSetChanged()
        }
    }

    /**
     * Builds the card row on the host activity, and requireActivity throws if the fragment is not
     * attached.
     */
    private fun generateMyPrescriptionCardDetailRowComponent(prescription: Prescription): RowComponent {
        val myPrescriptionRowComponent = MyPrescriptionCardDetailRowComponent(requireActivity())
        myPrescriptionRowComponent.item = prescription
        return myPrescriptionRowComponent
    }

    /**
     * Builds one option row on the fragment's context, and requireContext throws if the fragment
     * is not attached.
     */
    private fun generateMyPrescriptionDetailDescription(prescriptionOption: PrescriptionOption): RowComponent {
        val myPrescriptionDetailDescription = MyPrescriptionDetailDescription(requireContext())
        myPrescriptionDetailDescription.item = prescriptionOption
        return myPrescriptionDetailDescription
    }

    companion object {
        val TAG = "MyPrescriptionFragment"
        var viewPool = RecyclerView.RecycledViewPool()
    }
}
