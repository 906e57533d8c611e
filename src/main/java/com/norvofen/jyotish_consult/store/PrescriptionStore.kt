/*
 * Sends a prescription as JSON in a POST to a URL built from the call session's two user ids and
 * the kundali fields, then posts the outcome to the event bus. The result event starts with
 * success false, and only an HTTP 200 with a non-null body sets it true. The event is posted after
 * success or after either caught exception. The shared instance comes from getInstance's
 * double-checked locking.
 */
package com.norvofen.jyotish_consult.store

import com.google.gson.Gson
import com.norvofen.jyotish_consult.model.JyotishPrescription
import com.norvofen.jyotish_consult.model.ResultEventWithOnlySuccessResult
import com.norvofen.jyotish_consult.util.Constants
import com.norvofen.library.BusProvider
import com.norvofen.library.sync.DownloadUtil
import com.norvofen.shareable_model.CallSession
import java.io.IOException

class PrescriptionStore {

    fun sendPrescription(
        prescription: JyotishPrescription,
        connectionParameter: CallSession,
        accessToken: String,
        kundaliId: String,
        kundaliType: String,
        baseUrl: String
    ) {
        val urlBuilder = StringBuilder()
        // No separator is added after baseUrl, so it must end with "/"; self id 5, peer 9,
        // kundaliId k1 and type t give baseUrl + "userPrescription/<sku>/5/9/k1/t".
        val urlString = urlBuilder.append(baseUrl)
            .append("userPrescription/")
            .append(Constants.JYTOISH_SEWA_SKU_ID).append("/")
            .append(connectionParameter.self.user_id).append("/")
            .append(connectionParameter.peer.user_id).append("/")
            .append(kundaliId).append("/")
            .append(kundaliType).toString()

        // The event's URL repeats the POST URL but stops at kundaliId, leaving out the kundaliType
        // segment.
        val resultEventWithOnlySuccessResult = ResultEventWithOnlySuccessResult(
            StringBuilder().append(baseUrl)
                .append("userPrescription/")
                .append(Constants.JYTOISH_SEWA_SKU_ID).append("/")
                .append(connectionParameter.self.user_id).append("/")
                .append(connectionParameter.peer.user_id).append("/")
                .append(kundaliId).toString(),
            "",
            false
        )
        val headerHashMap = hashMapOf("accessToken" to accessToken)
        try {
            val result = DownloadUtil.makePost(urlString, Gson().toJson(prescription), headerHashMap)
            // Success needs both HTTP 200 and a non-null body; any other outcome leaves success
            // false.
            if (result.statusCode == 200 && result.content != null) {
                resultEventWithOnlySuccessResult.success = true
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.toString()
            resultEventWithOnlySuccessResult.success = false
        }
        // Reached after success and after either catch, so each call that returns posts exactly
        // one event.
        BusProvider.getBus().post(resultEventWithOnlySuccessResult)
    }

    companion object {

        /**
         * Volatile makes the instance written inside the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: PrescriptionStore? = null
        private val TAG = "PrescriptionStore"

        fun getInstance(): PrescriptionStore {
            // The unlocked check skips synchronization once the instance exists; the second check
            // inside the lock stops two racing threads from each creating one.
            if (instance == null) {
                synchronized(PrescriptionStore::class.java) {
                    if (instance == null) {
                        instance = PrescriptionStore()
                    }
                }
            }
            return instance!!
        }
    }

}
