/*
 * Installs a global PageStatusConfig that sets the icons shown for the empty, error and no-network
 * page states.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

public class OtherInitTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
        // 全局设置缺省页数据
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyIcon(com.lorvelia.housekeeper.base.R.drawable.base_icon_no_data_common);
        // Empty and error states share the same drawable, and only the no-network state uses a
        // distinct icon.
        config.setErrorIcon(com.lorvelia.housekeeper.base.R.drawable.base_icon_no_data_common);
        config.setNoNetworkIcon(com.lorvelia.housekeeper.base.R.drawable.base_icon_no_net);
        PageStatusManager.setConfig(config);
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}
