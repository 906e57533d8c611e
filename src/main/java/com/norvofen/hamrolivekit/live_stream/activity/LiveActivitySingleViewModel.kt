/*
 * Private hide() helpers return the receiver itself, typed as a read-only supertype so its
 * mutating API stays hidden.
 */
package com.norvofen.hamrolivekit.live_stream.activity

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private fun <T> Flow<T>.hide(): Flow<T> = this

private fun <T> LiveData<T>.hide(): LiveData<T> = this

private fun <T> MutableStateFlow<T>.hide(): StateFlow<T> = this
