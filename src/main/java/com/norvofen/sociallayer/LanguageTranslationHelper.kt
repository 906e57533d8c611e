package com.norvofen.sociallayer

import android.content.Context
import androidx.annotation.StringRes

/**
 * Puts the social layer's texts through the app's translator; without one they stay as written.
 */
object LanguageTranslationHelper {
    @JvmStatic
    fun translate(text: String?): String? = text?.let(::translateText)

    @JvmStatic
    fun getTranslatedString(context: Context, @StringRes resId: Int): String = translateText(context.getString(resId))

    @JvmStatic
    fun translateNumber(number: Long): String = translateText(number.toString())

    private fun translateText(text: String): String = SocialLayer.languageTranslator?.translate(text) ?: text
}
