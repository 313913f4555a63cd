/*
 * Shows the chosen media as a row of thumbnails, each with a delete button. The adapter holds the
 * caller's list itself, so changes made to the list returned by getData, such as drag reordering,
 * appear on the next bind. A delete tap is throttled and then handed to the host fragment given to
 * setFragment, which decides how the selection changes.
 */
package com.lorvelia.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.GalleryFragment;
import com.lorvelia.gallery.GalleryPreViewFragment;
import com.lorvelia.gallery.R;
import com.lorvelia.gallery.data.MediaData;
import app.throttle.ClickThrottle;
import r8.ImageLoader;

import java.util.List;

public class MediaSelectAdapter extends RecyclerView.Adapter<MediaSelectAdapter.MediaViewHolder> {
    private Context mContext;
    private List<MediaData> data;
    private Fragment galleryFragment;
    public MediaSelectAdapter(Context mContext, List<MediaData> data) {
        this.mContext = mContext;
        this.data=data;
    }

    public List<MediaData> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Until this is set, delete taps do nothing; a fragment that is neither GalleryFragment nor
     * GalleryPreViewFragment is ignored as well.
     */
    public void setFragment(Fragment fragment) {
        this.galleryFragment=fragment;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder holder, int position) {
        // This local shadows the list field and is captured by the click listener, so each button
        // acts on the item bound at this position.
        final MediaData data = this.data.get(position);
        ImageLoader.load(mContext,data,holder.photoView);
        // The listener is replaced on every bind because recycled holders move between items.
        holder.deleteView.setOnClickListener(v -> {
            // Drops the tap when ClickThrottle.allowClick returns false.
            if(!ClickThrottle.allowClick()){
                return;
            }
            if (null == galleryFragment) return;
            if (galleryFragment instanceof GalleryFragment) {
                ((GalleryFragment) galleryFragment).handleSelectState(data);
            } else if (galleryFragment instanceof GalleryPreViewFragment) {
                ((GalleryPreViewFragment) galleryFragment).handleSelectState(data);
            }
        });
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.gallery_item_media_select, null, false);
        return new MediaViewHolder(view);
    }

    static class MediaViewHolder extends RecyclerView.ViewHolder {
        private final ImageView photoView;
        private ImageView deleteView;

        public MediaViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on each bind.
            photoView = ((ImageView) itemView.findViewById(R.id.photo));
            deleteView = ((ImageView) itemView.findViewById(R.id.delete));
        }
    }


}
