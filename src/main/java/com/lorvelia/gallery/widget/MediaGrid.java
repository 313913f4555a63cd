package com.lorvelia.gallery.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.gallery.GalleryAdapter;
import com.lorvelia.gallery.R;
import com.lorvelia.gallery.data.MediaData;

import r8.ImageLoader;

/**
 * One square cell of the picker's grid: the thumbnail (a tap previews it), the check mark (a tap
 * picks or drops it) and a video's length.
 */
public class MediaGrid extends FrameLayout implements View.OnClickListener {
    private ImageView thumbnail;
    private CheckView checkView;
    private TextView videoDuration;
    private MediaData media;
    private GalleryAdapter.ViewHolder holder;
    private OnMediaGridClickListener listener;

    public interface OnMediaGridClickListener {
        void onSelectClick(MediaData mediaData, GalleryAdapter.ViewHolder holder);

        void onPreviewClick(MediaData mediaData, GalleryAdapter.ViewHolder holder, boolean checked);
    }

    public MediaGrid(Context context) {
        this(context, null);
    }

    public MediaGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.gallery_media_grid_content, this, true);
        thumbnail = findViewById(R.id.media_thumbnail);
        checkView = findViewById(R.id.check_view);
        videoDuration = findViewById(R.id.video_duration);
        thumbnail.setOnClickListener(this);
        checkView.setOnClickListener(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void bindMedia(MediaData mediaData, GalleryAdapter.ViewHolder viewHolder) {
        media = mediaData;
        holder = viewHolder;
        if (mediaData.isVideo()) {
            videoDuration.setVisibility(VISIBLE);
            videoDuration.setText(TextUtils.isEmpty(mediaData.durationFormat)
                    ? String.valueOf(mediaData.duration / 1000) + "s" : mediaData.durationFormat);
        } else {
            videoDuration.setVisibility(GONE);
        }
        ImageLoader.load(getContext(), mediaData, thumbnail);
    }

    public void setOnMediaGridClickListener(OnMediaGridClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == thumbnail) {
            listener.onPreviewClick(media, holder, checkView.isChecked());
        } else if (v == checkView) {
            listener.onSelectClick(media, holder);
        }
    }

    public void setChecked(boolean checked) {
        checkView.setCountable(false);
        checkView.setChecked(checked);
    }

    public void setCheckedNum(int num) {
        checkView.setCountable(true);
        checkView.setCheckedNum(num);
    }

    public void setCheckEnabled(boolean enabled) {
        checkView.setEnabled(enabled);
    }
}
