// Stand-in for com.yanzhenjie.permission.Rationale (AndPermission): tells the user why a permission is asked for,
// then goes on through the executor.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T>
{
    void showRationale(Context context, T data, RequestExecutor executor);
}
