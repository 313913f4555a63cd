/*
 * Declares an empty final class that has no fields or methods.
 */
package com.lorvelia.housekeeper.base.application.helper;

public final class HelperUtils {
}
