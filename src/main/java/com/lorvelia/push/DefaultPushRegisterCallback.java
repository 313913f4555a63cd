package com.lorvelia.push;

import com.lorvelia.push.utils.RegIdUtils;
import com.lorvelia.push.utils.TPushLog;

/**
 * Used while no callback is registered: keeps the registration id, so that getRegId has it later.
 */
class DefaultPushRegisterCallback implements IPushRegisterCallback {

    @Override
    public void onSuccess(String regId) {
        RegIdUtils.setRegId(regId);
    }

    @Override
    public void onFailure(String code, String message) {
        TPushLog.w("TPushManager", "push register failed " + code + " " + message);
    }
}
