// Stand-in for the list-backed listener holder of an obfuscated library (package c.k.a.b.a, the name the code calls):
// each listener once, in the order added; a walk goes over a copy, so a listener may leave during it.
package c.k.a.b.a;

import java.util.ArrayList;
import java.util.List;

public class b_2<T> implements d_2<T>
{
    private final List<T> mListeners = new ArrayList<>();

    @Override
    public synchronized boolean add(T listener)
    {
        if (listener == null || mListeners.contains(listener))
            return false;
        return mListeners.add(listener);
    }

    @Override
    public boolean a(a_2<T> visitor)
    {
        final List<T> copy;
        synchronized (this)
        {
            copy = new ArrayList<>(mListeners);
        }
        for (T listener : copy)
        {
            if (visitor.a(listener))
                return true;
        }
        return false;
    }
}
