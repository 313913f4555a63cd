/*
 * Lists each cross-process interface together with its canonical class name, which serves as its
 * identifier string; getServiceClass returns that name.
 */
package com.lorvelia.communicate.basic;

import androidx.annotation.Keep;

import com.lorvelia.communicate.im.ImOperateInterface;
import com.lorvelia.communicate.test.ILocalTest;
import com.lorvelia.communicate.test.IRemoteTest;
import com.lorvelia.communicate.test.IRemoteTestV2;
import com.lorvelia.communicate.web.I3DWebApi;

/**
 * 涉及跨进程时，每添加一个接口，需要在此枚举定义其标识
 */
@Keep
public enum TServiceClass {

    iLocalTest(ILocalTest.class.getCanonicalName()),
    iRemoteTest(IRemoteTest.class.getCanonicalName()),
    iRemoteTestV2(IRemoteTestV2.class.getCanonicalName()),
    imOperateInterface(ImOperateInterface.class.getCanonicalName()),
    i3DWebApi(I3DWebApi.class.getCanonicalName());

    /**
     * Fixed at enum construction; it equals the canonical name of the matching interface class.
     */
    private String serviceClass;
    TServiceClass(String serviceClass) {
        this.serviceClass = serviceClass;
    }

    public String getServiceClass() {
        return serviceClass;
    }
}
