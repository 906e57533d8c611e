/*
 * Holds one sait name with its dates grouped by month.
 */
package com.norvofen.calendar.ui

class SaitDetail(
        val saitName: String,
        val monthData: ArrayList<SaitMonthData>
)
