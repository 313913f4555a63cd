package io.dcloud.feature.sdk.Interface;

/** Stand-in (DCloud's uni-MP SDK, not served): an opened mini-program. */
public interface IUniMP {

    boolean isRuning();

    boolean closeUniMP();
}
