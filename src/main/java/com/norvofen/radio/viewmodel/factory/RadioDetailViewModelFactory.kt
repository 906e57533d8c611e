/*
 * Lets a ViewModelProvider build RadioDetailViewModelV2 with a fixed radio id and executor, since
 * that model's constructor takes arguments.
 */
package com.norvofen.radio.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norvofen.radio.viewmodel.RadioDetailViewModelV2

import java.util.concurrent.Executor

class RadioDetailViewModelFactory(
    private val radioId: Long,
    private val executor: Executor) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RadioDetailViewModelV2::class.java)) {
            return RadioDetailViewModelV2(radioId, executor) as T
        }
        // Requests for a class that is neither RadioDetailViewModelV2 nor one of its supertypes
        // end here.
        throw ClassCastException("Cannot cast ${modelClass.name} to RadioDetailViewModel")
    }
}
