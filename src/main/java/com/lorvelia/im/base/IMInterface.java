package com.lorvelia.im.base;

/**
 * Marker interface with no members, extended by IMGetIdentificationUrl.
 */
public interface IMInterface {
}
