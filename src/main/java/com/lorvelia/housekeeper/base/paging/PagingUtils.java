/*
 * Declares an empty final class with no members.
 */
package com.lorvelia.housekeeper.base.paging;

public final class PagingUtils {
}
