/*
 * Hands out EverestDB counter references from a group named "radio-" plus the given group: a
 * userUnique favourites counter and a plain listens counter.
 */
package com.norvofen.radio

import com.norvofen.everestdb.CounterReference
import com.norvofen.everestdb.EverestDB
import com.norvofen.everestdb.UniqueCounterReference

object RadioCounterStore {
    private fun withRadioPrefix(group: String): String {
        return "radio-$group"
    }

    fun favouritesCounter(group: String): UniqueCounterReference {
        return EverestDB.getInstance().counterGroup(withRadioPrefix(group)).userUnique("favourites")
    }

    fun listensCounter(group: String): CounterReference {
        return EverestDB.getInstance().counterGroup(withRadioPrefix(group)).counter("listens")
    }
}
