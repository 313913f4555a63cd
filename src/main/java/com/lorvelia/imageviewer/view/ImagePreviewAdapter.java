/*
 * Pager adapter that builds one zoomable page per ImageInfo and maps each origin URL to its page's
 * scale view, so views can be found again and recycled. instantiateItem shows a cached file from
 * ImageCache when one exists. Otherwise it loads a URL chosen by the config's LoadStrategy through
 * GlideScaleImageView, and the load result drives the page's progress bar and the activity's
 * download button. destroyItem removes and recycles one page and trims the cache, and closePage
 * recycles every mapped view. loadOrigin swaps a mapped page to its cached full image, using the
 * cached thumbnail as a preview. Zoom settings come from the activity's config, which must exist
 * before pages are built.
 */
package com.lorvelia.imageviewer.view;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvelia.imageviewer.ImgerPhotoPreviewActivity;
import com.lorvelia.imageviewer.R;
import com.lorvelia.imageviewer.bean.ImageInfo;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import imagecache.ImageCache;

import app.media3.ImageUtil;

public class ImagePreviewAdapter extends PagerAdapter {
    private static final String TAG = "ImagePreviewAdapter";
    private List<ImageInfo> mImages;
    private ImgerPhotoPreviewActivity mActivity;
    private GlideScaleImageView mCurrentImageView;
    /**
     * Keyed by origin URL, so pages with the same URL share one slot and only the latest page's
     * view is kept.
     */
    private HashMap<String, SubsamplingScaleImageView> mImageHashMap = new HashMap<>();
    public ImagePreviewAdapter(ImgerPhotoPreviewActivity activity, @NonNull List<ImageInfo> imageList) {
        this.mImages = imageList;
        mActivity = activity;
    }

    /**
     * Called from the activity's onDestroy; the map is cleared only after the loop ends, and
     * exceptions are printed, not thrown.
     */
    public void closePage() {
        try {
            if (mImageHashMap != null && mImageHashMap.size() > 0) {
                Set<Map.Entry<String, SubsamplingScaleImageView>> entrySet = mImageHashMap.entrySet();
                for (Map.Entry<String, SubsamplingScaleImageView> entry : entrySet) {
                    if (entry != null && entry.getValue() != null) {
                        SubsamplingScaleImageView photoView = entry.getValue();
                        photoView.recycle();
                    }
                }
                mImageHashMap.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int index, Object object) {
        try {
            viewGroup.removeView((View) object);
            SubsamplingScaleImageView pageImage = ((View) object).findViewById(R.id.photo_view);
            if (pageImage != null) {
                // Drops the map entry whose value is this view and leaves other pages' entries in
                // place.
                mImageHashMap.values().remove(pageImage);
                pageImage.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            // Trims the image cache after each page removal; a failure is printed and ignored.
            ImageCache.trimCache(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return mImages.size();
    }

    public GlideScaleImageView getCurrentImageView() {
        return mCurrentImageView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild its pages on notifyDataSetChanged, which
        // loadOrigin uses when no view is mapped.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, final int index) {
        if (mActivity == null) return viewGroup;
        View view = View.inflate(mActivity, R.layout.imger_item_photoview, null);
        ProgressBar loadingView = view.findViewById(R.id.progress_view);
        GlideScaleImageView photoView = view.findViewById(R.id.photo_view);
        photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE);
        photoView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        // Double-tap duration and the min, max and double-tap scales all come from the activity's
        // ImagePreview config.
        photoView.setDoubleTapZoomDuration(mActivity.getImagePreviewConfig().getZoomTransitionDuration());
        photoView.setMinScale(mActivity.getImagePreviewConfig().getMinScale());
        photoView.setMaxScale(mActivity.getImagePreviewConfig().getMaxScale());
        photoView.setDoubleTapZoomScale(mActivity.getImagePreviewConfig().getMediumScale());

        // Tapping the image closes the preview.
        photoView.setOnClickListener(v -> {
            mActivity.finish();
        });

        ImageInfo imageInfo = mImages.get(index);

        String srcPath = imageInfo.getOriginUrl();
        String thumbPath = imageInfo.getThumbnailUrl();
        // Keeps thumbPath non-null: a null or empty thumbnail becomes "".
        thumbPath = TextUtils.isEmpty(thumbPath) ? "" : thumbPath;
        String path;
        ImagePreview.LoadStrategy loadStrategy = mActivity.getImagePreviewConfig().getLoadStrategy();
        if(mImageHashMap.containsKey(srcPath)) {
            mImageHashMap.remove(srcPath); // 先干掉
        }
        // Registers this page's view under its origin URL, replacing any earlier view for that
        // URL.
        mImageHashMap.put(srcPath, photoView);

        // On a cache hit the page shows the local file at once and hides the progress bar, with no
        // Glide request.
        File cacheFile = ImageCache.getCachedFile(mActivity, srcPath);  // 先找原图的缓存
        if (cacheFile != null &&  cacheFile.exists()) {
            path = cacheFile.getAbsolutePath();
            // When ImageUtil flags an extreme aspect ratio, the EXIF rotation is applied and the
            // image opens at its start (SCALE_TYPE_START) rather than centred inside.
            if(ImageUtil.isExtremeAspectRatio(path)){
                photoView.setOrientation(ImageUtil.getExifRotationSafe(path));
                photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
            }
            photoView.setImage(ImageSource.uri(Uri.fromFile(new File(cacheFile.getAbsolutePath()))));
            loadingView.setVisibility(View.GONE);

            // Check if current path equal current position
            mActivity.showDownLoadButton(imageInfo);
        } else {
            // DEFAULT uses the thumbnail path; ALWAYS_ORIGIN and NETWORK_AUTO use the origin URL;
            // any other strategy uses the thumbnail. Since getThumbnailUrl returns the origin URL,
            // both choices give the same address for a non-empty origin URL.
            if (loadStrategy == ImagePreview.LoadStrategy.DEFAULT) {
                path = thumbPath;
            } else {
                path = loadStrategy == ImagePreview.LoadStrategy.ALWAYS_ORIGIN || loadStrategy == ImagePreview.LoadStrategy.NETWORK_AUTO ? srcPath : thumbPath;
            }
            path = path.trim();
            loadingView.setVisibility(View.VISIBLE);
            // On failure the flag is set false before the button update, so the button hides.
            // Status -100, the failure status GlideScaleImageView sends, hides the spinner; any
            // other failure status leaves it showing.
            photoView.loadImage(path, R.drawable.imger_image_placeholder_fail, (isSuccess, status) -> {
                if (isSuccess) {
                    loadingView.setVisibility(View.GONE);
                    mActivity.showDownLoadButton(imageInfo);
                    imageInfo.isSuceessFul = true;
                } else {
                    loadingView.setVisibility(View.VISIBLE);
                    if (status == -100)
                        loadingView.setVisibility(View.GONE);
                    imageInfo.isSuceessFul = false;
                    mActivity.showDownLoadButton(imageInfo);
                }
            });
        }
        // The page built last becomes the current view, and the activity's page listener reads it.
        mCurrentImageView = photoView;
        viewGroup.addView(view);
        return view;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page is identified by its root view, which is the object instantiateItem returns.
        return view == object;
    }

    /**
     * Acts only when a page for the origin URL is mapped and its full image is cached; a missing
     * cache file returns with no change, and a missing page asks the pager to rebuild.
     */
    public void loadOrigin(ImageInfo imageInfo) {
        if(mImageHashMap.get(imageInfo.getOriginUrl()) != null) {
            SubsamplingScaleImageView photoView = mImageHashMap.get(imageInfo.getOriginUrl());
            File cacheFile = ImageCache.getCachedFile(mActivity, imageInfo.getOriginUrl());
            if( cacheFile == null || !cacheFile.exists()) return;
            String thumbPath = imageInfo.getThumbnailUrl();
            File thumbFile = ImageCache.getCachedFile(mActivity, thumbPath);
            ImageSource previewSource = null;
            if (thumbFile != null && thumbFile.exists()) {
                // The thumbnail is decoded scaled with its EXIF rotation and given the thumbnail
                // file's dimensions.
                previewSource = ImageSource.bitmap(
                        ImageUtil.decodeScaledBitmap(
                                thumbFile.getAbsolutePath(),
                                ImageUtil.getExifRotation(thumbFile.getAbsolutePath())));
                previewSource.dimensions(
                        ImageUtil.getImageSize(thumbFile.getAbsolutePath())[0],
                        ImageUtil.getImageSize(thumbFile.getAbsolutePath())[1]);
            }
            String path = cacheFile.getAbsolutePath();
            ImageSource bigImgSource = ImageSource.uri(path);
            // The main source's dimensions come from the cached file; the scale view needs them
            // whenever a preview image is supplied.
            bigImgSource.dimensions(
                    ImageUtil.getImageSize(path)[0],
                    ImageUtil.getImageSize(path)[1]);
            if(ImageUtil.isExtremeAspectRatio(path)){
                // 极端宽高比的图片：按 EXIF 方向设置，并从起始位置显示
                photoView.setOrientation(ImageUtil.getExifRotationSafe(path));
                photoView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_START);
            }
            // previewSource is null when no thumbnail is cached; then only the full image is set.
            photoView.setImage(bigImgSource, previewSource);
        } else {
            notifyDataSetChanged();
        }
    }

}
