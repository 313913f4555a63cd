/*
 * Drives a picture grid of at most three picture slots. It owns the list of PictureItem entries,
 * shares that same list instance with a TAddPictureAdapter, and reacts to the adapter's add and
 * delete callbacks. An add tap opens the gallery picker, and the picked paths are appended as
 * picture tiles. An add placeholder stays as the last entry while there is room. Callers bind the
 * grid with attachToRecyclerView and read the chosen paths with getPaths.
 */
package com.lorvelia.housekeeper.newhome.customercomplaint.addpicture;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.GalleryBuilder;
import com.lorvelia.gallery.GalleryCallback;
import com.lorvelia.gallery.data.MediaData;

import java.util.ArrayList;
import java.util.List;

public class AddPicturePresenter implements TAddPictureAdapter.OnPictureListener {
    private final Context context;
    private final TAddPictureAdapter adapter;
    int galleryPosition = 0;
    private int maxCount = 3;
    private List<PictureItem> items = new ArrayList<>();
    private List<String> paths;

    public AddPicturePresenter(Context context) {
        this.context = context;
        // The placeholder must be in the list before the adapter is built, so the first layout
        // already shows an add tile.
        addAddButton();
        adapter = new TAddPictureAdapter(items);
        adapter.setOnPictureListener(this);
    }

    private void addAddButton() {
        try {
            // Counts all entries, placeholder included, so with three pictures no add tile is
            // added; a pick that takes the list past three also leaves it out.
            if (items.size() < 3) {
                items.add(new PictureItem("add", PictureItem.TYPE_ADD));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeTrailingAddButton() {
        if (items != null && items.size() > 0) {
            if (items.get(items.size() - 1).type == PictureItem.TYPE_ADD) {
                items.remove(items.size() - 1);
            }
        }
    }

    private void refreshAddButton() {
        if (items != null && items.size() > 0) {
            // Runs after a delete: if the last entry is now a picture, a placeholder is appended;
            // e.g. deleting one of three pictures leaves two plus add, size 3, so maxCount becomes
            // 3 - (3 - 1) = 1.
            if (items.get(items.size() - 1).type != PictureItem.TYPE_ADD) {
                items.add(new PictureItem("add", PictureItem.TYPE_ADD));
            }
            // remaining slots, not counting the add placeholder
            maxCount = 3 - (items.size() - 1);
        }
    }


    @Override
    public void onAddClick() {
        // Casts the context, so the presenter must be built with an Activity; the callback's last
        // two arguments are written back into maxCount and galleryPosition, which go to the
        // builder on the next open.
        GalleryBuilder.create((Activity) context)
                .setMaxSelectCount(galleryPosition)
                .setLegacyImageMode(maxCount)
                .setCallback(new GalleryCallback() {
                    @Override
                    public void onGalleryData(Activity activity, List<MediaData> pathList, int mediaType, int legacyImageMode) {
                        // A null or empty selection changes nothing.
                        if (pathList != null && pathList.size() > 0) {
                            maxCount = mediaType;
                            galleryPosition = legacyImageMode;
                            if (items == null) {
                                items = new ArrayList<>();
                            }
                            // Removing the placeholder, appending, then re-adding it keeps add as
                            // the last tile; notifyDataSetChanged is enough because the adapter
                            // holds this same list.
                            removeTrailingAddButton();
                            for (int i = 0; i < pathList.size(); i++) {
                                items.add(new PictureItem(pathList.get(i).filePath, PictureItem.TYPE_PICTURE));
                            }
                            addAddButton();
                            adapter.notifyDataSetChanged();
                        }
                    }
                })
                .open(4);
    }

    @Override
    public void onPictureClick(int position) {
    }

    @Override
    public void onPictureDelete(int position) {
        // The position is the one captured when the tile was bound; indexes at or past the end are
        // ignored.
        if (items != null && position < items.size()) {
            items.remove(position);
            refreshAddButton();
            adapter.notifyDataSetChanged();
        }
    }

    public void attachToRecyclerView(RecyclerView view) {
        if (view != null && adapter != null) {
            view.setAdapter(adapter);
        }
    }

    public List<String> getPaths() {
        // Returns the same list instance on each call, cleared and refilled, so a list returned
        // earlier changes too; placeholders are skipped.
        if (paths == null) {
            paths = new ArrayList<>();
        } else {
            paths.clear();
        }
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                PictureItem item = items.get(i);
                if (item.type != PictureItem.TYPE_ADD) {
                    paths.add(item.path);
                }
            }
        }
        return paths;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
