/*
 * Shows a grid of media from the current album, an animated album list opened from the title bar,
 * and a bottom strip of picked items, then hands the picked items to GalleryManager's callback.
 * AlbumLoaderManager sends album cursors to AlbumAdapter and media cursors to GalleryAdapter.
 * Choosing an album in the list reloads the grid through onSelected and then onAlbumMediaLoad.
 * Selection state lives in the GalleryManager singleton, so every change is re-read from there to
 * enable the OK button, rebuild the strip and, after DURATION, hide or show the host's tab
 * container. Confirming loads the selected items, can pass them through video editing, and reports
 * them in handleResult.
 */
package com.lorvelia.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.gallery.data.Album;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.scan.loader.AlbumCollection;
import com.lorvelia.gallery.scan.loader.AlbumLoaderManager;
import com.lorvelia.gallery.scan.loader.AlbumMediaCollection;
import com.lorvelia.gallery.widget.MediaSelectView;

import gallery.GalleryItem;

import java.util.List;

import r8.ImageLoader;

import app.media.MediaSaver;

import app.lib.event.bus.EventDispatcher;

import config.ConfigManager;

import app.media.util.FileUtils2;
import utils.MediaLoader;

/**
 * @描述 图片选择类
 */

public class GalleryFragment extends Fragment implements View.OnClickListener,
        AlbumAdapter.OnSelectedListener, GalleryAdapter.OnPhotoChangeListener,AlbumMediaCollection.AlbumMediaListener {

    /**
     * Media grid. Its scroll listener pauses and resumes image loading, and hideHideBottomSpace
     * clears its padding.
     */
    private RecyclerView recyclerView;

    private TextView mTitleView;
    private TextView mOkView;

    private ImageView mTitleArrow;
    private MediaSelectView mMediaSelectView;

    private GalleryAdapter mAdapter;
    private AlbumAdapter mAlbumAdapter;
    /**
     * Becomes true only when the show animation ends and false when the hide animation ends. Title
     * clicks and backUp branch on it.
     */
    private boolean mAlbumStatus;
    /**
     * Delay in ms before the tab container's visibility is changed after a selection change. The
     * change is posted on mMediaSelectView.
     */
    public static final long DURATION = 200;
    /**
     * Set when an album animation starts and cleared when it ends. While it is true, showAlbum and
     * hideAlbum both do nothing, so taps during the 250 ms animation are dropped.
     */
    private boolean mAlbumAnimIng;
    private RecyclerView mAlbumRecyclerView;
    private RelativeLayout mAlbumLayout;
    /**
     * 500 dp in pixels, computed in onViewCreated. At density 3.0 this is 1500 px. It is the
     * translationY the album list reaches when shown.
     */
    private int mMoveSize;
    /**
     * 1 means loading was last resumed and 2 means paused. The value is compared before each call,
     * so pause or resume runs once per change of scroll speed rather than on every scroll event.
     */
    private int mLastLoadState=1;

    private LoadingDialog mLoadingDialog;

    private AlbumLoaderManager mLoaderManager;

    /**
     * Set by onSelected and onAlbumMediaLoad and sent to the preview screen. If it is still null,
     * onClickPhotoPreView takes the loader's current album.
     */
    public Album mCurrentAlbum;

    private GridLayoutManagerWrap mGridLayoutManagerWrap;

    /**
     * Supplied by the host through setView and may stay null, so every delayed visibility update
     * checks it first.
     */
    private RelativeLayout tabContainer;
    /**
     * Read from the arguments in onCreate. When it is 1, the grid's padding is cleared.
     */
    private int hideBottomSpace;
    /**
     * Fixed in onCreate, so later changes to GalleryManager.currentModel are not seen by this
     * instance.
     */
    private boolean isSingleSelect;


    /**
     * The flag goes into the arguments Bundle so it survives fragment recreation. onCreate reads
     * it back with a default of 0.
     */
    public static GalleryFragment newInstance(int hideBottomSpace) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putInt("hideBottomSpace", hideBottomSpace);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional. Until it is called, the delayed tab container updates are skipped.
     */
    public void setView(RelativeLayout tabContainer) {
        this.tabContainer = tabContainer;
    }

    public GalleryFragment() {
    }

    /**
     * Called from the album list. It records the album and asks the loader for its media, which
     * arrives later in onAlbumMediaLoad. The title changes only when the display name is
     * non-empty, and then the list closes. It relies on mLoaderManager, which is created in
     * onViewCreated.
     */
    @Override
    public void onSelected(Album album) {
        mCurrentAlbum = album;
        mLoaderManager.loadMedia(getActivity(), this, album);
        if (mTitleView != null && !TextUtils.isEmpty(album.getDisplayName())) {
            mTitleView.setText(album.getDisplayName());
        }
        hideAlbum();
    }

    /**
     * Replaces the grid's cursor with the newly loaded album's media.
     */
    @Override
    public void onAlbumMediaLoad(Cursor data,Album album) {
        mCurrentAlbum = album;
        mAdapter.swapCursor(data);
    }

    @Override
    public void onAlbumMediaReset() {
    }

    public void onStartCameraActivity() {
    }

    /**
     * Skipped while detached, when there is no context to pass.
     */
    public void onCheckVideoDuration(String filePath) {
        if (getActivity() != null) {
            FileUtils2.checkDuration(getContext(),filePath);
        }
    }

    public void onSelectedShowMaxToast(int currentSize, int maxSize) {

    }

    /**
     * Opens the preview at the tapped position with request code 209. A RESULT_OK for that code
     * closes this screen in onActivityResult. The host must be a MediaActivity, or the cast throws
     * ClassCastException.
     */
    @Override
    public void onClickPhotoPreView(int position) {
        if(mCurrentAlbum==null)  mCurrentAlbum=mLoaderManager.getCurrentAlbum();
        MediaActivity activity = (MediaActivity) getActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, GalleryPreViewActivity.class);
            intent.putExtra("index", position);
            intent.putExtra("extra_album", mCurrentAlbum);
            activity.startActivityForResult(intent, 209);
        }
    }

    /**
     * The OK button and bottom strip are refreshed from GalleryManager's selection.
     */
    @Override
    public void onPhotoChanged(int addCount, MediaData data) {
        handleSelectPop();
        checkButtonStatus();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            hideBottomSpace = getArguments().getInt("hideBottomSpace", 0);
        }
        isSingleSelect = GalleryManager.currentModel == 1;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root parameters are not resolved against the
        // container. The fragment manager attaches the view itself.
        return inflater.inflate(R.layout.gallery_fragment_main,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.id_back).setOnClickListener(this);
        mOkView = view.findViewById(R.id.txt_ok);
        mOkView.setOnClickListener(this);

        // The same grid manager is handed to the adapter and the RecyclerView.
        mGridLayoutManagerWrap = new GridLayoutManagerWrap(getContext(), 4);
        mAdapter = new GalleryAdapter(getActivity(), mGridLayoutManagerWrap);
        mAdapter.setOnSelectedPhotoListener(this);
        recyclerView = view.findViewById(R.id.id_recycler);
        recyclerView.setLayoutManager(mGridLayoutManagerWrap);
        recyclerView.setAdapter(mAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching idle always resumes loading but leaves mLastLoadState as it was, so the
                // next slow scroll event may resume again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resume();
                    if (GalleryManager.getInstance().pickerConfig != null){
                        GalleryManager.getInstance().pickerConfig.resumeLoading(getActivity());
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A step under 10 px counts as slow. For example, dy = -25 pauses loading and dy =
                // 4 resumes it. Both branches skip the switch while the activity is finishing.
                if(Math.abs(dy)<10){
                    if(mLastLoadState!=1&&getActivity()!=null&&!getActivity().isFinishing()){
                        mLastLoadState=1;
                        ImageLoader.resume();
                        if (GalleryManager.getInstance().pickerConfig != null){
                            GalleryManager.getInstance().pickerConfig.resumeLoading(getActivity());
                        }
                    }
                }else{
                    if(mLastLoadState!=2&&getActivity()!=null&&!getActivity().isFinishing()){
                        mLastLoadState=2;
                        ImageLoader.pause();
                        if (GalleryManager.getInstance().pickerConfig != null){
                            GalleryManager.getInstance().pickerConfig.pauseLoading(getActivity());
                        }
                    }
                }
            }
        });

        mTitleView = view.findViewById(R.id.txt_title);
        mTitleArrow = view.findViewById(R.id.img_arrow);
        LinearLayout mLayoutTitle = view.findViewById(R.id.ll_title);
        mLayoutTitle.setVisibility(View.VISIBLE);

        // In video mode the title is fixed and the arrow is hidden. The title is never given a
        // click listener, so the album list cannot be opened.
        if (GalleryManager.getInstance().videoEnabled) {
            mTitleArrow.setVisibility(View.GONE);
            mTitleView.setText("全部视频");
        } else {
            mLayoutTitle.setOnClickListener(this);
        }

        mMediaSelectView = view.findViewById(R.id.layout_select);
        mMediaSelectView.setFragment(this);
        mMediaSelectView.bringToFront();


        mAlbumLayout = view.findViewById(R.id.layout_pop);
        // The overlay starts fully transparent. Tapping it, outside the list, closes the album
        // list through onClick.
        mAlbumLayout.setAlpha(0);
        mAlbumLayout.setOnClickListener(this);
        mAlbumAdapter = new AlbumAdapter();
        mAlbumRecyclerView = view.findViewById(R.id.recycler_pop);
        mAlbumRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAlbumRecyclerView.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnSelectedListener(this);
        if (hideBottomSpace == 1) {
            hideHideBottomSpace();
        }
        // Uses the context's display metrics, so it runs only once the view exists.
        mMoveSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 500, getContext().getResources().getDisplayMetrics());

        mLoadingDialog = new LoadingDialog(getActivity());

        // init runs before loadAlbums. Album cursors go straight to the album adapter, and a reset
        // is ignored.
        mLoaderManager = new AlbumLoaderManager();
        mLoaderManager.init(getActivity(), this);
        mLoaderManager.loadAlbums(getActivity(), new AlbumCollection.AlbumCollectionListener() {
            @Override
            public void onCursorLoaded(Cursor cursor) {
                mAlbumAdapter.swapCursor(cursor);
            }

            @Override
            public void onCursorReset() {

            }
        });
        // The OK button is shown only in single-select mode. In multi-select mode the strip's
        // submit button calls handleOk instead.
        mOkView.setVisibility(isSingleSelect ? View.VISIBLE:View.INVISIBLE);
    }

    /**
     * 隐藏界面底部空隙
     */
    public void hideHideBottomSpace() {
        recyclerView.setPadding(0, 0, 0, 0);
    }



    /**
     * Public resync after the selection changes elsewhere. notifyDataSetChanged rebinds every grid
     * cell, then the strip is rebuilt.
     */
    public void refreshUI() {
        checkButtonStatus();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        handleSelectPop();
    }

    /**
     * 更新按钮状态
     */
    private void checkButtonStatus() {
        // mOkView is null-checked, but mMediaSelectView is not, so this must run after
        // onViewCreated.
        if(mOkView!=null) mOkView.setEnabled(checkHasSelectedPhoto());
        mMediaSelectView.postDelayed(() -> {
            // After DURATION, the tab container is hidden only while the strip is expanded in
            // multi-select mode.
            if(tabContainer!=null) tabContainer.setVisibility(mMediaSelectView.isExpanded()&&!isSingleSelect ? View.INVISIBLE : View.VISIBLE);
        },DURATION);
    }

    /**
     * 检测是否有选择的图片
     */
    private boolean checkHasSelectedPhoto() {
        // True when GalleryManager's selection count is above zero.
        return GalleryManager.getInstance().getSelection().getCount() > 0;
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.layout_pop) {
            hideAlbum();
        } else if (id == R.id.txt_ok) {
            handleOk();
        } else if (id == R.id.id_back) {
            backUp();
        } else if (id == R.id.ll_title) {
            // The title toggles the list. Both calls are no-ops while an animation runs.
            if (mAlbumStatus) {
                hideAlbum();
            } else {
                showAlbum();
            }
        }
    }

    /**
     * 处理底部已选图片栏的显示
     */
    private void handleSelectPop() {
        // In single-select mode the strip is never shown.
        if(isSingleSelect){
            return;
        }
        if (checkHasSelectedPhoto()) {
            // isInitialized is read before reset(). The submit listener is attached only when that
            // first reading was false, so it is not added again on every change.
            boolean initialized = mMediaSelectView.isInitialized();
            mMediaSelectView.reset();
            mMediaSelectView.setSelectedItems(GalleryManager.getInstance().getSelection().getSelectedItems());
            if (!initialized) {
                mMediaSelectView.getSubmit().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //完成
                        handleOk();
                    }
                });
            }
            // With items selected, the tab container is hidden after DURATION so the strip can
            // take its place.
            mMediaSelectView.postDelayed(() -> {
                if(tabContainer!=null) tabContainer.setVisibility(View.INVISIBLE);
            },DURATION);
        } else {
            dismissBottomPop();
        }
    }

    private void dismissBottomPop() {
        if (mMediaSelectView != null) {
            // The strip view is passed to its own dismiss, and the tab container comes back after
            // DURATION.
            mMediaSelectView.dismiss(mMediaSelectView);
            mMediaSelectView.postDelayed(() -> {
                if(tabContainer!=null) tabContainer.setVisibility(View.VISIBLE);
            },DURATION);
        }
    }

    /**
     * 处理完成选择图片的回调
     */
    private void handleOk() {
        // Start time for the elapsed time reported if video editing fails.
        final long startTime = System.currentTimeMillis();
        // onLoadStart shows the dialog, and onItemsLoaded receives the loaded selection.
        GalleryManager.getInstance().getSelection().loadItems(getContext(), new MediaLoader.LoadListener() {
            @Override
            public void onLoadStart() {
                showLoading("正在处理");
            }

            @Override
            public void onItemsLoaded(List<MediaData> list) {
                // With cameraEnabled, items go through FileUtils2.startVideoEdit first. Success
                // reports them, dismisses the dialog now, and posts another dismissal after 3000
                // ms. Failure dismisses the dialog and sends the extension a random id, the start
                // time, the elapsed ms and the item count. handleResult is not called, so the
                // screen stays open.
                if(GalleryManager.getInstance().cameraEnabled){
                    FileUtils2.startVideoEdit(getContext(), list, new HandleResultCallback() {
                        @Override
                        public void onLoadingStart() {
                        }

                        @Override
                        public void onLoadingFinish() {
                            handleResult(list);
                            dismissLoading();
                            delayedDismissLoading(3000);
                        }

                        @Override
                        public void onLoadingFail() {
                            dismissLoading();
                            GalleryExtension extension = GalleryManager.getInstance().getExtension();
                            if (extension != null) {
                                extension.onErrorEvent(java.util.UUID.randomUUID().toString(), "processing the picked items failed",
                                        startTime, (int) (System.currentTimeMillis() - startTime), list.size());
                            }
                        }
                    });
                }else{
                    dismissLoading();
                    handleResult(list);
                }
            }
        });
    }

    /**
     * The extension receives the list and its Gson JSON. The screen closes only when a callback
     * exists and multiSelect is false. Without a callback, nothing is reported and the screen
     * stays.
     */
    private void handleResult(List<MediaData> list) {
        GalleryExtension extension = GalleryManager.getInstance().getExtension();
        if (extension != null) {
            extension.onGalleryData(list, new com.google.gson.Gson().toJson(list));
        }
        if (GalleryManager.getInstance().getCallback() != null) {
            GalleryManager.getInstance().getCallback().onClickDoneGallery(getActivity(), list);
            if (!GalleryManager.multiSelect) {
                finish();
            }
        }
    }


    /**
     * Clears any dialog still open from before, for example on returning from another activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        dismissLoading();
    }

    /**
     * An empty message keeps the dialog's previous text. Any exception from show() is printed and
     * ignored.
     */
    public void showLoading(String msg) {
        if (mLoadingDialog != null) {
            if (!TextUtils.isEmpty(msg)) {
                mLoadingDialog.setMessage(msg);
            }
            try {
                mLoadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posted on mMediaSelectView, so it needs the view and runs only while that view is attached.
     */
    public void delayedDismissLoading(int time) {
        mMediaSelectView.postDelayed(this::dismissLoading,time);
    }

    /**
     * View.post puts the dismissal on the UI thread, whichever thread calls this. It also needs
     * mMediaSelectView to be non-null.
     */
    public void dismissLoading() {
        mMediaSelectView.post(() -> {
            if (mLoadingDialog != null) {
                if (mLoadingDialog.isShowing()) {
                    try {
                        mLoadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Dismisses directly instead of posting, because the view may already be gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back closes an open album list first. Otherwise it posts a TYPE_VIDEO GalleryItem with null
     * and closes the screen.
     */
    public void backUp() {
        if (mAlbumStatus) {
            hideAlbum();
        } else {
            ConfigManager.getInstance().getConfig();
            ConfigManager.getInstance().getLegacyConfig();
            EventDispatcher.getDefault().post(new GalleryItem(GalleryItem.TYPE_VIDEO, null));
            finish();
        }
    }

    /**
     * After the first finish() the activity reports isFinishing, so the TYPE_DIVIDER event is
     * posted at most once.
     */
    private void finish() {
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) {
                EventDispatcher.getDefault().post(new GalleryItem(GalleryItem.TYPE_DIVIDER));
                getActivity().finish();
            }
        }
    }

    /**
     * Over 250 ms the arrow rotates back to 0, the overlay fades to 0 and the list returns to
     * translationY 0. GONE is applied only at the end so the fade stays visible.
     */
    public void hideAlbum() {
        //如果已经开启了那么执行关闭窗口
        //执行关闭动画
        if (mAlbumStatus&&!mAlbumAnimIng) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator ivObjectAnimator = ObjectAnimator.ofFloat(mTitleArrow, "rotation", 0);
            ObjectAnimator alphaInOpacity = ObjectAnimator.ofFloat(mAlbumLayout, "alpha", 0);
            ObjectAnimator alphaInTranslate = ObjectAnimator.ofFloat(mAlbumRecyclerView, "translationY", 0);
            animatorSet.playTogether(alphaInOpacity, alphaInTranslate, ivObjectAnimator);
            animatorSet.setDuration(250);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mAlbumAnimIng = false;
                    mAlbumStatus = false;
                    mAlbumLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mAlbumAnimIng = true;
                }
            });
            animatorSet.start();
        }
    }
    /**
     * The overlay becomes VISIBLE when the animation starts. At the end, stopScroll halts any
     * fling in the grid underneath.
     */
    public void showAlbum() {
        if (!mAlbumStatus&&!mAlbumAnimIng) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator ivObjectAnimator = ObjectAnimator.ofFloat(mTitleArrow, "rotation", 180);
            ObjectAnimator alphaInOpacity = ObjectAnimator.ofFloat(mAlbumLayout, "alpha", 1);
            ObjectAnimator alphaInTranslate = ObjectAnimator.ofFloat(mAlbumRecyclerView, "translationY", mMoveSize);
            animatorSet.playTogether(alphaInOpacity, alphaInTranslate, ivObjectAnimator);
            animatorSet.setDuration(250);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mAlbumAnimIng = false;
                    mAlbumStatus = true;
                    if(recyclerView!=null) recyclerView.stopScroll();
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mAlbumLayout.setVisibility(View.VISIBLE);
                    mAlbumAnimIng = true;
                }
            });
            animatorSet.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 2 comes from startLocalGallery. The picked image is copied to a temp file for
        // its path, appended to the loaded selection, and reported through the callback.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (GalleryManager.getInstance().getCallback() != null) {
                GalleryManager.getInstance().getSelection().loadItems(getContext(), new MediaLoader.LoadListener() {
                    @Override
                    public void onLoadStart() {

                    }

                    @Override
                    public void onItemsLoaded(List<MediaData> list) {
                        Uri uri = data.getData();
                        MediaData media = new MediaData(uri, 1);
                        media.filePath=MediaSaver.copyToTemp(getActivity(), media.fileUri, null).getPath();
                        list.add(media);
                        GalleryManager.getInstance().getCallback().onClickDoneGallery(getActivity(), list);
                        if (!GalleryManager.multiSelect) {
                            finish();
                        }
                    }
                });
            }
        }
        // RESULT_OK from the preview, request 209, closes this screen too.
        if (requestCode == 209) {
            //资料库的预览选择界面
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
    }

    /**
     * Opens the system picker for images. The result arrives under request code 2.
     */
    private void startLocalGallery() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The item goes to updateSelection only when canSelect allows it, and the strip is refreshed.
     * If nothing is left selected, the strip is dismissed.
     */
    public void handleSelectState(MediaData item) {
        //点击后选中状态的判断
        if(GalleryManager.getInstance().getSelection().canSelect(item)) {
            GalleryManager.getInstance().updateSelection(item);
            mMediaSelectView.setSelectedItems(GalleryManager.getInstance().getSelection().getSelectedItems());
        }
        if(!checkHasSelectedPhoto()){
            dismissBottomPop();
        }
    }
    /**
     * Delegates to GalleryManager.refreshSelection without touching this fragment's views.
     */
    public void handleSelectState() {
       GalleryManager.getInstance().refreshSelection();
    }
}
