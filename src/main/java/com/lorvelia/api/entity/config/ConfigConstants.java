/*
 * Declares a final class with no fields or methods, so it holds no values and cannot be
 * subclassed.
 */
package com.lorvelia.api.entity.config;

public final class ConfigConstants {
}
