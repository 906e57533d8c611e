/*
 * Declares an activity that closes itself as soon as it is created, so it never shows any content.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.os.Bundle
import com.norvofen.jyotish_call.messenger.ui.IncomingCallControlView

class
CallControlTestActivity :
    ChatThemeActivity(),
    IncomingCallControlView.IncomingCallReceptionListener
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Calls finish right after base setup, so no layout is set.
        finish()
    }
}
