/*
 * Immutable-by-convention result pair: a boolean state plus an error message, both public fields.
 */
package com.lorvelia.housekeeper.base.entity;

public class TWebCollectCallBack {
    public boolean state;
    public String errorMsg;

    public TWebCollectCallBack(boolean state, String errorMsg) {
        this.state = state;
        this.errorMsg = errorMsg;
    }
}
