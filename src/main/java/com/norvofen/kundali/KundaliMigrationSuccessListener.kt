package com.norvofen.kundali

import com.google.android.gms.tasks.OnSuccessListener
import com.norvofen.kundali.models.KundaliData

// Moves each locally stored kundali to the signed-in user's store
object KundaliMigrationSuccessListener : OnSuccessListener<List<KundaliData>> {
    override fun onSuccess(kundaliDataList: List<KundaliData>?) {
        // A null result throws. Each local copy is deleted by key only once its remote save has
        // succeeded, so a failed save keeps it.
        val itr = kundaliDataList!!.filterNotNull().iterator()
        while (itr.hasNext()) {
            val kundaliData = itr.next()
            KundaliEverestDBStore.getInstance().saveKundali(kundaliData).addOnSuccessListener {
                KundaliEverestDBStore.getInstance().deleteLocalKundali(kundaliData.key)
            }
        }
    }
}
