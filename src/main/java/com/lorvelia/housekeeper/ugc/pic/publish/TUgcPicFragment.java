/*
 * Shows one picture for editing, with a filter layer and a layer of movable text and sticker
 * elements on top, and hands the edited result back as a TImageInfo. A new picture comes from a
 * gallery MediaData; a saved TImageInfo is re-edited, and its overlays are restored from the saved
 * sticker list. onViewCreated registers for EventBus first, then initView, then initData, because
 * loading needs the image view and the GPUImage instance. Filter, crop and sticker events take
 * effect only when their id matches mPicId, or for the filter-to-all case. generateImgInfo
 * captures the picture with and without overlays and reports the result through
 * EditListener.onCaptureBitmap.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvelia.api.entity.publish.FlowerTextStyle;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TStickerInfo;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.databinding.UgcPicEditFragmentBinding;
import com.lorvelia.housekeeper.ugc.pic.publish.custom.flower.custom.FlowerTextView;
import com.lorvelia.housekeeper.ugc.pic.publish.custom.flower.custom.container.RuleLineElementContainerView;
import com.lorvelia.housekeeper.ugc.pic.publish.enity.TFilterBean;
import com.lorvelia.housekeeper.ugc.pic.publish.event.TFilterAdjustEvent;
import com.lorvelia.housekeeper.ugc.pic.publish.event.TStickerEditEvent;

import ui.element.BaseElement;
import ui.element.StickerElement;
import ui.element.TextElement;

import sticker.FontStickerQuery;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.greenrobot.eventbus.ThreadMode;

import app.util.toast.TsdkLogger;
import app.capture.ViewCapture;
import com.lorvelia.housekeeper.base.util.AppUtils;
import imageload.ImageLoader;
import image.callback.BitmapLoadListener;
import imagecallback.ImageLoadCallback;
import pagestatus2.PageStatusConfig;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * ugc
 * 图片编辑
 */
public class TUgcPicFragment extends TBaseUiFragment {
    public static final String TAG = "Upload>> TUgcPicFilterFragment>>>>";

    /**
     * Callbacks to the host screen, set with setEditBitmapListener. Every call is guarded by a
     * null check, so the listener is optional. onLoad is only ever called with true, and at most
     * once, because isLoadSuccess is never reset.
     */
    public interface EditListener {
        void onEditBitmap();

        void onClickBlankScreen();

        void onCaptureBitmap(TImageInfo imgInfo);

        void onSelectTextElement(String content, int fontType);

        void onDeleteTextElement();

        void onStartEditElement(String content, int textType, boolean isEdit);

        void isSelectElement(boolean isSelect);

        void onLoad(boolean isSuccess);
    }

    private ImageView mImageView;
    private GPUImage mGpuImage;
    private String mFileName;

    /**
     * The base picture without overlays and the source that loadImgWithUri decodes. Crop results
     * replace it, generateImgInfo replaces it with the saved original, and getCurrentUri returns
     * it.
     */
    private Uri mPicNoStickerUri;
    /**
     * Set only by generateImgInfo, from the saved capture that includes the overlays.
     */
    private Uri mPicWithStickerUri;
    private String mPicNoStickerFileName;
    private String mPicWithStickerFileName;

    /**
     * The last filter that was actually applied. setImgView reapplies it 100 ms after each new
     * image, so a cropped picture keeps its filter.
     */
    private TFilterBean mFilterBean;
    private MediaData mPicFile;
    /**
     * Matched against the ids of filter and sticker events. 0 means no id; setImgInfo then draws
     * one from 0 to 999 and keeps it.
     */
    private long mPicId;
    private TImageInfo mImgInfo;
    /**
     * Taken from the re-edited TImageInfo or from a crop event, never from the decoded bitmap. For
     * a new picture they stay 0 until a crop arrives.
     */
    private int picWidth;
    private int picHeight;
    private Random random;
    /**
     * Copied from TImageInfo.imgId only in re-edit mode. Otherwise it stays 0 and is written out
     * as 0.
     */
    private int mImgId = 0;
    private boolean isReeditMode = false;

    /**
     * Text view of the selected text element. While it is null, style, typeface and color events
     * create a new text element instead of changing one.
     */
    @Nullable
    private FlowerTextView mSelectTv;

    /**
     * All text elements currently in the container. mTempTextElements holds only those added since
     * the last TEXT_EDIT_FINISH or TEXT_EDIT_CLEAR.
     */
    private final List<TextElement> mTextElements = new ArrayList<>();
    private final List<StickerElement> mIconElements = new ArrayList<>();
    private final List<TextElement> mTempTextElements = new ArrayList<>();
    /**
     * Incremented in onElementAdded and decremented only in onElementDeleted. The limits of 30
     * text and 30 sticker elements read these counts, not the list sizes.
     */
    private int textElementCount;
    private int iconElementCount;

    private EditListener mEditListener;
    /**
     * Becomes true once any bitmap is shown. clipElementContainer does nothing until then.
     */
    private boolean isLoadSuccess;

    /**
     * Keeps saved overlays from being added twice, because loadStickerView is posted again after
     * every setImgView, for example after a crop.
     */
    private boolean hasLoadSticker = false;

    //自由元素容器
    private RuleLineElementContainerView mElementContainer;

    private UgcPicEditFragmentBinding mBinding;

    /**
     * The picture goes under "pic_file". A null argument yields a fragment without arguments, and
     * initData then loads nothing.
     */
    public static TUgcPicFragment newInstance(MediaData mediaData) {
        TUgcPicFragment publishFragment = new TUgcPicFragment();
        if (mediaData != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("pic_file", mediaData);
            publishFragment.setArguments(bundle);
        }
        return publishFragment;
    }

    /**
     * Storing reedit_mode true makes initData read "img_info" and restore its overlays instead of
     * treating it as a gallery file.
     */
    public static TUgcPicFragment newInstance(TImageInfo imageInfo) {
        TUgcPicFragment publishFragment = new TUgcPicFragment();
        if (imageInfo != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("img_info", imageInfo);
            bundle.putBoolean("reedit_mode", true);
            publishFragment.setArguments(bundle);
        }
        return publishFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent. The root view is returned as the fragment's view.
        mBinding = UgcPicEditFragmentBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public View getPageStatusRootView() {
        // Null until initView runs in onViewCreated.
        return mElementContainer;
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setLoadLayout(R.layout.layout_loading_view_black);
        return config;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before loading starts, so events sent during the load still arrive. It is
        // unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    /**
     * There are three paths. A re-edit without a local copy downloads the remote image and saves
     * it locally first. A re-edit with a local copy uses its no-sticker path. A new picture uses
     * the gallery path only when its id is non-zero and the path is non-empty; otherwise
     * loadImgWithUri falls back to the image loader with the file name.
     */
    private void initData() {
        // Used only for the fallback id in setImgInfo.
        random = new Random();
        if (getArguments() != null) {
            isReeditMode = getArguments().getBoolean("reedit_mode", false);
            if (isReeditMode) {
                mImgInfo = (TImageInfo) getArguments().getSerializable("img_info");
                if (mImgInfo == null) {
                    return;
                }
                if (ObjectUtil.isEmpty(mImgInfo.getLocalImgPath()) && ObjectUtil.isNotEmpty(mImgInfo.getImgPath())) {
                    ImageLoader.with(mAttachContext).load(mImgInfo.getImgPath())
                            .into(new ImageLoadCallback() {
                                @Override
                                public void onResourceReady(Bitmap bitmap) {
                                    mFileName = mImgInfo.getImgPath();
                                    // The downloaded bitmap is saved to a local file, which
                                    // becomes the base picture. Writing it back as the local path
                                    // lets later saves find a local copy.
                                    String parse = ViewCapture.saveBitmap(mAttachContext, bitmap);
                                    mPicNoStickerUri = Uri.parse(parse);
                                    picWidth = mImgInfo.getWidth();
                                    picHeight = mImgInfo.getHeight();
                                    mPicId = mImgInfo.getImgPicId();
                                    mImgId = mImgInfo.imgId;
                                    if (mPicNoStickerUri != null) {
                                        mImgInfo.setLocalImgPath(mPicNoStickerUri.toString());
                                    }
                                    loadImgWithUri();
                                }
                            });
                } else {
                    mFileName = mImgInfo.getImgPath();
                    // A re-edit starts from the saved picture without overlays. The overlays are
                    // rebuilt as live elements by loadStickerView, so they are not baked into the
                    // image twice.
                    mPicNoStickerUri = Uri.parse(mImgInfo.getLocaleImgNoStickerPath());
                    picWidth = mImgInfo.getWidth();
                    picHeight = mImgInfo.getHeight();
                    mPicId = mImgInfo.getImgPicId();
                    mImgId = mImgInfo.imgId;
                    if (mPicNoStickerUri != null) {
                        mImgInfo.setLocalImgPath(mPicNoStickerUri.toString());
                    }
                    loadImgWithUri();
                }
            } else {
                mPicFile = (MediaData) getArguments().getSerializable("pic_file");
                if (mPicFile != null) {
                    mFileName = mPicFile.filePath;
                    mPicId = mPicFile.id;
                    // With id 0 or an empty path no URI is set. setImgView later saves the shown
                    // bitmap and uses that file as the base picture.
                    if (mPicId != 0 && ObjectUtil.isNotEmpty(mFileName)) {
                        mPicNoStickerUri = Uri.parse(mFileName);
                    }
                    loadImgWithUri();
                }
            }
        }
    }

    private void initView() {
        mImageView = mBinding.gpuImageView;
        mGpuImage = new GPUImage(mAttachContext);
        initElementContainer();
    }

    private void initElementContainer() {
        mElementContainer = mBinding.elementContainer;
        mElementContainer.setElementListener(new RuleLineElementContainerView.ElementEventListener() {

            @Override
            public void onElementSelected(BaseElement element, boolean isDouble) {
                // Selecting a text element reports its text and font type. Any selection, text or
                // sticker, also reports isSelectElement(true).
                if (element instanceof TextElement) {
                    TextElement textElement = (TextElement) element;
                    mSelectTv = textElement.getTextView();
                    if (mEditListener != null) {
                        mEditListener.onSelectTextElement(mSelectTv.getText().toString(), mSelectTv.getMFontType());
                    }
                }
                if (mEditListener != null) {
                    mEditListener.isSelectElement(true);
                }
            }

            @Override
            public void onEditElement(BaseElement element) {
                // Passes true for showing the keyboard. startEditText acts only if a text element
                // was already selected.
                startEditText(element, true);
            }

            @Override
            public void onClickBlank(BaseElement element) {
                // Clearing the selection makes the next text style event create a new element.
                mSelectTv = null;
                if (mEditListener != null) {
                    mEditListener.onClickBlankScreen();
                }
            }

            @Override
            public void onElementAdded(BaseElement element) {
                // A new text element goes into both lists. The temp list lets TEXT_EDIT_CLEAR
                // remove only what was added in the current editing session.
                if (element instanceof TextElement) {
                    TextElement textElement = (TextElement) element;
                    mTextElements.add(textElement);
                    mTempTextElements.add(textElement);
                    textElementCount++;
                } else if (element instanceof StickerElement) {
                    mIconElements.add((StickerElement) element);
                    iconElementCount++;
                }
            }

            @Override
            public void onElementDeleted(BaseElement element) {
                mSelectTv = null;
                if (mEditListener != null) {
                    mEditListener.onDeleteTextElement();
                }
                if (element instanceof TextElement) {
                    TextElement textElement = (TextElement) element;
                    // Only the full list is updated here. The temp list is kept in step by
                    // onElementRemoved.
                    mTextElements.remove(textElement);
                    textElementCount--;
                } else if (element instanceof StickerElement) {
                    mIconElements.remove(element);
                    iconElementCount--;
                }
            }

            @Override
            public void onElementUnselected(BaseElement element) {
                if (mEditListener != null) {
                    mEditListener.isSelectElement(false);
                }
            }

            @Override
            public void onElementRemoved(BaseElement element) {
                if (element instanceof TextElement) {
                    TextElement textElement = (TextElement) element;
                    mTempTextElements.remove(textElement);
                }
            }
        });
    }

    /**
     * Shows a filtered bitmap without giving it back to GPUImage. GPUImage keeps the unfiltered
     * source, so switching filters starts from the source and does not stack them.
     */
    private void loadImgWithBitmap(Bitmap bitmap) {
        if (mImageView != null && bitmap != null) {
            mImageView.setImageBitmap(bitmap);
        }
    }

    private void loadImgWithUri() {
        if (mImageView == null) {
            return;
        }
        String url = mFileName;
        if (mPicNoStickerUri != null && ObjectUtil.isNotEmpty(mPicNoStickerUri.toString())) {
            url = mPicNoStickerUri.toString();
        }
        TsdkLogger.debug(TAG + "fileName: " + mFileName + "load img url: " + url);
        Bitmap bitmap = null;
        try {
            if (mAttachContext != null && mAttachContext.getContentResolver() != null && mPicNoStickerUri != null) {
                if (mPicNoStickerUri.getScheme() != null && mPicNoStickerUri.getScheme().startsWith("content")) {
                    bitmap = BitmapFactory.decodeStream(mAttachContext.getContentResolver().openInputStream(mPicNoStickerUri));
                } else if (mPicNoStickerUri.getScheme() != null && mPicNoStickerUri.getScheme().startsWith("file")) {
                    bitmap = BitmapFactory.decodeFile(mPicNoStickerUri.getPath());
                } else {
                    bitmap = BitmapFactory.decodeFile(mPicNoStickerUri.toString());
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            TsdkLogger.debug(TAG + "load img success-------");
            if (!isLoadSuccess && mEditListener != null) {
                mEditListener.onLoad(true);
            }
            isLoadSuccess = true;
            // EXIF rotation is applied only on this direct-decode path. The loader path below
            // passes its bitmap through unchanged.
            setImgView(AppUtils.rotateBitmapByExif(url, bitmap));
            return;
        }
        //解码失败时改用图片加载器
        ImageLoader.with(mAttachContext).load(url)
                .bitmapListener(new BitmapLoadListener() {
                    @Override
                    public void onReady(Bitmap bitmap) {
                        TsdkLogger.debug(TAG + "load img onReady-------");
                        if (!isLoadSuccess && mEditListener != null) {
                            mEditListener.onLoad(true);
                        }
                        isLoadSuccess = true;
                        setImgView(bitmap);
                    }

                    @Override
                    public void onError(String message) {
                        // A failed load is only logged. onLoad is not called and isLoadSuccess
                        // stays false.
                        TsdkLogger.debug(TAG + "load img error: " + message);
                    }

                    @Override
                    public void onLoading(int progress) {
                    }
                }).into(mImageView);
    }

    /**
     * Sets the unfiltered bitmap as the GPUImage source before showing it, so later filter changes
     * start from this image.
     */
    private void setImgView(Bitmap bitmap) {
        if (bitmap != null && mGpuImage != null && mImageView != null && mAttachContext != null) {
            mGpuImage.setImage(bitmap);

            // On the first load mFilterBean is null and changeFilter does nothing. After a crop it
            // reapplies the chosen filter to the new image.
            mImageView.postDelayed(() -> changeFilter(mFilterBean, true), 100);
            // A new picture without an id or URI gets a saved copy, so crops, getCurrentUri and
            // setImgInfo have a base URI.
            if (mPicId == 0 && mPicNoStickerUri == null) {
                mPicNoStickerUri = Uri.parse(ViewCapture.saveBitmap(mAttachContext, bitmap));
            }
            int widthPx = bitmap.getWidth();
            int heightPx = bitmap.getHeight();
            mImageView.setAdjustViewBounds(true);
            // Portrait pictures fill the view with CENTER_CROP, landscape and square ones fit
            // inside. For example 1080x1920 is cropped, while 1920x1080 or 1000x1000 is fitted.
            if (widthPx < heightPx) {
                mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            }
            mImageView.setImageBitmap(bitmap);
            // Overlays are restored only after the image is set. The container is then clipped
            // after its own 200 ms delay.
            mImageView.postDelayed(this::loadStickerView, 100);
            clipElementContainer();
        }
    }

    /**
     * 新建文本
     */
    public void addTextElement(FlowerTextStyle style) {
        // The limit is 30 text elements, counted by textElementCount. A null style adds the
        // default placeholder text at size 28.
        if (textElementCount >= 30) {
            return;
        }
        if (mElementContainer != null) {
            if (style == null) {
                mElementContainer.addDefaultTextElement("请输入文字", 28.0F);
            } else {
                mElementContainer.addStyledTextElement(style);
            }
        }
    }

    private void loadStickerView() {
        // Only re-edited pictures have saved overlays to restore.
        if (mImgInfo == null || hasLoadSticker) {
            return;
        }
        if (mElementContainer == null || mAttachContext == null) {
            return;
        }
        if (!ObjectUtil.isEmpty(mImgInfo.gettStickerInfoList())) {
            try {
                List<TStickerInfo> tStickerInfoList = mImgInfo.gettStickerInfoList();
                // Entries are added from the last saved one to the first, the reverse of the order
                // in the saved list.
                for (int i = tStickerInfoList.size() - 1; i >= 0; i--) {
                    BaseElement element = null;
                    TStickerInfo info = tStickerInfoList.get(i);
                    if (info.isTextElement()) {
                        FlowerTextStyle style = info.textStyle;
                        String fontPath = style.getFontPath();
                        // The typeface is rebuilt from the saved font file, with Typeface.DEFAULT
                        // when no path was saved.
                        Typeface typeface = TextUtils.isEmpty(fontPath) ? Typeface.DEFAULT : Typeface.createFromFile(fontPath);
                        style.setTypeface(typeface);

                        element = new TextElement(info.viewWith, info.viewHeight, style);
                    } else if (info.previewId != 0) {
                        element = new StickerElement(info.iconId, info.viewWith, info.viewHeight, info.previewId);
                    } else if (!TextUtils.isEmpty(info.iconUrl)) {
                        element = new StickerElement(info.iconId, info.viewWith, info.viewHeight, info.iconUrl);
                    }

                    if (element != null) {
                        mElementContainer.addElement(element);
                        // The saved scale, rotation and offset are set after the element joins the
                        // container, then applied and its bounds recomputed.
                        element.scale = (info.mScale);
                        element.rotate = (info.mRotate);
                        element.moveX = (info.mMoveX);
                        element.moveY = (info.mMoveY);
                        element.applyTransform();
                        element.updateBounds();
                    }
                }
                mElementContainer.unSelectElement();
                mElementContainer.refreshElements();
            } catch (Exception e) {
                e.printStackTrace();
            }
            hasLoadSticker = true;
        }
    }

    /**
     * 保证元素容器在图片的显示范围内
     */
    private void clipElementContainer() {
        if (mElementContainer == null) {
            return;
        }
        // Runs after 200 ms, and only once a picture is shown and the page is visible. The
        // container is clipped to a band as tall as the image, centred on the container's visible
        // height. For example, a visible height of 1600 gives a center of 800, and an image height
        // of 1200 then gives a clip from 200 to 1400.
        mElementContainer.postDelayed(() -> {
            if (mImageView != null && mElementContainer != null && isLoadSuccess && isVisibleToUser()) {
                Rect rect = new Rect();
                mElementContainer.getGlobalVisibleRect(rect);
                int center = (rect.bottom - rect.top) / 2;
                // A zero center means the container has no visible height yet, so no clip is set.
                if (center == 0) {
                    return;
                }
                int halfImageHeight = mImageView.getHeight() / 2;
                Rect clipRect = new Rect(rect.left, center - halfImageHeight, rect.right, center + halfImageHeight);
                mElementContainer.setClipBounds(clipRect);
            }
        }, 200);
    }

    /**
     * 生成图片
     */
    public void generateImgInfo() {
        if (mImageView != null && mImageView.getDrawable() != null && mElementContainer != null) {
            // Clears the selection so no element is left selected when the overlay capture is
            // taken.
            mElementContainer.unSelectElement();
            // The drawable is the shown bitmap, which after changeFilter already has the filter
            // applied. It is cast to BitmapDrawable.
            Bitmap originBm = ((BitmapDrawable) mImageView.getDrawable()).getBitmap();
            Bitmap hasStickerBm = getHasStickerBitmap();
            //保存有贴纸的图片
            if (hasStickerBm != null) {
                mPicWithStickerFileName = ViewCapture.saveBitmap(mAttachContext, hasStickerBm);
                if (!TextUtils.isEmpty(mPicWithStickerFileName)) {
                    mPicWithStickerUri = Uri.parse(mPicWithStickerFileName);
                }
                TsdkLogger.debugTagged(TAG, "saveToPictures>>>>>> mPicWithStickerFileName: " + mPicWithStickerFileName);
            }
            //保存没有贴纸的图片
            if (originBm != null) {
                mPicNoStickerFileName = ViewCapture.saveBitmap(mAttachContext, originBm);
                if (!TextUtils.isEmpty(mPicNoStickerFileName)) {
                    mPicNoStickerUri = Uri.parse(mPicNoStickerFileName);
                }
                TsdkLogger.debugTagged(TAG, "saveToPictures>>>>>> mPicNoStickerFileName: " + mPicNoStickerFileName);
            }
        }
        // Runs even when the views are not ready. The paths in setImgInfo then fall back to
        // earlier URIs or mFileName.
        saveImgInfo();
    }

    /**
     * 转换成要上传的图片对象 需要保存的信息包括图片路径，有贴纸的图片路径，无贴纸的图片路径，尺寸，图片的ID等信息
     * 贴纸的信息包括：类型，是否是文字元素，图片的ID，贴纸的ID，贴纸所在位置，缩放，旋转，监听手势的宽度和高度，文字样式
     */
    private void saveImgInfo() {
        // Width and height come from the fields, which are 0 for a new picture that was never
        // cropped.
        TImageInfo imgInfo = new TImageInfo();
        imgInfo.setWidth(picWidth);
        imgInfo.setHeight(picHeight);
        try {
            // Cleared first, so an exception in the loop leaves the sticker list null rather than
            // partial.
            imgInfo.settStickerInfoList(null);
            List<TStickerInfo> iconIds = new ArrayList<>();
            // Entries follow the container's element order. A text element without a text view
            // ends the loop, and elements after it are not recorded.
            for (BaseElement element : mElementContainer.getElementList()) {
                if (element instanceof TextElement) {
                    FlowerTextView tv = ((TextElement) element).getTextView();
                    if (tv == null) {
                        break;
                    }
                    FlowerTextStyle textStyle = tv.getTextStyle();
                    if (textStyle != null) {
                        String text = tv.getText().toString();
                        // The current text is copied into the style, so the saved style can
                        // rebuild the element in loadStickerView.
                        textStyle.setText(text);
                        TStickerInfo stickerInfo = new TStickerInfo(textStyle, element.id, element.moveX, element.moveY, element.rotate, element.scale, element.viewWidth, element.viewHeight);
                        iconIds.add(stickerInfo);

                        if (ObjectUtil.isNotEmpty(textStyle.getFontName())) {
                            FontStickerQuery.getInstance().addFontName(textStyle.getFontName());
                        }
                        if (ObjectUtil.isNotEmpty(text)) {
                            FontStickerQuery.getInstance().addFontUrl(text);
                        }
                    }
                } else if (element instanceof StickerElement) {
                    StickerElement item = (StickerElement) element;
                    iconIds.add(new TStickerInfo(item.getType(), item.getResourceId(), item.getImageUrl(), item.id, item.moveX, item.moveY, item.rotate, item.scale, item.viewWidth, item.viewHeight));
                    // A sticker type of 0 is not reported to FontStickerQuery.
                    if (item.getType() != 0) {
                        FontStickerQuery.getInstance().addStickerId(item.getType());
                    }
                }
            }
            imgInfo.settStickerInfoList(iconIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For a new picture the gallery id and index are copied. setImgInfo sets the index again
        // from the same source.
        if (!isReeditMode) {
            if (mPicFile != null) {
                imgInfo.setId(mPicFile.id);
                imgInfo.imgIndex = (mPicFile.index);
            }
        }

        setImgInfo(imgInfo);

        TsdkLogger.debugTagged(TAG, "capture>>>>>> picWidth: " + picWidth + ", picHeight: " + picHeight + ", filterUri: " + mPicNoStickerUri);

        if (mEditListener != null) {
            mEditListener.onCaptureBitmap(imgInfo);
        }
    }

    /**
     * Fills in the index, ids and the four paths of the result. Each path prefers the file saved
     * by generateImgInfo and falls back to mFileName.
     */
    private void setImgInfo(TImageInfo imgInfo) {
        if (isReeditMode && mImgInfo != null) {
            imgInfo.imgIndex = (mImgInfo.imgIndex);
        } else {
            if (!isReeditMode) {
                if (mPicFile != null) {
                    imgInfo.imgIndex = (mPicFile.index);
                }
            }
        }
        // nextInt(1000) gives 0 to 999. The value is kept in mPicId, so later events with this id
        // still reach this fragment.
        if (mPicId == 0) {
            mPicId = random.nextInt(1000);
        }
        imgInfo.hasEdit = true;
        imgInfo.imgId = (mImgId);
        imgInfo.setImgPicId((int) mPicId);
        String path = mFileName;
        if (mPicWithStickerUri != null) {
            path = mPicWithStickerUri.toString();
        }
        // The saved file name, if any, becomes imgPath, and the URI string becomes localImgPath.
        // For example, a save that returned "/x/a.jpg" sets both to that string, while a failed
        // save in new mode sets both back to the gallery path.
        imgInfo.setImgPath(ObjectUtil.isEmpty(mPicWithStickerFileName) ? mFileName : mPicWithStickerFileName);
        imgInfo.setLocalImgPath(path);
        TsdkLogger.debugTagged(TAG, "setImgInfo >>> imgWithSticker path: " + imgInfo.getImgPath() + ", localImgPath: " + path);

        // The local no-sticker path can come from a crop or an earlier save even when this round's
        // save failed, while imgNoStickerPath then falls back to mFileName.
        String imgNoStickerPath = mFileName;
        if (mPicNoStickerUri != null) {
            imgNoStickerPath = mPicNoStickerUri.toString();
        }
        imgInfo.setImgNoStickerPath(ObjectUtil.isEmpty(mPicNoStickerFileName) ? mFileName : mPicNoStickerFileName);
        imgInfo.setLocaleImgNoStickerPath(imgNoStickerPath);
        TsdkLogger.debugTagged(TAG, "setImgInfo >>> imgNoSticker path: " + imgInfo.getImgNoStickerPath() + ", localImgNoStickerPath: " + imgNoStickerPath);
    }

    /**
     * 获取带有贴纸的截屏图片
     */
    private Bitmap getHasStickerBitmap() {
        // Builds a FrameLayout the size of the image view, with the image and the element
        // container both centred, and captures it at the image size. Both views are first removed
        // from their parents and remain in the new layout afterwards.
        if (mImageView == null || mElementContainer == null || mAttachContext == null) {
            return null;
        }
        if (mImageView.getParent() != null) {
            ((ViewGroup) mImageView.getParent()).removeView(mImageView);
        }
        if (mElementContainer.getParent() != null) {
            ((ViewGroup) mElementContainer.getParent()).removeView(mElementContainer);
        }
        FrameLayout captureMaskImageLayout = new FrameLayout(mAttachContext);

        int sourceWidth = mImageView.getWidth();
        int sourceHeight = mImageView.getHeight();
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(sourceWidth, sourceHeight, Gravity.CENTER);
        captureMaskImageLayout.setLayoutParams(linearParams);

        FrameLayout.LayoutParams originBmParams = new FrameLayout.LayoutParams(sourceWidth, sourceHeight, Gravity.CENTER);
        captureMaskImageLayout.addView(mImageView, originBmParams);

        // The container keeps its own size. A container larger than the image is centred, so the
        // middles of the two layers line up.
        FrameLayout.LayoutParams elementContainerParams = new FrameLayout.LayoutParams(mElementContainer.getWidth(), mElementContainer.getHeight(), Gravity.CENTER);
        captureMaskImageLayout.addView(mElementContainer, elementContainerParams);

        Bitmap mergeBitmap = ViewCapture.captureViewSized(captureMaskImageLayout, sourceWidth, sourceHeight);
        return mergeBitmap;
    }

    /**
     * 是否加载完
     */
    public boolean isLoadSuccess() {
        return isLoadSuccess;
    }

    /**
     * 当前是否有选中的文字
     */
    public boolean isSelectElement() {
        // True when the container reports any selected element, sticker or text.
        return mElementContainer != null && mElementContainer.getSelectElement() != null;
    }

    private void startEditText(BaseElement element, boolean isNeedShowSoft) {
        // Editing starts only when a text element was already selected through onElementSelected.
        if (mSelectTv == null) {
            return;
        }
        if (element instanceof TextElement) {
            mSelectTv = ((TextElement) element).getTextView();
            if (mEditListener != null) {
                mEditListener.onStartEditElement(mSelectTv.getText().toString(), mSelectTv.getMFontType(), isNeedShowSoft);
            }
        }
    }

    public void setEditBitmapListener(EditListener listener) {
        mEditListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here, in onDestroy, matching the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TFilterAdjustEvent event) {
        if (event == null) {
            return;
        }
        if (mEditListener != null) {
            // Reported for every event, before the id check, so the host hears of edits to any
            // picture.
            mEditListener.onEditBitmap();
        }
        boolean isCurrent = false;
        // An event applies here only if its id equals mPicId. FILTER_TO_ALL ignores the id and
        // changes every registered fragment.
        if (event.getId() == mPicId) {
            isCurrent = true;
        }
        switch (event.getAdjustType()) {
            case CHANGE_FILTER:
                changeFilter(event.getFilterBean(), isCurrent);
                break;
            case FILTER_TO_ALL:
                changeFilter(event.getFilterBean(), true);
                break;
            case CHANGE_PROGRESS:
                // Renders again with the current filter. changeProgress skips it unless this page
                // is visible.
                changeProgress(isCurrent);
                break;
            case CROP_RESULT:
                // The crop result becomes the new base picture and size, and reloading it
                // reapplies the remembered filter.
                cropResult(event.getUri(), isCurrent, event.getWidth(), event.getHeight());
                break;
        }
    }

    /**
     * 切换滤镜
     */
    private void changeFilter(TFilterBean filterBean, boolean isCurrent) {
        // mFilterBean is updated only when a filter is actually applied, so a skipped call leaves
        // the old one to be reapplied.
        if (mGpuImage != null && filterBean != null && filterBean.getFilter() != null && isCurrent) {
            mGpuImage.setFilter(filterBean.getFilter());
            loadImgWithBitmap(mGpuImage.getBitmapWithFilterApplied());
            mFilterBean = filterBean;
        }
    }

    /**
     * 调整滤镜参数
     */
    private void changeProgress(boolean isCurrent) {
        if (mGpuImage != null && isCurrent && isVisibleToUser()) {
            mGpuImage.requestRender();
            loadImgWithBitmap(mGpuImage.getBitmapWithFilterApplied());
        }
    }

    /**
     * 裁剪
     */
    private void cropResult(Uri uri, boolean isCurrent, int width, int height) {
        if (mGpuImage != null && isCurrent) {
            // Replaces the base picture and its size before reloading. The overlays stay, because
            // hasLoadSticker blocks a second restore.
            mPicNoStickerUri = uri;
            picWidth = width;
            picHeight = height;
            loadImgWithUri();
        }
    }

    /**
     * 即论是否编辑过贴纸，这里贴纸编辑也对应一个event，只要有这个event进来出需要刷新图片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickerEvent(TStickerEditEvent info) {
        // Needs the element container, so events that arrive before initView are dropped without a
        // callback.
        if (info == null || mElementContainer == null) {
            return;
        }
        if (mEditListener != null) {
            mEditListener.onEditBitmap();
        }
        // Unlike onEvent, no sticker event applies to every picture. Each needs a matching id.
        if (info.id != mPicId) {
            return;
        }
        TStickerEditEvent.Type type = info.type;
        // The limit is 30 stickers, counted by iconElementCount. An empty path means the sticker
        // is added by type and resource id.
        if (type == TStickerEditEvent.Type.ADD_STICKER && iconElementCount < 30) {
            if (TextUtils.isEmpty(info.stickerPath)) {
                mElementContainer.addStickerById(info.stickerType, info.stickerId);
            } else {
                mElementContainer.addStickerByPath(info.stickerType, info.stickerPath);
            }
        } else if (type == TStickerEditEvent.Type.START_INPUT) {
            // Starting input adds the placeholder text only when no text is selected, so a
            // selected element keeps its text.
            if (mSelectTv == null) {
                addTextElement(null);
            }
        } else if (type == TStickerEditEvent.Type.CHANGE_TEXT) {
            if (mSelectTv != null) {
                mSelectTv.setText(info.text);
            }
        } else if (type == TStickerEditEvent.Type.CHANGE_TEXT_STYLE) {
            if (mSelectTv != null) {
                mSelectTv.setTextStyle(info.style);
            } else {
                addTextElement(info.style);
            }
        } else if (type == TStickerEditEvent.Type.CHANGE_TEXT_TYPEFACE) {
            if (mSelectTv != null) {
                mSelectTv.setTextType(info.style.getTypeface(), info.style.getFontType(), info.style.getFontPath(), info.style.getFontName());
            } else {
                addTextElement(info.style);
            }
        } else if (type == TStickerEditEvent.Type.CHANGE_TEXT_COLOR) {
            if (mSelectTv != null) {
                mSelectTv.setTextColor(info.style.getTextColor());
            } else {
                addTextElement(info.style);
            }
        } else if (type == TStickerEditEvent.Type.TEXT_EDIT_CLEAR) {
            // Clearing removes only the text elements added since the last finish or clear.
            // onElementRemoved keeps that temp list in step as each one is removed, so a copy
            // is walked.
            if (ObjectUtil.isNotEmpty(mTempTextElements)) {
                for (TextElement item : new ArrayList<>(mTempTextElements)) {
                    mElementContainer.removeElement(item);
                }
            }
            // The selection and temp list are reset even when nothing was removed, so the next
            // style event creates a new element.
            mSelectTv = null;
            mTempTextElements.clear();
            mElementContainer.unSelectElement();
        } else if (type == TStickerEditEvent.Type.TEXT_EDIT_FINISH) {
            // Ending the session keeps the added elements but forgets them as temporary, so a
            // later clear cannot remove them.
            mTempTextElements.clear();
        } else if (type == TStickerEditEvent.Type.TEXT_INPUT_FINISH) {
        } else if (type == TStickerEditEvent.Type.FIRST_SHOW_TEXT_EDIT_LAYOUT) {
            // The placeholder is added only when the picture has no text element yet.
            if (textElementCount == 0) {
                addTextElement(null);
            }
        }
    }

    /**
     * 获取当前图片uri
     */
    public Uri getCurrentUri() {
        if (mPicNoStickerUri == null) {
            return null;
        }

        if (mPicNoStickerUri.getScheme() != null) {
            return mPicNoStickerUri;
        } else {
            String uriStr = mPicNoStickerUri.toString();
            Uri uri = null;
            if (!TextUtils.isEmpty(uriStr)) {
                uri = Uri.fromFile(new File(uriStr));
            }
            return uri;
        }
    }
}
