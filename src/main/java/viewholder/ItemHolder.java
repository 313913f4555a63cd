/*
 * Generic holder that builds its view once and tags the view with itself; bind or bindData stores
 * the item, then calls updateView to redraw.
 */
package viewholder;

import android.view.View;

import java.util.List;

public abstract class ItemHolder<T> {
    private final View view;
    private T data;
    private List<T> list;
    private int position;

    public ItemHolder() {
        // Runs inside this constructor, before subclass field initializers, so createView cannot
        // rely on them.
        this.view = createView();
        this.view.setTag(this);
    }

    public abstract View createView();

    public T getData() {
        return data;
    }

    public List<T> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }

    public void bindData(T t) {
        this.data = t;
        updateView();
    }
    public void bind(T data, List<T> list, int position) {
        this.data = data;
        this.list = list;
        this.position = position;
        updateView();
    }

    public abstract void updateView();

}
