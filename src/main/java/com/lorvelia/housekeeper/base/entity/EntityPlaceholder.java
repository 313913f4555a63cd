/*
 * Empty final class that declares no members and holds no state.
 */
package com.lorvelia.housekeeper.base.entity;

public final class EntityPlaceholder {
}
