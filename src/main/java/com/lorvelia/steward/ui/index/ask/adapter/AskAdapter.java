package com.lorvelia.steward.ui.index.ask.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvelia.api.entity.ask.TAskData;
import com.lorvelia.housekeeper.databinding.AskMainListItemBinding;

import java.util.List;

import imageload.ImageLoader;

/**
 * A row per question: the asker's face and name, the title, its type, when it was asked, its answers and views,
 * and its picture where it has one.
 */
public class AskAdapter extends BaseAdapter {

    private final Context context;
    private final List<TAskData> asks;

    public AskAdapter(Context context, List<TAskData> asks) {
        this.context = context;
        this.asks = asks;
    }

    @Override
    public int getCount() {
        return asks.size();
    }

    @Override
    public TAskData getItem(int position) {
        return asks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return asks.get(position).getAsk_id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AskMainListItemBinding row;
        if (convertView == null) {
            row = AskMainListItemBinding.inflate(LayoutInflater.from(context), parent, false);
            row.getRoot().setTag(row);
        } else {
            row = (AskMainListItemBinding) convertView.getTag();
        }
        TAskData ask = asks.get(position);
        row.txtAskTitle.setText(ask.getSubject());
        row.txtAskNick.setText(ask.getNick());
        row.txtAskTag.setText(ask.getType_id_name());
        row.txtAskTime.setText(ask.getPutdate());
        row.txtAskStatue.setText(ask.getAnswner_nums() + "回答");
        row.txtAskTip.setText(ask.getView_nums() + "浏览");
        ImageLoader.getInstance().displayImage(row.imgAskHeadIcon, ask.getHeaderurl());
        if (TextUtils.isEmpty(ask.getFilename())) {
            row.imgAskPic.setVisibility(View.GONE);
        } else {
            row.imgAskPic.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(row.imgAskPic, ask.getFilename());
        }
        return row.getRoot();
    }
}
