/*
 * Generic list adapter that backs an AdapterView with a list of items and leaves inflating, holder
 * creation and binding to subclasses. getView inflates a row and builds its holder only when no
 * recycled view is offered, and stores the holder as the view's tag. Every call, recycled or not,
 * then rebinds the holder to the position.
 */
package emoji2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseEmojiAdapter<T, K> extends BaseAdapter {

    private LayoutInflater inflater;

    private List<T> items;

    public BaseEmojiAdapter(Context context, List<T> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public abstract View createView(LayoutInflater inflater, int position);

    public abstract K createHolder(View itemView, int position);

    public abstract void bindHolder(K holder, int position);

    /**
     * Unchecked cast to whatever view type the caller assigns the result to; a wrong id or type
     * fails with ClassCastException at that assignment.
     */
    @SuppressWarnings("unchecked")
    public <M extends View> M findItemView(View root, int id) {
        return (M) root.findViewById(id);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        K holder;
        if (convertView == null) {
            convertView = createView(inflater, position);
            holder = createHolder(convertView, position);
            convertView.setTag(holder);
        } else {
            // Recycled rows must come from this adapter, since the tag is cast back to K
            // unchecked.
            holder = (K) convertView.getTag();
        }
        bindHolder(holder, position);
        return convertView;
    }
}
