/*
 * Bridges AI chat cards to AI screens by reflection. Each public method looks up a static method
 * by name, either on the search dialog class or on an activity class loaded from ACTIVITY_NAME,
 * invokes it with a null receiver, and prints any failure instead of throwing. operation is empty,
 * so this handler reacts to no dispatched call. @Keep keeps this class and its marked methods
 * under their names when code is shrunk.
 */
package com.lorvelia.housekeeper.base.helper.operation;

import android.os.Bundle;
import android.util.Log;
import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import com.lorvelia.housekeeper.ai.widget.TSearchBottomDialog;
import com.lorvelia.im.custom.message.ai.TAITextMsg;

import java.lang.reflect.Method;

@Keep
public class TAIQuickAnswerInfo implements OperationHandler {

    private static final String ACTIVITY_NAME = "com.lorvelia.housekeeper.ai.TAIModifyHouseTypeActivity";
    private static final String NAME = "com.lorvelia.housekeeper.ai.widget.TSearchBottomDialog";

    @Keep
    public void showSearchHouseTypeDialogForModify(String houseType, Bundle bundle) {
        try {
            Log.d("to8toAI", "showSearchHouseTypeDialogForModify");
            // Opens the house-type search dialog in modify mode, passing the house type and Bundle
            // through unchanged.
            Method method = TSearchBottomDialog.class.getMethod("showSearchHouseTypeDialogForModify", new Class[]{String.class, Bundle.class});
            method.invoke(null, houseType, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Keep
    public void callMethod(TAITextMsg message, String cardId, Bundle bundle) {
        try {
            Log.d("to8toAI", "callMethod");
            // This entry point takes the AI text message and card id, unlike the modify variant
            // above.
            Method method = TSearchBottomDialog.class.getMethod("showSearchHouseTypeDialog", new Class[]{TAITextMsg.class, String.class, Bundle.class});
            method.invoke(null, message, cardId, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Keep
    public void startDesignAgainActivity(String entry) {
        try {
            Log.d("to8toAI", "startDesignAgainActivity");
            // The activity class is resolved at call time by Class.forName; if it cannot be found,
            // the ClassNotFoundException is caught and printed.
            Method method = Class.forName(ACTIVITY_NAME).getMethod("startDesignAgainActivity", new Class[]{String.class});
            method.invoke(null, entry);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Intentionally empty: callers reach this class through its public methods, not through module
     * dispatch.
     */
    @Override
    public void operation(String module, String method, String params, ValueCallback<String> back) {
    }
}
