/*
 * Shows one picture inside a box sized to the screen, lets the user pin up to 10 tags on it, and
 * turns the result into a TImageInfo for publishing. The factory method that is used picks the
 * mode: a gallery MediaData (optionally with one tag to center), or an already published
 * TImageInfo for re-editing. initView reads the picture size, fits the box, loads the image and
 * restores tags, while initListener wires adding, deleting and change tracking. The host calls
 * generateImgInfo, which may save a screenshot of the shown picture as a new JPEG and stores the
 * tags in the shared per-picture cache on TUgcPicEditActivity.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.custom.TPictureTagLayout;
import com.lorvelia.housekeeper.ugc.pic.tag.TAddTagActivity;
import com.lorvelia.housekeeper.video.ui.TPublishContentActivity;

import common.DensityUtil;
import app.toolkit.ScreenUtils;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import app.capture.ViewCapture;
import imageload.ImageLoader;
import common.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * 图片编辑组件
 */

public class TUgcPicEditFragment extends TBaseUiFragment {
    //临时文件缓存的文件夹(一般用来保存截图出来的文件)
    private static final String DEFAULT_CAPTURE_CACHE_DIR = "temp_capture_cache";
    private TPictureTagLayout mTagLayout;
    private ImageView mTagBg;//标签背景
    /**
     * Gallery picture in first-edit mode; its id keys the shared tag cache. Stays null in re-edit
     * mode.
     */
    private MediaData mPicFile;
    /**
     * Set in onAttach and cleared in onDetach, so the delete dialog and the temp-folder code need
     * the fragment to be attached.
     */
    private Context mContext;
    private TCustomTypefaceTextView mTvTip;
    private boolean isReeditMode = false;//是否在重新编辑状态，YES：标签二次编辑，NO：页面首次编辑

    private boolean isChange = false;//判断标签内容是否有改变

    private int picWidth;//图片真实宽，根据ExifInterface的方向计算
    private int picHeight;//图片真实高
    /**
     * Set by an EXIF quarter turn or by a ratio outside 9:16 to 16:9; when true, generateImgInfo
     * publishes a screenshot of the shown view instead of the source file.
     */
    private boolean isNeddCrop = false;//是否需要裁剪
    private TImageInfo mImgInfo;
    /**
     * Source path: the gallery file path, or the published image path in re-edit mode; used as-is
     * when no crop is needed.
     */
    private String fileName;
    /**
     * Optional tag passed in by the second factory; when present it is centered on the picture
     * instead of restoring cached tags.
     */
    private TPictureTag h5Tag;


    /**
     * Plain first edit of a gallery picture; tags come from the shared cache if this picture was
     * edited before.
     */
    public static TUgcPicEditFragment newInstance(MediaData picFile) {
        Bundle args = new Bundle();
        args.putSerializable("pic_file", picFile);
        TUgcPicEditFragment fragment = new TUgcPicEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static TUgcPicEditFragment newInstance(MediaData picFile, TPictureTag tagInfo) {
        Bundle args = new Bundle();
        args.putSerializable("pic_file", picFile);
        args.putSerializable("pic_tag_info", tagInfo);
        TUgcPicEditFragment fragment = new TUgcPicEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Re-edit mode: size and tags are taken from the TImageInfo instead of being read from a file.
     */
    public static TUgcPicEditFragment newInstance(TImageInfo picFile) {
        Bundle args = new Bundle();
        args.putSerializable("img_info", picFile);
        args.putBoolean("reedit_mode", true);
        TUgcPicEditFragment fragment = new TUgcPicEditFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ugc_pic_fragment_pic_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initListener();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    private void initView() {
        mTagLayout = findView(R.id.layout_tag_container);
        mTagBg = findView(R.id.img_tag_bg);
        mTvTip = findView(R.id.tv_edit_tip);
        // Without arguments only the views are bound; sizing, image loading and tag restore are
        // all skipped.
        if (getArguments() == null) return;
        isReeditMode = getArguments().getBoolean("reedit_mode", false);
        //根据手机屏幕和图片比例，适配标签布局大小，保证图片不被压缩拉伸
        int scrHeight = ScreenUtils.getScreenHeight();
        int scrWidth = ScreenUtils.getScreenWidth();
        int statusBarHeight = StatusBarUtils.getStatusBarHeight();
        // Height left for the box after 156dp of other UI and the status bar; e.g. a 2340px
        // screen, a 72px status bar and dp2px(156) of 468 leave 1800px.
        int availiableHeight = scrHeight - DensityUtil.dp2px(156) - statusBarHeight;//适配后的可用高度

        if (isReeditMode) {
            mImgInfo = (TImageInfo) getArguments().getSerializable("img_info");
            ImageLoader.with(getActivity()).load(mImgInfo.getImgPath()).into(mTagBg);
            fileName = mImgInfo.getImgPath();
            picWidth = mImgInfo.getWidth();
            picHeight = mImgInfo.getHeight();
        } else {
            mPicFile = (MediaData) getArguments().getSerializable("pic_file");
            if (getArguments().getSerializable("pic_tag_info") != null) {
                h5Tag = (TPictureTag) getArguments().getSerializable("pic_tag_info");
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header, so outWidth and outHeight are filled without decoding pixels;
            // these are the stored, unrotated dimensions.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(mPicFile.filePath, options);
            try {
                ExifInterface exif = new ExifInterface(mPicFile.filePath);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // A quarter turn means the shown picture is rotated, so width and height swap;
                // e.g. stored 4000x3000 becomes 3000x4000. The file is also flagged for cropping
                // so the published image is the shown, upright one.
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    picWidth = options.outHeight;
                    picHeight = options.outWidth;
                    isNeddCrop = true;
                } else {
                    picWidth = options.outWidth;
                    picHeight = options.outHeight;
                }
            } catch (Exception e) {
                e.printStackTrace();
                picWidth = options.outWidth;
                picHeight = options.outHeight;
            }
            fileName = mPicFile.filePath;
            ImageLoader.with(getActivity()).load(mPicFile.filePath).into(mTagBg);
        }
        // Height over width: a picture 4000 high and 3000 wide gives 1.333.
        float picRatio = picHeight * 1.0f / picWidth;//原图的比例

        //图片比例不合适，需要裁剪保存成新的文件
        int tempWidth;
        int tempHeight;
        if (picRatio > 1.7777778F) {
            //比例最大16:9，即竖向使用
            isNeddCrop = true;
            // Taller than 16:9: the box fills the usable height and its width follows 9:16; with
            // 1800px usable that is 1012px wide.
            tempHeight = availiableHeight;
            tempWidth = (int) (tempHeight / 1.7777778F);
            if (tempWidth > scrWidth) {//避免宽度超出边界
                tempWidth = scrWidth;
            }
        } else if (picRatio < 0.5625F) {
            //比例最小9:16，即横向使用
            isNeddCrop = true;
            // Wider than 9:16 (height over width under 0.5625): the box takes the full screen
            // width and its height follows; a 1080px screen gives 607px high.
            tempWidth = scrWidth;
            tempHeight = (int) (tempWidth * 0.5625F);
            if (tempHeight > scrWidth) {//避免高度超出边界
                tempHeight = scrWidth;
            }
        } else {
            //比例正常
            tempWidth = (int) (availiableHeight / picRatio);
            if (tempWidth > scrWidth) {//避免宽度超出边界
                tempWidth = scrWidth;
            }
            tempHeight = (int) (tempWidth * picRatio);
            if (tempHeight > availiableHeight) {//避免高度超出边界
                tempHeight = availiableHeight;
            }
        }

        // The same size and centering are applied to the tag layer and the picture so tag
        // positions line up with the image under them.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(tempWidth, tempHeight);
        layoutParams.gravity = Gravity.CENTER;
        mTagLayout.setLayoutParams(layoutParams);
        mTagBg.setLayoutParams(layoutParams);
        // Loads the picture at exactly the box size, so the drawn bitmap matches the box that a
        // crop screenshot will capture.
        RequestOptions options = new RequestOptions().override(tempWidth, tempHeight);
        if (isReeditMode) {
            //重新编辑模式
            Glide.with(this).load(mImgInfo.getImgPath()).apply(options).into(mTagBg);
        } else {
            Glide.with(this).load(mPicFile.filePath).apply(options).into(mTagBg);
        }

        //标签数据回显
        if (!isReeditMode) {
            if (h5Tag != null) {
                mTagLayout.centerTag(h5Tag);
                mTvTip.setText(getResources().getString(R.string.ugc_pic_edit_tip1));
            } else {
                // Tags this picture had the last time generateImgInfo ran, keyed by the gallery
                // id; null when it has not been edited before.
                List<TPictureTag> picTagList = TUgcPicEditActivity.mPicTagCache.get(mPicFile.id);
                boolean hasTags = false;
                if (picTagList != null) {
                    for (TPictureTag tag : picTagList) {
                        mTagLayout.addTag(tag, true);
                        hasTags = true;
                    }
                }
                // The tip switches between two texts depending on whether any tag is present; the
                // change listener keeps it current afterwards.
                if (hasTags) {
                    mTvTip.setText(getResources().getString(R.string.ugc_pic_edit_tip1));
                } else {
                    mTvTip.setText(getResources().getString(R.string.ugc_pic_edit_tip2));
                }
            }
        } else {
            // A null or empty tag list falls through to the no-tag tip.
            if (mImgInfo.getImgTag() != null && mImgInfo.getImgTag().size() > 0) {
                List<TPictureTag> tags = mImgInfo.getImgTag();
                for (TPictureTag tag : tags) {
                    mTagLayout.addTag(tag, true);
                }
                mTvTip.setText(getResources().getString(R.string.ugc_pic_edit_tip1));
            } else {
                mTvTip.setText(getResources().getString(R.string.ugc_pic_edit_tip2));
            }
        }
    }

    private void initListener() {
        mTagLayout.setOnLayoutClickListener(() -> {
            // The limit is 10; a tap on the layout at 10 tags only shows a toast and does not open
            // the tag picker.
            if (mTagLayout.getTagNum() >= 10) {
                ToastUtils.show("最多添加10个标签");
            } else {
                startAddTagActivity();
            }
        });
        // Long-pressing a tag asks for confirmation; only the positive button removes the selected
        // tag, and cancel does nothing.
        mTagLayout.setOnTagLongClickListener(() -> new AlertDialog.Builder(mContext).setNegativeButton(R.string.cancel, (dialog, which) -> {
        }).setPositiveButton(R.string.ugc_pic_delete, (dialog, which) -> mTagLayout.removeSelectedTag()).setTitle("确认删除").setCancelable(true).create().show());
        mTagLayout.setOnTagChangeListener(() -> {
            // Any change reported by the layout marks the fragment changed; nothing in this class
            // resets it to false.
            isChange = true;
            List<TPictureTag> mHouseTagModels = mTagLayout.getAllTag();
            if (mHouseTagModels != null && mHouseTagModels.size() > 0) {
                mTvTip.setText(getResources().getString(R.string.ugc_pic_edit_tip1));
            } else {
                mTvTip.setText(getResources().getString(R.string.ugc_pic_edit_tip2));
            }
        });
    }

    /**
     * Builds the publish record from the current view state. Width and height are the on-screen
     * size of the picture view, not the file's pixels, so this must run after layout.
     */
    public TImageInfo generateImgInfo() {
        TImageInfo imageInfo = new TImageInfo();
        imageInfo.setHeight(mTagBg.getHeight());
        imageInfo.setWidth(mTagBg.getWidth());
        if (isReeditMode) {
            imageInfo.setImgPath(fileName);
            imageInfo.setLocalImgPath(fileName);
        } else {
            if (mPicFile != null) {
                imageInfo.setId(mPicFile.id);
            }
            if (isNeddCrop) {
                //比例有问题，需要裁剪
                String tempPath = saveImage2File(mTagBg);
                // A failed capture leaves both paths empty rather than falling back to the source
                // file.
                if (!TextUtils.isEmpty(tempPath)) {
                    imageInfo.setImgPath(tempPath);
                    imageInfo.setLocalImgPath(tempPath);
                } else {
                    imageInfo.setImgPath("");
                    imageInfo.setLocalImgPath("");
                }
            } else {
                imageInfo.setImgPath(fileName);
                imageInfo.setLocalImgPath(fileName);
            }
        }
        //缓存起来标签，方便编辑后重新进来
        if (!isReeditMode && mPicFile != null) {
            // Stores whatever getAllTag returns now; initView reads it back the next time this
            // gallery id is opened in first-edit mode without a passed-in tag.
            TUgcPicEditActivity.mPicTagCache.put(mPicFile.id, mTagLayout.getAllTag());
        }
        imageInfo.setImgTag(mTagLayout.getAllTag());
        return imageInfo;
    }

    /**
     * Current tags, without building a TImageInfo or touching the cache.
     */
    public List<TPictureTag> getAllTag() {
        return mTagLayout.getAllTag();
    }

    public boolean isChange() {
        return isChange;
    }

    //跳转标签选择页面
    private void startAddTagActivity() {
        if (getActivity() != null) {
            // The cast requires the host to be TUgcPicEditActivity; the activity-tag flag comes
            // from it or from TPublishContentActivity, and request code 1 must match
            // onActivityResult.
            TUgcPicEditActivity activity = (TUgcPicEditActivity) getActivity();
            TAddTagActivity.startForResult(this, 1, mTagLayout.getAllTag(), activity.hasActivityTag() || TPublishContentActivity.isIsHasActivityTag());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used by startAddTagActivity; a successful result is expected
        // to carry the chosen tag under "result".
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            TPictureTag tag = (TPictureTag) data.getSerializableExtra("result");
            mTagLayout.addTag(tag, false);
        }
    }

    /**
     * 把shareView保存为jpg到临时目录，返回文件绝对路径
     *
     * @param shareView 要截屏的view
     * @return 图片绝对路径，失败返回null
     */
    public String saveImage2File(View shareView) {
        File temp = createTempImgFolder();
        if (temp == null) {
            return null;
        }

        Bitmap bitmap = convertViewToBitmap(shareView);
        if (bitmap == null) {
            return null;
        }
        // The name is the current millis followed by a number from 0 to 999; e.g. 123456 and 42
        // give 12345642.jpg.
        String path = temp.getAbsolutePath() + "/" + System.currentTimeMillis() + ((int) (Math.random() * 1000)) + ".jpg";
        File imgFile;
        FileOutputStream out = null;
        try {
            imgFile = new File(path);
            out = new FileOutputStream(imgFile);
            // Quality 100 keeps as much of the capture as JPEG allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return imgFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The bitmap is recycled on success and on failure, after the stream is closed.
            bitmap.recycle();
        }
    }

    /**
     * 把一个View转换成一张Bitmap
     */
    private static Bitmap convertViewToBitmap(View view) {
        try {
            // Drops any earlier cache, then measures the view unconstrained and lays it out at
            // that size before building a fresh drawing cache.
            view.destroyDrawingCache();
            view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = view.getDrawingCache(true);
            if (bitmap != null) {
                return bitmap;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Reached when the drawing cache is null or building it threw; ViewCapture is the second
        // way to get the bitmap.
        try {
            return ViewCapture.captureView(view);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建缓存图片的文件夹，失败返回null
     *
     * @return 临时文件缓存文件夹
     */
    private File createTempImgFolder() {
        File externalCacheDir = mContext.getExternalCacheDir();
        if (externalCacheDir != null) {
            File defCacheDir = new File(externalCacheDir, DEFAULT_CAPTURE_CACHE_DIR);
            // mkdirs returns false when the folder already exists, so that case is accepted by the
            // directory check below.
            boolean success = defCacheDir.mkdirs();
            if (!success) {
                if (!(defCacheDir.exists() && defCacheDir.isDirectory())) {
                    return null;
                }
            }
            return defCacheDir;
        }
        // With no external cache dir, for example when shared storage is unavailable, there is no
        // folder and saveImage2File returns null.
        return null;
    }
}
