/*
 * Shows a full-screen pager over one album: the start index and album come from the host
 * Activity's intent, and AlbumLoaderManager fills a list shared with GalleryPreViewAdapter before
 * the pager jumps to that index. Selection state lives in GalleryManager's SelectionCollection,
 * and the check view, the OK button's enabled state and, outside single-select mode, the
 * MediaSelectView popup are all refreshed from it after each page settles or each toggle. A tap on
 * a page slides the top and bottom bars out or in over 150 ms. OK runs the selection handling,
 * optionally video editing, and then passes the list to GalleryManager's callback. The fragment
 * registers with EventDispatcher in onViewCreated and unregisters in onDestroy.
 */
package com.lorvelia.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.gallery.data.Album;
import com.lorvelia.gallery.data.MediaData;
import com.lorvelia.gallery.scan.loader.AlbumLoaderManager;
import com.lorvelia.gallery.scan.loader.AlbumMediaCollection;
import com.lorvelia.gallery.widget.CheckView;
import com.lorvelia.gallery.widget.MediaSelectView;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import gallery.GalleryItem;

import org.greenrobot.eventbus.ThreadMode;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import filter.SelectError;

import app.media.util.FileUtils2;
import util.SelectionCollection;

public class GalleryPreViewFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ImageView mBarImgBack;

    /**
     * isShow is true while the bars are on screen; mAnimIng is true while a slide is running, and
     * both show and hide refuse to start during one.
     */
    private boolean isShow = true;
    private boolean mAnimIng;
    /**
     * Set once an item is added on this screen, so backUp then posts an extra TYPE_IMAGE event.
     */
    private boolean isGalleryRefresh;
    private ConstraintLayout mBarLayout;
    private ConstraintLayout mBottomLayout;
    private MediaSelectView mMediaSelectView;

    /**
     * Slide distances in pixels, taken from 56 dp and 64 dp in onViewCreated.
     */
    private int mBarMoveSize;
    private int mBottomMoveSize;

    private CheckView mCheckView;
    private int mIndex;

    private List<MediaData> mList;
    //单选 还是多选
    private boolean isSingleSelect;

    private TextView mOkView;

    private GalleryPreViewAdapter mAdapter;
    private LoadingDialog mLoadingDialog;
    private AlbumLoaderManager mLoaderManager;
    /**
     * The item of the last settled page, set in onPageScrolled; check toggles and number refreshes
     * act on it.
     */
    private MediaData mCurrentMediaData;


    /**
     * Recorded through onVideoPlayClick so that onPageSelected can pause the last started video
     * when another page is chosen.
     */
    private VideoView mVideoView;
    private MediaData mLastMediaData;
    private ImageView mPlayView;
    private int mLastPos;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 1 puts the check view at cv_number, shows the OK text and bottom bar, and skips the
        // selection popup.
        isSingleSelect = GalleryManager.currentModel == 1;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gallery_fragment_preview, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Matched by the unregister in onDestroy; onEvent receives GalleryItem events on the main
        // thread.
        EventDispatcher.getDefault().register(this);
        Intent intent = getActivity().getIntent();
        mIndex = intent.getIntExtra("index", 0);
        Album album = getActivity().getIntent().getParcelableExtra("extra_album");
        mList = new ArrayList<>();
        mBarImgBack = view.findViewById(R.id.img_bar_back);
        // The two modes use different check views, and onClick treats both ids the same way.
        if (isSingleSelect) {
            mCheckView = view.findViewById(R.id.cv_number);
        } else {
            mCheckView = view.findViewById(R.id.cv_number_top);
        }
        mCheckView.setVisibility(View.VISIBLE);
        mCheckView.setOnClickListener(this);

        mBarImgBack.setBackgroundResource(R.drawable.gallery_bar_back);

        view.findViewById(R.id.id_back).setOnClickListener(this);
        mOkView = view.findViewById(R.id.txt_ok);
        mOkView.setOnClickListener(this);
        // OK is enabled only while at least one item is selected, and the same rule is applied
        // again after every selection change.
        mOkView.setEnabled(GalleryManager.getInstance().getSelection().count() > 0);
        mOkView.setVisibility(isSingleSelect ? View.VISIBLE : View.INVISIBLE);

        final TViewPagerFixed pager = view.findViewById(R.id.view_pager);
        // The adapter receives the same mList instance that the loader callback fills below.
        pager.setAdapter(mAdapter = new GalleryPreViewAdapter(getActivity(), mList));
        // Keeps two pages on each side alive, so neighbouring pages, including their VideoViews,
        // are not rebuilt on every swipe.
        pager.setOffscreenPageLimit(2);
        pager.addOnPageChangeListener(this);

        mBarLayout = view.findViewById(R.id.cl_bar);
        mBottomLayout = view.findViewById(R.id.cl_bottom);
        mBottomLayout.setVisibility(isSingleSelect ? View.VISIBLE : View.INVISIBLE);
        // For example, at a density of 3.0, 56 dp becomes 168 px and 64 dp becomes 192 px.
        mBarMoveSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getContext().getResources().getDisplayMetrics());
        mBottomMoveSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getContext().getResources().getDisplayMetrics());
        mMediaSelectView = view.findViewById(R.id.layout_select);
        mMediaSelectView.setFragment(this);
        mMediaSelectView.bringToFront();
        mAdapter.setOnClickItemListener(new GalleryPreViewAdapter.OnItemActionListener() {
            @Override
            public void onVideoPlayClick(VideoView videoView, ImageView imageView, int position, MediaData mediaData) {
                mVideoView = videoView;
                mLastPos = position;
                mPlayView = imageView;
                mLastMediaData = mediaData;
            }

            @Override
            public void onClickItem() {
                actionAnim();
            }
        });


        mLoadingDialog = new LoadingDialog(getActivity());
        mLoaderManager = new AlbumLoaderManager();
        // Turns every cursor row into a MediaData with valueOf and appends it. An empty result
        // returns without notifying the adapter, so the pager stays empty. Any exception ends the
        // loop silently, and rows added before it stay in mList.
        mLoaderManager.load(getActivity(), new AlbumMediaCollection.AlbumMediaListener() {
            @Override
            public void onAlbumMediaLoad(Cursor cursor, Album album) {
                try {
                    while (cursor.moveToNext()) {
                        MediaData data = MediaData.valueOf(cursor);
                        mList.add(data);
                    }
                    if (mList.isEmpty()) {
                        return;
                    }
                    mAdapter.notifyDataSetChanged();
                    // Jumps to the intent's index without animation, and only after
                    // notifyDataSetChanged, since before that the pager has no pages to move to.
                    pager.setCurrentItem(mIndex, false);
                } catch (Exception e) {

                }
            }

            @Override
            public void onAlbumMediaReset() {

            }
        }, album);

        // Syncs the popup with whatever is already selected when the screen opens.
        handleSelectPop();

    }


    /**
     * Skips the call if the fragment is detached or the Activity is already finishing.
     */
    private void finish() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }

    }

    /**
     * A TYPE_DIVIDER event from anywhere in the app closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GalleryItem data) {
        if (GalleryItem.TYPE_DIVIDER == data.kind) {
            finish();
        }
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.cv_number) {
            updateSelectedItem();

        } else if (id == R.id.cv_number_top) {
            updateSelectedItem();

        } else if (id == R.id.id_back) {
            backUp();
        } else if (id == R.id.txt_ok) {
            handleOk();
        }
    }


    /**
     * Closes any loading dialog still showing when the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        dismissLoading();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Zero offset means a page sits exactly in place, so the check view and OK state are
        // refreshed only once scrolling settles, not on every frame. Integer.MIN_VALUE stands for
        // an item with no number.
        if (positionOffsetPixels == 0) {
            if (mList != null) {
                mCurrentMediaData = mList.get(position);
                SelectionCollection selection = GalleryManager.getInstance().getSelection();
                boolean b = selection.isSelected(mCurrentMediaData);
                if (b) {
                    checkStatus(true, selection.checkedNumOf(mCurrentMediaData));
                } else {
                    checkStatus(false, Integer.MIN_VALUE);
                }
                boolean check = false;
                if (selection.count() > 0) {
                    check = true;
                }
                mOkView.setEnabled(check);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Pauses the video started on a different page and brings its play icon back; the bars are
        // also shown again on every page change.
        if (mVideoView != null && position != mLastPos && mPlayView != null && mLastMediaData != null) {
            mVideoView.pause();
            mPlayView.setVisibility(View.VISIBLE);
        }
        showPlateView();
        mIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    /**
     * Called for every page tap; while a slide is running, the call does nothing.
     */
    private void actionAnim() {
        if (isShow) {
            hidePlateView();
        } else {
            showPlateView();
        }

    }

    /**
     * Slides the bar up by its height and the bottom layout down by its height together. When the
     * slide ends, it records the hidden state, closes the popup and sets the bar to GONE.
     */
    private void hidePlateView() {
        if (isShow && !mAnimIng) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mBarLayout, "translationY", -mBarMoveSize);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mBottomLayout, "translationY", mBottomMoveSize);
            animatorSet.playTogether(animator1, animator2);
            animatorSet.setDuration(150L);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mAnimIng = false;
                    isShow = false;
                    dismissBottomPop();
                    mBarLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    mAnimIng = true;
                }
            });
            animatorSet.start();

        }

    }

    /**
     * Slides both layouts back to translation 0. At the start, it re-syncs the popup and makes the
     * bar visible again, so the bar is on screen before it slides in.
     */
    private void showPlateView() {
        if (!isShow && !mAnimIng) {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(mBarLayout, "translationY", 0);
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(mBottomLayout, "translationY", 0);
            animatorSet.playTogether(animator1, animator2);
            animatorSet.setDuration(150L);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mAnimIng = false;
                    isShow = true;

                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    handleSelectPop();
                    mBarLayout.setVisibility(View.VISIBLE);
                    mAnimIng = true;
                }
            });
            animatorSet.start();
        }
    }


    private void showToast(String tips) {
        FileUtils2.showToast(getContext(), tips);
    }


    /**
     * Posts TYPE_IMAGE only if this screen added to the selection. It then posts TYPE_CAMERA and
     * finishes whenever the Activity is still attached.
     */
    public void backUp() {
        if (isGalleryRefresh) {
            EventDispatcher.getDefault().post(new GalleryItem(GalleryItem.TYPE_IMAGE));
        }

        if (getActivity() != null) {
            EventDispatcher.getDefault().post(new GalleryItem(GalleryItem.TYPE_CAMERA));
            getActivity().finish();
        }
    }

    /**
     * onHandleStart shows the loading dialog. onHandled receives the processed list. When
     * cameraEnabled is set, the list first goes through FileUtils2.startVideoEdit, and the dialog
     * is closed 3000 ms after the result is passed on, or at once on failure. Otherwise the result
     * is passed on and the dialog closed immediately.
     */
    private void handleOk() {

        GalleryManager.getInstance().getSelection().handleSelected(getContext(), new SelectionCollection.OnHandleListener() {
            @Override
            public void onHandled(List<MediaData> list) {
                if (GalleryManager.getInstance().cameraEnabled) {
                    FileUtils2.startVideoEdit(getContext(), list, new HandleResultCallback() {
                        @Override
                        public void onLoadingFinish() {
                            handleResult(list);
                            delayedDismissLoading(3000);
                        }

                        @Override
                        public void onLoadingStart() {

                        }

                        @Override
                        public void onLoadingFail() {
                            dismissLoading();
                        }
                    });

                } else {
                    handleResult(list);
                    dismissLoading();
                }
            }

            @Override
            public void onHandleStart() {
                showLoading("正在处理");
            }
        });

    }

    /**
     * Posted to the view's queue. Nothing happens unless GalleryManager has a callback. Outside
     * multiSelect the Activity is then marked RESULT_OK and finished; in multiSelect mode it stays
     * open.
     */
    private void handleResult(List<MediaData> list) {

        mMediaSelectView.post(()->{
            if (GalleryManager.getInstance().getCallback() != null) {
                GalleryManager.getInstance().getCallback().onClickDonePreView(getActivity(), list);
                if(!GalleryManager.multiSelect){
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                    }
                    finish();
                }
            }
        });

    }


    /**
     * checkSelectable returns null when the item may be added; SelectError.show is called with the
     * result either way, and only a null result lets the add go ahead.
     */
    private boolean assertAddSelection(MediaData item) {
        SelectError result = GalleryManager.getInstance().getSelection().checkSelectable(getContext(), item);
        SelectError.show(getContext(), result);
        return result == null;
    }

    /**
     * When data is the current page's item, it is unchecked and removed from the selection.
     * Otherwise, a checked box re-reads the current item's number from the selection.
     */
    private void updateCheckBoxAndNumbers(MediaData data) {
        boolean check = false;
        SelectionCollection selection = GalleryManager.getInstance().getSelection();
        if (mCurrentMediaData != null && mCurrentMediaData.equals(data)) {
            checkStatus(false, Integer.MIN_VALUE);
            selection.remove(mCurrentMediaData);
        } else {
            if (mCheckView.isChecked()) {
                //再次设置当前值
                checkStatus(true, selection.checkedNumOf(mCurrentMediaData));
            }
        }
        if (selection.count() > 0) {
            check = true;
        }
        mOkView.setEnabled(check);
    }


    /**
     * Toggles the current page's item: removal always succeeds, while adding first has to pass
     * assertAddSelection. OK state and popup are refreshed in both cases.
     */
    private void updateSelectedItem() {
        SelectionCollection selection = GalleryManager.getInstance().getSelection();
        boolean flag = selection.isSelected(mCurrentMediaData);
        if (flag) {
            selection.remove(mCurrentMediaData);
            checkStatus(false, Integer.MIN_VALUE);
        } else {
            boolean alert = assertAddSelection(mCurrentMediaData);
            if (alert) {
                isGalleryRefresh = true;
                selection.add(mCurrentMediaData);
                checkStatus(true, selection.checkedNumOf(mCurrentMediaData));
            }
        }

        boolean check = false;
        if (selection.count() > 0) {
            check = true;
        }
        mOkView.setEnabled(check);
        handleSelectPop();
    }


    /**
     * Choice mode 1 shows a plain checkbox; any other mode shows the selection number, where
     * Integer.MIN_VALUE is passed for unchecked. The view is re-enabled every time.
     */
    public void checkStatus(boolean isChecked, int num) {
        int choiceMode = GalleryManager.getInstance().getSelection().getChoiceMode();
        if (choiceMode == 1) {
            mCheckView.setCountable(false);
            mCheckView.setChecked(isChecked);

        } else {
            mCheckView.setCountable(true);
            mCheckView.setCheckedNum(num);
        }
        mCheckView.setEnabled(true);
    }

    /**
     * Public entry for outside selection changes. It refreshes the popup list and the check view,
     * and closes the popup once nothing is selected.
     */
    public void handleSelectState(MediaData data) {
        if (mAdapter != null) {
            // PagerAdapter's default getItemPosition keeps existing pages, so this call does not
            // rebuild pages already shown.
            mAdapter.notifyDataSetChanged();
            //更新选中个数
        }
        mMediaSelectView.setData(GalleryManager.getInstance().getSelection().asList());

        updateCheckBoxAndNumbers(data);

        if (!checkHasSelectedPhoto()) {
            dismissBottomPop();
        }

    }

    /**
     * Lighter refresh without an item: it only re-reads the number when the current page is
     * checked.
     */
    public void handleSelectState() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        //更新选中个数
        if (mCheckView.isChecked()) {
            checkStatus(true, GalleryManager.getInstance().getSelection().checkedNumOf(mCurrentMediaData));
        }
    }


    private boolean checkHasSelectedPhoto() {
        SelectionCollection selection = GalleryManager.getInstance().getSelection();
        return selection.count() > 0;
    }

    private void dismissBottomPop() {
        if (mMediaSelectView != null) {
            mMediaSelectView.dismiss(mMediaSelectView);
        }
    }


    public void showLoading(String tips) {
        if (mLoadingDialog != null) {
            if (!TextUtils.isEmpty(tips)) {
                mLoadingDialog.setMessage(tips);
            }
            mLoadingDialog.show();
        }
    }

    /**
     * Never runs in single-select mode. With an empty selection it closes the popup; otherwise it
     * shows the popup and loads the current selection into it.
     */
    private void handleSelectPop() {
        if (isSingleSelect) {
            return;
        }
        if (!checkHasSelectedPhoto()) {
            dismissBottomPop();
            return;
        }
        //更新选中状态
        ArrayList<MediaData> list = GalleryManager.getInstance().getSelection().asList();
        if (list == null || list.size() == 0) {
            return;
        }
        // The submit listener is attached only when the popup was not already showing, so repeated
        // refreshes do not set it again.
        boolean isSubmitSet = mMediaSelectView.isPopShowing();
        mMediaSelectView.show();
        mMediaSelectView.setData(list);
        if (!isSubmitSet) {
            //确定按钮点击
            mMediaSelectView.getSubmit().setOnClickListener(view -> handleOk());
        }
    }


    /**
     * Posting through a view lets this run from any thread while the dismiss happens on the main
     * thread. Exceptions are only printed.
     */
    public void dismissLoading() {
        try {
            mMediaSelectView.post(() -> {
                if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs dismissLoading after the given delay in milliseconds, for example 3000 after video
     * editing.
     */
    public void delayedDismissLoading(int time) {
        mMediaSelectView.postDelayed(this::dismissLoading, time);
    }
}
