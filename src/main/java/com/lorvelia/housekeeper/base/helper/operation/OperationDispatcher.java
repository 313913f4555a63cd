/*
 * Fans each call out to every registered handler in registration order. Each handler checks the
 * module itself, so none acts when no module matches, and more than one could act on a shared
 * module name. Handlers are created once per dispatcher, in the constructor.
 */
package com.lorvelia.housekeeper.base.helper.operation;

import android.webkit.ValueCallback;

import java.util.ArrayList;
import java.util.List;

public class OperationDispatcher {

    private final List<OperationHandler> operations = new ArrayList<>();

    public OperationDispatcher() {
        registerOperations();
    }

    private void addOperation(OperationHandler operation) {
        operations.add(operation);
    }

    /**
     * Registration order is the order in which handlers see each call.
     */
    private void registerOperations() {
        addOperation(new MyHouseInfoOperation());
        addOperation(new PhoneCallOperation());
        addOperation(new CouponOperation());
        addOperation(new QuickInfoOperation());
        addOperation(new GuaranteeOperation());
        addOperation(new CompanyActivityOperation());
        addOperation(new TQualityInfo());
    }

    public static OperationDispatcher create(){
        return  new OperationDispatcher();
    }

    public void dispatch(String module, String method, String params, ValueCallback<String> back) {
        // The loop never stops early; every handler is called even after one has matched.
        for (OperationHandler operation : operations) {
            operation.operation(module, method, params, back);
        }

    }

}
