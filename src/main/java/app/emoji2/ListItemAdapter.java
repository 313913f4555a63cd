/*
 * Base BaseAdapter that keeps a list of items and splits getView into three steps a subclass
 * supplies: inflating a row, creating its holder and binding the holder. A holder is created only
 * for a newly inflated row and stored as its tag. Reused rows fetch that holder back, and every
 * call rebinds it.
 */
package app.emoji2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 功能描述:
 * 1.用于对BaseAdapter进行包装，方便复用
 * 2.对AbsListView的条目布局复用+findViewById做了限制（对于稍让复杂的ListView条目布局也可复用）
 */
public abstract class ListItemAdapter<T,K> extends BaseAdapter{
    private final LayoutInflater inflater;
    private final List<T> items ;

    public ListItemAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**更简单的findViewById*/
    public <M extends View> M findView(View convertView, int id) {
        // The cast is unchecked, so if the view's type does not match M, a ClassCastException is
        // thrown where the result is used.
        return (M) convertView.findViewById(id);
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
        // The id is the position, so it changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        K holder ;
        if(convertView==null){
            convertView = inflateItem(inflater,position);
            holder = createHolder(convertView,position);
            convertView.setTag(holder);
        }else{
            holder = (K) convertView.getTag();
        }
        bindHolder(holder,position);
        return convertView;
    }


    /**创建条目View*/
    public abstract View inflateItem(LayoutInflater inflater,int position);

    /**创建ViewHolder*/
    public abstract K createHolder(View item,int position);

    /**绑定ViewHolder*/
    public abstract void bindHolder(K holder,int position);
}
