/*
 * Drives a photo-picker screen. It wires the view's grid, buttons and slide-down folder panel, and
 * loads photos once read permission and mounted external storage are confirmed. It returns the
 * selection to the caller activity or to listeners held by the PhotoBookFactory singleton.
 * SuperHandler is passed to PhotoData, and on MSG_COMPLETE it copies the first folder's files into
 * the grid list and all folders into the panel list. showPop and hidePop share mPopStatus and
 * mPopAnimIng, so no animation starts while another runs. initData must run before start, because
 * the handler and callbacks use the lists and adapters it creates.
 */
package com.lorvelia.media.photo;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.media.R;
import com.lorvelia.media.data.PhotoBookFactory;
import com.lorvelia.media.data.PhotoData;
import com.lorvelia.media.data.PhotoFileBean;
import com.lorvelia.media.data.PhotoFolderBean;
import com.lorvelia.media.preview.PreViewActivity;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotoPresenter implements PhotoContract.Presenter, PhotoPopAdapter.OnSelectedListener, PhotoAdapter.OnSelectedPhotoListener, View.OnClickListener {

    /**
     * Must match the code passed to requestPermissions in start, since requestPermissionsResult
     * loads data only for this code.
     */
    private static final int PERMISSIONS_CODE = 101;

    private PhotoContract.View mPhotoView;

    private SelectorPhotoActivity mContext;

    private PhotoAdapter mAdapter;

    private List<PhotoFileBean> mList;

    private PhotoPopAdapter mPopAdapter;

    private List<PhotoFolderBean> mPopList;

    private TextView mPopTxtView;

    private RelativeLayout mPopLayout;

    private View mPopBackground;

    /**
     * Becomes true only when the show animation ends and false only when the hide animation ends,
     * so during an animation it still holds the previous state.
     */
    private boolean mPopStatus;

    /**
     * Pixels the panel slides down when shown, converted from SIZE in dp with the display metrics;
     * for example, at density 2.0, 538 dp gives 1076 px.
     */
    private int mMoveSize;

    /**
     * True from the start to the end of either panel animation; both showPop and hidePop do
     * nothing while it is set.
     */
    private boolean mPopAnimIng;

    /**
     * Assigned only in loadData, so it stays null when storage is not mounted or permission is
     * refused.
     */
    private PhotoData mPhotoData;

    /**
     * MSG_COMPLETE and MSG_START are public, so other classes can use them.
     */
    public static final int MSG_COMPLETE = 203;

    public static final int MSG_START = 202;
    private static final int MSG_CALL_REFRESH = 201;
    /**
     * Size in dp, used only to compute mMoveSize.
     */
    private static final int SIZE = 538;
    private static final int MSG_SHOW_TOAST = 204;
    private static final int MSG_POP_HIDE = 205;

    /**
     * Holds the presenter through a WeakReference, so a queued message does not keep the
     * presenter, or the activity it references, reachable. Messages that arrive after it is
     * collected are dropped.
     */
    public static class SuperHandler extends Handler {

        private WeakReference<PhotoPresenter> mPresenter;

        SuperHandler(PhotoPresenter presenter) {
            this.mPresenter = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            PhotoPresenter presenter = this.mPresenter.get();
            if (presenter == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CALL_REFRESH:
                    presenter.refreshData();
                    break;
                case MSG_COMPLETE:
                    // Only the first folder fills the grid. If there are no folders, or the first
                    // folder's file list is null, neither list changes.
                    List<PhotoFolderBean> list = presenter.mPhotoData.getPhotoFolderList();
                    if (list != null && list.size() > 0) {
                        if (list.get(0).getFiles() != null) {
                            presenter.mList.clear();
                            presenter.mList.addAll(presenter.mPhotoData.getPhotoFolderList().get(0).getFiles());
                            presenter.mAdapter.notifyDataSetChanged();

                            // The panel lists every folder, including the first one shown in the
                            // grid.
                            presenter.mPopList.clear();
                            presenter.mPopList.addAll(presenter.mPhotoData.getPhotoFolderList());
                            presenter.mPopAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case MSG_SHOW_TOAST:
                    // Reads the text under the bundle key "message"; a missing or empty value
                    // shows no toast.
                    if (msg.getData() != null) {
                        String message = msg.getData().getString("message");
                        if (!TextUtils.isEmpty(message)) {
                            presenter.mPhotoView.showToast(message);
                        }
                    }
                    break;
                // Posted with a delay by onSelected.
                case MSG_POP_HIDE:
                    presenter.hidePop();
                    break;
            }
        }
    }

    private SuperHandler mSuperHandler;
    private int mMax;
    /**
     * When true and an OnPhotoSelectedListener is set, the send button hands the selection to that
     * listener instead of returning it through setResult.
     */
    private boolean isKeepOnLive;

    /**
     * The Handler is created with no Looper argument, so it binds to the calling thread's Looper.
     * The constructor must therefore run on a thread that has one, such as the main thread.
     */
    PhotoPresenter(SelectorPhotoActivity context, PhotoContract.View view, int max, boolean isKeepOnLive) {

        this.mMax = max;
        this.isKeepOnLive = isKeepOnLive;

        mPhotoView = view;
        mContext = context;
        mPhotoView.setPresenter(this);

        mSuperHandler = new SuperHandler(this);

        // Same derivation as described at mMoveSize; the value is fixed for the life of the
        // presenter.
        mMoveSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SIZE, mContext.getResources().getDisplayMetrics());
    }

    @Override
    public void activityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, including a cancel, only posts MSG_CALL_REFRESH so the
        // grid redraws.
        if (resultCode == Activity.RESULT_OK) {
            // 206 is also the code onClick reports to the gallery listener for the send button.
            if (requestCode == 206) {
                mContext.setResult(Activity.RESULT_OK, data);
                mPhotoView.activityFinish();

                if (PhotoBookFactory.getInstance().getOnPhotoSelectedListener() != null) {
                    PhotoBookFactory.getInstance().getOnPhotoSelectedListener().onGalleryFinish(data);
                }

                if (PhotoBookFactory.getInstance().getGalleryListenerImp() != null) {
                    PhotoBookFactory.getInstance().getGalleryListenerImp().onGalleryFinish(mContext, PhotoBookFactory.getInstance().getSelectedPhotoList(), 206);
                }

            } else if (requestCode == 200) {
                // 200 is the code onStartCameraActivity passes to CameraActivity; its result
                // intent is returned unchanged.
                mContext.setResult(Activity.RESULT_OK, data);
                mPhotoView.activityFinish();
            } else if (requestCode == 209) {
                // 209 is the code both startPreview overloads use. The gallery listener gets the
                // menu click and then the finish, and the screen then closes with the preview's
                // data.
                if (PhotoBookFactory.getInstance().getGalleryListenerImp() != null) {

                    PhotoBookFactory.getInstance().getGalleryListenerImp().onGalleryClickMenu(mContext, PhotoBookFactory.getInstance().getSelectedPhotoList(), 209);

                    PhotoBookFactory.getInstance().getGalleryListenerImp().onGalleryFinish(mContext, PhotoBookFactory.getInstance().getSelectedPhotoList(), 209);
                }
                mContext.setResult(Activity.RESULT_OK, data);
                mPhotoView.activityFinish();
            }
        } else {
            mSuperHandler.sendEmptyMessage(MSG_CALL_REFRESH);
        }
    }

    @Override
    public void hidePop() {

        // Does nothing when the panel is hidden or an animation is running, so repeated taps are
        // ignored.
        if (mPopStatus) {
            if (!mPopAnimIng) {

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator object1 = ObjectAnimator.ofFloat(mPopBackground, "alpha", 0);
                // translationY 0 returns the panel to its layout position, undoing the mMoveSize
                // shift from showPop.
                ObjectAnimator object2 = ObjectAnimator.ofFloat(mPopLayout, "translationY", 0);
                animatorSet.playTogether(object1, object2);
                animatorSet.setDuration(250);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        mPopAnimIng = true;
                        mPhotoView.getHeadTitleTagImage().setSelected(false);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mPopAnimIng = false;
                        mPopStatus = false;
                        // The background becomes invisible only after the fade ends; showPop makes
                        // it visible again at its start.
                        mPopBackground.setVisibility(View.INVISIBLE);
                    }
                });
                animatorSet.start();
            }
        }
    }

    @Override
    public void initData() {
        // All view lookups and adapters are set up here. The handler cases and the listener
        // callbacks rely on mList, mAdapter, mPopList and mPopAdapter being non-null.
        mPhotoView.getBackView().setOnClickListener(this);
        mPhotoView.getSendButton().setOnClickListener(this);

        mPopLayout = mPhotoView.getPopLayout();
        mPopTxtView = mPhotoView.getPopTitle();
        mPopBackground = mPhotoView.getPopBackground();

        RecyclerView photoRecyclerView = mPhotoView.getMainRecyclerView();
        RecyclerView popRecyclerView = mPhotoView.getPopRecyclerView();

        // Photos are shown in a four-column grid.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        photoRecyclerView.setLayoutManager(manager);

        mList = new ArrayList<>();
        mAdapter = new PhotoAdapter(mContext, mList, mMax);
        photoRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnSelectedPhotoListener(this);

        LinearLayoutManager popManager = new LinearLayoutManager(mContext);
        popRecyclerView.setLayoutManager(popManager);

        mPopList = new ArrayList<>();
        mPopAdapter = new PhotoPopAdapter(mContext, mPopList);
        popRecyclerView.setAdapter(mPopAdapter);
        mPopAdapter.setOnSelectedListener(this);

        mPopTxtView.setOnClickListener(this);
        mPopTxtView.setText("相机胶卷");
        mPopBackground.setOnClickListener(this);
        // Starts fully transparent; showPop fades it to alpha 1.
        mPopBackground.setAlpha(0);

        // Factory settings override the send-button text and the typefaces. An empty text or a
        // null typeface keeps the layout's defaults.
        if (!TextUtils.isEmpty(PhotoBookFactory.getInstance().getMenuText())) {
            mPhotoView.getSendButton().setText(PhotoBookFactory.getInstance().getMenuText());
        }
        if (PhotoBookFactory.getInstance().getTypefaceBold() != null) {
            mPhotoView.getPopTitle().setTypeface(PhotoBookFactory.getInstance().getTypefaceBold());
        }
        if (PhotoBookFactory.getInstance().getTypefaceRegular() != null) {
            mPhotoView.getSendButton().setTypeface(PhotoBookFactory.getInstance().getTypefaceRegular());
        }
        // Sets the button's initial enabled state before any selection is made.
        checkSendButton();
    }

    @Override
    public void loadData() {
        // PhotoData receives the handler. If storage is not mounted, the screen shows a toast and
        // closes instead.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            mPhotoData = new PhotoData(mContext, mSuperHandler);
        } else {
            mPhotoView.showToast("检测不到外部存储");
            mPhotoView.activityFinish();
        }
    }

    @Override
    public void onBackPressed() {
        backUp();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.view_pop_bg) {
            hidePop();
        } else if (id == R.id.txt_ok) {

            // Send: the gallery listener, if set, gets the menu click and the finish with code
            // 206. Then the selection either goes to the keep-alive listener or is returned as the
            // activity result.
            if (PhotoBookFactory.getInstance().getGalleryListenerImp() != null) {

                PhotoBookFactory.getInstance().getGalleryListenerImp().onGalleryClickMenu(mContext, PhotoBookFactory.getInstance().getSelectedPhotoList(), 206);

                PhotoBookFactory.getInstance().getGalleryListenerImp().onGalleryFinish(mContext, PhotoBookFactory.getInstance().getSelectedPhotoList(), 206);
            }

            if (isKeepOnLive && PhotoBookFactory.getInstance().getOnPhotoSelectedListener() != null) {
                PhotoBookFactory.getInstance().getOnPhotoSelectedListener().onPhotoSelected(mContext, PhotoBookFactory.getInstance().getSelectedPhotoList(), 206);
            } else {
                Intent intent = new Intent();
                // The cast requires the factory's selected list to be Serializable; otherwise it
                // throws ClassCastException. Callers read it under the key "photo_data".
                intent.putExtra("photo_data", (Serializable) PhotoBookFactory.getInstance().getSelectedPhotoList());
                mContext.setResult(Activity.RESULT_OK, intent);
                mPhotoView.activityFinish();
            }

        } else if (id == R.id.layout_back) {
            backUp();
        } else if (id == R.id.txt_title) {
            if (mPopStatus) {
                hidePop();
            } else {
                showPop();
            }
        }
    }

    @Override
    public void onClickPhotoPreView(int position) {
        startPreview(position);
    }

    @Override
    public void onPhotoChanged() {
        checkSendButton();
    }

    @Override
    public void onSelected(PhotoFolderBean current) {
        // Redraws the panel, then replaces the grid with the chosen folder's files and shows its
        // name as the title.
        mPopAdapter.notifyDataSetChanged();

        mList.clear();
        mList.addAll(current.getFiles());
        mAdapter.notifyDataSetChanged();

        mPopTxtView.setText(current.getFolderName());

        // Hides the panel after 200 ms through the handler. hidePop ignores the message if the
        // panel is already hidden or animating.
        Message message = new Message();
        message.what = MSG_POP_HIDE;
        mSuperHandler.sendMessageDelayed(message, 200);
    }

    @Override
    public void onSelectedShowMaxToast() {
        mPhotoView.showToast("你最多只能选" + mMax + "张图片");
    }

    @Override
    public void onStartCameraActivity() {

        // Launches the camera with the factory's crop flag and code 200. When an
        // OnPhotoSelectedListener is set, this screen closes right after the launch.
        CameraActivity.startActivity(mContext, PhotoBookFactory.getInstance().isCrop(), 200);

        if (PhotoBookFactory.getInstance().getOnPhotoSelectedListener() != null) {
            mPhotoView.activityFinish();
        }
    }

    @Override
    public void refreshData() {
        // Only redraws the grid; no data is reloaded.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void requestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code also closes the screen. Only the first grant is checked, since
        // start requests a single permission.
        if (requestCode == PERMISSIONS_CODE) {
            // an empty result means the request was cancelled
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadData();
            } else {
                mPhotoView.activityFinish();
            }
        } else {
            mPhotoView.activityFinish();
        }
    }

    @Override
    public void showPop() {
        // Mirror of hidePop. It opens only when the panel is closed and no animation is running.
        if (!mPopStatus) {
            if (!mPopAnimIng) {

                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator object1 = ObjectAnimator.ofFloat(mPopBackground, "alpha", 1);
                ObjectAnimator object2 = ObjectAnimator.ofFloat(mPopLayout, "translationY", mMoveSize);
                animatorSet.playTogether(object1, object2);
                animatorSet.setDuration(250);
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Made visible at the start, so the fade-in from alpha 0 can be seen.
                        mPopBackground.setVisibility(View.VISIBLE);
                        mPopAnimIng = true;
                        mPhotoView.getHeadTitleTagImage().setSelected(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mPopAnimIng = false;
                        mPopStatus = true;
                    }
                });
                animatorSet.start();
            }
        }
    }

    @Override
    public void start() {
        // Activity.checkSelfPermission and requestPermissions exist from API 23. The answer comes
        // back through the activity's onRequestPermissionsResult to requestPermissionsResult.
        if (mContext.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mContext.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSIONS_CODE);
        } else {
            loadData();
        }
    }

    @Override
    public void startPreview(int position) {
        // Replaces the shared preview list with every photo in the grid, so position indexes into
        // the same order the grid shows.
        PhotoBookFactory.getInstance().getCurrentPhotoList().clear();
        PhotoBookFactory.getInstance().getCurrentPhotoList().addAll(mList);
        PreViewActivity.startActivity(mContext, position, 209);
    }

    @Override
    public void startPreview() {
        // Previews only the selected photos, starting at the first.
        PhotoBookFactory.getInstance().getCurrentPhotoList().clear();
        PhotoBookFactory.getInstance().getCurrentPhotoList().addAll(PhotoBookFactory.getInstance().getSelectedPhotoList());
        PreViewActivity.startActivity(mContext, 0, 209);
    }

    /**
     * 返回
     */
    private void backUp() {
        // The first back press closes an open panel. Otherwise both listeners, if set, are told of
        // the close before the screen finishes.
        if (mPopStatus) {
            hidePop();
        } else {

            if (PhotoBookFactory.getInstance().getGalleryListenerImp() != null) {
                PhotoBookFactory.getInstance().getGalleryListenerImp().onClose();
            }

            if (PhotoBookFactory.getInstance().getOnPhotoSelectedListener() != null) {
                PhotoBookFactory.getInstance().getOnPhotoSelectedListener().onColse();
            }

            mPhotoView.activityFinish();
        }
    }

    private void checkSendButton() {
        // When the factory's menu status is enabled, the button is always enabled. Otherwise it is
        // enabled only with a selection; for example, 0 selected disables it and 1 enables it.
        if (PhotoBookFactory.getInstance().getMenuStatusEnabled()) {
            mPhotoView.getSendButton().setEnabled(true);
        } else {
            if (PhotoBookFactory.getInstance().getSelectedPhotoList().size() == 0) {
                mPhotoView.getSendButton().setEnabled(false);
            } else {
                mPhotoView.getSendButton().setEnabled(true);
            }
        }
    }
}
