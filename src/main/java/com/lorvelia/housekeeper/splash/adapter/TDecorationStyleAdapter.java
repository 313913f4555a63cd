package com.lorvelia.housekeeper.splash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvelia.housekeeper.databinding.SplashStyleAdapterItemBinding;
import com.lorvelia.housekeeper.splash.TSelector;
import com.lorvelia.housekeeper.splash.TSplashBridge;

import java.util.List;

/**
 * The style grid of the guide: each style's picture and name; the styles that the host
 * ({@link TSplashBridge}) holds show their check.
 */
public class TDecorationStyleAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<TSelector> mData;

    public TDecorationStyleAdapter(Context context, List<TSelector> data) {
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
        SplashStyleAdapterItemBinding binding = convertView == null
                ? SplashStyleAdapterItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : SplashStyleAdapterItemBinding.bind(convertView);
        TSelector item = mData.get(position);
        binding.ivPicture.setImageResource(item.drawableId);
        binding.tvName.setText(item.value);
        boolean selected = ((TSplashBridge) mContext).getStyle().contains(item);
        binding.ivPictureCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
