package com.norvofen.onBoarding

import android.content.Context

/**
 * The launch state kept across starts: a first launch lasts until onboarding has been gone through.
 */
class Session(context: Context) {
    private val pref = context.getSharedPreferences("onboarding-session", Context.MODE_PRIVATE)

    var isFirstTimeLaunch: Boolean
        get() = pref.getBoolean(IS_FIRST_TIME_LAUNCH, true)
        set(value) = pref.edit().putBoolean(IS_FIRST_TIME_LAUNCH, value).apply()

    companion object {
        private const val IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch"
    }
}
