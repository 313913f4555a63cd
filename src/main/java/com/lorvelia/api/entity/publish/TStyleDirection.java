/*
 * Holds two int constants for vertical and horizontal direction.
 */
package com.lorvelia.api.entity.publish;

public class TStyleDirection {
    public static final int TOP_TO_BOTTOM = 0x00000010;
    public static final int LEFT_TO_RIGHT = 0x00000011;
}
