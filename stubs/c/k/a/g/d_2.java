// Stand-in for the callback stream registry of an obfuscated library (package c.k.a.g, the name the code calls):
// listeners registered here are called by every BaseBusiness callback of their type; a listener registered for a
// View leaves when that View leaves its window.
package c.k.a.g;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class d_2
{
    private static final d_2 INSTANCE = new d_2();

    private final List<Object> mListeners = new ArrayList<>();

    private d_2()
    {
    }

    public static d_2 b()
    {
        return INSTANCE;
    }

    public synchronized void a(Object listener)
    {
        if (listener != null && !mListeners.contains(listener))
            mListeners.add(listener);
    }

    /**
     * Registers the listener for as long as the owner (a View: while attached) lives.
     */
    public void a(final Object listener, Object owner)
    {
        a(listener);
        if (owner instanceof View)
        {
            ((View) owner).addOnAttachStateChangeListener(new View.OnAttachStateChangeListener()
            {
                @Override
                public void onViewAttachedToWindow(View v)
                {
                    a(listener);
                }

                @Override
                public void onViewDetachedFromWindow(View v)
                {
                    c(listener);
                }
            });
        }
    }

    public synchronized void c(Object listener)
    {
        mListeners.remove(listener);
    }

    /**
     * The registered listeners that are of the type, oldest first.
     */
    public synchronized <T> List<T> get(Class<T> clazz)
    {
        final List<T> list = new ArrayList<>();
        for (Object item : mListeners)
        {
            if (clazz.isInstance(item))
                list.add(clazz.cast(item));
        }
        return list;
    }
}
