/*
 * An empty final class with no declared fields or methods.
 */
package com.lorvelia.housekeeper.base.custom;

public final class StyleUtils {
}
