/*
 * Declares the operations a verification screen delegates to its step: sending the code, handling
 * returned activity results and submitting the entered code.
 */
package com.lorvelia.housekeeper.base.ui.login;

import android.content.Intent;

import netcallback.ResponseCallback;
import com.lorvelia.api.network.TDataResult;

public interface VerifyStep {

    void sendVerifyCode(String phoneNumber, ResponseCallback<TDataResult<String>> callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onSubmit();
}
