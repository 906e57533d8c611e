/*
 * Shows a radio category as a tinted button in a grid cell. The category's name becomes the label,
 * and the tint comes from a palette generator held in the companion object. The button is looked
 * up once when the holder is built and reused on every bind.
 */
package com.norvofen.radio.row_component

import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.norvofen.R
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.radio.model.RadioCategory

class CategoriesGridItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var button: MaterialButton? = null
    fun bindCategory(radioCategory: RadioCategory) {
        // The generator is given the category object itself, not its name, and picks the colour
        // from the fourteen palette entries.
        val background = colorGenerator.getColor(radioCategory)
        // The cell's layout holds the button; the nullable lookup keeps each write guarded.
        if (button != null) button!!.text = radioCategory.name
        if (button != null) button!!.backgroundTintList = ColorStateList.valueOf(background)
    }

    companion object {
        /**
         * Because it lives in the companion object, one generator serves every holder instance.
         */
        private val colorGenerator = ColorGenerator.create(
            "#EE4337",
            "#F7931D",
            "#00AEEF",
            "#D91A5B",
            "#60C3A6",
            "#B24077",
            "#36464E",
            "#EE4337",
            "#F7931D",
            "#00AEEF",
            "#D91A5B",
            "#60C3A6",
            "#B24077",
            "#36464E"
        )
    }

    init {
        // If the layout has no R.id.button, button stays null and bindCategory changes nothing.
        button = itemView.findViewById(R.id.button)
    }
}
