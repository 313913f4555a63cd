/*
 * Kept contract that returns string data by type and accepts an in-process result callback.
 */
package com.lorvelia.communicate.test;

import androidx.annotation.Keep;

@Keep
public interface ILocalTest {

    String getData(String type);

    void registerCallback(LocalCallback localCallback);

    interface LocalCallback{

        void onResult(String result);

    }

}
