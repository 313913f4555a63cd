/*
 * Shows a list of images in a ViewPager, one inflated page per item, using the item's toString()
 * as the image URL. For each page, instantiateItem builds an ImageLoadListener bound to that
 * page's progress bar and failure view, calls its onStart, then starts the load. The listener then
 * hides or shows those views as the load reports progress, success or failure. URLs that failed
 * are kept in failImgUrls so that tapping the page starts the load again, and a later success
 * removes them. Image clicks go to the registered ImgClickListener, and long clicks go to
 * StringUtils.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.lorvelia.imageviewer.view.GlideScaleImageView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.HoloCircularProgressBar;
import com.lorvelia.housekeeper.base.util.StringUtils;

import image.callback.LoadCallback;
import imageload.ImageLoadResultListener;
import imageload.ImageLoader;
import imagecache.ImageCache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图片Adapter
 */
public class TBasePicPagerAdapter<T> extends PagerAdapter {

    /**
     * Items as passed in. The list may be null, and then the pager has no pages.
     */
    private final List<T> datas;
    /**
     * URLs whose last load failed, shared by every page's listener. The page click handler reads
     * it to decide whether to reload. Each URL is added at most once.
     */
    private final List<String> failImgUrls;
    protected Context context;
    /**
     * One listener shared by all image views. It reads onImgClickListener at click time, so a
     * listener set after pages exist still takes effect.
     */
    private final android.view.View.OnClickListener onClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            if (onImgClickListener != null) onImgClickListener.onClick();
        }
    };
    /**
     * Overwritten on each instantiateItem, so it points at the bar of the most recently built
     * page.
     */
    private HoloCircularProgressBar picProgressBar;
    private ImgClickListener onImgClickListener;
    private final HashMap<String, ImageLoadListener> listenerMap;

    public TBasePicPagerAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
        listenerMap = new HashMap<>();
        failImgUrls = new ArrayList<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (datas == null) return 0;
        return datas.size();
    }

    public List<T> getDatas() {
        return datas;
    }

    /**
     * Returns null for a null or empty list. Any other index is passed straight to List.get.
     */
    public T getItem(int index) {
        if (datas == null || datas.size() == 0) return null;
        return datas.get(index);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as gone after notifyDataSetChanged,
        // so all pages are rebuilt.
        return POSITION_NONE;
    }

    /**
     * Gives "" for a null list or a position at or past the end. Otherwise it returns the item's
     * toString(); for a list of String URLs that is the URL itself.
     */
    public String getUrl(int position) {
        if (datas == null || position >= datas.size()) return "";
        return datas.get(position).toString();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        final GlideScaleImageView pic;
        HoloCircularProgressBar pgbPic;
        ImageView imgFail;
        // Inflated with no parent. addView attaches it at the end, and the same view is returned
        // as the page key, which isViewFromObject compares by identity.
        View layout = LayoutInflater.from(context).inflate(R.layout.pic_fragment, null);
        pic = layout.findViewById(R.id.pic);
        imgFail = layout.findViewById(R.id.img_fail);
        pgbPic = layout.findViewById(R.id.pic_pgb);
        // The tag holds the page position, for example "GestureImageView3" for position 3.
        pic.setTag("GestureImageView" + position);
        picProgressBar = pgbPic;

        // A new listener for each page, bound to that page's URL and views. Both setters must run
        // before onStart, which uses both views. onStart must also run before loadImage so the bar
        // shows, and any cached thumbnail appears, while the full image loads.
        final ImageLoadListener listener = new ImageLoadListener(getUrl(position));
        listener.setProgressBar(pgbPic);
        listener.setFailImageView(imgFail);
        listener.onStart();
        pic.loadImage(getUrl(position), R.drawable.default_pic, listener);
        pic.setOnClickListener(onClickListener);
        pic.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                // Casts the context to Activity, so a long press needs the adapter to be built
                // with an Activity context.
                StringUtils.onImageLongClick((Activity) context, getUrl(position));
                return true;
            }
        });
        // A tap on the page first notifies the click listener. If the page's URL is in
        // failImgUrls, it then repeats onStart and the load with the same listener.
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onImgClickListener != null) onImgClickListener.onClick();
                // 加载失败的图片点击后重新加载
                if (failImgUrls != null && failImgUrls.contains(getUrl(position))) {
                    listener.onStart();
                    pic.loadImage(getUrl(position), R.drawable.default_pic, listener);
                }
            }
        });

        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setOnImgClickListener(ImgClickListener onImgClickListener) {
        this.onImgClickListener = onImgClickListener;
    }

    public interface ImgClickListener {

        void onClick();
    }

    /**
     * Drives one page's progress bar and failure view from load events. It takes both LoadCallback
     * events and ImageLoadResultListener results, and turns onResult into onReady or onError.
     */
    private class ImageLoadListener extends LoadCallback implements ImageLoadResultListener {

        private final String imageUrl;

        private HoloCircularProgressBar progressBar;
        private ImageView failImageView;

        public ImageLoadListener(String url) {
            imageUrl = url;
        }

        public void setFailImageView(ImageView failImageView) {
            this.failImageView = failImageView;
        }

        public void setProgressBar(HoloCircularProgressBar pgb) {

            this.progressBar = pgb;
        }

        /**
         * Maps the boolean outcome onto the success or error path. status is not read.
         */
        @Override
        public void onResult(boolean isSuccess, int status) {
            if (isSuccess) {
                onReady();
            } else {
                onError("");
            }
        }

        @Override
        public void onCancel() {
            super.onCancel();
        }

        /**
         * Hides the bar, shows the failure view and records the URL once, which makes the next tap
         * on the page reload it.
         */
        @Override
        public void onError(String result) {
            progressBar.setVisibility(View.GONE);
            failImageView.setVisibility(View.VISIBLE);
            if (failImgUrls != null && failImgUrls.contains(imageUrl) == false) {
                failImgUrls.add(imageUrl);
            }
        }

        /**
         * Throttles bar updates. The first call only stores the time; later calls update the bar
         * at most once per 100 ms. percent becomes a 0–1 fraction, so 45 gives 0.45.
         */
        @Override
        public void onLoading(int percent) {
            if (this.lastUpdateTime == 0) this.lastUpdateTime = System.currentTimeMillis();
            else {
                long currentupdateTime = System.currentTimeMillis();
                if (currentupdateTime - this.lastUpdateTime > 100) {
                    this.progressBar.setProgress(1.0f * percent / 100);
                    this.lastUpdateTime = currentupdateTime;
                }
            }
        }

        /**
         * Zero means no progress has arrived yet for this listener. It is never reset, so a reload
         * keeps throttling from the last update time.
         */
        private long lastUpdateTime = 0;

        /**
         * Hides both views and removes the URL from the failure list, so taps no longer reload the
         * page.
         */
        @Override
        public void onReady() {
            progressBar.setVisibility(View.GONE);
            failImageView.setVisibility(View.GONE);
            if (failImgUrls != null) {
                failImgUrls.remove(imageUrl);
            }
        }

        /**
         * Resets the page for a new attempt: hides the failure view and shows the bar. When the
         * full image is not cached, it uses the failure view to show a cached thumbnail.
         */
        @Override
        public void onStart() {
            super.onStart();
            failImageView.setVisibility(View.GONE);
            if (progressBar.getVisibility() != View.VISIBLE) progressBar.setVisibility(View.VISIBLE);

            try {
                File file = ImageCache.getCachedFile(context, imageUrl);
                // The full image is already cached, so no thumbnail is loaded. The failure view is
                // set to CENTER scaling.
                if (file != null && file.exists()) {
                    failImageView.setScaleType(android.widget.ImageView.ScaleType.CENTER);
                } else {
                    // 未缓存原图时，先显示已缓存的缩略图
                    final String thumbUrl = StringUtils.resizeImageUrl(imageUrl, "284").replaceFirst("/case/", "/smallcase/");
                    file = ImageCache.getCachedFile(context, thumbUrl);
                    if (file != null && file.exists()) {
                        ImageLoader.with(context).load(thumbUrl).listener(new LoadCallback() {

                            @Override
                            public void onError(String result) {

                            }

                            @Override
                            public void onReady() {

                                // FIT_CENTER fits the thumbnail to the view. The thumbnail is
                                // shown through the failure view, which onStart hid just before.
                                failImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                failImageView.setVisibility(View.VISIBLE);
                            }
                        }).into(failImageView);
                    } else {
                        failImageView.setScaleType(android.widget.ImageView.ScaleType.CENTER);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
