/*
 * Hands a finished OKHttpData record to the registered OKHttpModule, but only for a non-null
 * record with a non-empty URL that is not yet marked recorded, and only while network collection
 * is switched on.
 */
package radar.okhttp;

import android.text.TextUtils;

import com.lorvelia.radar.module.IModule;
import com.lorvelia.radar.module.okhttp.OKHttpData;
import com.lorvelia.radar.module.okhttp.OKHttpModule;

import radar.manager.ModuleManager;
import radar.manager.ModuleSwitch;

/**
 * 网络数据 上报类
 *
 */
public class NetworkDataReporter {

    public static void report(OKHttpData data) {

        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(data.url)) {
            return;
        }

        if (data.isRecorded) {
            return;
        }

        if (!ModuleSwitch.isEnabled(IModule.MODULE.FLAG_MODULE_COLLECT_NETWORK)) {
            return;
        }

        // recordEnd runs only after every guard passes, so records that are dropped are never
        // ended.
        data.recordEnd();

        // 处理数据
        IModule module = ModuleManager.getInstance().getModule(OKHttpModule.class);
        // If no OKHttpModule is registered, the record is ended but not delivered anywhere.
        if (module instanceof OKHttpModule) {
            ((OKHttpModule)module).onCollectData(data);
        }
    }

}
