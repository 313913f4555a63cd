package com.lorvelia.steward.util;

import com.lorvelia.supreme.sdk.utils.Utils;
import com.lorvelia.clickstream.StreamFactory;

/**
 * The older screens' events from places without a screen at hand: recorded by the app's click
 * stream, as the screens' own events are.
 */
public class StatisticsUtil {

    public static void onEventValue(String event) {
        StreamFactory.getManager(Utils.getApp()).getRecorder().onEvent(event);
    }
}
