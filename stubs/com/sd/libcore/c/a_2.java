// Stand-in for the business base of com.sd.libcore under its obfuscated name (the name the code calls): the same
// BaseBusiness; a() is its progress callback, b() its stream tag, a(type) its stream of that listener type, c() ends it.
package com.sd.libcore.c;

import com.sd.lib.develop.callback.ProgressCallback;
import com.sd.libcore.business.BaseBusiness;

public class a_2 extends BaseBusiness
{
    public a_2(String tag)
    {
        super(tag);
    }

    public final ProgressCallback a()
    {
        return getCallback();
    }

    public final String b()
    {
        return getStreamTag();
    }

    public final <T> T a(Class<T> clazz)
    {
        return getStream(clazz);
    }

    public void c()
    {
        destroy();
    }
}
