package com.lorvelia.housekeeper.splash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvelia.housekeeper.databinding.SplashStageAdapterItemBinding;
import com.lorvelia.housekeeper.splash.TSelector;
import com.lorvelia.housekeeper.splash.TSplashBridge;

import java.util.List;

/**
 * The stage grid of the guide: each stage's picture and name; the stage that the host
 * ({@link TSplashBridge}) holds shows its selected layer.
 */
public class TDecorationStageAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<TSelector> mData;

    public TDecorationStageAdapter(Context context, List<TSelector> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public TSelector getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SplashStageAdapterItemBinding binding = convertView == null
                ? SplashStageAdapterItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : SplashStageAdapterItemBinding.bind(convertView);
        TSelector item = mData.get(position);
        binding.ivStage.setImageResource(item.drawableId);
        binding.tvStage.setText(item.value);
        boolean selected = ((TSplashBridge) mContext).getStage() == item;
        binding.layoutStage.setVisibility(selected ? View.VISIBLE : View.GONE);
        binding.getRoot().setSelected(selected);
        return binding.getRoot();
    }
}
