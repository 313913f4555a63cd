/*
 * Declares an empty final class with no state or behaviour.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

public final class AdapterPlaceholderH {
}
