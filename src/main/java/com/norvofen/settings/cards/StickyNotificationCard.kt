/*
 * Settings card that lets the user show or hide the sticky notification and choose whether it is
 * sticky. setData must run first: it binds the lateinit views, labels the buttons, syncs them
 * through refresh, and only then attaches listeners. Each listener changes the notification
 * through StickyNotificationUtils and then calls refresh. refresh reads back the saved setting and
 * StickyNotificationUtils.isShowing.
 */
package com.norvofen.settings.cards

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import com.norvofen.MyApplication
import com.norvofen.R
import com.norvofen.StickyNotificationUtils
import com.norvofen.library.util.LanguageUtility
import com.norvofen.library.util.UserSettings

class StickyNotificationCard (val settings: UserSettings) : SettingsCard {
    private lateinit var showButton: Button
    private lateinit var hideButton: Button
    private lateinit var stickyCheckBox: CheckBox

    /**
     * Exactly one button stays visible. INVISIBLE keeps the hidden button's space, so the layout
     * does not shift. Calling this before setData throws.
     */
    fun refresh() {
        val isSticky = settings.isStickyNotificationEnabled()
        stickyCheckBox.isChecked = isSticky
        if (StickyNotificationUtils.isShowing) {
            showButton.visibility = View.INVISIBLE
            hideButton.visibility = View.VISIBLE
        } else {
            showButton.visibility = View.VISIBLE
            hideButton.visibility = View.INVISIBLE
        }
    }

    fun toggleNotification() {
        val isSticky = settings.isStickyNotificationEnabled()
        if (isSticky) {
            StickyNotificationUtils.show()
        } else {
            StickyNotificationUtils.hide()
        }
        refresh()
    }

    override fun setData(parent: View) {
        showButton = parent.findViewById(R.id.notification_show)
        hideButton = parent.findViewById(R.id.notification_hide)
        stickyCheckBox = parent.findViewById(R.id.chkSticky)

        showButton.text = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_show)
        hideButton.text = LanguageUtility.getLocalizedString(MyApplication.getAppContext(), R.string.label_hide)

        // Runs before the checked-change listener is attached, so setting isChecked here does not
        // write the setting back.
        refresh()

        showButton.setOnClickListener {
            StickyNotificationUtils.show()
            refresh()
        }

        hideButton.setOnClickListener {
            StickyNotificationUtils.hide()
            refresh()
        }
        // Ticking saves true and shows the notification, and unticking saves false and hides it.
        // refresh then sets the same checked value, which CompoundButton does not report as a
        // change.
        stickyCheckBox.setOnCheckedChangeListener { _, isChecked ->
            settings.setStickyNotificationEnabled(isChecked)
            toggleNotification()
        }
    }
}
