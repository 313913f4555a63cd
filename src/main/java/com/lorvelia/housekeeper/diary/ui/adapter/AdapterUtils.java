/*
 * Declares an empty final class that holds no fields and no methods.
 */
package com.lorvelia.housekeeper.diary.ui.adapter;

public final class AdapterUtils {
}
