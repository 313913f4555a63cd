/*
 * Shows one picture's detail page in a three-column staggered list, with a comment bar fragment
 * beneath it. onViewCreated reads the pid and index arguments, wraps the list in a page-status
 * manager and builds the view. It then calls loadData, which shows a loading state, asks
 * PicDetailPresenter for the detail and fetches the comment count. The presenter calls back into
 * showData, showEmpty or showError; showData passes the detail to the adapter, fills the comment
 * bar and may request the author's follow status. Adapter clicks on labels and recommended images
 * open list or detail activities, and comment-bar callbacks post collect-state events carrying
 * this page's index.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.filter.TFilterCollection;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TFollowStatus;
import com.lorvelia.housekeeper.base.entity.TUgcPrettyPictureEvent;
import com.lorvelia.housekeeper.base.ui.commonslide.TPrettyDetailActivity;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.base.web.TWebActivity;
import com.lorvelia.housekeeper.commentsdk.entity.TInterActionObjInfo;
import com.lorvelia.housekeeper.commentsdk.net.TInteractionApi;
import com.lorvelia.housekeeper.commentsdk.view.EmptyCommentViewListener;
import com.lorvelia.housekeeper.commentsdk.view.TCommentInputFragment;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPicDetail;
import com.lorvelia.housekeeper.ugc.pic.prettypic.list.TPrettyPicActivity;

import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.module_share.function.MSTMiniProgramHelper;
import com.lorvelia.module_share.listener.OnShareListener;
import com.lorvelia.supreme.sdk.net.ApiError;

import app.gallery.PrettyPicTracker;

import app.config.cache.CacheManager;

import netcallback.ApiCallback;

import com.lorvelia.supreme.sdk.net.ApiError;



import common.ToastUtils;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusListener;
import pagestatus2.PageStatusManager;

import app.lib.event.bus.EventDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TPicDetailFragment extends TBaseUiFragment implements View.OnClickListener, OnShareListener, TPicDetailAdapter.PicDetailListener, PicDetailView<TPrettyPicDetail> {
    /**
     * Column count used by the item decoration; it matches the span count of 3 passed to the
     * layout manager, so spanIndex % ROW_COUNT is just the column.
     */
    protected static final int ROW_COUNT = 3;
    private String mPid;
    TCommentInputFragment mBottomCommentFragment;
    RecyclerView recyclerView;
    private PageStatusManager mPageStatusManager;
    private PageStatusConfig mStatusConfig;
    private Context mContext;
    private TPrettyPicDetail mPic;
    /**
     * Old ids of the recommended images, filled in showData; onItemClick uses its size to bound a
     * clicked position.
     */
    private ArrayList<Integer> mRecommendIds;
    /**
     * Pixel size of 1dp, set in onViewCreated and scaled by the item decoration.
     */
    private int space;
    /**
     * Adapter position of the comment section: 0 when the adapter reports the detail's info as
     * empty, otherwise 1.
     */
    int commentIndex;
    private TPicDetailAdapter mAdapter;
    /**
     * Value of the "index" argument, sent in every collect-state event.
     */
    private int mIndex;
    /**
     * Y of the previous touch event, so moveY is the change between two consecutive events rather
     * than the change from the finger-down point.
     */
    private float startY;
    private float moveY = 0;
    /**
     * Comment count, set by getCommentNums and by the comment fragment's page callback;
     * scrollToComment does nothing while it is 0.
     */
    private int mCommentNum;
    private PicDetailPresenter picDetailPresenter;

    private void doShareOption() {
        // Nothing is shared until showData has stored a detail.
        if (mPic == null) return;
        PrettyPicTracker.reportShareUpload(getContext(), mPic);
        // Shares the mini-program page with the pid as its "oldaid" parameter and registers this
        // fragment, so shareSuccess or shareFail report the result.
        MSTShareHelper.getInstance().setShareMiniProgram(new MSTMiniProgramHelper.Builder("pages/landingPage/imageDetail/imageDetail").addParams("oldaid", mPid)).setShareListener(this).setShareBody("beautyChart", String.valueOf(mPic.getUid())).share(getActivity());
    }

    private void iniTMUIPageStatusManager() {
        mPageStatusManager = new PageStatusManager();
        mStatusConfig = new PageStatusConfig();
        mStatusConfig.setErrorIcon(R.drawable.base_ui_err_default_pic);
        mPageStatusManager.wrapView(recyclerView, mStatusConfig);
        mStatusConfig.setOnStatusClickListener(new PageStatusListener() {
            @Override
            public void onStatusClick(int status, View containerView) {
                // Only statuses 4 and 5 reload; 5 is the one showError switches to.
                if (status == 5 || status == 4) {
                    loadData();
                }
            }
        });
    }

    /**
     * The pid and index put here are read back from the arguments in onViewCreated.
     */
    protected static TPicDetailFragment newInstance(String pid, int index) {
        TPicDetailFragment tPrettyPicImmersionDetailFragment = new TPicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pid", pid);
        bundle.putInt("index", index);
        tPrettyPicImmersionDetailFragment.setArguments(bundle);
        return tPrettyPicImmersionDetailFragment;
    }

    private void toDesignerPager() {
        if (mPic == null) {
            return;
        }
        // A designer with a nonzero id opens that designer's page with the id and uid in the
        // query; otherwise a fixed promotion page opens.
        if (mPic.getDesigner() != null && mPic.getDesigner().getDesignerId() != 0) {
            String uid = TUserManager.getInstance().getuid();
            // A missing or empty uid is sent as "0".
            if (uid == null || uid.equals("")) {
                uid = "0";
            }
            String url = "https://www.designer-site.example/mobile/index.php?module=sjs&action=tobatoYuyueH5&sjsId=" + mPic.getDesigner().getDesignerId() + "&uid=" + uid;
            TWebActivity.start(mContext, "", url);

        } else {
            TWebActivity.start(mContext, "", "https://m.decor-app.example/tuiguang/mfsj/index.html?fromapp=app&ptag=3001225_11_10_1930");
        }
    }


    private void toListActivity(int type, int pos, String str) {
        Intent intent = new Intent(mContext, TPrettyPicActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("position", pos);
        intent.putExtra("selectTitle", str);
        // Opens the list activity on the given tab and filter position, with request code 101.
        startActivityForResult(intent, 101);
    }

    private void toOneDetailActivity(int position) {
        // Copies the recommended list before passing it on, then reports the click with the
        // clicked image's old id and index.
        List<TPrettyPicDetail.TRecommend> imageSets = new ArrayList<>(mPic.getRecommendImage());
        TPrettyDetailActivity.start(mContext, imageSets, position);
        PrettyPicTracker.buildDesPhotoEvent("appWidgetClick", "" + imageSets.get(position).getOldaid(), mPic.getSource()).setPageUid(TImmersionPicInfoActivity.class).putString("widget_uid", "guess_you_want").putInt("photo_index", position).report();
    }

    public Map<String, String> createExPointInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("photo_type", "des_photo");
        map.put("photo_id", mPid);
        return map;
    }

    public void getCommentNums() {
        // Fetches the comment count for this pid; errors are ignored, so the previous count stays.
        TInteractionApi.getFirstObjectInteractionInfo("beautyChart", mPid, new ApiCallback<TInterActionObjInfo>() {
            @Override
            public void onError(ApiError apiError) {

            }

            @Override
            public void onSuccess(TInterActionObjInfo object) {
                if (null != object) {
                    mCommentNum = object.commentNum;
                    if (mBottomCommentFragment != null)
                        mBottomCommentFragment.setCommentCount(mCommentNum);
                }
            }
        });
    }

    public void initView() {
        findView(R.id.img_back).setOnClickListener(this);
        // The comment bar is a child fragment declared in the layout; its point info and listener
        // are set here, before any data loads.
        mBottomCommentFragment = (TCommentInputFragment) getChildFragmentManager().findFragmentById(R.id.bottom_comment_fragment);
        mBottomCommentFragment.setPointInfo(getClass().getName(), "photo_type", "des_photo", "photo_id");
        mBottomCommentFragment.setOnInformationListener(new EmptyCommentViewListener() {
            @Override
            public void onPageChanged(int pageCount) {
                mCommentNum = pageCount;
            }

            @Override
            public void onReplyAdded(int commentNum, String commentId) {
                // Both comment callbacks change the detail's collection flag and post an event
                // only while attached and after a detail has loaded.
                if (getActivity() != null && mPic != null) {
                    mPic.setIsCollection(1);
                    // Posts this page's index with the new count and -102; the report callback
                    // below posts -101 instead.
                    EventDispatcher.getDefault().post(new TUgcPrettyPictureEvent.TCollectStateEvent(mIndex, commentNum, -102));
                }
            }

            @Override
            public void onCommentReported(int commentNum, String commentId) {
                if (getActivity() != null && mPic != null) {
                    mPic.setIsCollection(0);
                    EventDispatcher.getDefault().post(new TUgcPrettyPictureEvent.TCollectStateEvent(mIndex, commentNum, -101));
                }
            }

            @Override
            public void onLoadingChanged(boolean execute) {
                PrettyPicTracker.reportLikeClick(getContext(), mPic, execute);
            }

            public void onCommentViewClosed() {

            }

            public void onInputStateChanged(boolean active) {

            }
        });
        // Three spans in vertical orientation, matching ROW_COUNT.
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(3, 1);
        recyclerView.setLayoutManager(layout);
        if (getActivity() == null) return;
        mAdapter = new TPicDetailAdapter(mContext);
        mAdapter.setListener(this);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only image cells get offsets; other rows keep none.
                if (parent.findViewHolderForLayoutPosition(parent.getChildAdapterPosition(view)) instanceof TPicDetailAdapter.ImageHolder) {
                    StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    // Columns get outer/inner margins of 15/1, 8/8 and 1/15 units, so each column
                    // totals 16; with space at 3 pixels the left column gets 45 left and 3 right.
                    if (lp.getSpanIndex() % ROW_COUNT == 0) {
                        outRect.left = space * 15;
                        outRect.right = space;
                    } else if (lp.getSpanIndex() % ROW_COUNT == 1) {
                        outRect.left = space * 8;
                        outRect.right = space * 8;
                    } else if (lp.getSpanIndex() % ROW_COUNT == 2) {
                        outRect.left = space;
                        outRect.right = space * 15;
                    }
                    // The last adapter item also gets 11 units of bottom space.
                    if (parent.getChildAdapterPosition(view) == mAdapter.getItemCount() - 1) {
                        outRect.bottom = space * 11;
                    }
                }


            }
        });
        // Pulling down while the list is at its top closes the page
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startY = e.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // moveY is the change since the previous event, so the 60-pixel threshold
                        // must be crossed within a single move event.
                        moveY = e.getY() - startY;
                        startY = e.getY();
                        View childAt = rv.getChildAt(0);
                        if (childAt != null) {
                            // Finishing happens only when the first attached child sits at top 0;
                            // for example, a 70-pixel downward step there closes the activity and
                            // consumes the event.
                            int top = childAt.getTop();
                            if (top == 0 && moveY > 60) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                    return true;
                                }
                            }
                        }
                        break;
                }

                // Other events pass through, so normal scrolling and clicks keep working.
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }


    public void loadData() {
        // Status 2 is shown during the request; the presenter replaces it through stopRefresh (6),
        // showEmpty (3) or showError (5).
        mPageStatusManager.showStatus(2);
        // The comment count request is sent right after, independent of the detail request.
        picDetailPresenter.loadDetail(mPid);
        getCommentNums();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back && getActivity() != null) {
            getActivity().finish();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pretty_pic_immersion_detail_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls clean on the shared share helper and drops held references so the loaded detail is
        // not kept after destruction.
        MSTShareHelper.getInstance().clean();
        mPic = null;
        if (mRecommendIds != null) {
            mRecommendIds.clear();
            mRecommendIds = null;
        }
        mPid = null;
        mAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onItemClick(TPrettyPicDetail.TRecommend obj, int position) {
        // Position is checked against mRecommendIds, which showData built from the same
        // recommended list that toOneDetailActivity indexes.
        if (mRecommendIds != null && position < mRecommendIds.size()) {
            toOneDetailActivity(position);
        }
    }

    @Override
    public void onLabelClick(TPrettyPicDetail.LabelListBean obj, int position) {
        int setSelectTab = 0;
        List<TBaseFilter> beans = null;
        // The global filter collection comes from the cache; if it is absent, beans stays null and
        // the click does nothing.
        TFilterCollection collection = (TFilterCollection) CacheManager.getInstance().get(GlobalFilterItem.Companion.getKey());

        if (collection != null) {
            // Label type 1 selects tab 1 with style tags, 2 selects tab 0 with zones, 4 selects
            // tab 3 with colors; any other type returns below.
            if (obj.getLabelType() == 1) {
                setSelectTab = 1;
                beans = collection.getStyleTag();
            } else if (obj.getLabelType() == 2) {
                setSelectTab = 0;
                beans = collection.getZoneId();
            } else if (obj.getLabelType() == 4) {
                setSelectTab = 3;
                beans = collection.getColorTag();
            }
        }

        if (beans == null || beans.size() == 0) {
            return;
        }
        int setDefaultIndex = 0;
        // Finds the filter whose type id equals the label's whole codes as a string; with no match
        // the list opens at index 0. For example, codes 12 matching the third bean gives position
        // 2.
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i).getTypeId().equals(String.valueOf(obj.getLabelWholeCodes()))) {
                setDefaultIndex = i;
                break;
            }
        }

        PrettyPicTracker.reportPhotoTagClick(mPic, position, obj.getLabelText());
        toListActivity(setSelectTab, setDefaultIndex, obj.getLabelText());
    }

    @Override
    public void onReloadViewClick() {
        // Reloads both the detail and the comment count after the base class handles the click.
        super.onReloadViewClick();
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must be found before the status manager wraps it, and the manager must exist
        // before showError runs.
        recyclerView = findView(R.id.recyclerview);
        iniTMUIPageStatusManager();
        if (getArguments() == null || getContext() == null) {
            showError("加载出错,请退出重试", R.drawable.base_ui_err_default_pic);
        }
        mContext = getContext();
        // space and mContext must be set before initView, which builds the adapter with mContext
        // and installs the decoration that reads space.
        space = (int) StringUtils.dpToPx(mContext, 1.0F);
        mPid = getArguments().getString("pid");
        mIndex = getArguments().getInt("index");
        picDetailPresenter = new PicDetailPresenter(this, this);
        initView();
        // A null pid or "0" shows an error and skips loading.
        if (mPid == null || "0".equals(mPid)) {
            showError("加载出错,请退出重试", R.drawable.base_ui_err_default_pic);
            return;
        }
        loadData();
    }

    public void scrollToComment() {
        // With no comments the list is not scrolled.
        if (mCommentNum == 0) {
            return;
        }
        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(commentIndex, 0);
    }

    @Override
    public void shareFail(MSTShareHelper.ShareType shareType, int errorCode, String errorInfo) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Toasts are posted to the UI thread and skipped when the activity is gone or
            // finishing.
            getActivity().runOnUiThread(() -> ToastUtils.show("分享失败"));
        }
    }

    @Override
    public void shareSuccess(MSTShareHelper.ShareType shareType) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().runOnUiThread(() -> ToastUtils.show("分享成功"));
        }
    }

    @Override
    public void showEmpty(String str, int resId) {
        // Empty and error both reuse mStatusConfig, so settings changed here persist into later
        // status switches.
        mStatusConfig.setEmptyIcon(resId);
        mStatusConfig.setEmptyText(str);
        mPageStatusManager.switchStatus(3, mStatusConfig);
    }

    @Override
    public void showError(String str, int resId) {
        mStatusConfig.setServiceErrorText(str);
        mPageStatusManager.switchStatus(5, mStatusConfig);
    }

    @Override
    public void stopRefresh() {
        mPageStatusManager.showStatus(6);
    }

    @Override
    public void showData(TPrettyPicDetail data) {
        PrettyPicTracker.reportDesShow(getContext(), data);
        this.mPic = data;
        // scrollToComment uses this to jump to the comment row, which is position 1 unless the
        // adapter treats the info as empty.
        commentIndex = mAdapter.isEmptyInfo(mPic) ? 0 : 1;
        if (mBottomCommentFragment != null && mPic != null) {
            mBottomCommentFragment.setObjectInformation(mPic.getOldaid(), mPic.getIsCollection() == 1, mPic.getCommentNums(), mPic.getCollectNums(), mPic.getLikeNums(), "beautyChart", mPic.getImgUrlThumb());
        }
        // mRecommendIds is replaced only when recommendations exist; with none, the previous list
        // stays.
        if (data.getRecommendImage() != null && data.getRecommendImage().size() > 0) {
            mRecommendIds = new ArrayList<>();
            for (int i = 0; i < data.getRecommendImage().size(); i++) {
                mRecommendIds.add(data.getRecommendImage().get(i).getOldaid());
            }
        }
        mAdapter.notifyData(mPic);
        // Follow status is only queried when the author identity is 0.
        if (mPic.getAuthorIdentity() == 0) {
            String uid = TUserManager.getInstance().getuid();
            TFollowApi.requestFollowStatus(getContext(), uid, String.valueOf(mPic.getUid()), new ApiCallback<List<TFollowStatus>>() {
                @Override
                public void onError(ApiError error) {

                }

                @Override
                public void onSuccess(List<TFollowStatus> data, int count) {
                    // Only the first status entry counts: 1 marks followed, 0 unfollowed, and any
                    // other value leaves the button unchanged; the mAdapter check covers replies
                    // that arrive after onDestroy cleared it.
                    if (mAdapter != null && count > 0 && !data.isEmpty()) {
                        if (data.get(0).status == 1) {//已关注
                            mAdapter.refreshFocusStatus(true);
                        } else if (data.get(0).status == 0) {//取消关注
                            mAdapter.refreshFocusStatus(false);
                        }
                    }
                }
            });
        }
    }
}
