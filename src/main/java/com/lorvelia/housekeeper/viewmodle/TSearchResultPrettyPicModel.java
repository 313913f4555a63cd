/*
 * Declares nothing of its own beyond the inherited base search result fields.
 */
package com.lorvelia.housekeeper.viewmodle;

public class TSearchResultPrettyPicModel  extends TSearchResultBaseModel {
}
