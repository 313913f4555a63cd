/*
 * Empty marker interface; it declares no methods.
 */
package com.lorvelia.housekeeper.company.decoration.model;

public interface DecorationMarker {

}
