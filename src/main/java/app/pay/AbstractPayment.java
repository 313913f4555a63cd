/*
 * Base for payments: it keeps registered callbacks and passes each result to all of them in
 * registration order, calling a duplicate once per registration.
 */
package app.pay;

import java.util.LinkedList;

/**
 * 支付抽象类
 *
 */
public abstract class AbstractPayment implements Payment {

    private LinkedList<PayCallback> listeners;

    AbstractPayment() {
        listeners = new LinkedList<>();
    }

    @Override
    public void addListener(PayCallback l) {
        listeners.add(l);
    }

    protected void notifyResult(int code, String message) {

        for (PayCallback listener : listeners) {
            listener.onResult(code, message);
        }

    }
}
