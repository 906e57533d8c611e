package com.norvofen.kundali

import com.google.android.gms.tasks.OnSuccessListener
import com.norvofen.kundali.models.KundaliData

// Moves each locally stored kundali to the signed-in user's store
object KundaliMigrationSuccessListener : OnSuccessListener<List<KundaliData>> {
    override fun onSuccess(kundaliDataList: List<KundaliData>?) {
        // A null result throws. Each local copy is deleted by key immediately after the remote
        // save is started, not after it completes.
        val itr = kundaliDataList!!.filterNotNull().iterator()
        while (itr.hasNext()) {
            val kundaliData = itr.next()
            KundaliEverestDBStore.getInstance().saveKundali(kundaliData)
            KundaliEverestDBStore.getInstance().deleteLocalKundali(kundaliData.key)
        }
    }
}
