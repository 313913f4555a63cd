// Stand-in for the permission check of com.yanzhenjie.permission (AndPermission; the name the code calls): b(context,
// permissions) tells whether every one of them is granted.
package com.yanzhenjie.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class b_2
{
    private b_2()
    {
    }

    public static boolean b(Context context, String... permissions)
    {
        for (String permission : permissions)
        {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }
}
