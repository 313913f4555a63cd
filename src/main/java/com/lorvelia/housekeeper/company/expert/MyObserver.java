/*
 * Extends LiveData's Observer with an error callback and an optional loading hook.
 */
package com.lorvelia.housekeeper.company.expert;

import androidx.lifecycle.Observer;

public interface MyObserver<T> extends Observer<T> {

    void onError(String msg) throws Exception;

    default void startLoading(){
    }

}
