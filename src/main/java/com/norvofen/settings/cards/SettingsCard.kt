package com.norvofen.settings.cards

import android.view.View

/**
 * One card of the settings screen: setData binds the card's views and shows the saved values,
 * updatePreferences saves what the views show. The tag names the card, so a caller can ask the
 * settings screen to open at it.
 */
interface SettingsCard {
    fun getTag(): String = javaClass.simpleName

    fun setData(view: View)

    fun loadPreferences() {}

    fun updatePreferences() {}
}
