/*
 * View contract that receives the presenter of the type it is bound to.
 */
package com.lorvelia.media;

public interface BaseView<T extends BasePresenter> {
    void setPresenter(T Presenter);
}
