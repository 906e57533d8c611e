/*
 * Provides library-internal helpers for counts. getCount delegates display formatting to
 * Humanizer.humanizeCount. incrCounter and getCounter address the counter id inside EverestDB's
 * counter group at path.
 */
package com.norvofen.sociallayer.ui.utils

import androidx.annotation.RestrictTo
import com.google.android.gms.tasks.Task
import com.norvofen.everestdb.CounterSnapshot
import com.norvofen.everestdb.CounterUpdateResult
import com.norvofen.everestdb.EverestDB
import java.math.RoundingMode
import java.text.DecimalFormat

@RestrictTo(RestrictTo.Scope.LIBRARY)
object CounterUtils {
    private const val THOUSAND = 1000L
    private const val MILLION = 1000L * THOUSAND
    private const val BILLION = 1000L * MILLION
    private const val TRILLION = 1000L * BILLION
    private fun roundOffDecimal(d: Double): String {
        val df = DecimalFormat("#.#")
        df.roundingMode = RoundingMode.CEILING
        return df.format(d)
    }

    fun getCount(count: Long): String {
        return Humanizer.humanizeCount(count)
    }

    /**
     * Each call increments the counter once. The outcome arrives through the returned Task, which
     * the caller must observe for success or failure.
     */
    fun incrCounter(path: String, id: String): Task<CounterUpdateResult> {
        return EverestDB.getInstance().counterGroup(path).counter(id).increment()
    }

    /**
     * The snapshot is read asynchronously and is only available once the returned Task completes.
     */
    fun getCounter(path: String, id: String): Task<CounterSnapshot> {
        return EverestDB.getInstance().counterGroup(path).counter(id).get()
    }
}
