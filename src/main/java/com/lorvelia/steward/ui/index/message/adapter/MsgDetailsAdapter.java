package com.lorvelia.steward.ui.index.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvelia.api.entity.msg.TMsgListData;
import com.lorvelia.housekeeper.databinding.MsgIndexDetailsListItemBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import imageload.ImageLoader;

/**
 * The messages of one column: title, text, send time, the picture when there is one, and a mark while unread.
 * A tap hands the row's position and record to the listener.
 */
public class MsgDetailsAdapter extends BaseAdapter {

    public interface ItemClickListener {
        void onClickLayout(int position, TMsgListData listData);
    }

    private final LayoutInflater inflater;
    private final List<TMsgListData> list;
    private ItemClickListener itemClickListener;

    public MsgDetailsAdapter(Context context, List<TMsgListData> list, int type) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MsgIndexDetailsListItemBinding binding;
        if (convertView == null) {
            binding = MsgIndexDetailsListItemBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MsgIndexDetailsListItemBinding) convertView.getTag();
        }
        final TMsgListData data = list.get(position);
        binding.txtMsgDetailsTitle.setText(data.getTitle());
        binding.txtMsgDetailsDes.setText(data.getContent());
        binding.txtMsgDetailsTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date(data.getSend_time() * 1000)));
        binding.imgMsgRead.setVisibility(data.getIs_read() == 0 ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(data.getImgUrl())) {
            binding.imgMsgDetails.setVisibility(View.GONE);
        } else {
            binding.imgMsgDetails.setVisibility(View.VISIBLE);
            ImageLoader.with(binding.imgMsgDetails).load(data.getImgUrl()).into(binding.imgMsgDetails);
        }
        binding.layoutMsgDetailsClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onClickLayout(position, data);
                }
            }
        });
        return convertView;
    }
}
