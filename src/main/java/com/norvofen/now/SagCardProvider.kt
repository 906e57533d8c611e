package com.norvofen.now

import com.norvofen.library.BusProvider
import com.norvofen.sag.repo.SagDataRepository

class SagCardProvider : InfoCardProviderBase() {
    override fun getName(): String = "SagCardProvider"

    override fun getPriority(): Int = 152

    /**
     * The load runs asynchronously; this call returns whatever the repository already holds, so
     * the first call may return null until data arrives (a fetch then asks the feed again).
     */
    override fun createInfoCard(): InfoCard? {
        val sagDataRepository = SagDataRepository()
        val repository = sagDataRepository.repository
        repository.load()
                .addOnSuccessListener { aBoolean ->
                    if (aBoolean == true) {
                        BusProvider.getBus().post(ProviderDataUpdatedEvent(name))
                    }
                }
        val data = repository.getValue()
        if (data != null) {
            // Only the first three countries are kept, matching the three rows in SagCardHolder.
            val inP = data.countries.take(3)
            return SagCard(inP)
        }
        return null
    }
}
