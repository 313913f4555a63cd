package com.lorvelia.housekeeper.base.vm

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * A view model whose requests run on an IO scope of its own (as TBaseAndroidViewModel's, without
 * the application); onCleared cancels it.
 */
open class TBaseViewModel : ViewModel() {

    private val scopeIO: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }

    fun getCoroutineScopeIO(): CoroutineScope = scopeIO

    override fun onCleared() {
        super.onCleared()
        scopeIO.cancel()
    }
}
