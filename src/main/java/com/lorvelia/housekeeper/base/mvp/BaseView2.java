/*
 * Callback contract through which a presenter delivers a result or an error message.
 */
package com.lorvelia.housekeeper.base.mvp;

public interface BaseView2<D> {
    void onSuccess(D result);

    void onFail(String err);
}
