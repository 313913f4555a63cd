/*
 * An empty subclass that carries the base search result fields under this type.
 */
package com.lorvelia.housekeeper.viewmodle;

public class TSearchResultVideoModel extends TSearchResultBaseModel {
}
