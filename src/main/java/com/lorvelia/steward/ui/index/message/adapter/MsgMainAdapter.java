package com.lorvelia.steward.ui.index.message.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvelia.api.entity.msg.TMsgData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.databinding.MsgIndexListItemBinding;

import java.util.List;

/**
 * The message centre's columns: a row per column with its icon and name, its newest message and time, and
 * its unread count while there is one. A tap hands the column's type and name to the listener.
 */
public class MsgMainAdapter extends BaseAdapter {

    public interface MsgItemClickListener {
        void onClickItem(int msgType, String title);
    }

    private final LayoutInflater inflater;
    private final List<TMsgData> list;
    private MsgItemClickListener listener;

    public MsgMainAdapter(Context context, List<TMsgData> list) {
        this.inflater = LayoutInflater.from(context);
        this.list = list;
    }

    public void setOnItemClickListener(MsgItemClickListener listener) {
        this.listener = listener;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        MsgIndexListItemBinding binding;
        if (convertView == null) {
            binding = MsgIndexListItemBinding.inflate(inflater, parent, false);
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (MsgIndexListItemBinding) convertView.getTag();
        }
        final TMsgData data = list.get(position);
        final String title = titleOf(data.getType());
        binding.imgMsgIcon.setImageResource(iconOf(data.getType()));
        binding.txtMsgTitle.setText(title);
        binding.txtMsgDes.setText(data.getMessage());
        binding.txtMsgTime.setText(data.getCtime());
        binding.txtMsgNum.setVisibility(data.getCount() > 0 ? View.VISIBLE : View.GONE);
        binding.txtMsgNum.setText(String.valueOf(data.getCount()));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickItem(data.getType(), title);
                }
            }
        });
        return convertView;
    }

    private static String titleOf(int type) {
        switch (type) {
            case 1:
                return "装修进度";
            case 2:
                return "装修课堂";
            case 3:
                return "装修日记";
            case 4:
                return "活动消息";
            case 5:
                return "问答消息";
            default:
                return "";
        }
    }

    private static int iconOf(int type) {
        switch (type) {
            case 1:
                return R.drawable.msg_list_icon_progress;
            case 2:
                return R.drawable.msg_list_icon_information;
            case 3:
                return R.drawable.msg_list_icon_new;
            case 4:
                return R.drawable.msg_list_icon_tz;
            case 5:
                return R.drawable.msg_list_icon_wd;
            default:
                return 0;
        }
    }
}
