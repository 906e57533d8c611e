/*
 * Chat screens get fixed dark and light chat themes from these final overrides of
 * BaseSplitActivity's hooks. They also get a ChatBaseViewModel, fetched in onCreate after the
 * parent's setup.
 */
package com.norvofen.jyotish_call.messenger.activities

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.norvofen.jyotish_call.R
import com.norvofen.jyotish_call.messenger.viewmodel.ChatBaseViewModel
import com.norvofen.library.activities.BaseSplitActivity

open class ChatThemeActivity : BaseSplitActivity() {
    lateinit var baseViewModel: ChatBaseViewModel
    final override fun getDarkTheme() = com.norvofen.jyotish_call.R.style.Theme_HPv2_Dark_Chat
    final override fun getLightTheme() = com.norvofen.jyotish_call.R.style.Theme_HPv2_Light_Chat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A ViewModelProvider scoped to this activity returns the same instance across
        // configuration changes; baseViewModel throws if read before this line.
        baseViewModel = ViewModelProvider(this).get(ChatBaseViewModel::class.java)
    }
}
