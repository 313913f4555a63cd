package io.dcloud.common.adapter.util;

/** Stand-in (DCloud's uni-MP SDK, not served): the device ids that the runtime reports. */
public final class DeviceInfo {

    public static String oaids;

    private DeviceInfo() {
    }
}
