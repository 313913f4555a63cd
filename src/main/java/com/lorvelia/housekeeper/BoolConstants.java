package com.lorvelia.housekeeper;

/**
 * 布尔类型常量
 */
public final class BoolConstants {
    /**
     * Shared Boolean constant. FALSE_ALIAS refers to the same instance.
     */
    public static final Boolean FALSE = Boolean.FALSE;
    public static final Boolean FALSE_ALIAS = FALSE;
    /** The test-environment switch and the beta-config switch: off in this (release) build. */
    public static final Boolean TEST_SWITCH = FALSE;
    public static final Boolean getBetaConfig = FALSE;
    /** Whether an app link may connect the debug radar: off in this build. */
    public static final Boolean ENABLE_RADAR = FALSE;
}
