package io.dcloud.feature.unimp.config;

/** Stand-in (DCloud's uni-MP SDK, not served): where an opened mini-program starts. */
public class UniMPOpenConfiguration {

    public String path;
}
