/*
 * Adds no members; only its type separates it from the base result.
 */
package com.lorvelia.housekeeper.viewmodle;

public class TSearchResultDiaryModel extends TSearchResultBaseModel {
}
