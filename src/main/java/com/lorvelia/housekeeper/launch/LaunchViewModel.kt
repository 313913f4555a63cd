/*
 * Holds launch-screen state: LiveData fields and flags for the launch UI, plus the start-up config
 * read from the cache once at construction. Calls that depend on the config do nothing when the
 * cache held no ConfigStartUpItem.
 */
package com.lorvelia.housekeeper.launch

import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvelia.api.entity.base.AppLaunchConfigBean
import com.lorvelia.api.network.CommonParams
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem
import app.config.cache.CacheManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import netcallback.ResponseCallback

class LaunchViewModel: ViewModel(){
    private var item: ConfigStartUpItem? = null

    var mutableGrantedState: MutableLiveData<Int> = MutableLiveData()
    var mutableTurnToState: MutableLiveData<Int> = MutableLiveData()
    var mutableGetABTestState: MutableLiveData<Int> = MutableLiveData()
    var isShowLogin: Boolean = true

    //是否走了applink
    var bHadAppLinkRequest: Boolean = false
    var mDeepLinkUri: Uri? = null

    //启动广告
    var isShowAD: Boolean = false

    init {
        val config = CacheManager.getInstance().getConfig("start_up")
        if (config is ConfigStartUpItem) {
            item = config
        }
    }

    fun configRequestStatus(): Boolean {
        return item != null && item!!.loadSucceeded
    }

    /**
     * Counts down from total to 1. It calls onTick once a second on the main thread, then calls
     * onFinish. For total 3 it ticks 3, 2, 1 at about 0, 1 and 2 s and finishes near 3 s, after
     * the last delay. With total 0 or less it calls onFinish at once. onFinish also runs if the
     * returned Job is cancelled. The default GlobalScope does not tie the countdown to this
     * ViewModel.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onFinish: () -> Unit,
        scope: CoroutineScope = GlobalScope
    ) = flow {
        for (i in total downTo 1) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default).onCompletion {
        onFinish.invoke()
    }.onEach {
        onTick.invoke(it)
    }.flowOn(Dispatchers.Main).launchIn(scope)

    fun initHostFromCache() {
        if (item != null) {
            val launchConfigBean =
                (item!!.getData() as AppLaunchConfigBean)
        }
    }

    fun loadStartupConfig(c: ResponseCallback<AppLaunchConfigBean>?) {
        if (item != null) {
            // With no cached item, the callback is dropped and never called.
            item!!.addLoadCallback(c)
        }
    }

    fun isNewUser(): Boolean {
        // TextUtils.equals treats a missing isnew value as not equal, so a missing value counts as
        // not new.
        return TextUtils.equals("1", CommonParams.getPublicParams()["isnew"])
    }
}
