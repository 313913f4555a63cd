/*
 * Serializable result of a house submission, with an assign status, failure text and a route.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

public class BaseHouseSubmitResult implements Serializable {
    public int assignStatus;
    public String errorStr;//分单失败的错误文案
    public String router;

}
