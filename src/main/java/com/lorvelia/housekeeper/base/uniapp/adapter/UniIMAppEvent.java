package com.lorvelia.housekeeper.base.uniapp.adapter;

import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * Events that native panels send to the open IM mini-program, such as a tapped button of the
 * company half panel ("createCompanyPK", "nextPriceGuide") with its data.
 */
public final class UniIMAppEvent {

    private UniIMAppEvent() {
    }

    /** @return whether an open mini-program took the event */
    public static boolean sendUniHalfButtonEvent(String event, Object data) {
        return DCUniMPSDK.getInstance().sendUniMPEvent(event, data);
    }
}
