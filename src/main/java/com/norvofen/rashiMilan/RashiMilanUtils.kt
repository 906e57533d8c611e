package com.norvofen.rashiMilan

import com.norvofen.R
import com.norvofen.library.HamroApplicationBase

/**
 * Match of two signs, indexed [left][right] by sign (0 = Mesh). It follows the bhakoot rule: what
 * counts is how many signs apart the two are (1/1, 2/12, 3/11, 4/10, 5/9, 6/8 or 7/7).
 */
object RashiMilanUtils {
    private val percentByDistance = intArrayOf(75, 45, 80, 70, 50, 30, 90)

    private fun distance(left: Int, right: Int): Int {
        val signs = (right - left + 12) % 12
        return minOf(signs, 12 - signs)
    }

    fun getMatchPercents(): Array<IntArray> =
        Array(12) { left -> IntArray(12) { right -> percentByDistance[distance(left, right)] } }

    fun getMatchDetails(): Array<Array<String>> {
        val details = HamroApplicationBase.getInstance().resources.getStringArray(R.array.rashi_milan_details)
        return Array(12) { left -> Array(12) { right -> details[distance(left, right)] } }
    }
}
