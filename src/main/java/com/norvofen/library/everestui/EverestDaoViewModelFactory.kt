/*
 * Supplies ViewModelProvider with an EverestDAOViewModel for the model type; modelClass is ignored
 * and the cast is unchecked.
 */
package com.norvofen.library.everestui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvofen.everestdb.EverestModel

class EverestDaoViewModelFactory<M : EverestModel>(private val type: Class<M>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EverestDAOViewModel(type) as T
}
