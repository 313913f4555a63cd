package com.lorvelia.housekeeper.commentsdk.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.stickyheaders.StickyHeaderAdapter;

/**
 * Abstract base for a sticky-header adapter whose header holder is SimpleHolder; every
 * StickyHeaderAdapter method is left to subclasses.
 */
public abstract class TinspirationDecorationAdapter
        implements StickyHeaderAdapter<TinspirationDecorationAdapter.SimpleHolder> {

    /**
     * A non-static inner class, so each holder keeps a reference to its enclosing adapter and can
     * only be created through an adapter instance. Both views are looked up once here, and a field
     * is null if the inflated layout lacks that id.
     */
    public class SimpleHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public ImageView mCreateLibrary;

        public SimpleHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.tv_decoration_title);
            mCreateLibrary = itemView.findViewById(R.id.iv_create_library);
        }

    }
}
