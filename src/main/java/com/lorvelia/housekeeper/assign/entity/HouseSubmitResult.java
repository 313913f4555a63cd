/*
 * Serializable result of a house submission: a router string, an int assign status and an error
 * text.
 */
package com.lorvelia.housekeeper.assign.entity;

import java.io.Serializable;

public class HouseSubmitResult implements Serializable {
    public String router;
    public int assignStatus;
    public String errorStr;
}
