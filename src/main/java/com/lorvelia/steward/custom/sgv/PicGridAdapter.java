package com.lorvelia.steward.custom.sgv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.ui.pic.adapter.OnTypeItemClickListener;

import java.util.List;

import imageload.ImageLoader;

/**
 * A picture grid's cells: each shows its item's picture at the picture's shape (its view tagged "pic" and the
 * position, by which a big-picture screen's scroll finds it again) and title, and a tap reaches the grid's listener.
 */
public abstract class PicGridAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    protected final List<T> items;
    private OnTypeItemClickListener onTypeItemClickListener;

    public PicGridAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnTypeItemClickListener(OnTypeItemClickListener listener) {
        this.onTypeItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pic_grid_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ImageView pic = holder.itemView.findViewById(R.id.pic);
        TextView title = holder.itemView.findViewById(R.id.txt_pic_title);
        pic.setTag("pic" + position);
        int width = getPicWidth(item);
        int height = getPicHeight(item);
        if (pic.getLayoutParams() != null && width > 0 && height > 0) {
            int shown = holder.itemView.getWidth() > 0 ? holder.itemView.getWidth()
                    : context.getResources().getDisplayMetrics().widthPixels / 2;
            pic.getLayoutParams().height = shown * height / width;
        }
        ImageLoader.with(pic).load(getPicUrl(item)).into(pic);
        CharSequence text = getTitle(item);
        title.setText(text);
        title.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTypeItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onTypeItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    protected abstract String getPicUrl(T item);

    protected abstract int getPicWidth(T item);

    protected abstract int getPicHeight(T item);

    protected abstract CharSequence getTitle(T item);
}
