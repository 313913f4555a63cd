package com.lorvelia.gallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.GalleryFragment;
import com.lorvelia.gallery.GalleryPreViewFragment;
import com.lorvelia.gallery.R;
import com.lorvelia.gallery.adapter.ItemDragHelper;
import com.lorvelia.gallery.adapter.MediaSelectAdapter;
import com.lorvelia.gallery.data.MediaData;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar under the picker that shows the picked items in order (a long press drags one to another
 * place, its cross drops it) with the submit button; hidden while nothing is picked.
 */
public class MediaSelectView extends FrameLayout {
    private final List<MediaData> items = new ArrayList<>();
    private final MediaSelectAdapter adapter;
    private final TextView submit;
    private Fragment fragment;
    private boolean initialized;
    private boolean expanded;

    public MediaSelectView(Context context) {
        this(context, null);
    }

    public MediaSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gallery_view_media_select, this, true);
        submit = findViewById(R.id.tv_submit);
        RecyclerView recycler = findViewById(R.id.rv_selected);
        recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new MediaSelectAdapter(context, items);
        recycler.setAdapter(adapter);
        ItemDragHelper.enableDragSort(recycler, adapter, items, () -> {
            if (fragment instanceof GalleryFragment) {
                ((GalleryFragment) fragment).handleSelectState();
            } else if (fragment instanceof GalleryPreViewFragment) {
                ((GalleryPreViewFragment) fragment).handleSelectState();
            }
        });
        setVisibility(GONE);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        adapter.setFragment(fragment);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isPopShowing() {
        return expanded;
    }

    /** Shows the bar, ready for the items. */
    public void reset() {
        initialized = true;
        show();
    }

    public void show() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void dismiss(View view) {
        expanded = false;
        view.setVisibility(GONE);
    }

    public void setSelectedItems(List<MediaData> list) {
        setData(list);
    }

    public void setData(List<MediaData> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
        submit.setText(getContext().getString(R.string.gallery_submit_count, items.size()));
    }

    public TextView getSubmit() {
        return submit;
    }
}
