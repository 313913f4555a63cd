/*
 * Declares an empty final class with no members or behaviour.
 */
package com.lorvelia.housekeeper.base.web;

public final class WebDefaults {
}
