package com.lorvelia.steward.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lorvelia.housekeeper.base.core.TDeleteBigPicActivity;
import com.lorvelia.steward.adapter.ImageAdapter;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * Runs a grid of picked pictures: the "add" cell reaches the add listener, a picture opens the big pictures page
 * where pictures can be deleted, and what that page leaves comes back through {@link #handleResult}. The
 * {@link Callback} hears each change.
 */
public class ImageGridManager {

    /** The big pictures page's request code. */
    public static final int REQUEST_DELETE = 0x3e1;

    public interface Callback {
        void onImageAdded(List<String> imagePaths, ImageAdapter adapter);

        void onImageRemoved(List<String> imagePaths, ImageAdapter adapter);
    }

    private static final String STATE_IMAGES = "ImageGridManager.images";

    private final ArrayList<String> images = new ArrayList<>();
    private final ImageAdapter adapter;
    private View.OnClickListener addClickListener;
    private Callback callback;

    public ImageGridManager(GridView gridView, ImageLoader imageLoader) {
        adapter = new ImageAdapter(images, imageLoader, Integer.MAX_VALUE);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adapter.isAddItem(position)) {
                    if (addClickListener != null) {
                        addClickListener.onClick(view);
                    }
                } else {
                    Intent intent = new Intent(view.getContext(), TDeleteBigPicActivity.class);
                    intent.putExtra("index", position);
                    intent.putStringArrayListExtra("imageUrls", new ArrayList<>(images));
                    ((Activity) view.getContext()).startActivityForResult(intent, REQUEST_DELETE);
                }
            }
        });
    }

    public void setAddClickListener(View.OnClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setMaxCount(int maxCount) {
        adapter.setMaxCount(maxCount);
    }

    public void setImages(List<String> paths) {
        images.clear();
        if (paths != null) {
            images.addAll(paths);
        }
        adapter.notifyDataSetChanged();
    }

    public List<String> getImages() {
        return new ArrayList<>(images);
    }

    public int getCount() {
        return images.size();
    }

    public void addImagePath(String path) {
        images.add(path);
        adapter.notifyDataSetChanged();
        if (callback != null) {
            callback.onImageAdded(getImages(), adapter);
        }
    }

    /** Takes what the big pictures page left ("imageUrls"). */
    public void handleResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_DELETE && resultCode == Activity.RESULT_OK && data != null) {
            setImages(data.getStringArrayListExtra("imageUrls"));
            if (callback != null) {
                callback.onImageRemoved(getImages(), adapter);
            }
        }
    }

    public void saveState(Bundle outState) {
        outState.putStringArrayList(STATE_IMAGES, new ArrayList<>(images));
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey(STATE_IMAGES)) {
            setImages(savedInstanceState.getStringArrayList(STATE_IMAGES));
        }
    }
}
