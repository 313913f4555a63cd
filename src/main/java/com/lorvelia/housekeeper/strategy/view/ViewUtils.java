/*
 * An empty final class with no members, so it adds no behaviour.
 */
package com.lorvelia.housekeeper.strategy.view;

public final class ViewUtils {
}
