package com.lorvelia.housekeeper.money.bean.eventbean;

/**
 * Posted when wallet money changed (a withdrawal, a payment), so the wallet reloads on its next
 * resume; the type tells what changed.
 */
public class TMoneyRefreshEventBean {
    private int type;

    public TMoneyRefreshEventBean() {
    }

    public TMoneyRefreshEventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
