// Stand-in for com.sd.lib.adapter.FRecyclerAdapter (com.sd.lib adapter library): a RecyclerView adapter over a data
// holder, with a select manager and item callbacks.
package com.sd.lib.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.adapter.f.b_2;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.selectmanager.SelectManager;

import java.util.List;

public abstract class FRecyclerAdapter<T> extends RecyclerView.Adapter<FRecyclerViewHolder<T>> implements Adapter
{
    private final Activity mActivity;
    private NotifyDataChangeMode mNotifyDataChangeMode = NotifyDataChangeMode.DataSetChanged;
    // The select manager's items follow the data: a new list keeps the selection of the items it still holds.
    private final DataHolder<T> mDataHolder = new DataHolder<>(() ->
    {
        this.mSelectManager.setItems(getData());
        if (mNotifyDataChangeMode != NotifyDataChangeMode.None)
            notifyDataSetChanged();
    });
    private final SelectManager<T> mSelectManager = new com.sd.lib.adapter.h.a_2<>(this);
    private final CallbackHolder<T> mCallbackHolder = new CallbackHolder<>();
    private Context mParentContext;
    private b_2<T> mItemClickCallback;
    private com.sd.lib.adapter.f.c_2<T> mItemLongClickCallback;

    public FRecyclerAdapter()
    {
        this(null);
    }

    public FRecyclerAdapter(Activity activity)
    {
        mActivity = activity;
    }

    /**
     * For callers holding a Context: its Activity, when it is one.
     */
    public FRecyclerAdapter(Context context)
    {
        this(context instanceof Activity ? (Activity) context : null);
    }

    public Activity getActivity()
    {
        return mActivity;
    }

    /**
     * The Activity given, else the context of the list the rows are made for.
     */
    public Context getContext()
    {
        return mActivity != null ? mActivity : mParentContext;
    }

    /**
     * Rebinds the row at the position.
     */
    public void notifyItemViewChanged(int position)
    {
        notifyItemChanged(position);
    }

    @Override
    public void setNotifyDataChangeMode(NotifyDataChangeMode mode)
    {
        mNotifyDataChangeMode = mode;
    }

    public DataHolder<T> getDataHolder()
    {
        return mDataHolder;
    }

    public List<T> getData()
    {
        return mDataHolder.getData();
    }

    public SelectManager<T> getSelectManager()
    {
        return mSelectManager;
    }

    /**
     * The select manager (the name the code calls).
     */
    public SelectManager<T> a()
    {
        return mSelectManager;
    }

    /**
     * Sets the item click callback (the name the code calls).
     */
    public void a(b_2<T> callback)
    {
        setItemClickCallback(callback);
    }

    public CallbackHolder<T> getCallbackHolder()
    {
        return mCallbackHolder;
    }

    public void setItemClickCallback(b_2<T> callback)
    {
        mItemClickCallback = callback;
    }

    public void setItemLongClickCallback(com.sd.lib.adapter.f.c_2<T> callback)
    {
        mItemLongClickCallback = callback;
    }

    /**
     * Tells the item click callbacks that the item was clicked.
     */
    public void notifyItemClickCallback(T item, View view)
    {
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(mDataHolder.indexOf(item), item, view);
        mCallbackHolder.notifyItemClick(item, view);
    }

    /**
     * Tells the long-click callbacks; true when one consumed the long press.
     */
    public boolean notifyItemLongClickCallback(T item, View view)
    {
        final boolean consumed = mItemLongClickCallback != null
                && mItemLongClickCallback.a(mDataHolder.indexOf(item), item, view);
        return mCallbackHolder.notifyItemLongClick(item, view) || consumed;
    }

    @Override
    public int getItemCount()
    {
        return mDataHolder.size();
    }

    public abstract FRecyclerViewHolder<T> onCreateVHolder(ViewGroup parent, int viewType);

    public void onBindData(FRecyclerViewHolder<T> holder, int position, T model)
    {
    }

    @Override
    public final FRecyclerViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        mParentContext = parent.getContext();
        final FRecyclerViewHolder<T> holder = onCreateVHolder(parent, viewType);
        holder.setAdapter(this);
        holder.onCreate();
        return holder;
    }

    @Override
    public void onBindViewHolder(FRecyclerViewHolder<T> holder, int position)
    {
        final T model = mDataHolder.get(position);
        holder.setModel(model);
        if (holder.bind(position, model))
            onBindData(holder, position, model);
    }
}
