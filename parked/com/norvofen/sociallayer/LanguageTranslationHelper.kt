package com.norvofen.sociallayer

import android.content.Context
import androidx.annotation.StringRes

/**
 * Puts the social layer's texts through the app's translator; without one they stay as written.
 */
object LanguageTranslationHelper {
    @JvmStatic
    fun translate(text: String): String = SocialLayer.languageTranslator?.translate(text) ?: text

    @JvmStatic
    fun getTranslatedString(context: Context, @StringRes resId: Int): String = translate(context.getString(resId))

    @JvmStatic
    fun translateNumber(number: Long): String = translate(number.toString())
}
