/*
 * Supplies a fresh MoreOptionsCard on every request, under a fixed name and priority 75.
 */
package com.norvofen.now

class MoreOptionsCardProvider : InfoCardProviderBase() {
    override fun createInfoCard(): MoreOptionsCard {
        return MoreOptionsCard()
    }

    override fun getName(): String {
        return "MoreOptionsCardProvider"
    }

    override fun getPriority(): Int {
        return 75
    }
}
