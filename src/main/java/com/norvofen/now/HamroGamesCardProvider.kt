/*
 * Supplies a fixed full-image banner card that links to the games deep link, and records a
 * homepage click event when it is tapped. The provider reports priority 14 and names itself after
 * its class's simple name.
 */
package com.norvofen.now

import com.norvofen.library.analytics.HamroAnalyticsUtils

class HamroGamesCardProvider : InfoCardProviderBase() {

    companion object {
        @JvmField
        val NAME = HamroGamesCardProvider::class.java.simpleName
        @JvmField
        val BANNER_IMAGE_URL = "https://hamro-patro-space.sgp1.digitaloceanspaces.com/norvofen-android/norvofen-android/hamro_games_1.jpg"
        @JvmField
        val BANNER_IMAGE_LINK = "norvofen://app/games"
    }

    override fun getPriority(): Int {
        return 14;
    }

    override fun getName(): String = NAME

    override fun createInfoCard(): ImageCard {
        return ImageCard(BANNER_IMAGE_URL, BANNER_IMAGE_LINK) {
            // Tracking is passed to ImageCard as its click callback, so it fires on each tap of
            // the banner.
            HamroAnalyticsUtils.trackClicked(
                "f_used_hamro_games",
                "homepage",
                "full_image", ""
            )
        }
    }
}
