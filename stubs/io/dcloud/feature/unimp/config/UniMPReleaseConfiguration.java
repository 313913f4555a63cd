package io.dcloud.feature.unimp.config;

/** Stand-in (DCloud's uni-MP SDK, not served): the package file to release to the run folder. */
public class UniMPReleaseConfiguration {

    public String wgtPath;
}
