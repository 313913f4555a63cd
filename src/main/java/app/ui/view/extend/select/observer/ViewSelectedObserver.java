package app.ui.view.extend.select.observer;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Follows a view's selected state: once started, each change (checked before every draw) is told to
 * onSelectedChanged; setView(null) stops.
 */
public abstract class ViewSelectedObserver<V extends View>
{
    private V view;
    private Boolean selected;
    private boolean started;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener()
    {
        @Override
        public boolean onPreDraw()
        {
            check();
            return true;
        }
    };

    protected abstract void onSelectedChanged(V view, Boolean oldValue, Boolean newValue);

    public void setView(V view)
    {
        if (this.view != null)
        {
            this.view.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        this.view = view;
        this.selected = view == null ? null : view.isSelected();
        if (view != null && started)
        {
            view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
    }

    public void start()
    {
        if (!started)
        {
            started = true;
            setView(view);
        }
    }

    private void check()
    {
        final V target = view;
        if (target == null)
        {
            return;
        }
        final boolean now = target.isSelected();
        final Boolean old = selected;
        if (old == null || old != now)
        {
            selected = now;
            onSelectedChanged(target, old, now);
        }
    }
}
