package com.lorvelia.housekeeper.base.application.initializer;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.startup.Task;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

public class OtherInitTask extends Task {
    @Override
    protected void execute() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        // Empty and no-data states share one icon. No-network gets its own icon.
        pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_common);
        pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_common);
        pageStatusConfig.setNoNetworkIcon(R.drawable.base_icon_no_net);
        PageStatusManager.setConfig(pageStatusConfig);
    }
}
