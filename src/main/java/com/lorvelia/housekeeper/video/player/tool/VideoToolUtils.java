/*
 * Declares an empty final utility class with no members.
 */
package com.lorvelia.housekeeper.video.player.tool;

final public class VideoToolUtils {


}
