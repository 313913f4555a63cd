/*
 * Compound upload-status view that inflates the upload layout (thumbnail, percent and count text,
 * progress bar, refresh and close buttons) into itself. It forwards refresh and close taps to one
 * registered listener, together with failedIndex. The thumbnail is loaded from a URL string
 * through ImageLoader.
 */
package com.lorvelia.housekeeper.ugc.pic.showimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.housekeeper.R;

import imageload.ImageLoader;

public class TUpLoadProgressView extends FrameLayout implements View.OnClickListener {
    private ImageView closeButton;
    private TextView countText;
    /**
     * Passed unchanged to both listener callbacks; it starts at 0.
     */
    private int failedIndex = 0;
    private ImageView imgView;
    private TextView percentText;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    private int uploadIndex = 0;
    private OnUploadViewClickListener uploadViewListener;

    /**
     * The only constructor takes an AttributeSet, which is the form layout inflation uses.
     */
    public TUpLoadProgressView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the layout's children directly to this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.ugc_pic_upload_view, this);
        this.imgView = (ImageView) view.findViewById(R.id.iv_img);
        this.percentText = (TextView) view.findViewById(R.id.tv_upload_percent_progress);
        this.countText = (TextView) view.findViewById(R.id.tv_upload_imgs_progress);
        this.progressBar = (ProgressBar) view.findViewById(R.id.upload_progressBar);
        this.refreshButton = (ImageView) view.findViewById(R.id.iv_upload_refresh);
        this.closeButton = (ImageView) view.findViewById(R.id.iv_upload_close);
        this.closeButton.setOnClickListener(this);
        this.refreshButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_upload_refresh) {
            OnUploadViewClickListener onUploadViewClickListener = this.uploadViewListener;
            if (onUploadViewClickListener != null) {
                onUploadViewClickListener.onFailRefreshButtonClick(this.failedIndex);
            }
        } else if (id == R.id.iv_upload_close) {
            OnUploadViewClickListener onUploadViewClickListener2 = this.uploadViewListener;
            if (onUploadViewClickListener2 != null) {
                onUploadViewClickListener2.onFailCloseButtonClick(this.failedIndex);
            }
        }
    }

    public void setOnUploadViewClickListener(OnUploadViewClickListener onUploadViewClickListener) {
        this.uploadViewListener = onUploadViewClickListener;
    }

    /**
     * Loads the image into the thumbnail with ImageLoader's default options.
     */
    public void setUploadHeadImg(String str) {
        ImageLoader.with(getContext()).load(str).applyDefaultOptions().into(this.imgView);
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnUploadViewClickListener {
        void onFailCloseButtonClick(int i);

        void onFailRefreshButtonClick(int i);
    }
}
