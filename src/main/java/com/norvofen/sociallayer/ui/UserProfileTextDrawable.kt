package com.norvofen.sociallayer.ui

import android.content.Context
import android.util.TypedValue
import com.norvofen.library.textdrawable.ColorGenerator
import com.norvofen.library.textdrawable.TextDrawable

/**
 * Round placeholder of a user: the first letter of the name, upper-cased, on a colour chosen by
 * the name. Sizes are pixels, or dp where a context is given.
 */
object UserProfileTextDrawable {

    @JvmStatic
    fun create(name: String?, width: Int, height: Int): TextDrawable {
        val text = if (name.isNullOrEmpty()) " " else name.substring(0, 1).uppercase()
        return TextDrawable.builder().beginConfig()
            .width(width)
            .height(height)
            .endConfig()
            .buildRound(text, ColorGenerator.MATERIAL.getColor(name ?: ""))
    }

    @JvmStatic
    fun create(context: Context, name: String?, widthDp: Int, heightDp: Int): TextDrawable {
        val metrics = context.resources.displayMetrics
        return create(
            name,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp.toFloat(), metrics).toInt(),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp.toFloat(), metrics).toInt()
        )
    }
}
