/*
 * Shows the complaint images in a grid with one trailing add cell, using the caller's path list as
 * its live data. Image cells decode a downsampled bitmap from each path and, when tapped, open
 * TRNBigPicActivity with the whole list as JSON and the tapped position. The add cell forwards its
 * click to the registered BaseListItemClickListener, which opens the picker. The owner mutates the
 * list and calls notifyDataSetChanged.
 */
package com.lorvelia.housekeeper.newhome.complaint.add;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.BaseListItemClickListener;
import com.lorvelia.housekeeper.newhome.TRNBigPicActivity;

import java.util.List;

public class UploadImgAdapter extends RecyclerView.Adapter<UploadImgAdapter.ViewHolder> {
    private final Activity activity;
    private final BitmapFactory.Options options;
    /**
     * Held by reference, not copied; changes made by the owner show after a refresh.
     */
    private final List<String> picFileList;
    private int MAX_NUMBER = 9;

    public UploadImgAdapter(Activity activity, List<String> list) {
        this.options = new BitmapFactory.Options();
        this.activity = activity;
        this.picFileList = list;
        this.options.inDither = false;
        this.options.inPreferredConfig = null;
    }

    /**
     * Decodes bounds first, then samples down by the integer ratio of the longer side to 480
     * (landscape) or 800 (portrait); e.g. 1920x1080 gives 1920/480 = 4. Square images are
     * treated as landscape.
     */
    private Bitmap compressImageFromFile(String path) {
        try {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, decodeFile returns no bitmap and only fills outWidth
            // and outHeight.
            BitmapFactory.decodeFile(path, newOpts);
            newOpts.inJustDecodeBounds = false;
            int w = newOpts.outWidth;
            int h = newOpts.outHeight;
            float hh = 800f;
            float ww = 480.0f;
            int be = 1;
            if (w >= h && ((float) w) > ww) {
                be = (int) (((float) w) / ww);
            } else if (w < h && ((float) h) > hh) {
                be = (int) (((float) h) / hh);
            }
            // Keeps the sample size at least 1, the value that means no scaling.
            if (be <= 0) {
                be = 1;
            }
            newOpts.inSampleSize = be;
            // RGB_565 uses two bytes per pixel instead of four and drops alpha.
            newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
            newOpts.inPurgeable = true;
            newOpts.inInputShareable = true;
            return BitmapFactory.decodeFile(path, newOpts);
        } catch (Exception e) {
            e.printStackTrace();
            // A null return leaves the cell's ImageView empty.
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // Below nine images one extra cell is added for the add button, e.g. 4 paths give 5 cells;
        // at nine or more the count is capped at 9, with no add cell.
        if (this.picFileList.size() >= 9) {
            return 9;
        }
        return this.picFileList.size() + 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView draweeView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.draweeView = itemView.findViewById(R.id.complaint_img);
        }
    }

    public void setMAX_NUMBER(int MAX_NUMBER2) {
        this.MAX_NUMBER = MAX_NUMBER2;
    }

    private BaseListItemClickListener mOnBaseListItemClickListener;


    public void setOnBaseListItemClickListener(BaseListItemClickListener onBaseListItemClickListener) {
        mOnBaseListItemClickListener = onBaseListItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The cell just past the last path is the add cell; it exists only while fewer than nine
        // paths are held.
        if (position == this.picFileList.size()) {
            if (this.picFileList.size() == 9) {
                holder.draweeView.setVisibility(View.GONE);
            } else {
                holder.draweeView.setVisibility(View.VISIBLE);
                holder.draweeView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.icon_add_photos));
                // Listeners are set on every bind because holders are recycled between add cells
                // and image cells.
                holder.itemView.setOnClickListener(v -> {
                    if (mOnBaseListItemClickListener != null) {
                        mOnBaseListItemClickListener.onBaseListItemClick(v);
                    }
                });
            }
        } else {
            holder.draweeView.setImageBitmap(compressImageFromFile(this.picFileList.get(position)));
            holder.itemView.setOnClickListener(v -> {
                Gson gson = new Gson();
                // The list is serialized at tap time, so the viewer gets the paths as they are at
                // that moment.
                String json = gson.toJson(picFileList);
                TRNBigPicActivity.startActivity(activity, json, position, 1);
            });

        }
    }

    @Override
    public UploadImgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.nh_fragment_complaint_add_item, parent, false);
        return new UploadImgAdapter.ViewHolder(view);
    }
}
