package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list or grid adapter over a list of items, one holder a row: a subclass makes the holder's
 * view and binds an item to it; a recycled row keeps its holder in its tag.
 */
public abstract class ChildItemAdapter<H extends ChildItemAdapter.ChildItemHolder, D> extends BaseAdapter {

    protected List<D> data;

    public ChildItemAdapter(List<D> data) {
        this.data = data;
    }

    public abstract H onCreateHolder(LayoutInflater inflater, int viewType);

    public abstract void onBindHolder(H holder, int position, D itemData);

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public D getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            holder = onCreateHolder(LayoutInflater.from(parent.getContext()), getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        onBindHolder(holder, position, getItem(position));
        return convertView;
    }

    public static class ChildItemHolder {
        public final View itemView;

        protected ChildItemHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
