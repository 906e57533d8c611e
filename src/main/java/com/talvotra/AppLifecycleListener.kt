package com.talvotra

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Follows whether the app is in the foreground.
 */
class AppLifecycleListener : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }

    companion object {
        @JvmStatic
        var isForeground = false

        /** Whether the user has locked the chat with a PIN (the chat screens then hide from screenshots). */
        @JvmStatic
        fun isPinEnabled(): Boolean = com.talvotra.utils.SharedPreferenceManager.getBoolean("is_pin_enabled")

        /** Asks for the chat's PIN again (the PIN screen the messenger registered), when the user set one. */
        @JvmStatic
        fun showPinActivity(from: String) {
            val pinActivity = com.talvotra.ContusflyInitilizer.pinActivity ?: return
            if (!isPinEnabled()) return
            val context = com.talvotra.ContusflyInitilizer.appcontext
            context.startActivity(android.content.Intent(context, pinActivity).putExtra("from", from)
                .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
