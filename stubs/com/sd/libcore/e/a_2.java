// Stand-in for a background task of com.sd.libcore (com.sd.libcore library; the name the code calls): a() runs off
// the main thread, a(result) on it with what a() returned.
package com.sd.libcore.e;

public abstract class a_2<T>
{
    public abstract T a();

    public abstract void a(T result);
}
