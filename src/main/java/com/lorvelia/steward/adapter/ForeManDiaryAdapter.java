package com.lorvelia.steward.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.api.entity.project.TBasePic;
import com.lorvelia.api.entity.project.TForeManDiary;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.diary.ui.locale.TLocaleBigPicActivity;
import com.lorvelia.steward.ui.projectmanager.TForeManDiaryActivity;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * The foreman's diaries, one row each: the foreman's face and name, the time, the words and the pictures. The
 * rows' ids are the diaries' own, as the sticky headers keep a header per row id. A tapped picture hands the
 * diary's pictures and their views to the screen and opens them big, whose paging the screen follows.
 */
public class ForeManDiaryAdapter extends RecyclerView.Adapter<ForeManDiaryAdapter.ViewHolder> {

    private final TForeManDiaryActivity activity;
    private final List<TForeManDiary> diaries;

    public ForeManDiaryAdapter(TForeManDiaryActivity activity, List<TForeManDiary> diaries) {
        this.activity = activity;
        this.diaries = diaries;
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return diaries.size();
    }

    @Override
    public long getItemId(int position) {
        return diaries.get(position).hashCode();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.foreman_diary_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TForeManDiary diary = diaries.get(position);
        ImageLoader.with(holder.head).load(diary.getWlhead()).circleCrop().into(holder.head);
        holder.name.setText(diary.getWlname());
        holder.time.setText(diary.getCtime());
        holder.content.setText(diary.getContent());
        final List<TBasePic> pics = diary.getPics() == null ? new ArrayList<TBasePic>() : diary.getPics();
        holder.pics.removeAllViews();
        final ImageView[] views = new ImageView[pics.size()];
        int size = activity.getResources().getDisplayMetrics().widthPixels / 4;
        for (int i = 0; i < pics.size(); i++) {
            final int index = i;
            ImageView view = new ImageView(activity);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(0, 0, 8, 8);
            holder.pics.addView(view, params);
            ImageLoader.with(view).load(pics.get(i).getThumUrl() != null ? pics.get(i).getThumUrl() : pics.get(i).getPicUrl()).into(view);
            views[i] = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openBigPic(pics, views, index);
                }
            });
        }
    }

    private void openBigPic(List<TBasePic> pics, ImageView[] views, int index) {
        activity.tpics = pics;
        activity.scaleImageView = views;
        ArrayList<TPic> bigPics = new ArrayList<>();
        for (TBasePic pic : pics) {
            TPic big = new TPic();
            big.url = pic.getPicUrl();
            bigPics.add(big);
        }
        TTorreNorInfo animInfo = new TTorreNorInfo(activity);
        animInfo.setLocations(AppUtils.getViewScreenRect(views[index]));
        animInfo.setPicRatio(views[index].getWidth(), views[index].getHeight());
        Intent intent = new Intent(activity, TLocaleBigPicActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("pics", bigPics);
        intent.putExtra("anim", animInfo);
        activity.startActivity(intent);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;
        final TextView time;
        final TextView content;
        final GridLayout pics;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.img_foreman_head);
            name = itemView.findViewById(R.id.txt_foreman_name);
            time = itemView.findViewById(R.id.txt_foreman_time);
            content = itemView.findViewById(R.id.txt_foreman_content);
            pics = itemView.findViewById(R.id.grid_foreman_pics);
        }
    }
}
