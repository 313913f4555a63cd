package com.lorvelia.housekeeper.base.aroute;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.api.entity.pushs.TPushResult;

/**
 * Handles a push whose JSON payload names its page by url rather than by scheme.
 */
public class TJsonHandler implements TIRouterHandler {

    @Override
    public boolean shouldHandle(TPushResult result) {
        return TextUtils.isEmpty(result.scheme) && !TextUtils.isEmpty(result.url);
    }

    @Override
    public void process(Context context, TPushResult result) {
        uploadEvent("push_key_TJsonHandler");
        TRoute.go(context, result.url);
    }
}
