/*
 * Shows a title, an on/off description and a switch inside an existing row view, and swaps the
 * switch for a progress bar while a change is pending. The row's click listener handles taps, and
 * the switch's checked state is set only through updateState. Callers call showProgress when a
 * change starts and updateState with the resulting value when it ends. updateState also re-enables
 * the row.
 */
package com.norvofen.sociallayer.activity

import android.view.View
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import com.norvofen.everestdb.R
import com.norvofen.sociallayer.LanguageTranslationHelper

class ToggleSettingSet(private val parentView: View,
                       title: String, onDescription: String,
                       offDescription: String, checked:Boolean, listener: View.OnClickListener){

    private val rootView = parentView
    private val titleView = rootView.findViewById<TextView>(R.id.title_toggle)
    private val descriptionView = parentView.findViewById<TextView>(R.id.desc_toggle)
    private val toggleSwitch = parentView.findViewById<Switch>(R.id.switch_toggle)
    private val onDescription: String = onDescription
    private val offDescription: String = offDescription
    /**
     * All lookups use safe calls, so a layout without one of these ids still works and the missing
     * view is skipped.
     */
    private val progressBar:ProgressBar? = parentView.findViewById(R.id.progress_toggle)

    init {
        rootView.setOnClickListener(listener)

        // Direct clicks on the switch are turned off, so taps are meant for the row listener set
        // above.
        toggleSwitch?.isClickable = false
        toggleSwitch?.setOnTouchListener { _, _ -> false }

        titleView?.text = LanguageTranslationHelper.translate(title)

        updateState(checked)
    }

    private fun showContent() {
        rootView.isEnabled = true
        toggleSwitch?.visibility = View.VISIBLE
        progressBar?.visibility = View.INVISIBLE
    }

    fun updateState(enabled: Boolean) {
        showContent()
        toggleSwitch?.isChecked = enabled
        val desc = if (enabled) onDescription else offDescription
        descriptionView?.text = LanguageTranslationHelper.translate(desc)
    }

    fun showProgress() {
        rootView.isEnabled = false
        toggleSwitch?.visibility = View.INVISIBLE
        progressBar?.visibility = View.VISIBLE

    }

}
