/*
 * Binds backlog button entries to grid item views built in code. Each entry shows its name, an
 * icon loaded from its image URL, and a red dot when it has pending tips. createView makes the
 * TUcenterGridItemView that createHolder later casts, so the two must keep producing and expecting
 * the same view class.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.ViewHolderAdapter;
import com.lorvelia.housekeeper.base.entity.TNewBacklogVO;
import com.lorvelia.housekeeper.newucenter.view.TUcenterGridItemView;
import imageload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BacklogGridAdapter extends ViewHolderAdapter<BacklogGridAdapter.BacklogGridViewHolder, TNewBacklogVO.TNewBacklogButtonVO> {

    BacklogGridAdapter(Context context, List<TNewBacklogVO.TNewBacklogButtonVO> data) {
        super(context, data);
        // A null list is replaced by an empty one so the inherited items field is not left null.
        if (data == null) {
            items = new ArrayList<>();
        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        // The inflater is not used here, and the holder's cast depends on this exact view class.
        return new TUcenterGridItemView(parent.getContext());
    }

    @Override
    public BacklogGridViewHolder createHolder(View convertView, TNewBacklogVO.TNewBacklogButtonVO data, int position) {
        return new BacklogGridViewHolder(convertView);
    }

    @Override
    public void bindHolder(BacklogGridViewHolder holder, TNewBacklogVO.TNewBacklogButtonVO data, int position) {
        if (data == null) {
            return;
        }
        holder.gridItem.getTvTitle().setText(data.getName());

        if (!TextUtils.isEmpty(data.getImgUrl())) {
            ImageLoader.with(getContext()).placeholder(R.drawable.bg_white).load(data.getImgUrl()).into(holder.gridItem.getIvIcon());
        } else {
            // Clearing the drawable stops a reused view from keeping the previous entry's icon.
            holder.gridItem.getIvIcon().setImageDrawable(null);
        }

        if (data.getTipsNum() > 0) {
            holder.gridItem.getRedPoint().setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the dot's space, so a zero or negative count does
            // not shift the layout.
            holder.gridItem.getRedPoint().setVisibility(View.INVISIBLE);
        }
    }

    static class BacklogGridViewHolder {
        TUcenterGridItemView gridItem;

        private BacklogGridViewHolder(View convertView) {
            this.gridItem = (TUcenterGridItemView) convertView;
        }

    }

}
