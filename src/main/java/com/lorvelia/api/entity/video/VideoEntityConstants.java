/*
 * Final class with no members, so it cannot be subclassed and holds nothing.
 */
package com.lorvelia.api.entity.video;

public final class VideoEntityConstants {
}
