package com.norvofen.doctorSewa.store

import android.net.Uri
import com.google.gson.Gson
import com.norvofen.doctorSewa.model.AttachmentRequest
import com.norvofen.doctorSewa.model.Consultation
import com.norvofen.doctorSewa.model.Consultations
import com.norvofen.everestdb.EverestBackendAuth
import com.norvofen.jyotish_consult.store.fetchParsed

/**
 * The signed-in user's visits to the doctors on the tele-medicine backend (the system property
 * "parewa.url" when set, else the base URL given): each answers the result, or null and the
 * message to show.
 */
class ConsultationStore {

    companion object {
        private var instance: ConsultationStore? = null

        @JvmStatic
        fun getInstance(): ConsultationStore {
            if (instance == null) {
                synchronized(ConsultationStore::class.java) {
                    if (instance == null) {
                        instance = ConsultationStore()
                    }
                }
            }
            return instance!!
        }
    }

    /** The user's consultations (consultation/list/UID), pageSize of them from the cursor. */
    suspend fun fetchConsultations(baseUrl: String, cursor: String, pageSize: Int): Pair<Consultations?, String?> =
        fetchParsed("consultation/list/${EverestBackendAuth.getInstance().currentUser?.uid}?cursor=${Uri.encode(cursor)}&limit=$pageSize",
            baseUrl, Consultations::class.java)

    /** One consultation (consultation/ID). */
    suspend fun fetchConsultation(baseUrl: String, id: String): Pair<Consultation?, String?> =
        fetchParsed("consultation/${Uri.encode(id)}", baseUrl, Consultation::class.java)

    /** Adds the request's documents to its consultation (consultation/document): the consultation as it is now. */
    suspend fun addDocument(baseUrl: String, request: AttachmentRequest): Pair<Consultation?, String?> =
        fetchParsed("consultation/document", baseUrl, Consultation::class.java, Gson().toJson(request))
}
