/*
 * Binds an existing settings row view. It finds the title, description and switch by id inside
 * parent, shows localized texts, and sends taps on the whole row to the supplied listener. The
 * switch is set non-clickable, and its checked state comes from setChecked, first with the
 * constructor's value.
 */
package com.norvofen.library.view

import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import com.norvofen.library.R
import com.norvofen.library.util.LanguageUtility

class ToggleSettingSet(
        private val parent: View, title: String, description: String, checked: Boolean, listener: View.OnClickListener) {
    private val titleView: TextView?
    private val descriptionView: TextView?
    private val toggleSwitch: Switch?
    private object NoOpTouchListener : View.OnTouchListener {

        // Returning false consumes nothing, leaving the event to the switch's own touch handling.
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return false
        }

    }

    fun setChecked(checked: Boolean) {
        toggleSwitch?.isChecked = checked
    }

    init {
        titleView = parent.findViewById(R.id.title_toggle)
        descriptionView = parent.findViewById(R.id.desc_toggle)
        toggleSwitch = parent.findViewById(R.id.switch_toggle)
        val progressBar: ProgressBar? = parent.findViewById(R.id.progress_toggle)
        parent?.setOnClickListener(listener)
        titleView?.text = LanguageUtility.getLocalizedString(title)
        descriptionView?.text = LanguageUtility.getLocalizedString(description)
        toggleSwitch?.isClickable = false
        toggleSwitch?.setOnTouchListener(NoOpTouchListener)
        setChecked(checked)
    }
}
