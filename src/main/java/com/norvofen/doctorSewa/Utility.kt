package com.norvofen.doctorSewa

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utility {

    /**
     * Whether a follow-up date (epoch millis) is still ahead of now.
     */
    fun isFollowUpGreaterThanToday(followUpDate: Long): Boolean {
        return followUpDate > System.currentTimeMillis()
    }

    /**
     * The line a pending follow-up shows, for example "Follow up by 12 Jan 2027".
     */
    fun getFollowUpBy(followUpDate: Long): String {
        return "Follow up by " + SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(followUpDate))
    }
}
