/*
 * Shows local images in a grid of square cells and marks each one's selection state. Each cell is
 * a third of the screen width minus 16dp. createView inflates the item layout and createHolder
 * finds the thumbnail, mask and check icon and forces the thumbnail and mask to that square size.
 * bindHolder sets the icon and mask from the file's selection flag and loads the thumbnail only
 * when the view does not already show that path. Position 0, or a file with a null path, shows a
 * fixed drawable instead of a file. A tap on the check icon calls back into the hosting activity.
 */
package com.lorvelia.housekeeper.base.ui.selectpic;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.adapter.ViewHolderAdapter;
import com.lorvelia.housekeeper.base.entity.LocalFile;
import app.toolkit.ScreenUtils;

import java.util.List;

import imageload.ImageLoader;
import share2.FileSaver;
import common.DensityUtil;

class ImageSelectAdapter extends
        ViewHolderAdapter<ImageSelectAdapter.ViewHolder, LocalFile> {
    private final List<LocalFile> files;
    private final LayoutInflater inflater4;
    private final int itemSize;
    private final Activity activity;
    private final boolean multiSelect;

    ImageSelectAdapter(List<LocalFile> files, Activity activity, boolean multiSelect) {
        super(activity, files);
        this.files = files;
        inflater4 = LayoutInflater.from(activity);
        int screenwidth = ScreenUtils.getScreenWidth();
        // Example: with a 1080px screen and 16dp equal to 48px, each cell is (1080 - 48) / 3 =
        // 344px.
        itemSize = (int) ((screenwidth - DensityUtil.dpToPx(16)) / 3.0F);
        this.activity = activity;
        this.multiSelect = multiSelect;
        Runtime.getRuntime().maxMemory();
    }

    static class ViewHolder {
        public ImageView thumbnail;
        public View mask;
        public ImageView checkIcon;
    }

    /**
     * 创建View
     *
     * @param inflater 布局填充器
     * @param parent   父ViewGroup
     * @param position 当前需要绘制的位置
     * @return 绘制的View
     */
    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int position) {
        return inflater.inflate(R.layout.imageselect_item, null);
    }

    /**
     * 创建ViewHolder，用于存放获取的View
     *
     * @param convertView 绘制的View
     * @param data        数据
     * @param position    当前需要绘制的位置
     * @return ViewHolder对象
     */
    @Override
    public ViewHolder createHolder(View convertView, LocalFile data, int position) {
        //ViewHolder对象，用于存放需要获取的View
        ViewHolder holder = new ViewHolder();
        holder.thumbnail = (ImageView) convertView.findViewById(R.id.img);
        holder.mask = convertView.findViewById(R.id.mk);
        holder.checkIcon = (ImageView) convertView.findViewById(R.id.mkimg);
        // The thumbnail and the mask share this one params object, so the mask always covers
        // exactly the thumbnail's square.
        RelativeLayout.LayoutParams itemParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
        itemParams.height = itemSize;
        itemParams.width = itemSize;
        holder.thumbnail.setLayoutParams(itemParams);
        holder.mask.setLayoutParams(itemParams);
        return holder;
    }

    /**
     * 绑定View
     *
     * @param holder   ViewHolder对象
     * @param data     数据
     * @param position 当前需要绘制的位置
     */
    @Override
    public void bindHolder(ViewHolder holder, LocalFile data, final int position) {
        // The check icon is hidden in multi-select mode and shown in single-select mode.
        if (multiSelect) {
            holder.checkIcon.setVisibility(View.INVISIBLE);
        } else {
            holder.checkIcon.setVisibility(View.VISIBLE);
        }
        // A new listener is set on every bind so it captures the current position. The cast throws
        // ClassCastException if the adapter's activity is not a TMultipleImageSelectActivity.
        holder.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TMultipleImageSelectActivity) activity).addSelectedPic(position);
            }
        });
        String imgurl = files.get(position).getPath();
        // Position 0, or a null path, goes to the else branch and shows the fixed drawable.
        if (position != 0 && imgurl != null) {
            if (multiSelect) {
                holder.mask.setVisibility(View.INVISIBLE);
                holder.checkIcon.setImageBitmap(null);
            } else {
                holder.mask.setVisibility(View.VISIBLE);
            }
            // The selection flag decides the mask's final visibility and replaces the value set
            // just above.
            if (files.get(position).isHaselected()) {
                holder.mask.setVisibility(View.VISIBLE);
                holder.checkIcon.setImageResource(R.drawable.pic_selected);
            } else {
                holder.mask.setVisibility(View.GONE);
                holder.checkIcon.setImageResource(R.drawable.pic_selecte_normal);
            }
            // Loading is skipped when a recycled view already holds this path and a drawable.
            // Otherwise the placeholder is shown first, so a recycled cell never briefly shows the
            // previous file's image.
            if (holder.thumbnail.getTag(R.id.tag_url) == null
                    || !holder.thumbnail.getTag(R.id.tag_url).equals(imgurl)
                    || holder.thumbnail.getDrawable() == null) {
                holder.thumbnail.setImageResource(R.drawable.select_defaultphoto);
                ImageLoader.with(activity).uri(FileSaver.BitmapToBytes.getUriFromPath(imgurl)).into(holder.thumbnail);
            }
            // The path is recorded so the next bind of this view can skip an identical load.
            holder.thumbnail.setTag(R.id.tag_url, imgurl);
        } else {
            holder.thumbnail.setImageResource(R.drawable.signup_change_avatar);
            // The tag is reset so that the old file path no longer matches. If this view is later
            // reused for a file cell, the check above then fails and that file is loaded.
            holder.thumbnail.setTag(R.id.tag_url, "");
            holder.checkIcon.setImageBitmap(null);
            ImageLoader.with(activity).loadResource(R.drawable.signup_change_avatar).into(holder.thumbnail);
        }
    }
}
