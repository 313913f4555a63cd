/*
 * Renders the presenter's PictureItem list in a RecyclerView with two tile kinds: an add tile, and
 * a picture tile with a delete button. Each item's type also serves as its view type. That type
 * picks the layout in onCreateViewHolder and the holder class that onBindViewHolder checks. Taps
 * are forwarded to an OnPictureListener. The adapter never edits the list itself; the listener
 * changes it and calls notifyDataSetChanged.
 */
package com.lorvelia.housekeeper.newhome.customercomplaint.addpicture;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;

import java.util.List;

import imageload.ImageLoader;

public class TAddPictureAdapter extends RecyclerView.Adapter<TAddPictureAdapter.BaseViewHolder> {

    private final List<PictureItem> mList;
    private LayoutInflater mInflate;
    private OnPictureListener mOnPictureListener;

    public TAddPictureAdapter(List<PictureItem> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // An out-of-range position falls back to RecyclerView's default view type 0, which is not
        // TYPE_ADD and so gets the picture layout.
        if (mList == null || position >= mList.size()) {
            return super.getItemViewType(position);
        }
        return mList.get(position).type;
    }

    public void setOnPictureListener(OnPictureListener mOnPictureListener) {
        this.mOnPictureListener = mOnPictureListener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Listeners are set again on every bind because holders are recycled, and each captures
        // this bind's position to report. Any exception while binding is printed and the tile is
        // left as it was.
        try {
            if (holder instanceof AddViewHolder) {
                AddViewHolder addViewHolder = (AddViewHolder) holder;
                addViewHolder.mAddView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnPictureListener != null) {
                            mOnPictureListener.onAddClick();
                        }
                    }
                });
            } else if (holder instanceof PictureViewHolder) {
                PictureViewHolder viewHolder = (PictureViewHolder) holder;
                viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnPictureListener != null) {
                            mOnPictureListener.onPictureDelete(position);
                        }
                    }
                });
                viewHolder.imageContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnPictureListener != null) {
                            mOnPictureListener.onPictureClick(position);
                        }
                    }
                });
                ImageLoader.with(viewHolder.imageContent)
                        .load(mList.get(position).path)
                        .into(viewHolder.imageContent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once, from the first parent's context, and reused for all later
        // holders.
        if (mInflate == null) {
            mInflate = LayoutInflater.from(parent.getContext());
        }
        // Only TYPE_ADD gets the add layout; every other view type, TYPE_PICTURE included, gets
        // the picture layout.
        if (viewType == PictureItem.TYPE_ADD) {
            return new AddViewHolder(mInflate.inflate(R.layout.nh_add_picture_item_def, parent, false));
        } else {
            return new PictureViewHolder(mInflate.inflate(R.layout.nh_add_picture_item, parent, false));
        }
    }


    /**
     * Package-private callback implemented by AddPicturePresenter; the positions it receives are
     * adapter positions taken at bind time.
     */
    interface OnPictureListener {
        void onAddClick();

        void onPictureClick(int position);

        void onPictureDelete(int position);
    }

    /**
     * Common supertype so onCreateViewHolder can return either holder kind.
     */
    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class AddViewHolder extends BaseViewHolder {

        private final ImageView mAddView;

        public AddViewHolder(View itemView) {
            super(itemView);
            mAddView = itemView.findViewById(R.id.img_add);
        }
    }

    public class PictureViewHolder extends BaseViewHolder {
        private final ImageView imageContent;
        private final ImageView deleteButton;

        public PictureViewHolder(View itemView) {
            super(itemView);
            imageContent = itemView.findViewById(R.id.img_content);
            deleteButton = itemView.findViewById(R.id.img_delete);
        }
    }
}
