/*
 * Shows one picture from a TImageInfo inside a pager page, lays the picture's tags over it and
 * sends tag clicks to a web page or a sort page. newInstance stores the info under "image_info"
 * and onAttach reads it back. onViewCreated prefers saved state, builds the views and status
 * manager in initView, then calls setData, whose load callback switches the page status. Retry
 * clicks call setData again. Tag visibility is toggled by a tap on the tag layout, or by a
 * TPhotoTap event received over EventBus between onResume and onStop.
 */
package com.lorvelia.housekeeper.ugc.pic.detail;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DecodeFormat;
import com.lorvelia.api.entity.publish.TImageInfo;
import com.lorvelia.api.entity.publish.TPictureTag;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TPictureTagLayout;
import com.lorvelia.housekeeper.base.entity.TPhotoTap;
import com.lorvelia.housekeeper.base.ui.commonslide.TBaseViewPagerLazyFragment;
import com.lorvelia.gallery.photoview.PhotoView;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.supreme.sdk.imageloader.transition.TSDKTransition;

import java.util.List;

import imageload.ImageLoader;

import image.callback.LoadCallback;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

import app.toolkit.ScreenUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 美图详情
 */
public class TPrettyUgcChildFragment extends TBaseViewPagerLazyFragment {

    /**
     * Comes from the arguments, may be replaced from saved state and is written back on save; when
     * null, setData goes straight to the error status.
     */
    private TImageInfo mImageInfo;
    private int mScreenWidth;
    private PhotoView mPhotoView;
    private TPictureTagLayout mTagLayout;
    private PageStatusManager mPageStatusManager;
    private PageStatusConfig mStatusConfig;
    private Context context;
    /**
     * Stops repeated setData calls from retries from adding the tags twice; initView resets it so
     * each newly created view gets its tags again.
     */
    private boolean mTagsAdded;

    /**
     * The key "image_info" must match the one read in onAttach, onViewCreated and
     * onSaveInstanceState.
     */
    public static TPrettyUgcChildFragment newInstance(TImageInfo mImageInfo) {
        TPrettyUgcChildFragment myFragment = new TPrettyUgcChildFragment();
        Bundle args = new Bundle();
        args.putSerializable("image_info", mImageInfo);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept until onDetach so tag clicks can start activities; onTagClick skips navigation once
        // it is null.
        this.context = context;
        if (getArguments() != null) {
            mImageInfo = (TImageInfo) getArguments().getSerializable("image_info");
        }
    }

    @Override
    protected void onFragmentFirstVisible() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pretty_ugc_child, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // After recreation the saved value wins; if nothing was saved under the key, this yields
        // null and setData shows the error status.
        if (savedInstanceState != null) {
            mImageInfo = (TImageInfo) savedInstanceState.getSerializable("image_info");
        }
        // Must follow initView, because setData uses the photo view, tag layout and status manager
        // that initView creates.
        setData(mImageInfo);
    }

    /**
     * 初始化view
     */
    private void initView() {
        mScreenWidth = ScreenUtils.getScreenWidth();
        mPhotoView = (PhotoView) findView(R.id.photo_view);
        mTagLayout = (TPictureTagLayout) findView(R.id.layout_tag_container);
        mTagsAdded = false;
        // Tags stay where they are placed and respond only to clicks.
        mTagLayout.setTagCanMove(false);
        //设置页面状态管理
        iniTMUIPageStatusManager();
    }

    /**
     * 初始化管理者
     */
    private void iniTMUIPageStatusManager() {
        mPageStatusManager = new PageStatusManager();
        mStatusConfig = new PageStatusConfig();
        mStatusConfig.setErrorIcon(R.drawable.base_ui_err_default_pic);
        mPageStatusManager.wrapView(mPhotoView, mStatusConfig);
        // 重试：切到加载状态并重新加载
        mStatusConfig.setOnStatusClickListener((code, view) -> {
            mPageStatusManager.showStatus(2);
            setData(mImageInfo);
        });
    }

    /**
     * 设置为正常的
     */
    private void normalPageSet() {
        mPageStatusManager.showStatus(6);
    }

    private void errorPageSet() {
        String errorMess = "图片加载失败，请稍后重试";
        // The message is set on the shared config before switching, so the error status shows this
        // text.
        mStatusConfig.setServiceErrorText(errorMess);
        mPageStatusManager.switchStatus(5, mStatusConfig);
    }

    /**
     * 设置数据
     */
    private void setData(TImageInfo item) {
        // Every caller passes mImageInfo, so item and the field are the same object here.
        if (mImageInfo == null) {
            errorPageSet();
            return;
        }
        // The load outcome sets the status: onReady shows status 6, and onError shows the error
        // status, whose click listener retries.
        ImageLoader.with(getContext()).load(mImageInfo.getImgPath())
                .ignoreDecodeFormat(DecodeFormat.PREFER_ARGB_8888)
                .setMode(2)
                .transition(TSDKTransition.DrawableCrossFade)
                .listener(new LoadCallback() {
                    @Override
                    public void onReady() {
                        normalPageSet();
                    }

                    @Override
                    public void onError(String reason) {
                        errorPageSet();
                    }
                })
                .into(mPhotoView);

        // Tags are added whatever the image load's outcome, so they can appear over a failed
        // image.
        List<TPictureTag> imgTag = item.getImgTag();
        if (!mTagsAdded && imgTag != null && imgTag.size() > 0) {
            mTagsAdded = true;
            for (int i = 0; i < imgTag.size(); i++) {
                TPictureTag tag = imgTag.get(i);
                // Tags are added once per view, so a retry that reaches this point does not
                // place the same tags again.
                mTagLayout.addTag(tag, true);
            }

        }
        mTagLayout.setOnLayoutClickListener(() -> mTagLayout.toggleTagsVisibility());//单击大图隐藏标签

        mTagLayout.setOnTagShortClickListener(tagView -> {
            TPictureTag tagBean = tagView.getTagBean();
            onTagClick(tagBean);
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // When mImageInfo is null nothing is saved, and restoring then leaves it null.
        if (outState != null && mImageInfo != null) {
            outState.putSerializable("image_info", mImageInfo);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws when an already registered subscriber registers again, and onResume can
        // run several times before onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // From onStop until the next onResume, TPhotoTap events are missed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * 标签点击
     */
    private void onTagClick(TPictureTag tag) {
        // A type 1 tag with a URL opens that URL with an empty first argument; any other tag,
        // including type 1 without a URL, opens the sort page for its id as a string.
        if (tag.getTagType() == 1 && !TextUtils.isEmpty(tag.getUrl())) {
            if (context != null) {
                TWebCollectDetailActivity.startWeb(context, "", tag.getUrl());
            }

        } else {
            if (context != null) {
                TWebCollectDetailActivity.goSortPage(context, tag.getTagId() + "");
            }
        }
    }

    @Subscribe
    public void photoTap(TPhotoTap photoTap) {
        // Every registered page receives the same event, so only the visible one toggles its tags.
        if (isFragmentVisible() && photoTap != null) {
            if (mTagLayout != null) {
                mTagLayout.toggleTagsVisibility();
            }
        }
    }
}
