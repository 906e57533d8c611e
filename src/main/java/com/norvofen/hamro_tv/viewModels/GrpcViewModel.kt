package com.norvofen.hamro_tv.viewModels

import androidx.lifecycle.ViewModel

/**
 * A view model whose repositories hold gRPC channels: onDestroy shuts them down, and runs when the
 * view model is cleared.
 */
abstract class GrpcViewModel : ViewModel() {
    abstract fun onDestroy()

    override fun onCleared() {
        onDestroy()
    }
}
