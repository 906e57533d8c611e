/*
 * Supplies each chat fragment subclass with a shared ChatBaseViewModel, which is created in
 * onCreate.
 */
package com.norvofen.jyotish_call.messenger.fragment

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.norvofen.jyotish_call.messenger.viewmodel.ChatBaseViewModel
import com.norvofen.library.fragment.BaseFragment

@Suppress("DEPRECATION")
abstract class ChatBaseFragment : BaseFragment() {

    lateinit var baseViewModel: ChatBaseViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so reading baseViewModel before onCreate throws
        // because the field is still uninitialised.
        baseViewModel = ViewModelProvider(this).get(ChatBaseViewModel::class.java)
    }
}
