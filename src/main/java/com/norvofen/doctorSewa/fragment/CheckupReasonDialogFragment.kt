/*
 * Bottom sheet that edits a working copy of the check-up reason, kept in the activity-scoped
 * DoctorSewaViewModel as tempCheckupReason. onCreateView seeds that copy from
 * selectedChiefComplaint, or from a blank CheckupReason, and then rebuilds three rows (symptoms,
 * note, documents) each time the view model's file LiveData emits. Every row callback goes
 * straight to the view model: symptom ticks, note text, and adding, removing or retrying
 * attachments. The save button calls saveCheckupReason before dismissing; close only dismisses, so
 * edits reach the complaint only through save.
 */
package com.norvofen.doctorSewa.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.doctorSewa.DoctorUploaderUtil
import com.norvofen.doctorSewa.listener.DoctorFormTextChangeListener
import com.norvofen.doctorSewa.model.Attachment
import com.norvofen.doctorSewa.model.CheckupReason
import com.norvofen.doctorSewa.rowComponent.AttachmentUploadListener
import com.norvofen.doctorSewa.rowComponent.FileUploadComponent
import com.norvofen.doctorSewa.rowComponent.MedicalConditionListener
import com.norvofen.doctorSewa.rowComponent.PatientExtraTextComponent
import com.norvofen.doctorSewa.rowComponent.TMPatientConditionComponent
import com.norvofen.doctorSewa.rowComponent.UploadingFile
import com.norvofen.doctorSewa.viewmodel.DoctorSewaViewModel
import com.norvofen.library.multirow.EasyMultiRowAdaptor
import com.norvofen.library.util.LanguageUtility

/**
 * The selected patient's reason for the check-up: the symptoms ticked, a note, and the documents
 * attached (photographed or picked through the screen's FileUploaderListener and uploaded by
 * DoctorSewaViewModel); "save" keeps it under the patient's profile.
 */
class CheckupReasonDialogFragment : BottomSheetDialogFragment(), MedicalConditionListener, AttachmentUploadListener {
    /**
     * checkupReasonCondition starts as an empty map, so initCheckupReasonCondition has to run
     * before anything reads it.
     */
    companion object {
        /** The symptoms offered, by the name kept, with the label shown. */
        var checkupReasonCondition: Map<String, String> = LinkedHashMap()

        /**
         * The labels are read through LanguageUtility when this runs, so they stay in the language
         * that was active at the time of the call.
         */
        fun initCheckupReasonCondition() {
            val context = MyApplication.getAppContext()
            // mapValuesTo(LinkedHashMap()) keeps the insertion order, so the symptoms come out
            // from "Fever" first to "Urinary Problems" last, each paired with its localized label.
            checkupReasonCondition = linkedMapOf(
                "Fever" to R.string.parewa_tm_fever, "Headache" to R.string.parewa_tm_headache,
                "Nausea/Vomiting" to R.string.parewa_tm_vomiting, "Diarrhoea" to R.string.parewa_tm_diarrhoea,
                "Abdominal Pain" to R.string.parewa_tm_pain_abdomen, "Sore Throat" to R.string.parewa_tm_sore_throat,
                "Urinary Problems" to R.string.parewa_tm_urinary_problem
            ).mapValuesTo(LinkedHashMap()) { LanguageUtility.getLocalizedString(context, it.value) }
        }
    }

    private lateinit var viewModel: DoctorSewaViewModel
    /**
     * lazy defers requireActivity until the first use in onCreateView, when the fragment is
     * attached.
     */
    private val adaptor by lazy { EasyMultiRowAdaptor(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.parewa_doctor_fragment_check_up_reason, container, false)
        viewModel = ViewModelProvider(requireActivity()).get(DoctorSewaViewModel::class.java)
        // On a recreation with saved state, an existing working copy is kept so unsaved ticks and
        // notes survive; it is re-seeded only on a fresh open or when no copy exists.
        if (savedInstanceState == null || viewModel.tempCheckupReason.value == null) {
            val selected = viewModel.selectedChiefComplaint.value
            // The copy gets new symptom and attachment lists, so edits to the working copy leave
            // the selected complaint's lists as they are until saveCheckupReason runs.
            viewModel.tempCheckupReason.value = selected?.copy(symptoms = selected.symptoms.toMutableList(),
                attachments = selected.attachments.toMutableList()) ?: CheckupReason()
        }
        view.findViewById<TextView>(R.id.title).text = LanguageUtility.getLocalizedString(requireContext(), R.string.parewa_tm_check_up_reason_sub_title)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adaptor
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        // The reason is saved before the sheet is dismissed.
        view.findViewById<View>(R.id.save).setOnClickListener {
            viewModel.saveCheckupReason()
            dismiss()
        }
        // Rows are built only in this observer, so every new upload state redraws all three rows.
        viewModel.file.observe(viewLifecycleOwner) { setRows(it) }
        return view
    }

    private fun setRows(file: UploadingFile?) {
        // With no working copy, nothing is drawn.
        val reason = viewModel.tempCheckupReason.value ?: return
        // selectedItems is given the working copy's own symptom list, the same list that
        // onComponentClicked changes through the view model.
        val symptoms = TMPatientConditionComponent(this).apply { selectedItems = reason.symptoms; identifier = "symptoms" }
        val note = PatientExtraTextComponent(object : DoctorFormTextChangeListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every text change is sent to the view model at once, so the note needs no save
                // step of its own.
                viewModel.setOtherReasonsChiefComplaint(s.toString())
            }
        }).apply { text = reason.detail; identifier = "detail" }
        val documents = FileUploadComponent(this, requireActivity()).apply {
            // The attachments are taken as a read-only snapshot at the moment the rows are built.
            items = reason.attachments.toList()
            fileUploader = file
            // The identifier changes with the upload state and the attachment count. For example,
            // "documentsLOADING1" becomes "documentsSUCCESS2" after an upload, and the value is
            // "documentsnull0" when there is no file and no attachments.
            identifier = "documents" + file?.progressState + reason.attachments.size
        }
        adaptor.setItems(listOf(symptoms, note, documents))
    }

    override fun onComponentClicked(name: String, isChecked: Boolean) {
        viewModel.setConditionOnChiefComplaint(name, isChecked)
    }

    /** Asks whether to take a photo or pick one, and hands the choice to the screen. */
    override fun addMedia() {
        // Without a listener on the view model, tapping add does nothing.
        val listener = viewModel.listener ?: return
        DoctorUploaderUtil.instance.chooseSource(requireContext(), listener::capturePhoto, listener::galleryUpload)
    }

    override fun removeAttachment(attachment: Attachment?) {
        // Removal is by URL, so an attachment without one is ignored.
        attachment?.url?.let { viewModel.removeAttachment(it) }
    }

    override fun removeError() {
        viewModel.removeError()
    }

    override fun retry(uploadingFile: UploadingFile) {
        // A retry re-uploads the same file under its original local path; an entry without a file
        // is skipped.
        uploadingFile.file?.let { viewModel.uploadPhoto(it, requireContext(), uploadingFile.localPath) }
    }
}
