/*
 * Exposes the "app/parewa/jyotish/prescriptions" collection as LiveData of Resource-wrapped
 * Prescription lists.
 */
package com.norvofen.jyotish_consult.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.Resource

class PrescriptionViewModel : ViewModel() {

    /**
     * The path is fixed and is read once, when the ViewModel is constructed.
     */
    val prescriptions: LiveData<Resource<List<Prescription>>> =
            EverestDB.getInstance().collection("app/parewa/jyotish/prescriptions")
                    .asLiveCollection(Prescription::class.java)
}
