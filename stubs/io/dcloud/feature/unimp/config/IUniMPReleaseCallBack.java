package io.dcloud.feature.unimp.config;

/** Stand-in (DCloud's uni-MP SDK, not served): the outcome of a package release (1 is released). */
public interface IUniMPReleaseCallBack {

    void onCallBack(int code, Object args);
}
