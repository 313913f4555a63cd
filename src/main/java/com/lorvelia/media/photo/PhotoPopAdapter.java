/*
 * Lists photo folders for a picker popup. Each row shows the folder name followed by its count in
 * parentheses, with the folder's first file as the thumbnail. Tapping a row passes that folder's
 * bean to the optional OnSelectedListener, and the holder decides what to do with it. The list is
 * used by reference, so its size is read again on every getItemCount call.
 */
package com.lorvelia.media.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorvelia.media.R;
import com.lorvelia.media.data.PhotoFolderBean;

import java.io.File;
import java.util.List;

public class PhotoPopAdapter extends RecyclerView.Adapter<PhotoPopAdapter.ViewHolder>{

    private List<PhotoFolderBean> mList;
    private LayoutInflater mInflater;
    private Context mContent;

    /**
     * Optional; a tap does nothing while it is null.
     */
    private OnSelectedListener mOnSelectedListener;

    public PhotoPopAdapter(Context context , List<PhotoFolderBean > list) {
        this.mList = list;
        this.mContent = context;
        mInflater = LayoutInflater.from( context);
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PhotoFolderBean bean = mList.get(position);
        // Name followed by count, for example a folder "Camera" with 12 photos reads "Camera(12)".
        String text = bean.getFolderName() + "(" + bean.getNumber() +")";
        holder.name.setText(text);
        // Loads the first entry of the folder's file list as a File, so each folder must contain
        // at least one file.
        Glide.with(mContent).load((File) bean.getFiles().get(0)).into(holder.imageView);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSelectedListener != null) {
                    mOnSelectedListener.onSelected(bean);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent, so the row layout's own params apply, without attaching the
        // row.
        View view = mInflater.inflate(R.layout.adapter_pop_item, parent , false);
        return new ViewHolder( view);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView name;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.img);
            name = (TextView) itemView.findViewById(R.id.txt_name);
        }
    }

    /**
     * Receives the folder bean of the tapped row.
     */
    public interface OnSelectedListener {
        void onSelected(PhotoFolderBean folderBean);
    }

}
