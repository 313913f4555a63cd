/*
 * Shows media rows from a cursor as a grid of MediaGrid cells and routes selection through the
 * GalleryManager singleton. Each bind moves the cursor to the row, gets that row's MediaData from
 * GalleryManager and has the grid binder, when one is set, paint the selected state. A select tap
 * toggles the item in the selection manager and reports it. A preview tap reports the position.
 * The listener is called without a null check, so it must be set before any tap.
 */
package com.lorvelia.gallery;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.widget.MediaGrid;

import filter.SelectError;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private Cursor mCursor;
    private LayoutInflater mInflater;
    private GridLayoutManagerWrap mGridLayoutManagerWrap;

    public interface OnPhotoChangeListener {
        void onPhotoChanged(int type, MediaData mediaData);

        void onClickPhotoPreView(int position);
    }

    private OnPhotoChangeListener mOnSelectedPhotoListener;

    public GalleryAdapter(Activity activity, GridLayoutManagerWrap gridLayoutManagerWrap) {
        mInflater = LayoutInflater.from(activity);
        mGridLayoutManagerWrap = gridLayoutManagerWrap;
    }

    public void setOnSelectedPhotoListener(OnPhotoChangeListener onSelectedPhotoListener) {
        mOnSelectedPhotoListener = onSelectedPhotoListener;
    }

    public void swapCursor(Cursor cursor) {
        // Passing the cursor already held does nothing; this includes null when no cursor is held.
        if (cursor == mCursor) {
            return;
        }
        // A null cursor clears the data and refreshes the list so no old rows stay drawn.
        if (cursor != null) {
            mCursor = cursor;
            // GalleryManager learns of every new cursor before the list redraws from it.
            GalleryManager.getInstance().onCursorSwapped();
            notifyDataSetChanged();
        } else {
            mCursor = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A closed or missing cursor counts as zero rows instead of failing.
        if (isDataValid(mCursor)) {
            count = mCursor.getCount();
        }
        return count;
    }

    private boolean isDataValid(Cursor cursor) {
        return cursor != null && !cursor.isClosed();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the item's root are not applied
        // against the RecyclerView.
        View view = mInflater.inflate(R.layout.gallery_grid_item, null, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;

    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (!isDataValid(mCursor)) {
            return;
        }
        // Skips binding when the cursor cannot move to this row.
        if (!mCursor.moveToPosition(position)) {
            return;
        }
        MediaData mediaData = GalleryManager.getInstance().getMediaData(mCursor, position);
        mediaData.position = position;
        holder.mMediaGrid.bindMedia(mediaData, holder);
        holder.mMediaGrid.setOnMediaGridClickListener(new MediaGrid.OnMediaGridClickListener() {
            @Override
            public void onSelectClick(MediaData mediaData, ViewHolder holder) {
                updateSelectedItem(mediaData, holder.itemView.getContext(), holder.mMediaGrid);
            }

            @Override
            public void onPreviewClick(MediaData mediaData, ViewHolder holder, boolean checked) {
                // Uses the position captured at bind time; the lint warning about that is
                // suppressed on the parameter.
                mOnSelectedPhotoListener.onClickPhotoPreView(position);
            }

        });
        // With a grid binder set, it draws the cell's selected state from the selection manager.
        // Without one, the main-activity callback is invoked instead, once per bind.
        if (GalleryManager.getInstance().getMediaGridBinder() != null) {
            GalleryManager.getInstance().getMediaGridBinder().updateState(mediaData, holder.mMediaGrid, GalleryManager.getInstance().getSelectionManager());
        } else if (GalleryManager.getInstance().getMainActivityCallback() != null) {
            GalleryManager.getInstance().getMainActivityCallback().onMainActivity();
        }

        GalleryManager.getInstance().refreshGrid(holder.mMediaGrid, mediaData);
    }

    public void updateSelectedItem(MediaData item, Context context, MediaGrid mediaGrid) {
        // A selected item is removed and reported as type 2. An unselected item is added only if
        // it passes the selectability check, then reported as type 1. A refused item stays
        // unselected and is not reported.
        if (GalleryManager.getInstance().getSelectionManager().isSelected(item)) {
            GalleryManager.getInstance().removeSelection(item);
            mOnSelectedPhotoListener.onPhotoChanged(2, item);
        } else if (assertAddSelection(context, item)) {
            GalleryManager.getInstance().addSelection(item, mediaGrid);
            mOnSelectedPhotoListener.onPhotoChanged(1, item);
        }
    }

    private boolean assertAddSelection(Context context, MediaData item) {
        // checkSelectable returns null when the item may be added. The result goes to
        // SelectError.show either way.
        SelectError cause = GalleryManager.getInstance().getSelectionManager().checkSelectable(context, item);
        SelectError.show(context, cause);
        return cause == null;
    }

    public final static class ViewHolder extends RecyclerView.ViewHolder {
        public MediaGrid mMediaGrid;

        ViewHolder(View itemView) {
            super(itemView);
            // Each item's root view is the MediaGrid itself.
            mMediaGrid = (MediaGrid) itemView;
        }
    }


}
