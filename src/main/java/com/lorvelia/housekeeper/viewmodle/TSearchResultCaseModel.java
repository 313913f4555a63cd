/*
 * Declares no members; it is the base search result under its own type.
 */
package com.lorvelia.housekeeper.viewmodle;

public class TSearchResultCaseModel  extends TSearchResultBaseModel{
}
