/*
 * Supplies ViewModelProvider with MessageStatusViewModel instances bound to one collection key. A
 * request for any other class throws IllegalStateException with no message.
 */
package com.norvofen.taligali.quiz.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MessageStatusViewModelFactory(private val key: String) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass == MessageStatusViewModel::class.java) {
            MessageStatusViewModel(key) as T
        } else {
            throw IllegalStateException()
        }
    }

}
