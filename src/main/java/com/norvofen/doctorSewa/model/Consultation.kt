/*
 * Holds one consultation: patient, checkup reason, consultant, ticket, status, follow-up flag and
 * date, advice, attachments, signature text and created and updated times.
 */
package com.norvofen.doctorSewa.model

import androidx.annotation.Keep
import com.norvofen.jyotish_consult.model.Consultant
import com.norvofen.jyotish_consult.model.Ticket
import java.io.Serializable

/**
 * Every property has a default, so the class can be built with no arguments; only everestUserId is
 * read-only after construction.
 */
@Keep
data class Consultation(
    var id: String? = null,
    var patientProfile: PatientProfile? = null,
    var checkupReason: CheckupReason? = null,
    var consultant: Consultant? = null,
    var createdDate: Long = 0L,
    var status: Status = Status.IN_PROGRESS,
    val everestUserId: String? = null,
    var documentNeeded: Boolean = false,
    var followUpNeeded: Boolean = false,
    var followUpDate: Long = 0L,
    var summary: String? = null,
    var ticket: Ticket? = null,
    var adviceList: MutableList<Advice> = mutableListOf(),
    var attachments: MutableList<Attachment> = mutableListOf(),
    var signatureText: String = "",
    var updatedDate: Long = 0L
) : Serializable
