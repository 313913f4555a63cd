package io.dcloud.feature.sdk.Interface;

/** Stand-in (DCloud's uni-MP SDK, not served): told when a mini-program closes. */
public interface IUniMPOnCloseCallBack {

    void onClose(String appId);
}
