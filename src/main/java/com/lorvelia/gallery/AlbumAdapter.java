/*
 * Binds album rows from a cursor into a RecyclerView list. Each row is read into an Album and
 * shown with its display name, its item count in parentheses and a cover image. A tap on the row
 * hands that Album to the listener set through setOnSelectedListener.
 */
package com.lorvelia.gallery;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.adapter.GalleryCursorAdapter;
import com.lorvelia.gallery.data.Album;

import r8.ImageLoader;

public class AlbumAdapter extends GalleryCursorAdapter<AlbumAdapter.ViewHolder> {

    private OnSelectedListener mOnSelectedListener;

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gallery_item_album, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, Cursor cursor, int position) {
        // The Album is final so the click listener below can capture this row's own data instead
        // of reading the cursor again when tapped.
        final Album album = Album.fromCursor(cursor);
        // For example, a display name of Camera with 12 items shows as Camera(12).
        holder.name.setText(album.getDisplayName() + "(" + album.getCount() + ")");
        ImageLoader.loadImage(holder.imageView.getContext(), album.getCoverPath(), 0, album.getCoverUri(), holder.imageView, null);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // taps; when none is set, the tap is ignored.
                if (null != mOnSelectedListener) {
                    mOnSelectedListener.onSelected(album);
                }
            }
        });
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

    public interface OnSelectedListener {
        void onSelected(Album album);
    }
}
