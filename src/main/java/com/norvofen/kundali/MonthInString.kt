package com.norvofen.kundali

/**
 * The English label of a month number from 1 to 12, for example 3 gives "March"; any other
 * number gives "".
 */
fun Number.getMonthInString(): String {
    return when (this) {
        1 -> "Jan"
        2 -> "Feb"
        3 -> "March"
        4 -> "April"
        5 -> "May"
        6 -> "June"
        7 -> "July"
        8 -> "Aug"
        9 -> "Sep"
        10 -> "Oct"
        11 -> "Nov"
        12 -> "Dec"
        else -> ""
    }
}
