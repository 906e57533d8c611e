package com.norvofen.library.activities

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.norvofen.library.ActiveTheme
import com.norvofen.library.NightModePersistence

/**
 * An activity that takes the light or dark theme chosen by the user before its views are made,
 * and is made again when that choice changes while it is in the background.
 */
abstract class ActiveThemeAwareActivity : AppCompatActivity() {
    protected lateinit var nightModePersistence: NightModePersistence

    override fun onCreate(savedInstanceState: Bundle?) {
        nightModePersistence = ViewModelProvider(this).get(NightModePersistence::class.java)
        nightModePersistence.applyTheme(this)
        val theme = if (ActiveTheme.getInstance().isDark) getDarkTheme() else getLightTheme()
        if (theme != 0) {
            setTheme(theme)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        nightModePersistence.recreateIfNightModeChanged()
    }

    /**
     * A screen's own light theme, or 0 for the app's.
     */
    @StyleRes
    protected open fun getLightTheme(): Int = 0

    /**
     * A screen's own dark theme, or 0 for the app's.
     */
    @StyleRes
    protected open fun getDarkTheme(): Int = 0
}
