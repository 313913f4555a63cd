/*
 * An empty final class in this package; it declares no fields or methods.
 */
package com.lorvelia.housekeeper.newucenter.own;

public final class OwnCenterConstants {
}
