/*
 * RecyclerView adapter for the message list that maps each data item to a view type through the
 * entries registered in TMsgStreamRegister. getItemViewType finds the entry whose data class name
 * equals the item's runtime class name. onCreateViewHolder asks the entry with that view type to
 * build the holder, and onBindViewHolder hands the item to it. Entries must be registered before
 * the list is laid out; otherwise every item gets type -1 and a blank view.
 */
package com.lorvelia.housekeeper.message.stream;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.ui.stream.adapter.TBaseStreamAdapter;
import com.lorvelia.housekeeper.base.ui.stream.viewtype.holder.TBaseStreamHolder;
import com.lorvelia.housekeeper.base.stream.register.callback.StreamViewType;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class TMsgMultiTypeAdapter extends TBaseStreamAdapter {
    public TMsgMultiTypeAdapter(List<Object> data) {
        super(data);
    }

    @Override
    public int getItemViewType(int position) {
        Collection<StreamViewType> values = TMsgStreamRegister.getInstance().getValues();
        Iterator<StreamViewType> iterator = values.iterator();
        while (iterator.hasNext()) {
            StreamViewType dp = iterator.next();
            // Compares fully qualified class names, so a subclass of a registered data class does
            // not match.
            if (mData.get(position).getClass().getName().equals(dp.getDataClassName()))
                return dp.getViewType();
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Collection<StreamViewType> values = TMsgStreamRegister.getInstance().getValues();
        Iterator<StreamViewType> iterator = values.iterator();
        while (iterator.hasNext()) {
            StreamViewType dp = iterator.next();
            if (getItemViewType(position) == dp.getViewType()) {
                // isLast is true only for the final item of mData, for example position 9 of 10
                // items.
                if (holder instanceof TBaseStreamHolder) {
                    ((TBaseStreamHolder) holder).bindData(mData.get(position), position, position == mData.size() - 1);
                }
            }
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Collection<StreamViewType> values = TMsgStreamRegister.getInstance().getValues();
        Iterator<StreamViewType> iterator = values.iterator();
        while (iterator.hasNext()) {
            StreamViewType dp = iterator.next();
            if (viewType == dp.getViewType()) {
                return dp.createViewHolder(parent);
            }
        }
        return new DefaultHolder(new View(parent.getContext()));
    }


}
