/*
 * Hosts the material comment list screen for one category. It reads the category id from the
 * launch intent and creates a ViewModel that it shares with the TCommentListFragment placed in
 * R.id.fragment and with a TCommentHeadViewBinder that shows the filter header. The filter list is
 * requested on start, on retry and when an upload status changes, through an UploadTaskManager
 * listener that initData adds and onDestroy removes. The write button here and the fragment's edit
 * action both start the editor with REQUEST_CODE_TO_EDIT, and onActivityResult uses the returned
 * comment to pick a filter and restart the fragment's paging. onCreate must call initView before
 * initData, because initData uses the head binder that initView creates.
 */
package com.lorvelia.housekeeper.material.comment;

import app.util.toast.TsdkLogger;
import app.community.feed.UploadTaskManager;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.android.IAndroidAdapterAPI;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskEntity;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.ArrayList;
import java.util.List;

@TTianEyePageInfo(
        page_name = "如何选材口碑评价列表页",
        is_show = 1,
        bizlevel = "如何选材|如何选材口碑评价列表页|"
)
@Route(path = "/material/comment/list")
public class TCommentListActivity extends TBaseUiActivity implements View.OnClickListener, IAndroidAdapterAPI {
    private TBaseActionBar mBaseActionBar;
    private TMUIRoundButton mCommentWriteInitiate;
    /**
     * Request code shared with the fragment's edit action; onActivityResult reacts only to this
     * code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_TO_EDIT = 8;
    private String categoryId;
    private TCommentListViewModel mViewModel;

    private TCommentHeadViewBinder headViewBinder;

    private TCommentListFragment fragment;

    /**
     * Filter index picked from the last editor result. It stays -1 until then, and
     * refreshWithPublishEnd uses it to choose which filter request to send.
     */
    int addFilterPosition = -1;
    boolean isAddCallBack = false;
    boolean isAddEndCallBack = false;
    /**
     * Set on the first onResume, so the header is bound to the fragment's filter views at most
     * once.
     */
    boolean hasInitKeyFilter;

    /**
     * The left icon finishes the activity, and the centre title is made bold before the bar is
     * handed to the base class.
     */
    private void initBaseActionBar() {
        mBaseActionBar = findView(R.id.base_action_bar);
        mBaseActionBar.getIvLeft().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBaseActionBar.getTvCenter().setTypeface(Typeface.DEFAULT_BOLD);
        setBaseActionBar(mBaseActionBar);
    }


    @Override
    public boolean hasHandlesAdapterAndroid15APISafeAreaStatusBar() {
        return true;
    }

    /**
     * Shows the loading state until the filter request answers: status 1 gives the normal view,
     * and any other status or a null resource gives the network error view.
     */
    public void initData() {
        showLoadView();
        mViewModel.mGetFilterSuccess.observe(this, resource -> {
            if (resource != null && resource.status == 1) {
                showNormalView();
            } else {
                showNetErrorView();
            }
        });
        mViewModel.getCommentFilterList(categoryId);

        headViewBinder.onResume();

        // Upload status changes arrive here. Any status other than -1 queues a filter refresh on
        // the UI thread through the action bar's post queue.
        callback = new UploadTaskManager.UploadListener() {
            @Override
            public void onStatusChanged(int i, String msg) {
                TsdkLogger.debug("TCommentListActivity onFeedStatusChange: " + i + " isAddEndCallBack : " + isAddEndCallBack);
                if (i != -1) {
                    mBaseActionBar.post(new Runnable() {
                        @Override
                        public void run() {
                            // With isAddEndCallBack set, the refresh runs as soon as the post
                            // runs; otherwise it waits a further 500 ms.
                            if (isAddEndCallBack) {
                                refreshWithPublishEnd();
                            } else {
                                mBaseActionBar.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        refreshWithPublishEnd();
                                    }
                                }, 500);
                            }
                        }
                    });
                }
            }

            @Override
            public void onTaskAdded(UploadTaskEntity uploadTaskEntity, boolean isEdit) {

            }
        };
        UploadTaskManager.getInstance().addListener(callback);
    }

    /**
     * Before any editor result (addFilterPosition below 0) the plain request for the category is
     * sent; after one, the overload taking 1001 is used.
     */
    private void refreshWithPublishEnd() {
        if (addFilterPosition < 0) {
            mViewModel.getCommentFilterList(categoryId);
        } else {
            mViewModel.getCommentFilterList(1001, categoryId);
        }
    }

    private UploadTaskManager.UploadListener callback;


    /**
     * Requests the filter list for the given filter index and this category, passing the caller's
     * index straight through.
     */
    public void resetFilterData(int addedFilterPosition) {
        mViewModel.getCommentFilterList(addedFilterPosition, categoryId);
    }

    /**
     * The head binder gets the window's decor view to find its header views and the same ViewModel
     * the fragment uses. The fragment is added with an ordinary commit, so it is not attached at
     * the moment this method returns.
     */
    public void initView() {
        mCommentWriteInitiate = findViewById(R.id.comment_write_initiate);
        initBaseActionBar();
        headViewBinder = new TCommentHeadViewBinder(getWindow().getDecorView(), this, null, categoryId);
        headViewBinder.viewModel = mViewModel;
        headViewBinder.onDestroyView();
        fragment = TCommentListFragment.newInstance(categoryId);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
        mCommentWriteInitiate.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the editor started with REQUEST_CODE_TO_EDIT that returns RESULT_OK; each
        // such result restarts the fragment's paging.
        if (requestCode == REQUEST_CODE_TO_EDIT && resultCode == TBaseUiActivity.RESULT_OK) {
            List<TCommentFilter.CommentFiltersBean> commentRegularWordFilters = mViewModel.getFilterData().commentRegularWordFilters;
            if (data != null) {
                isAddCallBack = true;
                TCommentListItem commentItem = (TCommentListItem) data.getSerializableExtra("commentItem");
                if (commentItem != null) {
                    int addedFilterPosition = 0;
                    if (commentRegularWordFilters != null) {
                        // The last filter whose type id equals the comment's brandId wins. With
                        // filter ids "0", "5", "7" and brandId "7" the index is 2; with no match
                        // it stays 0.
                        for (int i = 0; i < commentRegularWordFilters.size(); i++) {
                            TCommentFilter.CommentFiltersBean typeData = commentRegularWordFilters.get(i);
                            if (TextUtils.equals(commentItem.brandId, typeData.getTypeId())) {
                                addedFilterPosition = i;
                            }
                        }
                    } else {
                        // When no filters are loaded, a single "全部" entry with id "0" is built and
                        // added to the header, so index 0 points at it.
                        commentRegularWordFilters = new ArrayList<>();
                        TCommentFilter.CommentFiltersBean allBean = new TCommentFilter.CommentFiltersBean("0", "全部");
                        commentRegularWordFilters.add(allBean);
                        headViewBinder.addFilter(allBean);
                    }
                    headViewBinder.updateFirstSelection(addedFilterPosition);
                    resetPaging();
                    addFilterPosition = addedFilterPosition;
                    isAddCallBack = false;
                    return;
                }
            }
            // With no returned comment, paging restarts and filter index 0 is recorded.
            resetPaging();
            addFilterPosition = 0;
            isAddCallBack = false;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.comment_write_initiate) {
            // When checkLogin returns true, the editor opens only after the login listener reports
            // success. The listener clears itself on close or success, so a later login does not
            // reopen the editor.
            if (TLoginRetardationActivity.checkLogin(this)) {
                LocationManager2.getInstance().getLoginHelper().setLoginListener(new LoginListener() {
                    @Override
                    public void onClose() {
                        LocationManager2.getInstance().getLoginHelper().setLoginListener(null);
                    }

                    @Override
                    public void onSuccess() {
                        LocationManager2.getInstance().getLoginHelper().setLoginListener(null);
                        resetPaging();
                        toAddComment();
                    }
                });
            } else toAddComment();

        }
    }


    /**
     * Forwards only while the fragment is added and not detached, so a call made before the
     * fragment transaction has run does nothing.
     */
    public void resetPaging() {
        if (fragment != null && fragment.isAdded() && !fragment.isDetached()) {
            fragment.resetPaging(false);
        }
    }

    /**
     * Opens the editor for a new comment in this category and reports a click event tagged with
     * the category id.
     */
    private void toAddComment() {
        TRoute.obtain("/material/add/comment").withString("categoryId", categoryId).navigation(this, REQUEST_CODE_TO_EDIT);
        AppWidgetEvent.build("appWidgetClick").setWidgetUid("comment_btn").putString("widget_target", categoryId).report();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        // The id may arrive as a string or as an int extra: an int of 12 becomes "12", and a
        // missing extra becomes "0".
        categoryId = getIntentCompat().getStringExtra("categoryId");
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = String.valueOf(getIntentCompat().getIntExtra("categoryId", 0));
        }
        mViewModel = ViewModelProviders.of(this).get(TCommentListViewModel.class);
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("categoryId", categoryId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the login listener set in onClick and removes the upload listener, so neither
        // calls back into this destroyed activity.
        LocationManager2.getInstance().getLoginHelper().setLoginListener(null);
        UploadTaskManager.getInstance().removeListener(callback);
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return findViewById(R.id.container);
    }


    /**
     * Retry shows loading again and repeats the filter request; the mGetFilterSuccess observer
     * then switches the view.
     */
    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        mViewModel.getCommentFilterList(categoryId);
        return true;
    }

    @Override
    public Bundle onLifeBundle() {
        // The category id is supplied as widget_target for the page's lifecycle events.
        Bundle bundle = new Bundle();
        bundle.putString("widget_target", categoryId);
        return bundle;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // hasInitKeyFilter is set even when the fragment or its filter layout is not ready, so
        // binding is attempted only on the first resume.
        if (!hasInitKeyFilter) {
            if (headViewBinder != null && fragment != null && fragment.isAdded() && !fragment.isDetached()) {
                TCommentListFragment commentFragment = fragment;
                TMUIFloatLayout triggerValue = commentFragment.getFilterFlexView();
                if (triggerValue != null) {
                    headViewBinder.bindViews(triggerValue, commentFragment.getImageUpon());
                }
            }
            hasInitKeyFilter = true;
        }
    }
}
