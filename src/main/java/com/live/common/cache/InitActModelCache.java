package com.live.common.cache;

import com.raltedex.module_init.model.InitActModel;
import com.sd.lib.cache.e_2;

/**
 * The live server's start settings as last received, kept on the device; null before any came.
 */
public class InitActModelCache
{
    public static InitActModel get()
    {
        return e_2.o().m().a(InitActModel.class);
    }

    public static void set(InitActModel model)
    {
        e_2.o().m().put(model);
    }
}
