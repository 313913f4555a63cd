/*
 * Clamps a value into min..max; for example, clamp(12, 0, 10) returns 10.
 */
package com.lorvelia.housekeeper.ai.widget.stickyheader;

public class RangeUtils {

  public static int clamp(int value, int min, int max) {
    if (value < min) {
      return min;
    } else if (value > max) {
      return max;
    } else {
      return value;
    }
  }

}
