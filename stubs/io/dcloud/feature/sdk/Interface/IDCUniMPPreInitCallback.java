package io.dcloud.feature.sdk.Interface;

/** Stand-in (DCloud's uni-MP SDK, not served): told whether the runtime started. */
public interface IDCUniMPPreInitCallback {

    void onInitFinished(boolean success);
}
