/*
 * An empty final class in the bill package, with no members.
 */
package com.lorvelia.housekeeper.money.bill;

public final class BillConstants {
}
