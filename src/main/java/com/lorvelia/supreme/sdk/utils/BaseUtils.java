package com.lorvelia.supreme.sdk.utils;

/**
 * Base of the toolkit's static helpers.
 */
public class BaseUtils {
}
