/*
 * Builds a RecyclerView whose layout is always a StackLayoutManager configured from XML
 * attributes, with a decay that defaults to 0.5 and a stack width that defaults to -1, and it
 * refuses any later layout manager.
 */
package com.norvofen.sociallayer.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.norvofen.everestdb.R
import com.norvofen.sociallayer.ui.StackLayoutManager

class StackRecyclerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.StackRecyclerView,
                defStyleAttr, 0)

        try {
            val decay = typedArray.getFloat(R.styleable.StackRecyclerView_decay, .5f)
            // -1 is passed on unchanged when the attribute is absent.
            val stackWidth = typedArray.getDimensionPixelSize(R.styleable.StackRecyclerView_stackWidth, -1)
            val lm = StackLayoutManager(this, stackWidth, decay)
            // Goes through the superclass setter because the override below discards every layout
            // manager; init runs only after the manager is attached.
            super.setLayoutManager(lm)
            lm.init()
        } finally {
            // Recycled in finally so the typed array is released even if construction throws.
            typedArray.recycle()
        }
    }

    override fun setLayoutManager(layoutManager: LayoutManager?) {
        // no-op to not allow changing the layout manager
    }
}
