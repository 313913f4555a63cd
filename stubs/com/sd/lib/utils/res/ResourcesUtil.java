// Stand-in for com.sd.lib.utils.res.ResourcesUtil (com.sd.lib utils library).
package com.sd.lib.utils.res;

import android.content.res.Resources;

import com.sd.lib.context.AppContext;

public final class ResourcesUtil
{
    private ResourcesUtil()
    {
    }

    public static Resources getResources()
    {
        return AppContext.get().getResources();
    }
}
