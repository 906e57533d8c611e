/*
 * Reuses the list screen's setup but overrides its two hooks. refresh takes the visit from the
 * intent or fetches it by id, and observe rebuilds every row when the visit, the uploading file or
 * the save status changes. getRows builds the rows from the visit plus the view model's pending
 * attachments and upload state. The upload row's add, remove, retry and clear-error callbacks come
 * back here through AttachmentUploadListener and go on to the view model. Camera and gallery
 * results, and their permission answers, arrive through the activity callbacks and end in
 * uploadPhoto.
 */
package com.norvofen.doctorSewa.activity

import android.content.Intent
import com.norvofen.R
import com.norvofen.doctorSewa.DoctorUploaderUtil
import com.norvofen.doctorSewa.model.Attachment
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.Status
import com.norvofen.doctorSewa.rowComponent.AttachmentUploadListener
import com.norvofen.doctorSewa.rowComponent.DoctorConsultationDoctorPatientDetailComponent
import com.norvofen.doctorSewa.rowComponent.DoctorPresriptionPendingComponent
import com.norvofen.doctorSewa.rowComponent.DoctorSignatureComponent
import com.norvofen.doctorSewa.rowComponent.DoctorTitleComponent
import com.norvofen.doctorSewa.rowComponent.FileUploadComponent
import com.norvofen.doctorSewa.rowComponent.SaveBtnComponent
import com.norvofen.doctorSewa.rowComponent.SummeryTextRowComponent
import com.norvofen.doctorSewa.rowComponent.UploadingFile
import com.norvofen.doctorSewa.viewmodel.SaveBtnStatus
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.livekit.doctor.AttachedDocumentsComponent
import com.norvofen.miniapp.upload.FileUploadUtil
import java.io.File

/**
 * One visit: the one the list hands on ("consulation_item"), else the one fetched by its id
 * ("consultation_id"): the doctor and patient, the summary, the doctor's advice with the
 * signature, and the documents attached; where the doctor asks for documents, pictures from the
 * camera or gallery are uploaded and saved with the visit.
 */
class ConsultationDetailActivity : ConsultationActivity(), AttachmentUploadListener {
    override fun observe() {
        viewModel.visit.observe(this) { adaptor.setItems(getRows(it)) }
        // The file and save-status observers rebuild from the current visit, so they do nothing
        // until a visit has been set.
        viewModel.file.observe(this) { viewModel.visit.value?.let { adaptor.setItems(getRows(it)) } }
        viewModel.saveBtnStatus.observe(this) { viewModel.visit.value?.let { adaptor.setItems(getRows(it)) } }
    }

    override fun refresh() {
        // consultationId is set either way. A visit handed on by the list is shown as it is and
        // not fetched again. Without one, the "consultation_id" extra triggers a fetch, and with
        // neither extra nothing loads.
        val item = intent.getSerializableExtra("consulation_item") as Consultation?
        viewModel.consultationId = item?.id ?: intent.getStringExtra("consultation_id")
        if (item != null) viewModel.visit.value = item else viewModel.consultationId?.let(viewModel::fetchConsultation)
    }

    private fun getRows(consultation: Consultation): List<RowComponent> {
        val rows = mutableListOf<RowComponent>()
        rows.add(DoctorConsultationDoctorPatientDetailComponent().apply { this.consultation = consultation; setIdentifier("visit") })
        if (consultation.status == Status.PRESCRIPTION_PENDING) {
            rows.add(DoctorPresriptionPendingComponent().apply { setIdentifier("pending") })
        }
        // A null or empty summary adds no row.
        consultation.summary?.takeIf { it.isNotEmpty() }?.let { summary ->
            rows.add(SummeryTextRowComponent().apply { text = summary; setIdentifier("summary") })
        }
        // The title and signature appear only when there is at least one advice line; each advice
        // row's identifier carries its index, for example advice0, advice1.
        if (consultation.adviceList.isNotEmpty()) {
            rows.add(DoctorTitleComponent(LanguageUtility.getLocalizedString(this, R.string.parewa_prescription)).apply { setIdentifier("advice") })
            consultation.adviceList.forEachIndexed { index, advice ->
                rows.add(SummeryTextRowComponent().apply { text = advice.text; setIdentifier("advice$index") })
            }
            rows.add(DoctorSignatureComponent().apply {
                this.consultant = consultation.consultant
                signature = consultation.signatureText
                setIdentifier("signature")
            })
        }
        // When documents are asked for, the editable upload row is shown instead of the read-only
        // documents row; otherwise saved attachments show read-only, and no attachments show
        // nothing.
        if (consultation.documentNeeded) {
            val file = viewModel.file.value
            rows.add(FileUploadComponent(this, this).apply {
                items = consultation.attachments.toList()
                modifiableAttachments = viewModel.attachments.toList()
                fileUploader = file
                // The identifier joins the progress state with both attachment counts, so it
                // changes when any of them changes, for example state UPLOADING, 2 pending and 1
                // saved gives "uploadUPLOADING21"; with no file the state reads as "null".
                setIdentifier("upload" + file?.progressState + viewModel.attachments.size + consultation.attachments.size)
            })
            // The save button appears only while the view model holds pending attachments; putting
            // the status in its identifier gives a new row whenever the status changes.
            if (viewModel.attachments.isNotEmpty()) {
                rows.add(SaveBtnComponent().apply {
                    status = viewModel.saveBtnStatus.value ?: SaveBtnStatus.UNKNOWN
                    setIdentifier("save$status")
                    addOnClickListener(R.id.save) { _, _ -> viewModel.saveAttachments() }
                })
            }
        } else if (consultation.attachments.isNotEmpty()) {
            rows.add(AttachedDocumentsComponent(this).apply { attachment = consultation.attachments; setIdentifier("documents") })
        }
        return rows
    }

    /** Asks whether to take a photo or pick one, as the check-up reason's documents do. */
    override fun addMedia() {
        DoctorUploaderUtil.instance.chooseSource(this, { viewModel.capturePhoto(this) },
            { DoctorUploaderUtil.instance.selectFromGallery(this) })
    }

    override fun removeAttachment(attachment: Attachment?) {
        // An attachment without a url is ignored, since the url is what the view model removes by.
        attachment?.url?.let { viewModel.removeAttachment(it) }
    }

    override fun removeError() = viewModel.removeErrorPhoto()

    override fun retry(uploadingFile: UploadingFile) {
        // Retry resends the same file together with its stored local path; a row without a file
        // does nothing.
        uploadingFile.file?.let { viewModel.uploadPhoto(it, this, uploadingFile.localPath) }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // the camera's (148) and the gallery's (313) permissions, as the doctor home asks them
        if (requestCode == FileUploadUtil.PERMISSION_REQUEST_CAPTURE_PHOTO && DoctorUploaderUtil.instance.onCapturePhotoPermission(this)) viewModel.capturePhoto(this)
        // Unlike the camera branch above, this branch starts nothing after the read-permission
        // answer; the answer only goes to DoctorUploaderUtil.
        if (requestCode == FileUploadUtil.PERMISSION_REQUEST_READ_STORAGE) DoctorUploaderUtil.instance.onReadPermission(this)
    }

    /** Uploads the gallery's picture (449) or the camera's photo (200), as the doctor home does. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result uploads nothing.
        if (resultCode != RESULT_OK) return
        // For a gallery pick the returned path becomes a File; otherwise the view model's current
        // file is used, but only for CAMERA_TAKE_REQUEST. A gallery code without data, or any
        // other code, gives null.
        val file = if (requestCode == FileUploadUtil.SELECT_PICTURE && data != null) DoctorUploaderUtil.instance.getImagePath(data, this)?.let(::File)
            else viewModel.file.value?.file?.takeIf { requestCode == FileUploadUtil.CAMERA_TAKE_REQUEST }
        // A fresh pick sends no local path; only retry passes one.
        file?.let { viewModel.uploadPhoto(it, this, null) }
    }
}
