/*
 * Package-private contract for every operation class: take a module, a method, a JSON params
 * string and a WebView callback, and act only on its own module.
 */
package com.lorvelia.housekeeper.base.helper.operation;

import android.webkit.ValueCallback;

interface OperationHandler {

    void operation(String module, String method, String params, ValueCallback<String> callback);
}
