/*
 * Empty open ViewModel for chat screens to extend, adding no state.
 */
package com.norvofen.jyotish_call.messenger.viewmodel

import androidx.lifecycle.ViewModel

open class ChatBaseViewModel : ViewModel()
