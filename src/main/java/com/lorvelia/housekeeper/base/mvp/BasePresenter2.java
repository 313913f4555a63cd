/*
 * Base presenter that holds the view it reports to.
 */
package com.lorvelia.housekeeper.base.mvp;

public abstract class BasePresenter2<V extends BaseView2> {

    protected V view;

    public BasePresenter2(V v) {
        view = v;
    }

    protected void detach() {

    }

}
