/*
 * Reads and increments counters in EverestDB, each named by a group path plus a counter id, and
 * turns raw counts into display text through Humanizer. Both counter calls return Tasks, so
 * callers attach listeners to get the snapshot or the update result.
 */
package com.norvofen.library.analytics

import com.google.android.gms.tasks.Task
import com.norvofen.everestdb.CounterSnapshot
import com.norvofen.everestdb.CounterUpdateResult
import com.norvofen.everestdb.EverestDB
import com.norvofen.sociallayer.ui.utils.Humanizer
import java.math.RoundingMode
import java.text.DecimalFormat

object CounterUtils {
    private const val BILLION = 1_000_000_000L
    private const val MILLION = 1000_000L
    private const val THOUSAND = 1000L
    private const val TRILLION = BILLION * 1000L

    /**
     * Keeps at most one decimal and rounds toward positive infinity, so 1.21 becomes "1.3", -1.29
     * becomes "-1.2" and 2.0 becomes "2".
     */
    private fun roundOffDecimal(number: Double): String {
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.CEILING
        return df.format(number)
    }

    fun getCount(count: Long): String {
        return Humanizer.humanizeCount(count)
    }

    fun getCounter(path: String, id: String): Task<CounterSnapshot> {
        return EverestDB.getInstance().counterGroup(path).counter(id).get()
    }

    fun incrCounter(path: String, id: String): Task<CounterUpdateResult> {
        return EverestDB.getInstance().counterGroup(path).counter(id).increment()
    }
}
