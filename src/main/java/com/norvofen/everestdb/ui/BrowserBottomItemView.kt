/*
 * A bottom-bar item that inflates bottom_bar_item, reads its icon, label and enabled state from
 * BottomNavigationItem attributes, and tints the icon by that state. init fills the drawable
 * field, sets the icon and label, and then calls setIsEnabled. setIsEnabled reads theme colours
 * through getThemeAttrColor and tints that same drawable, so later calls switch the look and the
 * click and focus flags together.
 */
package com.norvofen.everestdb.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.norvofen.everestdb.R

class BrowserBottomItemView : FrameLayout {
    var drawable: Drawable? = null

    /**
     * Skips init, so no layout is inflated and drawable stays null; setIsEnabled then does
     * nothing.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    @SuppressLint("Recycle", "CustomViewStyleable")
    private fun init(context: Context, attributeSet: AttributeSet?) {
        inflate(context, R.layout.bottom_bar_item, this)
        val attributes = context
            .obtainStyledAttributes(attributeSet, R.styleable.BottomNavigationItem, 0, 0)
        drawable =
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_arrow_back
            )
        var isEnabled = false
        var content = "Back"
        try {
            // Falls back to ic_arrow_back when nav_icon is unset; the label defaults to "Back" and
            // the enabled state to false.
            drawable = attributes.getDrawable(R.styleable.BottomNavigationItem_nav_icon)
                ?: ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_arrow_back
                )
            content = attributes.getString(R.styleable.BottomNavigationItem_nav_content) ?: content
            isEnabled = attributes.getBoolean(R.styleable.BottomNavigationItem_nav_enabled, false)
        } finally {
            // Recycled in finally so the TypedArray is returned even when a read throws.
            attributes.recycle()
        }
        val icon = findViewById<ImageView>(R.id.icon)
        // Enabled flags and tint are applied only when a drawable resolved.
        if (drawable != null) {
            icon.setImageDrawable(drawable)
            setIsEnabled(isEnabled)
        }
        findViewById<TextView>(R.id.text).text = content
    }

    fun getThemeAttrColor(context: Context, @AttrRes colorAttr: Int): Int {
        // Resolves one attribute against the context's theme; index 0 is that attribute, and 0
        // comes back when it is undefined.
        val arr = context.obtainStyledAttributes(null, intArrayOf(colorAttr))
        var colorInt = 0
        try {
            colorInt = arr.getColor(0, 0)
        } finally {
            arr.recycle()
        }
        return colorInt
    }

    fun setIsEnabled(isEnabled: Boolean) {
        // A no-op while drawable is null, as after the one-argument constructor.
        if (drawable != null) {
            isFocusable = isEnabled
            this.isEnabled = isEnabled
            isClickable = isEnabled
            val context = context
            val color: Int
            if (isEnabled) {
                color = getThemeAttrColor(context, R.attr.reaction_normal)
            } else {
                color = getThemeAttrColor(context, R.attr.miniapp_nav_not_enabled)
            }

            // Tints the same Drawable instance that init handed to the icon ImageView.
            DrawableCompat.setTint(drawable!!, color)
        }
    }
}
