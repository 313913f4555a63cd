/*
 * Marker interface that makes test objects Serializable.
 */
package com.lorvelia.housekeeper.abtest;

import java.io.Serializable;

public interface IABTest extends Serializable {
}
