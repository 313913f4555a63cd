/*
 * Declares a final class that cannot be subclassed and holds no members.
 */
package com.lorvelia.housekeeper.search.view;

public final class SearchResultConstants {

}
