// Stand-in for a value watcher of an obfuscated library (the names the code calls): b(target) watches the target
// (null stops); c(target) reads its value, and a(target, old, new) is told each change, checked whenever a view
// target's tree lays out, draws or moves its focus.
package c.k.a.i;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class c_2<T, V>
{
    private T mTarget;
    private V mValue;

    private final ViewTreeObserver.OnPreDrawListener mPreDraw = new ViewTreeObserver.OnPreDrawListener()
    {
        @Override
        public boolean onPreDraw()
        {
            check();
            return true;
        }
    };

    private final ViewTreeObserver.OnGlobalFocusChangeListener mFocus = new ViewTreeObserver.OnGlobalFocusChangeListener()
    {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus)
        {
            check();
        }
    };

    protected abstract V c(T target);

    protected abstract void a(T target, V oldValue, V newValue);

    public final void b(T target)
    {
        if (mTarget instanceof View)
        {
            final ViewTreeObserver observer = ((View) mTarget).getViewTreeObserver();
            observer.removeOnPreDrawListener(mPreDraw);
            observer.removeOnGlobalFocusChangeListener(mFocus);
        }
        mTarget = target;
        mValue = target == null ? null : c(target);
        if (target instanceof View)
        {
            final ViewTreeObserver observer = ((View) target).getViewTreeObserver();
            observer.addOnPreDrawListener(mPreDraw);
            observer.addOnGlobalFocusChangeListener(mFocus);
        }
    }

    private void check()
    {
        final T target = mTarget;
        if (target == null)
        {
            return;
        }
        final V value = c(target);
        final V old = mValue;
        if (value == null ? old != null : !value.equals(old))
        {
            mValue = value;
            a(target, old, value);
        }
    }
}
