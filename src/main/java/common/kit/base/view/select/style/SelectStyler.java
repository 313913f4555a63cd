package common.kit.base.view.select.style;

import android.view.View;

import app.ui.view.extend.select.observer.ViewSelectedObserver;

/**
 * Styles a view by its selected state (ViewSelectedObserver); update() styles it again as it is now.
 */
public abstract class SelectStyler<V extends View> extends ViewSelectedObserver<V>
{
    private V target;

    @Override
    public void setView(V view)
    {
        target = view;
        super.setView(view);
    }

    public void update()
    {
        if (target != null)
        {
            onSelectedChanged(target, target.isSelected(), target.isSelected());
        }
    }
}
