/*
 * Final class with no members, fields or methods of its own.
 */
package com.lorvelia.housekeeper.base.application.startup.task;

public final class StartupMarker {
}
