package com.lorvelia.housekeeper.money.bean.eventbean;

/**
 * Posted when an order's payment state changes; the type is one of payment.ResultCodes.
 */
public class TOrderEventBean {
    private final int type;

    public TOrderEventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
