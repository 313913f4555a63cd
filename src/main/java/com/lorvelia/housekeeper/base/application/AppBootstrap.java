/*
 * Declares a final class with no members.
 */
package com.lorvelia.housekeeper.base.application;

public final class AppBootstrap {
}
