package com.norvofen.taligali

import android.content.Context
import android.content.Intent

/** Opens the story input, where the user writes a story and uploads it. */
object UserStoryNavigator {
    @JvmStatic
    fun start(context: Context) {
        context.startActivity(Intent(context, UserStoryInputActivity::class.java))
    }
}
