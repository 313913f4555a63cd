/*
 * Holds one global switch, which stays off until some code assigns it.
 */
package com.lorvelia.housekeeper.base.view;

public class FeatureFlags {
    public static boolean enabled = false;
}
