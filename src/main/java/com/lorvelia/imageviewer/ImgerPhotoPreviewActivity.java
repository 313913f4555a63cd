/*
 * Full-screen pager that shows the images listed in an ImagePreview config, which arrives as a
 * serialized Intent extra, with a page indicator and a download button. onCreate reads the config
 * and finishes if it is missing. It then inflates the layout, makes the status bar transparent and
 * attaches an ImagePreviewAdapter to the pager. Page changes update mCurrentItem,
 * mCurrentItemOriginPathUrl and the indicator, and the adapter calls showDownLoadButton when a
 * page's load ends. A download click passes a storage-permission check before ImageSaver saves the
 * current origin URL. startPreview and finish both play the same fade animation pair.
 */
package com.lorvelia.imageviewer;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import imagecache.ImageSaver;

import com.lorvelia.imageviewer.bean.ImageInfo;
import com.lorvelia.imageviewer.view.GlideScaleImageView;
import com.lorvelia.imageviewer.view.HackyViewPager;
import com.lorvelia.imageviewer.view.ImagePreview;
import com.lorvelia.imageviewer.view.ImagePreviewAdapter;

import java.util.ArrayList;

public class ImgerPhotoPreviewActivity extends AppCompatActivity implements View.OnClickListener {
    public static final String TAG = "ImgerPhotoPreviewActivity";
    /**
     * Intent extra key under which startPreview stores the ImagePreview and initIntentData reads
     * it back.
     */
    public static final String IMAGE_CONFIG = "image_config";

    /**
     * Request code checked in onRequestPermissionsResult, so only this activity's storage request
     * leads to a download.
     */
    private static final int REQUEST_PERMISSION_CODE = 1000;

    private int mCurrentItem = 0; //当前显示图片的索引
    private ImagePreview mConfig;
    private ArrayList<ImageInfo> mImages;
    private TextView mTextIndicator;
    private ImagePreviewAdapter mImagePreviewAdapter;
    /**
     * Origin URL of the page now shown; downloads use it and showDownLoadButton compares against
     * it, so it must change together with mCurrentItem.
     */
    private String mCurrentItemOriginPathUrl = "";
    private TextView mBtnDownload;

    private void downloadCurrImage() {
        downLoadImage(mCurrentItemOriginPathUrl);
    }

    /**
     * Needs mConfig to be non-null. The config's start index goes straight into mImages.get, so an
     * index outside 0..size-1 throws here.
     */
    private void initImageAdapter(View view) {
        mImages = mConfig.getImageInfoList();
        // With no images there is nothing to page through, so the activity finishes; onCreate
        // still goes on to set the content view afterwards.
        if (mImages == null || mImages.size() == 0) {
            onBackPressed();
            return;
        }
        mCurrentItem = mConfig.getIndex();
        mCurrentItemOriginPathUrl = mImages.get(mCurrentItem).getOriginUrl();
        HackyViewPager viewPager = view.findViewById(R.id.viewPager);
        mTextIndicator = view.findViewById(R.id.tv_indicator);
        mBtnDownload = view.findViewById(R.id.img_download);
        mBtnDownload.setOnClickListener(this);
        mTextIndicator.setVisibility(mImages.size() > 1 ? View.VISIBLE : View.GONE);
        // This setting is the one that takes effect: the indicator shows only with more than one
        // image and when the config enables it.
        mTextIndicator.setVisibility(mImages.size() > 1 && mConfig.isShowIndicator() ? View.VISIBLE : View.GONE);
        // The indicator is 1-based: index 0 of 5 images is formatted as "1" and "5" into the
        // indicator string.
        mTextIndicator.setText(String.format(getString(R.string.imger_preview_indicator_txt), mCurrentItem + 1 + "", mImages.size() + ""));
        mImagePreviewAdapter = new ImagePreviewAdapter(this, mImages);
        viewPager.setAdapter(mImagePreviewAdapter);
        // The start page is set before the listener is added, so it is not reported to
        // onPageSelected; the fields set above already describe it.
        viewPager.setCurrentItem(mCurrentItem);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ImageInfo imageInfo = mImages.get(position);
                // getCurrentImageView returns the view that the adapter most recently
                // instantiated.
                GlideScaleImageView imgView = mImagePreviewAdapter.getCurrentImageView();
                ImgerPhotoPreviewActivity.this.onPageSelected(imgView, position, imageInfo);
            }
        });
    }

    /**
     * mConfig stays null when there is no Intent or no IMAGE_CONFIG extra; onCreate checks for
     * that.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mConfig = (ImagePreview) intent.getSerializableExtra(IMAGE_CONFIG);
        }
    }

    /**
     * Lets the layout extend beneath a fully transparent status bar; setStatusBarColor needs API
     * 21 or later.
     */
    @SuppressLint({"NewApi", "ObsoleteSdkInt"})
    private void initStatusBar() {
        Window window = getWindow();
        //去除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //内容延伸到状态栏下方
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        //设置顶部状态栏全透明
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 图片预览入口
     *
     * @param context
     */
    public static void startPreview(Context context) {
        // This overload puts no IMAGE_CONFIG extra on the Intent, so onCreate finds no config and
        // finishes at once.
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, ImgerPhotoPreviewActivity.class);
        // The context is cast to Activity on the next statement, so a non-Activity context throws
        // ClassCastException after the activity has been started.
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(
                R.anim.imger_preview_fade_in, R.anim.imger_preview_fade_out);
    }

    /**
     * download pic
     */
    public void downLoadImage(String url) {
        // A null or empty url falls back to the current page's origin URL.
        if (TextUtils.isEmpty(url))
            url = mCurrentItemOriginPathUrl;
        ImageSaver.saveImage(this, url);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the same fade pair on close as on open.
        overridePendingTransition(
                R.anim.imger_preview_fade_in, R.anim.imger_preview_fade_out);
    }

    /**
     * Returning null makes onCreateView fall back to setContentView; a subclass can return a
     * container to host the preview layout instead.
     */
    public ViewGroup getContentView() {
        return null;
    }

    public ImagePreviewAdapter getImagePreviewAdapter() {
        return mImagePreviewAdapter;
    }

    public ImagePreview getImagePreviewConfig() {
        return mConfig;
    }

    /**
     * Back goes through finish, so the fade transition runs.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
         if (id == R.id.img_download) {
            // When the permission is not granted and the system reports that a rationale should be
            // shown, only a toast appears and no request is made; otherwise permission is
            // requested and the download runs from onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, this.getResources().getString(R.string.imger_preview_disallow_txt), Toast.LENGTH_SHORT).show();
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
                }
            } else {
                downloadCurrImage();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntentData();
        // initImageAdapter reads mConfig, so without it the activity finishes and skips the rest.
        if (mConfig == null) {
            onBackPressed();
            return;
        }
        // Inflated without a parent, so onCreateView can attach it either to getContentView() or
        // to the window.
        View view = getLayoutInflater().inflate(R.layout.imger_activity_preview, null);
        initStatusBar();
        initImageAdapter(view);
        onCreateView(view);
    }

    /**
     * Uses the subclass's container from getContentView() when there is one; otherwise the view
     * becomes the whole window content.
     */
    public void onCreateView(View view) {
        if (getContentView() != null) {
            getContentView().addView(view);
        } else {
            setContentView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles every image view the adapter still tracks when the activity is destroyed.
        if (mImagePreviewAdapter != null) {
            mImagePreviewAdapter.closePage();
        }
    }

    /**
     * Called from the pager listener with the ImageInfo at position; a model that is not an
     * ImageInfo updates only mCurrentItem.
     */
    public void onPageSelected(View v, int position, Object model) {
        mCurrentItem = position;
        if (model instanceof ImageInfo) {
            ImageInfo imageInfo = (ImageInfo) model;
            // Set before showDownLoadButton, which acts only when the model's URL matches this
            // field.
            mCurrentItemOriginPathUrl = imageInfo.getOriginUrl();
            mTextIndicator.setText(String.format(getString(R.string.imger_preview_indicator_txt), mCurrentItem + 1 + "", mImages.size() + ""));
            showDownLoadButton(imageInfo);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Each permission result is handled separately; with the single permission requested
            // here, that is one download or one toast.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    downloadCurrImage();
                } else {
                    Toast.makeText(this, this.getResources().getString(R.string.imger_preview_disallow_txt), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Changes visibility only when the config enables the button and the model's origin URL
     * matches the current page. A load that ends on a neighbouring page leaves the button alone.
     */
    public void showDownLoadButton(ImageInfo model) {
        if (mConfig.isShowDownButton() && model != null && TextUtils.equals(mCurrentItemOriginPathUrl,
                model.getOriginUrl())) {
            // isSuceessFul starts true, so a page that has not reported a failed load shows the
            // button.
            mBtnDownload.setVisibility(model.isSuceessFul ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 图片预览入口，若自定义 Activity 界面，需要通过此 API 开启预览
     *
     * @param context
     * @param config  图片预览配置
     */
    public static void startPreview(@NonNull Context context, @NonNull ImagePreview config) {
        startPreview(context, config, ImgerPhotoPreviewActivity.class);
    }

    /**
     * 图片预览入口
     *
     * @param context
     * @param config
     * @param clazz   自定义 Activity
     */
    public static void startPreview(@NonNull Context context, @NonNull ImagePreview config, @NonNull Class<?> clazz) {
        if (context == null) return;
        // clazz must be this class or a subclass; any other class throws IllegalArgumentException
        // before anything is started.
        if (!ImgerPhotoPreviewActivity.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Do you forget to call 'extends ImgerPhotoPreviewActivity' ?");
        }
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        // The config travels as a Serializable extra and initIntentData reads it back.
        intent.putExtra(IMAGE_CONFIG, config);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(
                R.anim.imger_preview_fade_in, R.anim.imger_preview_fade_out);
    }
}
