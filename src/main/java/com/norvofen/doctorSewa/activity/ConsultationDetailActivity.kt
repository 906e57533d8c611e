package com.norvofen.doctorSewa.activity

import com.norvofen.R
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.Status
import com.norvofen.doctorSewa.rowComponent.DoctorConsultationDoctorPatientDetailComponent
import com.norvofen.doctorSewa.rowComponent.DoctorPresriptionPendingComponent
import com.norvofen.doctorSewa.rowComponent.DoctorSignatureComponent
import com.norvofen.doctorSewa.rowComponent.DoctorTitleComponent
import com.norvofen.doctorSewa.rowComponent.SummeryTextRowComponent
import com.norvofen.library.multirow.RowComponent
import com.norvofen.library.util.LanguageUtility
import com.norvofen.livekit.doctor.AttachedDocumentsComponent

/**
 * One visit: the one the list hands on ("consulation_item"), else the one fetched by its id
 * ("consultation_id"): the doctor and patient, the summary, the doctor's advice with the
 * signature, and the documents attached.
 */
class ConsultationDetailActivity : ConsultationActivity() {
    override fun observe() {
        viewModel.visit.observe(this) { adaptor.setItems(getRows(it)) }
    }

    override fun refresh() {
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
        consultation.summary?.takeIf { it.isNotEmpty() }?.let { summary ->
            rows.add(SummeryTextRowComponent().apply { text = summary; setIdentifier("summary") })
        }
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
        if (consultation.attachments.isNotEmpty()) {
            rows.add(AttachedDocumentsComponent(this).apply { attachment = consultation.attachments; setIdentifier("documents") })
        }
        return rows
    }
}
