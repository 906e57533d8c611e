/*
 * Exposes the "users/~/prescriptions" collection as LiveData of Resource-wrapped lists typed as
 * KundaliUserPrescription.
 */
package com.norvofen.jyotish_consult.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource

class PrescriptionHistoryViewModel : ViewModel() {

    /**
     * Assigned once at construction, so every observer of this ViewModel reads the same stream.
     */
    val userPrescriptions: LiveData<Resource<List<KundaliUserPrescription>>> = EverestDB.getInstance()
            .collection("users/~/prescriptions")
            .asLiveCollection(KundaliUserPrescription::class.java)
}
