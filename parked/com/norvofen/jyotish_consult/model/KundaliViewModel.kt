/*
 * Builds two LiveData streams of Resource-wrapped lists, one per collection path, when the view
 * model is constructed.
 */
package com.norvofen.jyotish_consult.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource

class KundaliViewModel : ViewModel() {
    /**
     * Must stay above the LiveData vals: Kotlin runs initializers top-down, so paths declared
     * later would still be null.
     */
    val kundaliCollectionPath = "users/~/kundali"
    val kundaliMatchingPath = "users/~/kundaliMatching"
    val janmaKundalies: LiveData<Resource<List<KundaliUserPrescription>>> = EverestDB.getInstance().collection(kundaliCollectionPath).asLiveCollection(KundaliUserPrescription::class.java)
    val milanKundalies: LiveData<Resource<List<MilanKundaliUserPerscription>>> = EverestDB.getInstance().collection(kundaliMatchingPath).asLiveCollection(MilanKundaliUserPerscription::class.java)
}
