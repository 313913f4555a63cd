/*
 * Builds the ViewPager pages of a media preview, one page per MediaData in a list that it shares
 * with its owner by reference. Entries with mediaType 2 get a cover image, a play/pause toggle and
 * a VideoView, and entries with mediaType 1 get a PhotoView. Each cover is loaded through
 * ImageLoader with the item id as tag, and destroyItem cancels Picasso work by that same tag. Taps
 * are reported to the optional OnItemActionListener, and the owner fills the list and then calls
 * notifyDataSetChanged.
 */
package com.lorvelia.gallery;

import app.media.MediaSaver;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.photoview.PhotoView;

import java.io.File;
import java.util.List;

import r8.ImageLoader;
import photo.OnPhotoTapListener;
import app.media.util.FileUtils2;

public class GalleryPreViewAdapter extends PagerAdapter {
    /**
     * Kept by reference, so items the owner appends later appear after notifyDataSetChanged;
     * getCount reads it without a null check, so it must not be null.
     */
    private List<MediaData> mList;
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * Optional; every use checks for null, and the page listeners read this field at tap time, so
     * setting it after pages exist still takes effect.
     */
    private OnItemActionListener mOnClickItemListener;

    public interface OnItemActionListener {
        /**
         * Fired only when a tap starts or resumes playback, not when it pauses, so the host can
         * track which VideoView is active.
         */
        void onVideoPlayClick(VideoView videoView, ImageView view, int position, MediaData data);

        void onClickItem();
    }


    public GalleryPreViewAdapter(Activity context, List<MediaData> list) {
        this.mContext = context;
        this.mList = list;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated root view itself as the page key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // The bounds check covers a position that no longer exists in the list by the time its
        // page is destroyed.
        if (mList != null && position < mList.size()) {
            Picasso.get().cancelTag(mList.get(position).id);
        }
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final MediaData data = mList.get(position);
        // Inflated without a parent; the view is attached by container.addView further down.
        View layout = mInflater.inflate(R.layout.gallery_item_pre, null);
        final PhotoView photoView = layout.findViewById(R.id.img);
        final VideoView videoView = layout.findViewById(R.id.vv);
        final ConstraintLayout playIconLayout = layout.findViewById(R.id.cl_play);
        final ImageView playIcon = layout.findViewById(R.id.img_play);
        View playLayout = layout.findViewById(R.id.id_play);
        final ImageView previewImage = layout.findViewById(R.id.img_preview);
        ProgressBar progressBar = layout.findViewById(R.id.pg_loading);
        data.position = position;


        // Type 2 is shown as video and type 1 as a photo; any other value gets neither branch and
        // keeps the layout's default visibilities.
        if (data.mediaType == 2) {
            //视频 后面再次播放的时候seek已经改变，，停止的时候进行赋值 这里为0 默认要重新开始
            data.seek = 0;
            photoView.setVisibility(View.GONE);
            playIconLayout.setVisibility(View.VISIBLE);
            previewImage.setVisibility(View.VISIBLE);
            setCover(previewImage, progressBar, data);
            // Each page gets its own retried flag, so a failing video is restarted from the
            // beginning at most once. The retry needs the URI to be readable (scoped storage) or
            // the file path to exist. Returning true reports the error as handled in both cases.
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                private boolean retried;

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    videoView.stopPlayback();
                    if (retried) {
                        return true;
                    }
                    retried = true;
                    if (FileUtils2.supportsScopedStorage()) {
                        if (MediaSaver.isReadable(mContext, data.fileUri)) {
                            startVideo(videoView, data.fileUri, 0, playIcon);
                        }
                    } else {
                        File file = new File(data.filePath);
                        if (file.exists()) {
                            startVideo(videoView, data.fileUri, 0, playIcon);

                        }
                    }
                    return true;
                }
            });


            playLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pausing stores the current position in data.seek, for example 4200 ms; a
                    // non-zero seek later makes startVideo resume with start() instead of
                    // reloading the URI.
                    if (videoView.isPlaying()) {
                        videoView.pause();
                        data.seek = videoView.getCurrentPosition();
                        playIcon.setVisibility(View.VISIBLE);
                    } else {
                        //开始播放 隐藏预览图
                        previewImage.setVisibility(View.GONE);
                        // The listener is told only on this path; onClickItem below runs for both
                        // pause and play, so the host toggles its bars on every tap.
                        startVideo(videoView, data.fileUri, data.seek, playIcon);
                        if (mOnClickItemListener != null) {
                            mOnClickItemListener.onVideoPlayClick(videoView, playIcon, position, data);
                        }
                    }
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.onClickItem();
                    }
                }
            });
            // Brings the play icon and cover back once the video ends.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playIcon.setVisibility(View.VISIBLE);
                    previewImage.setVisibility(View.VISIBLE);
                }
            });
        } else if (data.mediaType == 1) {
            playIconLayout.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            setCover(photoView, progressBar, data);

            // A photo tap only forwards to onClickItem; zoom gestures stay inside PhotoView.
            photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    if (mOnClickItemListener != null) {
                        mOnClickItemListener.onClickItem();
                    }
                }
            });
        }
        container.addView(layout);
        return layout;
    }


    /**
     * The seek argument only chooses the path and is never passed to seekTo: 0 loads the URI from
     * scratch, and any other value resumes the already prepared player. A missing file or any
     * exception shows one message, through the GalleryManager listener when it is set and
     * otherwise as a Toast.
     */
    private void startVideo(final VideoView videoView, Uri fileuri, int seek, final ImageView playIcon) {
        if (videoView == null || mContext == null) {
            return;
        }
        try {
            // Checks that the path resolved from the content URI exists before loading, so a
            // deleted file gives the message instead of a player error.
            if (seek == 0) {
                String filePath = FileUtils2.getFilePath(mContext.getContentResolver(), fileuri);
                File file = new File(filePath);
                if (file.exists()) {
                    playIcon.setVisibility(View.GONE);
                    videoView.setVideoURI(fileuri);
                    // Playback starts in onPrepared because the MediaPlayer cannot start before
                    // the URI has been prepared.
                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.start();
                        }
                    });
                } else {
                    if (GalleryManager.getInstance().getListener() != null) {
                        GalleryManager.getInstance().getListener().GalleryShowToast("文件不存在或者损坏");
                    } else {
                        Toast.makeText(mContext, "文件不存在或者损坏", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                playIcon.setVisibility(View.GONE);
                videoView.start();
            }
        } catch (Exception e) {
            if (GalleryManager.getInstance().getListener() != null) {
                GalleryManager.getInstance().getListener().GalleryShowToast("文件不存在或者损坏");
            } else {
                Toast.makeText(mContext, "文件不存在或者损坏", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows the progress bar, loads the cover tagged with data.id (the tag destroyItem cancels),
     * and hides the bar on success and on error alike, so a failed load never leaves a spinner
     * behind.
     */
    private void setCover(final ImageView img, final ProgressBar bar, MediaData data) {

        if (bar != null) {
            bar.setVisibility(View.VISIBLE);

        }


        ImageLoader.load(mContext, data, img, data.id, new Callback() {
            @Override
            public void onSuccess() {
                if (bar != null) {
                    bar.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Exception e) {
                if (bar != null) {
                    bar.setVisibility(View.GONE);
                }
            }


        });
    }

    /**
     * Replaces any earlier listener; a null value switches every callback off.
     */
    public void setOnClickItemListener(OnItemActionListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }
}
