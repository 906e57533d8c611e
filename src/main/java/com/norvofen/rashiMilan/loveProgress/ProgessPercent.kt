/*
 * Carries a match percent, which LoveProgressBar clamps to 0..100.
 */
package com.norvofen.rashiMilan.loveProgress

data class ProgessPercent(val percent: Int)
