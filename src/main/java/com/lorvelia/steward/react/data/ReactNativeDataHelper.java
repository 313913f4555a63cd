/*
 * Hands out objects shared between native code and React Native: the ReactNativeData, the
 * render-finish and popup-open listener holders, and an optional popup helper. All holders are
 * static fields, so even a helper made with new shares them with the one from getInstance.
 */
package com.lorvelia.steward.react.data;

public class ReactNativeDataHelper {


    private static ReactNativeDataHelper mHelper;

    private static ReactNativeData mReactNativeData;

    private static OnRenderFinisListenerImp listenerImp;

    private static TOnRnPopOpenListenerImp rnPopOpenListenerImp;

    private static TRnPopHelper rnPopHelper;

    public static ReactNativeDataHelper getInstance() {
        if (mHelper == null) {
            mHelper = new ReactNativeDataHelper();
        }
        return mHelper;
    }


    public ReactNativeData getReactNativeData() {
        // Created on first call and reused after, so its constructor's init runs once; fresh
        // session values need an explicit init or initData.
        if (mReactNativeData == null) {
            mReactNativeData = new ReactNativeData();
        }
        return mReactNativeData;
    }

    public OnRenderFinisListenerImp getOnRenderFinisListener() {
        if (listenerImp == null) {
            listenerImp = new OnRenderFinisListenerImp();
        }
        return listenerImp;
    }

    public TOnRnPopOpenListenerImp getRnPopOpenListener() {
        if (rnPopOpenListenerImp == null) {
            rnPopOpenListenerImp = new TOnRnPopOpenListenerImp();
        }
        return rnPopOpenListenerImp;
    }

    /**
     * Not created lazily: this returns null until the static setRnPopHelper has been called.
     */
    public TRnPopHelper getRnPopHelper() {
        return rnPopHelper;
    }

    public static void setRnPopHelper(TRnPopHelper helper) {
        rnPopHelper = helper;
    }
}
