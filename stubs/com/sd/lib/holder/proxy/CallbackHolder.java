// Stand-in for com.sd.lib.holder.proxy.CallbackHolder (com.sd.lib holder library): the callback proxy holder (b_2)
// under its readable name.
package com.sd.lib.holder.proxy;

public class CallbackHolder<T> extends b_2<T>
{
    public CallbackHolder(Class<T> clazz)
    {
        super(clazz);
    }
}
