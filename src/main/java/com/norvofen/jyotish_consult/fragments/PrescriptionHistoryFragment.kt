/*
 * Shows a jyotish consultation's prescriptions as a flat list of rows in one RecyclerView, built
 * from JSON strings passed in the fragment arguments. onViewCreated reads the arguments and first
 * rebuilds the list from the stored history. It then appends any freshly received prescription, so
 * both paths share the adapterItems list and the single adaptor. Each prescription becomes a
 * header row, then an item row per prescription followed by its detail rows, plus an extra item
 * with one detail row when free-text other prescription text is present. The private generate
 * methods only wrap a model in the matching row component and set its identifier.
 */
package com.norvofen.jyotish_consult.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.norvofen.R
import com.norvofen.jyotish_consult.model.Jyotish
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.jyotish_consult.model.Prescription
import com.norvofen.jyotish_consult.rowComponent.PrescriptionOption
import com.norvofen.jyotish_consult.model.ReceivedPrescription
import com.norvofen.jyotish_consult.rowComponent.ExpandableRecyclerViewListener
import com.norvofen.jyotish_consult.rowComponent.PrescriptionBottomRowComponent
import com.norvofen.jyotish_consult.rowComponent.PrescriptionDetailRowComponent
import com.norvofen.jyotish_consult.rowComponent.PrescriptionHistory
import com.norvofen.jyotish_consult.rowComponent.PrescriptionHistoryItemRowComponent
import com.norvofen.jyotish_consult.rowComponent.PrescriptionHistoryRowComponent
import com.norvofen.kundali.models.KundaliData
import com.norvofen.kundali.models.KundaliMatchingData
import com.norvofen.library.fragment.BaseFragment
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.ui.CircleImageView
import com.norvofen.library.util.LanguageUtility
import java.io.Serializable

class PrescriptionHistoryFragment : BaseFragment() {
    var recyclerView: RecyclerView? = null
    var kundaliData: KundaliData? = null
    private var milanKundaliData: KundaliMatchingData? = null
    private var contentNotAvailable: View? = null
    /**
     * Rows shown by adaptor. setPrescriptionHistory replaces this list, while setPrescription only
     * appends to it, so a received prescription lands after any history rows.
     */
    var adapterItems: MutableList<RowComponent>? = null
    var noPrescription: TextView? = null
    /**
     * Created in onViewCreated. Both setPrescription and setPrescriptionHistory use it, so calling
     * either before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var adaptor: EasyMultiRowAdaptor
    private var prescriptionHistoryJSON: String? = null
    /**
     * Last received prescription parsed by setPrescription; each call overwrites it.
     */
    private var sendPrescription: ReceivedPrescription? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.parewa_layout_fragment_prescription_history,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.fragment_prescription_history_recycler_view)
        val linearLayoutManager: LinearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        if (recyclerView != null) recyclerView?.layoutManager = linearLayoutManager
        val bundle = arguments
        kundaliData = bundle?.getParcelable("kundali_data")
        val noPrescription: TextView? = view.findViewById(R.id.not_available)
        this.noPrescription = noPrescription
        noPrescription?.text = (getString(R.string.parewa_no_prescription_history))
        milanKundaliData = bundle?.getParcelable("kundali_matching_data")
        // The empty-state layout also holds an icon and a second text; both are hidden so only the
        // no-history message can show.
        val emotionIcon: CircleImageView = view.findViewById(R.id.emotion_icon)
        emotionIcon.visibility = View.GONE
        val reviewTextView = view.findViewById<TextView>(R.id.opps_text)
        reviewTextView.visibility = View.GONE
        adapterItems = ArrayList()
        contentNotAvailable = view.findViewById(R.id.contents_not_available)
        // Must exist before setPrescriptionHistory below, which hands it the items.
        adaptor = EasyMultiRowAdaptor(activity)
        val historyJSON = bundle?.getString("history")
        var name: String? = null
        // The patient name comes from the single kundali if present, otherwise from the matching
        // data. The elvis branch runs only when kundaliData is null, because the let block returns
        // Unit rather than null. With neither present, the header reads "on " followed by an empty
        // name.
        if (historyJSON != null) {
            kundaliData?.let {
                name = it.name!!
            } ?: milanKundaliData?.let {
                name = it.name
            }
            setPrescriptionHistory(historyJSON, name ?: "", true)
        }
        // Runs after the history so a received prescription is appended below it, and only when
        // both the jyotish and the received text are present. The cast throws ClassCastException
        // if the stored value is not a Jyotish.
        if (null != bundle) {
            val jyotish: Serializable? = bundle.getSerializable("jyotish")
            val receivedPrescription: String? = bundle.getString("received_prescription")
            if (null != jyotish) {
                if (null != receivedPrescription) setPrescription(
                    receivedPrescription,
                    jyotish as Jyotish,
                    true
                )
            }
        }
    }

    override fun getFragmentTrackingName(): String {
        return TAG
    }

    /**
     * Parses a received prescription JSON into rows, appends them to adapterItems, then rebinds
     * the adapter. isReceivingFirstTime decides whether a header row is added and is passed to
     * every row component. An empty string adds nothing but still hides the empty-state views and
     * rebinds the current list.
     */
    fun setPrescription(
        prescriptions: String,
        jyotish: Jyotish,
        isReceivingFirstTime: Boolean
    ) {
        noPrescription?.visibility = View.GONE
        contentNotAvailable?.visibility = View.GONE
        if (prescriptions != "") {
            // Gson throws JsonSyntaxException on malformed JSON, which is not caught here.
            sendPrescription = Gson().fromJson(prescriptions, ReceivedPrescription::class.java)
            var name = ""
            kundaliData?.let {
                name = it.name!!
            } ?: milanKundaliData?.let {
                name = it.name!!
            }
            // The header is built from the received data alone, so it carries an empty key and
            // zero for both long values.
            val prescriptionHistory = PrescriptionHistory(
                "",
                jyotish.name,
                name,
                JyotishPrescription(
                    jyotish,
                    sendPrescription?.prescriptions,
                    sendPrescription?.otherPrescription,
                    0L,
                    0L
                )
            )
            val prescriptionHistoryRowComponent: PrescriptionHistoryRowComponent =
                generatePrescriptionHistoryRowCompoent(
                    prescriptionHistory,
                    true,
                    true
                )
            // With isReceivingFirstTime false, only the item, detail and bottom rows are appended,
            // without a new header.
            if (isReceivingFirstTime) adapterItems?.add(prescriptionHistoryRowComponent)
            sendPrescription?.let { sendPrescription ->
                sendPrescription.prescriptions?.let { prescriptionList ->
                    for (j in prescriptionList) {
                        adapterItems?.add(generatePrescriptionHistoryItemRowComponent(j, isReceivingFirstTime))
                        for (k in j.prescriptionOptions) {
                            adapterItems?.add(generatePrescriptionDetailRowComponent(k, isReceivingFirstTime))
                        }
                        adapterItems?.add(generateBottomBorderRowComponent(isReceivingFirstTime))
                    }
                }
            }
            // Non-empty free text becomes a synthetic prescription titled with fixed English text,
            // holding one option with that text, followed by its detail and bottom rows.
            if (sendPrescription?.otherPrescription != null) {
                if (sendPrescription?.otherPrescription != "") {
                    val list: ArrayList<PrescriptionOption> = ArrayList()
                    list.add(
                        PrescriptionOption((sendPrescription?.otherPrescription
                            ?: ""), "", false)
                    )
                    adapterItems?.add(
                        generatePrescriptionHistoryItemRowComponent(
                            Prescription(
                                "",
                                "Special Prescription",
                                list,
                                0L,
                                0L
                            ),
                            isReceivingFirstTime
                        )
                    )
                    for (k in list) {
                        adapterItems?.add(generatePrescriptionDetailRowComponent(k, isReceivingFirstTime))
                    }
                    adapterItems?.add(generateBottomBorderRowComponent(isReceivingFirstTime))
                }
            }
        }
        // Setting the adapter again makes the RecyclerView rebind from the updated items.
        adaptor.setItems(adapterItems)
        recyclerView?.adapter = adaptor
    }

    /**
     * Replaces adapterItems with rows built from a JSON array of JyotishPrescription; an empty
     * string leaves the list, adapter and empty-state views untouched. isUser is passed only to
     * the header rows, and every other row is built with isReceivingFirstTime false. Unlike
     * setPrescription, no bottom border rows are added.
     */
    private fun setPrescriptionHistory(historyJSON: String, name: String, isUser: Boolean) {
        if (historyJSON != "") {
            this.prescriptionHistoryJSON = prescriptionHistoryJSON
            adapterItems = ArrayList()
            // The anonymous TypeToken subclass keeps the generic List type at runtime, so Gson
            // builds JyotishPrescription objects instead of maps.
            val prescriptionList: List<JyotishPrescription>  = Gson().fromJson(historyJSON, object : TypeToken<List<JyotishPrescription?>?>() {}.type)
            for (prescription in prescriptionList) {
                // The empty-state views are hidden only inside the loop. An empty array "[]"
                // therefore leaves the no-history message visible while the adapter is set with no
                // rows.
                if (noPrescription != null) noPrescription!!.visibility = View.GONE
                if (contentNotAvailable != null) contentNotAvailable!!.visibility = View.GONE
                adapterItems?.add(
                    generatePrescriptionHistoryRowCompoent(
                        PrescriptionHistory("", null, "on $name", prescription),
                        isUser,
                        false
                    )
                )
                for (j in prescription.prescriptions) {
                    adapterItems?.add(generatePrescriptionHistoryItemRowComponent(j, false))
                    // Elements and their option lists are null-checked here, unlike in
                    // setPrescription.
                    j?.let {
                        it.prescriptionOptions?.let { options ->
                            for (k in options) {
                                adapterItems?.add(generatePrescriptionDetailRowComponent(k, false))
                            }
                        }
                    }
                }
                if (prescription.otherPrescription != null) {
                    if (prescription.otherPrescription != "") {
                        val list: ArrayList<PrescriptionOption> = ArrayList()
                        list.add(PrescriptionOption(prescription.otherPrescription, "", false))
                        adapterItems?.add(
                            generatePrescriptionHistoryItemRowComponent(
                                Prescription(
                                    "",
                                    LanguageUtility.getLocalizedString(context, R.string.parewa_special_prescription),
                                    list,
                                    0L,
                                    0L
                                ),
                                false
                            )
                        )
                        for (k in list) {
                            adapterItems?.add(generatePrescriptionDetailRowComponent(k, false))
                        }
                    }
                }
            }
            adaptor.setItems(adapterItems)
            recyclerView?.adapter = adaptor
        }
    }

    /**
     * Wraps a history entry in a header row. identifier takes the entry's key, which both callers
     * here pass as an empty string.
     */
    private fun generatePrescriptionHistoryRowCompoent(
        prescriptionHistory: PrescriptionHistory?,
        isUserIsReceivingPrescription: Boolean,
        isReceivingFirstTime: Boolean
    ): PrescriptionHistoryRowComponent {
        return PrescriptionHistoryRowComponent(isUserIsReceivingPrescription, isReceivingFirstTime)
            .apply {
                item = prescriptionHistory
                identifier = prescriptionHistory?.key
            }
    }

    private fun generatePrescriptionHistoryItemRowComponent(
        item: Prescription,
        isReceivingFirstTime: Boolean
    ): RowComponent {
        return PrescriptionHistoryItemRowComponent(
            requireActivity(),
            object : ExpandableRecyclerViewListener {
                // Clicks on history items need no handling
                override fun onItemClicked(id: String) {
                }
            }, isReceivingFirstTime
        ).apply {
            identifier = item.key
            this.item = item
        }
    }

    private fun generatePrescriptionDetailRowComponent(
        item: PrescriptionOption,
        isReceivingFirstTime: Boolean
    ): RowComponent {
        // identifier joins description and title with no separator. For example, description "Wear
        // on Sunday" and title "Ruby" give "Wear on SundayRuby", so two options with the same
        // texts get the same identifier.
        return PrescriptionDetailRowComponent(requireContext(), isReceivingFirstTime).apply {
            this.item = item
            identifier = item.description + item.title
        }
    }

    /**
     * Every bottom border row gets the same constant identifier.
     */
    private fun generateBottomBorderRowComponent(isUserIsReceivingPrescription: Boolean): RowComponent {
        return PrescriptionBottomRowComponent(isUserIsReceivingPrescription).apply {
            identifier = "PrescriptionBottomRowComponent"
        }
    }

    companion object {
        var viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
        /**
         * Returned by getFragmentTrackingName as this fragment's tracking name.
         */
        val TAG: String = "PrescriptionHistoryFragment"
    }
}
