/*
 * Builds a fresh NoteOptionsCard per request at priority 150, under NAME, which @JvmField exposes
 * to Java as a static field.
 */
package com.norvofen.now

class NoteOptionsCardProvider : InfoCardProviderBase() {

    override fun getName(): String {
        return NAME
    }

    override fun createInfoCard(): NoteOptionsCard {
        return NoteOptionsCard()
    }

    override fun getPriority(): Int {
        return 150
    }

    companion object {
        @JvmField
        var NAME = "NoteOptionsCardProvider"
    }
}
