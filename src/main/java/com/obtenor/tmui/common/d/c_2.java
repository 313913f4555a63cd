package com.obtenor.tmui.common.d;

import com.obtenor.tmui.common.util.ToastUtil;

/** The UI kit's toast under the short name the live screens call it by: hands on to {@link ToastUtil}. */
public final class c_2 {

    private c_2() {
    }

    public static void b(CharSequence text) {
        ToastUtil.show(text);
    }
}
