/*
 * A final class with no members, holding no state or behaviour.
 */
package com.lorvelia.housekeeper.base.util;

public final class PlaceholderHolder {

}
