/*
 * Shows a grid of TPic images on top of ImageGrid. loadImage picks where each item's picture comes
 * from. bindItems gives every image view a click handler. A click passes the whole item list, that
 * image's index, the tapped view and all image views to the grid's imageClickListener.
 */
package com.lorvelia.steward.custom;

import com.lorvelia.housekeeper.base.custom.ImageGrid;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import imageload.ImageLoader;

import java.io.File;

public class TPicImageGrid extends ImageGrid<TPic> {
    public TPicImageGrid(Context context) {
        super(context);
    }

    public TPicImageGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TPicImageGrid(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public TPicImageGrid(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Network images are loaded by URL, local ones from their file.
     */
    @Override
    public void loadImage(ImageView imageView, TPic data) {
        if (data.isNetImg()) {
            ImageLoader.with(imageView).load(data.getUrl()).into(imageView);
        } else {
            // For local items, getUrl holds a file path. The path is wrapped as a file Uri instead
            // of being loaded as a URL.
            ImageLoader.with(imageView).uri(android.net.Uri.fromFile(new File(data.getUrl()))).into(imageView);
        }
    }

    @Override
    public void bindItems() {
        // Only views already in imageViews get a listener, so views added after this call need
        // bindItems to run again.
        for (final ImageView imageView : imageViews) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // The image index is read from the R.id.tag tag at click time, and
                    // the click listener must be set before any click.
                    imageClickListener.onImageClick(items, (Integer) imageView.getTag(R.id.tag), imageView, imageViews);
                }
            });
        }
    }
}
