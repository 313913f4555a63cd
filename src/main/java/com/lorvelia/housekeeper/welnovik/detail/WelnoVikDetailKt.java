/*
 * Holds static int and float get and set accessors for a WelnoVikDetailKt target, plus an empty
 * Callback interface. Each body is throw null, which raises NullPointerException, so no call
 * returns normally or reads its arguments.
 */
package com.lorvelia.housekeeper.welnovik.detail;

// Static accessors whose bodies are stubbed out; every one of them throws.
public final class WelnoVikDetailKt {

    public static final int getIntValue(WelnoVikDetailKt target) {
        throw null;
    }

    public static final float getFloatValue(WelnoVikDetailKt target) {
        throw null;
    }

    public static final float getSecondFloatValue(WelnoVikDetailKt target) {
        throw null;
    }

    public static final void setFloatValue(WelnoVikDetailKt target, float value) {
        throw null;
    }

    public static final void setSecondFloatValue(WelnoVikDetailKt target, float value) {
        throw null;
    }

    public static final void setThirdFloatValue(WelnoVikDetailKt target, float value) {
        throw null;
    }

    public static final void setFourthFloatValue(WelnoVikDetailKt target, float value) {
        throw null;
    }

    /**
     * Declares no methods, so it can serve only as a type.
     */
    public interface Callback {}
}
