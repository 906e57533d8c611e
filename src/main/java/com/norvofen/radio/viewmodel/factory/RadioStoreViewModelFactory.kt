/*
 * Lets a ViewModelProvider build RadioStoreViewModel from a data source, an auto-refresh flag and
 * an executor passed into its constructor.
 */
package com.norvofen.radio.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.norvofen.radio.model.RadioDataSource
import com.norvofen.radio.viewmodel.RadioStoreViewModel

import java.util.concurrent.Executor

class RadioStoreViewModelFactory(
    private val source: RadioDataSource,
    private val autoRefresh: Boolean,
    private val executor: Executor
) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of RadioStoreViewModel, so asking for ViewModel
        // itself returns a store model.
        if (modelClass.isAssignableFrom(RadioStoreViewModel::class.java)) {
            return RadioStoreViewModel(source, autoRefresh, executor) as T
        }
        throw ClassCastException("Cannot cast ${modelClass.name} to RadioDetailViewModel")
    }
}
