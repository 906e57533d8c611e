package com.norvofen.now

import com.norvofen.sag.repo.SagDataRepository

class SagCardProvider : InfoCardProviderBase() {
    override fun getName(): String = "SagCardProvider"

    override fun getPriority(): Int = 152

    /**
     * The load runs asynchronously; this call returns whatever the repository already holds, so
     * the first call may return null until data arrives.
     */
    override fun createInfoCard(): InfoCard? {
        val sagDataRepository = SagDataRepository()
        val repository = sagDataRepository.repository
        repository.load()
                .addOnSuccessListener { aBoolean ->
                    if (aBoolean == true) {
                        ProviderDataUpdatedEvent(name)
                    }
                }
        val data = repository.value
        if (data != null) {
            // Only the first three countries are kept, matching the three rows in SagCardHolder.
            val inP = data.countries.take(3)
            return SagCard(inP)
        }
        return null
    }
}
