/*
 * Base ViewModel owning IO and Main coroutine scopes, each created on first use, and cancelling
 * both in onCleared.
 */
package com.lorvelia.housekeeper.base.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

open class TBaseAndroidViewModel(application: Application) : AndroidViewModel(application) {

    val coroutineScopeIO: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.IO)
    }
    val coroutineScopeMain: CoroutineScope by lazy {
        CoroutineScope(Dispatchers.Main)
    }

    override fun onCleared() {
        super.onCleared()
        // Accessing an unused lazy scope here creates it just to cancel it.
        coroutineScopeIO.cancel()
        coroutineScopeMain.cancel()
    }
}
