package com.norvofen.activities

/**
 * The games dashboard: the games site's home page (the one GamezopActivity opens).
 */
class HamroGameDashboardActivity : HamroGameActivity() {
    override fun gameUrl(): String = "https://7337.play.gamezop.com/"
}
