/*
 * Binds a toggle row inside an existing view. It finds the title, description, switch and progress
 * views by id, fills in the localized texts and sets the switch's starting state.
 */
package com.norvofen.cricket

import android.view.View
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import com.norvofen.R
import com.norvofen.library.util.LanguageUtility

class ToggleSettingSet(
    parent: View, title: String, description: String, isChecked: Boolean,
    listener: View.OnClickListener
) {
    /**
     * The click listener goes on this row, while the switch itself is made non-clickable in init.
     */
    val container: View? = parent
    val title: TextView?
    val desc: TextView?
    val switch: Switch?
    val progress: ProgressBar?

    val isChecked: Boolean
        get() = switch?.isChecked ?: false

    fun setChecked(isChecked: Boolean) {
        switch?.isChecked = isChecked
    }

    /**
     * Views that are not found stay null, and each ?. call below skips them.
     */
    init {
        this.title = parent.findViewById(R.id.title_toggle)
        this.desc = parent.findViewById(R.id.desc_toggle)
        switch = parent.findViewById(R.id.switch_toggle)
        progress = parent.findViewById(R.id.progress_toggle)
        container?.setOnClickListener(listener)

        this.title?.text = LanguageUtility.getLocalizedString(title)
        this.desc?.text = LanguageUtility.getLocalizedString(description)
        switch?.setClickable(false)
        switch?.setOnTouchListener { _, _ -> false }
        setChecked(isChecked)
    }
}
