package com.norvofen.kundali

import com.google.android.gms.tasks.OnSuccessListener
import com.norvofen.kundali.models.KundaliMatchingData

// Moves each locally stored kundali matching to the signed-in user's store
object MatchingMigrationSuccessListener :
    OnSuccessListener<List<KundaliMatchingData>> {
    override fun onSuccess(kundaliMatchingDataList: List<KundaliMatchingData>?) {
        // A null list from the task throws here. Each entry's local copy is deleted, by key, only
        // once its save has succeeded, so a failed save keeps it.
        val itr = kundaliMatchingDataList!!.filterNotNull().iterator()
        while (itr.hasNext()) {
            val kundaliMatchingData = itr.next()
            KundaliEverestDBStore.getInstance().saveKundaliMatching(kundaliMatchingData).addOnSuccessListener {
                KundaliEverestDBStore.getInstance().deleteLocalKundaliMatching(kundaliMatchingData.key)
            }
        }
    }
}
