/*
 * Event carrying one MyHomeConfig.ConfigItem; the no-argument constructor leaves configItem null.
 */
package com.lorvelia.housekeeper.base.entity;

import com.lorvelia.housekeeper.base.util.globalconfig.MyHomeConfig;

public class TMyHomeEvent {
    public MyHomeConfig.ConfigItem configItem;

    public TMyHomeEvent() {
    }

    public TMyHomeEvent(MyHomeConfig.ConfigItem configItem) {
        this.configItem = configItem;
    }
}
