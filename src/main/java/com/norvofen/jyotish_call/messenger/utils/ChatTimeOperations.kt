/*
 * Formats a millisecond duration as mm:ss, or as hh:mm:ss from one hour up.
 */
package com.norvofen.jyotish_call.messenger.utils

import java.util.concurrent.TimeUnit

class ChatTimeOperations {
    companion object{
        /**
         * formats times
         */
        fun formatDuration(millis: Long): String {
            // Durations under one second give an empty string.
            return if (millis < 1000) {
                ""
            } else if (millis >= 1000 * 60 * 60) {
                // Each field subtracts the larger units: 3,723,000 ms is 1 hour, 62 - 60 = 2
                // minutes and 3,723 - 3,720 = 3 seconds, giving 01:02:03.
                String.format(
                    "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millis)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)
                    )
                )
            } else {
                // Below an hour the hours term is zero, so 125,000 ms gives 02:05.
                String.format(
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millis)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millis)
                    )
                )
            }
        }
    }
}
