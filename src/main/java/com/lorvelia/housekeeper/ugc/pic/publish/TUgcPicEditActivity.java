/*
 * Lets the user edit a set of images before publishing, in one of two modes picked by an intent
 * flag: a fresh edit of gallery media, or re-editing image infos produced by an earlier edit. The
 * static starters put the lists and flags into the intent, and initView reads them and numbers
 * every item by its list position. After a short delay the pager adapter and three helpers
 * (filter, text, sticker) are built, and page changes keep them in step. Each page fragment calls
 * back here when it loads, is edited or captures its rendered image. Next or Save asks every
 * fragment to generate its info, and the activity finishes with RESULT_OK once captures for all
 * items have arrived.
 */
package com.lorvelia.housekeeper.ugc.pic.publish;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.LongSparseArray;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.bridge.method.TUgcPicPublishMethod;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.databinding.ActivityUgcPicEditBinding;
import com.lorvelia.housekeeper.databinding.LayoutPicEditMenuBinding;
import com.lorvelia.housekeeper.ugc.pic.publish.custom.TCustomScrollViewPager;
import com.lorvelia.housekeeper.ugc.pic.publish.event.TFilterAdjustEvent;
import com.lorvelia.housekeeper.video.ui.TPublishContentActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import sticker.FilterEditPresenter;
import sticker.FontStickerQuery;
import sticker.PicStickerPage;
import sticker.PicTextEditor;
import sticker.PickedImage;

import app.util.toast.TsdkLogger;
import common.ToastUtils;
import app.lib.event.bus.EventDispatcher;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the fragments' EditListener, so every page fragment created by either adapter reports
 * loads, edits, selections and captures to this activity.
 */
@TTianEyePageInfo(page_name = "", is_show = 1, bizlevel = "")
public class TUgcPicEditActivity extends TBaseUiActivity implements View.OnClickListener, TUgcPicFragment.EditListener, IAndroidAdapterAPI {

    /**
     * Prefix for the debug log lines written in onCaptureBitmap.
     */
    public static final String TAG = "Upload>> TUgcPicEditActivity>>>>>";

    /**
     * Static, so one cache is shared by every instance of this activity and outlives each of them.
     */
    public static LongSparseArray<List<TPictureTag>> mPicTagCache = new LongSparseArray<>();

    /**
     * Result extra key used in edit mode. RESULT_REEDIT below is used instead in reedit mode, and
     * the choice is made in onCaptureBitmap.
     */
    public static final String RESULT_EDIT = "result_edit";

    public static final String RESULT_REEDIT = "result_reedit";

    /**
     * Captured infos keyed by imgIndex. A second capture for the same index replaces the first
     * rather than adding to the count, and iterating by position returns them in ascending index
     * order.
     */
    private final SparseArray<TImageInfo> mCaptureInfoList = new SparseArray<>();

    private TCustomScrollViewPager mFragmentPager;

    private TCustomTypefaceTextView mTvImgCount;

    private FragmentStatePagerAdapter mAdapter;

    /**
     * Only one of this list and mImgInfoList is filled from the intent. The other stays an empty
     * list, which the completion check in onCaptureBitmap relies on.
     */
    private List<MediaData> mPicFileList = new ArrayList<>();

    private List<TImageInfo> mImgInfoList = new ArrayList<>();

    /**
     * Read from the intent. It chooses the list, the adapter, the dialog buttons, the header label
     * and the result key.
     */
    private boolean isReeditMode = false;

    /**
     * Set only through onEditBitmap. It matters only in reedit mode, where it makes back show the
     * confirmation dialog.
     */
    private boolean hasEditPic = false;

    /**
     * Start page from the intent in reedit mode. In edit mode it stays 0, and every helper
     * receives it as its initial position.
     */
    private int index;

    private AlertDialog mDialog;

    private ActivityUgcPicEditBinding mBinding;

    private FilterEditPresenter mFilterHelper;

    private PicTextEditor mTextHelper;

    private PicStickerPage mStickerHelper;

    /**
     * Incremented only for successful onLoad calls, so a failed load keeps Next blocked behind a
     * toast.
     */
    private int loadSuccessCount;

    /**
     * Page the menu actions work on. It is updated in onPageSelected.
     */
    private int currPos;

    /**
     * Holds the start timestamp set in initData. onLifeBundle reports the elapsed milliseconds
     * since then.
     */
    private long pageDur = 0;

    /**
     * Filled in initHelper in the order filter, text, sticker. It is empty until the delayed setup
     * runs, so page changes before that reach no helper.
     */
    private final List<PickedImage> mHelperList = new ArrayList<>();

    /**
     * Edit-mode adapter with one fragment per MediaData. Each fragment gets the activity as its
     * listener.
     */
    private static class PicFilePagerAdapter extends FragmentStatePagerAdapter {

        private List<MediaData> picFiles;
        private TUgcPicEditActivity mActivity;


        PicFilePagerAdapter(TUgcPicEditActivity activity, FragmentManager fm, List<MediaData> picFiles) {
            super(fm);
            this.mActivity = activity;
            this.picFiles = picFiles;
        }

        @Override
        public int getCount() {
            // A null list yields zero pages instead of throwing.
            return picFiles == null ? 0 : picFiles.size();
        }

        @Override
        public Fragment getItem(int i) {
            TUgcPicFragment fragment = TUgcPicFragment.newInstance(picFiles.get(i));
            fragment.setEditBitmapListener(mActivity);
            return fragment;
        }
    }


    /**
     * Reedit-mode counterpart that builds each fragment from a TImageInfo.
     */
    private static class ImgInfoPagerAdapter extends FragmentStatePagerAdapter {

        private List<TImageInfo> imgInfos;
        private TUgcPicEditActivity mActivity;

        ImgInfoPagerAdapter(TUgcPicEditActivity activity, FragmentManager fm, List<TImageInfo> imgInfos) {
            super(fm);
            this.mActivity = activity;
            this.imgInfos = imgInfos;
        }

        @Override
        public int getCount() {
            return imgInfos == null ? 0 : imgInfos.size();
        }

        @Override
        public Fragment getItem(int i) {
            TUgcPicFragment fragment = TUgcPicFragment.newInstance(imgInfos.get(i));
            fragment.setEditBitmapListener(mActivity);
            return fragment;
        }
    }


    /**
     * Starts a fresh edit. The list must be Serializable at runtime, or the cast throws
     * ClassCastException.
     */
    public static void start(Activity activity, List<MediaData> picFiles, int requestCode) {
        Intent intent = new Intent(activity, TUgcPicEditActivity.class);
        intent.putExtra("pic_file_list", (Serializable) picFiles);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Entry used by the web bridge. The context is cast to Activity, so a non-Activity context
     * throws ClassCastException.
     */
    public static void startActivityFromWeb(Context context, @NonNull List<MediaData> picFiles, TUgcPicPublishMethod.TagInfo tagInfo, String methodName, int requestCode) {
        Intent intent = new Intent(context, TUgcPicEditActivity.class);
        intent.putExtra("pic_file_list", (Serializable) picFiles);
        intent.putExtra("pre_edit_info", tagInfo);
        intent.putExtra("methodName", methodName);
        if (tagInfo != null && tagInfo.getTagInfo() != null) {
            TPictureTag pictureTag = new TPictureTag();
            if (tagInfo.getTagInfo() != null) {
                pictureTag.setTagContent(tagInfo.getTagInfo().getTagContent());
                // Type is parsed before id. If the type parses but the id does not, only the type
                // is set, while content and URL are still copied in.
                try {
                    pictureTag.setTagType(Integer.parseInt(tagInfo.getTagInfo().getTagType()));
                    pictureTag.setTagId(Integer.parseInt(tagInfo.getTagInfo().getTagId()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                pictureTag.setUrl(tagInfo.getTagInfo().getUrl());
            }
            // Places the preset tag at 0.5 on both axes.
            pictureTag.setxCoordinate(0.5f);
            pictureTag.setyCoordinate(0.5f);
            intent.putExtra("pic_tag_info", pictureTag);
        }
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    /**
     * Same as start, plus need_start set to false.
     */
    public static void startEditModeForResult(Activity activity, List<MediaData> picFiles, int requestCode) {
        Intent intent = new Intent(activity, TUgcPicEditActivity.class);
        intent.putExtra("pic_file_list", (Serializable) picFiles);
        intent.putExtra("need_start", false);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Reedit entry. The index selects the page shown first and is also handed to the helpers.
     */
    public static void startReeditModeForResult(Activity activity, List<TImageInfo> imgInfoList, int index, int requestCode) {
        Intent intent = new Intent(activity, TUgcPicEditActivity.class);
        intent.putExtra("img_info_list", (Serializable) imgInfoList);
        intent.putExtra("reedit_mode", true);
        intent.putExtra("index", index);
        activity.startActivityForResult(intent, requestCode);
    }

    private void changeIndicator(int pos){
        int size = isReeditMode ? mImgInfoList.size() : mPicFileList.size();
        // pos is zero-based and the label is one-based, so position 0 of 5 images reads "1/5". The
        // total comes from the list of the active mode.
        SpannableString spanString = new SpannableString(pos + 1 + "/" + size);
        // The white span covers the slash and the total, for example "/5" in "1/5".
        spanString.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), spanString.toString().indexOf("/"), spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvImgCount.setText(spanString);
    }


    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtils.applyStatusBar(this);
        mBinding = ActivityUgcPicEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Clears the shared font-sticker query state before the views and helpers are set up.
        FontStickerQuery.getInstance().clear();
        initView();
        initListener();
    }

    private void initView() {

        mFragmentPager = mBinding.fragmentPager;
        mTvImgCount = mBinding.headerImgCount;

        if (getIntent() != null) {
            isReeditMode = getIntent().getBooleanExtra("reedit_mode", false);
            if (isReeditMode){
                mImgInfoList = (List<TImageInfo>) getIntent().getSerializableExtra("img_info_list");
                // In reedit mode the start index seeds both index and currPos.
                currPos = index = getIntent().getIntExtra("index", 0);
                if (mImgInfoList != null && mImgInfoList.size() > 0){
                    for (int i = 0; i < mImgInfoList.size(); i++){
                        // imgIndex mirrors the list position. onCaptureBitmap keys captures by it,
                        // which keeps the result in list order.
                        mImgInfoList.get(i).imgIndex = i;
                    }
                }
            }else {
                mPicFileList = (List<MediaData>) getIntent().getSerializableExtra("pic_file_list");
                if (mPicFileList != null && mPicFileList.size() > 0){
                    for (int i = 0; i < mPicFileList.size(); i++){
                       mPicFileList.get(i).index = i;
                    }
                }
            }
        }

        // Built once and shown from onBackPressed. Abandon finishes with RESULT_OK and no data,
        // and cancel only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.ugc_pic_abandon, (dialog, which) -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                })
                .setTitle("是否放弃本次编辑")
                .setCancelable(true);
        // Save exists only in reedit mode. It triggers the same capture as Next but skips the
        // loaded-count check.
        if (isReeditMode) {
            builder.setNeutralButton(R.string.ugc_pic_save, (dialog, which) -> {
                getCurrentImgData();
            });
        }
        mDialog = builder.create();
        initData();
    }

    private void initData(){
        pageDur = System.currentTimeMillis();
        // Adapter and helpers are created 100 ms later on the thread that created the Handler.
        // Until then mAdapter and the helpers are null, which the null checks in the click
        // handlers and the lookup methods account for.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isReeditMode){
                    initReeditMode();
                }else {
                    initEditMode();
                }

                initHelper();
            }
        }, 100);
    }


    private void initEditMode() {

        mAdapter = new PicFilePagerAdapter(this, getSupportFragmentManager(), mPicFileList);
        mFragmentPager.setAdapter(mAdapter);
        // Setting the offscreen limit to the item count keeps every page alive. instantiateItem
        // then hands back the existing fragments with their edits and load state.
        mFragmentPager.setOffscreenPageLimit(mPicFileList.size());

        // Edit mode always opens on the first page.
        changeIndicator(0);

    }


    private void initReeditMode() {
        mBinding.headerNextStep.setText("保存");
        mAdapter = new ImgInfoPagerAdapter(this, getSupportFragmentManager(), mImgInfoList);
        mFragmentPager.setAdapter(mAdapter);
        mFragmentPager.setOffscreenPageLimit(mImgInfoList.size());
        // Jumps without animation to the requested page.
        mFragmentPager.setCurrentItem(index,false);
        changeIndicator(index);
    }

    private void initHelper(){
        if (null == mBinding) {
            return;
        }
        mFilterHelper = new FilterEditPresenter(mBinding, this);
        mTextHelper = new PicTextEditor(mBinding, this);
        mStickerHelper = new PicStickerPage(mBinding, this);

        mHelperList.add(mFilterHelper);
        mHelperList.add(mTextHelper);
        mHelperList.add(mStickerHelper);

        // Each helper gets the start position and is marked selected only in reedit mode. It then
        // receives the list of the active mode.
        for (PickedImage helper : mHelperList){
            helper.setPosition(index);
            helper.setSelected(isReeditMode);
            if (isReeditMode){
                helper.onImageListChanged(mImgInfoList);
            }else {
                helper.onMediaListChanged(mPicFileList);
            }
        }
    }

    private void initListener() {
        mBinding.btClose.setOnClickListener(this);
        mBinding.headerNextStep.setOnClickListener(this);
        // On a page change, the indicator, every helper and currPos move to the new position, in
        // that order.
        mFragmentPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                changeIndicator(position);
                for (PickedImage helper : mHelperList){
                    helper.onPositionChanged(position);
                }
                currPos = position;
            }
        });
        final LayoutPicEditMenuBinding menuBinding = mBinding.editBottomMenu;
        menuBinding.menuFilter.setOnClickListener(this);
        menuBinding.menuText.setOnClickListener(this);
        menuBinding.menuSticker.setOnClickListener(this);
        menuBinding.menuCrop.setOnClickListener(this);

        // Matches the page initView opens: index in reedit mode, 0 otherwise.
        currPos = isReeditMode ? index : 0;
    }

    @Override
    public void onEditBitmap() {
        hasEditPic = true;
    }

    /**
     * Returns an empty list when nothing was captured. Otherwise the infos come back in ascending
     * imgIndex order.
     */
    private List<TImageInfo> wrapperInfoList() {
        List<TImageInfo> imgInfoList = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(mCaptureInfoList)) {
            for (int i = 0; i < mCaptureInfoList.size(); i++) {
                imgInfoList.add(mCaptureInfoList.get(i));
            }
        }
        return imgInfoList;
    }

    @Override
    public void onBackPressed() {
        // The dialog appears only when reediting after an edit. Every other back finishes with
        // RESULT_FIRST_USER, which callers can tell apart from RESULT_OK and RESULT_CANCELED.
        if (isReeditMode && hasEditPic && mDialog != null) {
            mDialog.show();
            return;
        }
        setResult(RESULT_FIRST_USER);
        finish();
    }

    @Override
    public void onLoad(boolean loadSuccess) {
        if (loadSuccess) {
            loadSuccessCount++;
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bt_close) {
            onBackPressed();
        } else if (id == R.id.header_next_step) {
            int size = isReeditMode ? mImgInfoList.size() : mPicFileList.size();
            // Proceeds only when every item has loaded. For example, with 3 images and 2
            // successful loads the toast is shown and nothing is generated.
            if (size == loadSuccessCount) {
                getCurrentImgData();
                AppWidgetClickEvent.build().setPageUid(getClass().getCanonicalName()).setWidgetUid("next_step_btn").report();
            } else {
                ToastUtils.show("还有图片加载中，请稍候~");
            }
        } else if (id == R.id.menu_filter) {
            // Each menu action requires that the current page's fragment has loaded. The helper
            // null checks cover the time before the delayed setup has run.
            if (hasLoadSuccess(currPos) && mFilterHelper != null) {
                mFilterHelper.hideEditor();
            } else {
                ToastUtils.show("图片加载中，请稍候~");
            }
        } else if (id == R.id.menu_text) {
            if (hasLoadSuccess(currPos) && mTextHelper != null) {
                mTextHelper.showTextEdit();
            } else {
                ToastUtils.show("图片加载中，请稍候~");
            }
        } else if (id == R.id.menu_sticker) {
            if (hasLoadSuccess(currPos) && mStickerHelper != null){
                mStickerHelper.showStickerPanel();
            }else {
                ToastUtils.show("图片加载中，请稍候~");
            }
        } else if (id == R.id.menu_crop) {
            // Crops the current page's image into a fixed cache file, which each crop overwrites.
            // Request code 69 ties the result back to onActivityResult.
            if (hasLoadSuccess(currPos)){
                Intent intent = new Intent(this, TUgcPicCropActivity.class);
                intent.putExtra("com.yalantis.ucrop.InputUri", getCurrentFraUri(currPos));
                intent.putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(new File(getCacheDir(), "SampleCropImage")));
                mActivity.startActivityForResult(intent, 69);
                AppWidgetClickEvent.build().setWidgetUid("photo_cut").setWidgetTitle("图片裁剪").report();
            }else {
                ToastUtils.show("图片加载中，请稍候~");
            }

        }

    }

    /**
     * Returns null when the position is out of range or the adapter is not set yet. Otherwise
     * instantiateItem returns the fragment for that page, creating it if needed.
     */
    public Uri getCurrentFraUri(int position){
        Uri uri = null;
        if (mAdapter != null && mFragmentPager != null && position >= 0 && position < mAdapter.getCount()){
            TUgcPicFragment currFra = (TUgcPicFragment) mAdapter.instantiateItem(mFragmentPager, position);
            uri = currFra.getCurrentUri();
        }
        return uri;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69 is the crop request started from the crop menu
        if (resultCode == RESULT_OK && requestCode == 69 && data != null) {
            Uri uri = data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
            int w = data.getIntExtra("com.yalantis.ucrop.ImageWidth", 0);
            int h = data.getIntExtra("com.yalantis.ucrop.ImageHeight", 0);
            if (uri != null && mFilterHelper != null) {

                // In reedit mode the id comes from the filter helper's image info, in edit mode
                // from its media data. It falls back to 0 when the matching object is null.
                long picId = isReeditMode && mFilterHelper.getImageInfo() != null ? mFilterHelper.getImageInfo().getImgPicId() : (!isReeditMode && mFilterHelper.getMediaData() != null ? mFilterHelper.getMediaData().id : 0);

                // The crop result is not applied here. It is posted with the picture id so that
                // subscribers can match it to their image.
                EventDispatcher.getInstance().post(
                        new TFilterAdjustEvent(TFilterAdjustEvent.AdjustType.CROP_RESULT, picId, uri, w, h)
                );
            }
        }
    }

    /**
     * Stops at the first tag of type 1 on any page, and also sets the publish screen's static flag
     * to true. This method never sets that flag back to false.
     */
    public boolean hasActivityTag(){

        for (int j = 0; j < mAdapter.getCount(); j++) {
            TUgcPicEditFragment fragment = (TUgcPicEditFragment) mAdapter.instantiateItem(mFragmentPager, j);
            List<TPictureTag> tagList = fragment.getAllTag();
            for (int i = 0; i < tagList.size(); i++){
                TPictureTag pictureTag = tagList.get(i);
                if (pictureTag.getTagType() == 1){
                    TPublishContentActivity.setIsHasActivityTag(true);
                    return true;
                }
            }
        }
        return false;
    }

    private void getCurrentImgData(){
        // Asks every page, including ones never viewed, to generate its info. This method does not
        // finish the activity; that happens only in onCaptureBitmap.
        for (int i = 0; i < mAdapter.getCount(); i++){
            TUgcPicFragment currFra = (TUgcPicFragment) mAdapter.instantiateItem(mFragmentPager, i);
            currFra.generateImgInfo();
        }
    }

    /**
     * Returns false when the position is out of range or the adapter is not set yet.
     */
    public boolean hasLoadSuccess(int position){
        if (mAdapter != null && mFragmentPager != null && position >= 0 && position < mAdapter.getCount()){
            TUgcPicFragment currFra = (TUgcPicFragment) mAdapter.instantiateItem(mFragmentPager, position);
            return currFra.isLoadSuccess();
        }
        return false;
    }

    @Override
    public void onCaptureBitmap(TImageInfo imgInfo) {
        // Captures without info or without an image path are ignored and do not count toward
        // finishing.
        if (imgInfo == null || TextUtils.isEmpty(imgInfo.getImgPath())){
            return;
        }
        TsdkLogger.debug(TAG + "onCaptureBitmap>>>>> imgPath: " + imgInfo.getImgPath() + ", imgId: " + imgInfo.getImgPicId() + ", imgIndex: " + imgInfo.imgIndex);
        mCaptureInfoList.put(imgInfo.imgIndex, imgInfo);
        // The active list is compared with the capture count, since the inactive list is empty.
        // With 4 images the fourth distinct index brings the size to 4, and the activity returns
        // the wrapped list under the mode's key.
        if (mCaptureInfoList.size() == mImgInfoList.size() || mCaptureInfoList.size() == mPicFileList.size()) {
            TsdkLogger.debug(TAG + "onCaptureBitmap>>>>> finish()>>>>>, captureSize: " + mCaptureInfoList.size());
            Intent intent = new Intent();
            intent.putExtra(isReeditMode ? RESULT_REEDIT : RESULT_EDIT, (Serializable) wrapperInfoList());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onDeleteTextElement() {
        if (mTextHelper != null){
            // Resets the text helper's selection with empty text, colour 0 and not-add.
            mTextHelper.selectText("", 0, false);
        }
    }

    @Override
    public void isSelectElement(boolean hasSelected) {

    }

    @Override
    public void onSelectTextElement(String text, int color) {
        // Selecting a text element closes the sticker panel and calls showEditor on the filter
        // helper. It then loads the element's text and colour into the text helper.
        if (mStickerHelper != null){
            mStickerHelper.hideStickerPanel();
        }
        if (mFilterHelper != null){
            mFilterHelper.showEditor();
        }
        if (mTextHelper != null){
            mTextHelper.selectFont(text, color);
        }
    }

    @Override
    public void onStartEditElement(String text, int color, boolean isAddText) {
        // Same as selection, but it also forwards isAddText and opens the text editor.
        if (mStickerHelper != null){
            mStickerHelper.hideStickerPanel();
        }
        if (mFilterHelper != null){
            mFilterHelper.showEditor();
        }
        if (mTextHelper != null){
            mTextHelper.selectText(text, color, isAddText);
            mTextHelper.showTextEdit();
        }
    }

    @Override
    public void onClickBlankScreen() {
        // A tap on empty space clears the text selection in the text helper.
        if (mTextHelper != null){
            mTextHelper.selectText("",0, false);
            mTextHelper.clearSelection();
        }
    }

    @Override
    public void onNavigationClick() {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setStatusBarIconLight(this);
        setNavigationBarDark(this);
    }


    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        Bundle superBundle = super.onLifeBundle();
        if (superBundle != null) {
            bundle.putAll(superBundle);
        }
        // Elapsed milliseconds since initData. If this runs before initData, pageDur is still 0
        // and the value equals the current epoch time.
        bundle.putLong("page_duration", System.currentTimeMillis() - pageDur);
        return bundle;
    }
}
