/*
 * Manages a grid of picked image URLs: callers add URLs, a long press deletes one after a confirm
 * dialog, and a tap opens a full-screen viewer whose result replaces the list. Each change follows
 * the same steps: notify the optional ImageChangeListener, work out from maxCount whether the add
 * slot is shown, then refresh the PhotoGridAdapter. saveState and restoreState carry the list, the
 * limit and the add-slot flag across recreation under matching bundle keys.
 */
package com.lorvelia.housekeeper.base.core;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.base.adapter.PhotoGridAdapter;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class AddImageManager {

    private final Context context;
    /**
     * Created as an ArrayList, which the casts to ArrayList in the click listener and in saveState
     * depend on.
     */
    private final List<String> imageUrls;
    private final PhotoGridAdapter adapter;
    /**
     * Zero until setMaxCount or restoreState runs; at zero, updateAddButton always hides the add
     * slot.
     */
    private int maxCount;

    private ImageChangeListener listener;

    public interface ImageChangeListener {
        void onImagesAdded(List<String> addedImages, PhotoGridAdapter adapter);
        void onImagesRemoved(List<String> removedImages, PhotoGridAdapter adapter);
    }

    private final AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // Returning false on the visible add slot leaves the long press unconsumed, so no
            // delete dialog opens for it.
            if (adapter.isAddPosition(position) && adapter.isShowAddButton()) {
                return false;
            }
            confirmDelete(position);
            return true;
        }
    };

    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (adapter.isShowAddButton() && adapter.isAddPosition(position)) {
                return;
            }

            // Only an Activity can receive request code 10023, which onActivityResult checks for;
            // from any other context the viewer opens and no result comes back.
            if (context instanceof Activity) {
                ARouter.getInstance().build("/pic/big/del/act")
                        .withStringArrayList("imageUrls", (ArrayList<String>) imageUrls)
                        .withInt("index", position)
                        .navigation((Activity)context, 10023);
            } else {
                ARouter.getInstance().build("/pic/big/del/act")
                        .withStringArrayList("imageUrls", (ArrayList<String>) imageUrls)
                        .withInt("index", position)
                        .navigation(context);
            }
        }
    };

    public AddImageManager(GridView gridView) {
        context = gridView.getContext();
        imageUrls = new ArrayList<>();
        adapter = new PhotoGridAdapter(context, imageUrls);
        gridView.setAdapter(adapter);
        gridView.setOnItemLongClickListener(itemLongClickListener);
        gridView.setOnItemClickListener(itemClickListener);
    }

    private void updateAddButton() {
        // With maxCount 3, two images show the add slot and a third hides it.
        if (imageUrls.size() < maxCount) {
            adapter.setShowAddButton(true);
        } else {
            adapter.setShowAddButton(false);
        }
    }

    /**
     * Returns a new mutable one-element list, so listeners receive only the affected URL.
     */
    private List<String> singletonList(String url) {
        List<String> imageUrls = new ArrayList<>(1);
        imageUrls.add(url);
        return imageUrls;
    }

    public void addImage(String url) {
        // Null or empty URLs are dropped before any listener or adapter update.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        imageUrls.add(url);

        if (listener != null) {
            listener.onImagesAdded(singletonList(url), adapter);
        }

        updateAddButton();
        adapter.notifyDataSetChanged();
    }

    public int getImageCount() {
        return imageUrls.size();
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public boolean isEmpty() {
        return imageUrls.size() == 0;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The viewer must return the remaining list under imageUrls; if that list is missing,
        // addAll throws NullPointerException after the current list has already been cleared. The
        // deleteUrls list goes to the listener as it arrives and may be null.
        if (requestCode == 10023 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> urls = data.getStringArrayListExtra("imageUrls");
            ArrayList<String> deletedUrls = data.getStringArrayListExtra("deleteUrls");
            imageUrls.clear();
            imageUrls.addAll(urls);

            if (listener != null) {
                listener.onImagesRemoved(deletedUrls, adapter);
            }

            updateAddButton();
            adapter.notifyDataSetChanged();
        }
    }

    public void restoreState(Bundle state) {
        // Appends to whatever the list already holds rather than replacing it, uses 3 as the limit
        // when none was saved, and takes add-slot visibility from the saved flag instead of
        // recomputing it.
        ArrayList<String> urls = state.getStringArrayList("add_image_list");
        if (urls != null) {
            imageUrls.addAll(urls);
        }

        int maxCount = state.getInt("add_image_max_num", 3);
        this.maxCount = maxCount;

        adapter.setMaxCount(maxCount);
        adapter.setShowAddButton(state.getBoolean("add_image_is_show_add"));
    }

    public void saveState(Bundle state) {
        state.putStringArrayList("add_image_list", (ArrayList<String>) imageUrls);
        state.putInt("add_image_max_num", maxCount);
        state.putBoolean("add_image_is_show_add", adapter.isShowAddButton());
    }

    /**
     * Does not recompute add-slot visibility; that waits for the next add, delete or viewer
     * result.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        adapter.setMaxCount(maxCount);
    }

    public void setAddClickListener(final View.OnClickListener listener) {
        adapter.setAddClickListener(listener);
    }

    /**
     * 设置图片变化监听器
     */
    public void setListener(ImageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * 确认后删除图片
     */
    public void confirmDelete(int position) {
        AppUtils.confirmDelete(context, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    // The listener is told before the removal, so imageUrls.get(position) still
                    // finds the URL; remove then uses the int index overload.
                    listener.onImagesRemoved(singletonList(imageUrls.get(position)), adapter);
                }
                imageUrls.remove(position);
                updateAddButton();
                adapter.notifyDataSetChanged();
            }
        });
    }
}
