/*
 * Reinstalls Play Core SplitCompat for both the given context and this activity when the base
 * context is attached and again on creation, configuration change and resume. This lets subclasses
 * reach code and resources from dynamically installed feature splits without each activity
 * repeating the setup.
 */
package com.norvofen.library.activities

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.google.android.play.core.splitcompat.SplitCompat

abstract class BaseSplitActivity : AdAwareActivity() {

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        SplitCompat.install(newBase!!)
        SplitCompat.installActivity(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        SplitCompat.install(this)
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SplitCompat.install(this)
        SplitCompat.installActivity(this)
    }

    override fun onResume() {
        super.onResume()
        SplitCompat.install(this)
        SplitCompat.installActivity(this)
    }
}
