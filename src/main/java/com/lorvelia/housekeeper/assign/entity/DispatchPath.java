/*
 * Serializable wrapper around a single router string.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

public class  DispatchPath implements Serializable {
    public String router;
}
