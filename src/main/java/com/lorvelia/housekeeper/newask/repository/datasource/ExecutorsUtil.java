/*
 * Declares an empty final class with no members.
 */
package com.lorvelia.housekeeper.newask.repository.datasource;

public final class ExecutorsUtil {
}
