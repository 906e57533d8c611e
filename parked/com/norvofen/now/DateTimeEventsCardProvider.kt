/*
 * Builds the date-and-time card for the Now feed from today's events, the event rows and the
 * month's events in CalendarEventRepo, plus two optional remote-config banners. Each banner is
 * read from RemoteConfig as JSON only when the SHOW_OLD_UI preference is true, and is null
 * otherwise. createInfoCard drops a banner whose amv exceeds 1160 or whose isEnabled is false. It
 * passes the rest to DateTimeEventCard with a fixed ordinal and a 29-second expiry.
 */
package com.norvofen.now

import androidx.annotation.WorkerThread
import com.google.gson.reflect.TypeToken
import com.norvofen.calendar.CalendarEventRepo
import com.norvofen.library.HamroApplicationBase
import com.norvofen.library.json.GsonFactory
import com.norvofen.library.nepcal.NepaliDate
import com.norvofen.library.remoteconfig.RemoteConfig
import com.norvofen.library.util.LogUtils

class DateTimeEventsCardProvider: InfoCardProviderBase() {
    companion object {
        const val CARD_NAME = "DateAndTime"
        private const val KEY_REMOTE_CONFIG_DATE_RIGHT = "remote_config_date_right_card"
        private const val KEY_REMOTE_CONFIG_HOME_OCCASION = "remote_config_home_occasion"

        /**
         * Parse failures are swallowed by runCatching and give null with nothing logged, unlike
         * fetchDateRightRemoteConfig, which logs the exception.
         */
        @WorkerThread
        fun fetchHomeOccasionRemoteConfig(): HomeOccasionData? {
            return if (HamroApplicationBase.getHamroPreferenceManager().getBooleanValue("SHOW_OLD_UI")) {
                val json = RemoteConfig.getInstance().getString(KEY_REMOTE_CONFIG_HOME_OCCASION)
                runCatching { GsonFactory.gson.fromJson<HomeOccasionData>(
                    json, object : TypeToken<HomeOccasionData>() {}.type) }.getOrNull()
            } else null
        }
    }

    override fun getName(): String = CARD_NAME
    override fun getPriority(): Int = 40

    @WorkerThread
    fun fetchDateRightRemoteConfig(): DateRightData? {
        return if (HamroApplicationBase.getHamroPreferenceManager().getBooleanValue("SHOW_OLD_UI")) {
            // Any exception from reading or parsing is logged under CARD_NAME and turns into null.
            try {
                GsonFactory.fromJson(
                    RemoteConfig.getInstance().getString(KEY_REMOTE_CONFIG_DATE_RIGHT),
                    DateRightData::class.java
                )
            } catch (e: Exception) {
                LogUtils.logError(CARD_NAME, e.toString())
                null
            }
        } else null
    }

    override fun createInfoCard(): InfoCard {
        val eventDisplayProps = CalendarEventRepo.loadTodayEvent()
        val today = NepaliDate.getToday()
        val rowData = CalendarEventRepo.getEventRowData(today, 5)
        val nepaliDate = NepaliDate.getToday()
        val events = CalendarEventRepo.getMonthsEvent(nepaliDate)
        var dateRightData = fetchDateRightRemoteConfig()
        // Example: amv 1200 drops the banner, the default amv 1002 keeps it, and a null config
        // stays null.
        if (dateRightData?.amv?.let { it > 1160 } == true || dateRightData?.isEnabled == false) {
            dateRightData = null
        }

        var homeOccasionData = fetchHomeOccasionRemoteConfig()
        if (homeOccasionData?.amv?.let { it > 1160 } == true || homeOccasionData?.isEnabled == false) {
            homeOccasionData = null
        }
        return DateTimeEventCard(eventDisplayProps, rowData, events, dateRightData, homeOccasionData).apply {
            ordinal = 99900.0
            expiryTime = NowUtils.secondsFromNow(29)
        }
    }
}
