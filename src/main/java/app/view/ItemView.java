/*
 * Base item that inflates a layout into a parent and leaves binding to subclasses.
 */
package app.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

/**
 * 条目的实现
 */
public abstract class ItemView implements Item {

    public View inflate2(@LayoutRes int res, ViewGroup parent) {
        // Because attachToRoot is true, the new view is added to parent and inflate returns parent
        // itself, not the inflated view.
        return LayoutInflater.from(parent.getContext())
                .inflate(res, parent, true);
    }

    public abstract void bind(ViewGroup parent);

}
