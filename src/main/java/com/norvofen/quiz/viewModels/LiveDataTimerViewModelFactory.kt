/*
 * Passes endTime into LiveDataTimerViewModel, which needs a constructor argument that a default
 * factory cannot supply.
 */
package com.norvofen.quiz.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LiveDataTimerViewModelFactory(private val endTime: Long) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds the timer ViewModel.
        return LiveDataTimerViewModel(endTime) as T
    }
}
