/*
 * Builds a LiveDataTimerViewModel with the stored end time for whatever class is requested, by
 * unchecked cast.
 */
package com.norvofen.taligali.quiz.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class LiveDataTimerViewModelFactory(val endTime: Long) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LiveDataTimerViewModel(endTime) as T
    }

}
