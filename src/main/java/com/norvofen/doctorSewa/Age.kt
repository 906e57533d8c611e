package com.norvofen.doctorSewa

/**
 * A calendar difference as AgeCalculator works it out: whole years, the months left over and the
 * days left over.
 */
data class Age(val days: Int, val months: Int, val years: Int)
