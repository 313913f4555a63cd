/*
 * Shows a paged list of the pictures one user has published, and keeps each item's star, comment
 * and like counts in step with events that arrive over EventBus. onCreate reads the target user
 * from the "target_uid" argument and caches the logged-in uid. onViewCreated builds a PagingConfig
 * that registers this fragment as both requester and first-load listener, then initData wires
 * clicks and starts the first load. request(page, pagesize) fetches each page through
 * UgcPicListApi and carries the server's extraParams into the next call. Click handlers start
 * actions such as collect or comment, and the @Subscribe handlers change the matching items in
 * mAdapter's data in place.
 */
package com.lorvelia.housekeeper.ugc.pic.ucenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.publish.TUgcPicShowListItemInfo;
import com.lorvelia.api.entity.publish.TUgcPicShowListItemInfoWrapper;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.analysis.event.CollectEvent;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.interaction.entity.Score;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.event.TCollectVideoArticleEvent;
import com.lorvelia.housekeeper.commentsdk.event.TCommentSuccessEvent;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.ugc.pic.showimage.TUgcPicShowImageListActivity;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.interaction.event.TLikeEvent;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import com.lorvelia.supreme.sdk.net.ApiError;

import app.inspiration.ResourceTextResolver;

import pagestatus.EmptyViewFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netcallback.ResponseCallback;

import org.greenrobot.eventbus.ThreadMode;

import common.ToastUtils;

/**
 * 个人中心图片中心页面
 */
@Route(path = "")
public class TUgcUcenterPicFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {
    private RecyclerView mRecyclerView;
    private Activity mActivity;
    /**
     * User whose pictures are listed, read from the "target_uid" argument; it stays an empty
     * string only when the fragment has no arguments at all.
     */
    private String mTargetUid = "";
    /**
     * Logged-in uid read once in onCreate and sent with every page request.
     */
    private String mUid = "";
    private TUgcUcenterImageListAdapter mAdapter;
    /**
     * Value returned by the server with each non-empty page and sent back with the next request;
     * it stays null until the first non-empty page arrives.
     */
    private String extraparams;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTargetUid = bundle.getString("target_uid");
        }
        mActivity = getActivity();
        mUid = TUserManager.getInstance().getuid();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so the event handlers that use
        // mAdapter and mRecyclerView only receive events while this view exists.
        EventBus.getDefault().register(this);
        return LayoutInflater.from(getContext()).inflate(R.layout.base_recyclerview_list, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.rv_common_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Pages are numbered from 1 and each request asks for 10 items.
        PagingConfig config = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setRequester(this)
                .setListener(this)
                .build();
        mAdapter = new TUgcUcenterImageListAdapter(getContext(), mRecyclerView, config, R.layout.ugc_pic_fragment_darenshuo_list_item);
        View emptyView = EmptyViewFactory.createEmptyView(getContext());
        // Generic placeholder until onFirstLoadEmpty swaps in a view whose text depends on whose
        // list this is.
        mAdapter.setEmptyView(emptyView);
        mAdapter.isUcenterPic();
        // Must run after mAdapter is created, because it attaches the click listener and the
        // adapter to the RecyclerView before the first load starts.
        initData();
    }

    @Override
    public void onFirstLoadEmpty() {
        // Inflated without a parent because the adapter takes this view as its empty view.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.ugc_pic_ucenter_empty, null);
        TCustomPingFangRegularTextView tvEmpty = view.findViewById(R.id.tv_empty);
        String uid = TUserManager.getInstance().getuid();
        // Compares against the uid read at this moment, so a user viewing their own list gets the
        // first message; for example, target "42" with logged-in uid "42" shows "你还没有发布图片".
        if (mTargetUid.equals(uid)) {
            tvEmpty.setText("你还没有发布图片");
        } else {
            tvEmpty.setText("TA还没有发布图片");
        }
        mAdapter.setEmptyView(view);
    }

    @Override
    public void onFirstLoadSuccess() {

    }

    @Override
    public void onFirstLoadFail() {

    }

    protected void initData() {
        // Dispatches on the id of the clicked child view; position indexes mAdapter.getData().
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_delete_image) {//删除图册
                    delete(position);
                } else if (viewId == R.id.tv_comment_num) {
                    TUgcPicShowListItemInfo ugcPicShowListItemInfo = mAdapter.getData().get(position);
                    goCommentActivity(ugcPicShowListItemInfo);
                } else if (viewId == R.id.layout_comment) {
                    TUgcPicShowListItemInfo ugcPicShowListItemInfo = mAdapter.getData().get(position);
                    TCommentListActivity.start(getContext(), ugcPicShowListItemInfo.getId(),
                            ugcPicShowListItemInfo.getModuleCode(), 0, ugcPicShowListItemInfo.getCommentNum(),
                            getTypeKey(ugcPicShowListItemInfo),
                            getTypeValue(ugcPicShowListItemInfo),
                            getIdType(ugcPicShowListItemInfo),
                            ugcPicShowListItemInfo.getAuthorId() + "");
                    pointComment(ugcPicShowListItemInfo);
                } else if (viewId == R.id.tv_share) {
                    share(position);
                } else if (viewId == R.id.iv_collected) {
                    TUgcPicShowListItemInfo ugcPicShowListItemInfo = mAdapter.getData().get(position);
                    if (ugcPicShowListItemInfo.getCollectStatus()) {
                        uncollect(ugcPicShowListItemInfo);
                    } else {
                        collect(ugcPicShowListItemInfo, position);
                    }
                } else if (viewId == R.id.iv_uncollect) {
                    TUgcPicShowListItemInfo ugcPicShowListItemInfo = mAdapter.getData().get(position);
                    if (ugcPicShowListItemInfo.getCollectStatus()) {
                        uncollect(ugcPicShowListItemInfo);
                    } else {
                        collect(ugcPicShowListItemInfo, position);
                    }
                } else {
                    TUgcPicShowListItemInfo info = mAdapter.getData().get(position);
                    mAdapter.goDetailPage(info, position);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.startFirstLoad();
    }

    /**
     * Only shows the delete confirmation dialog, passing the item id and list position as
     * arguments; this method does not change the list.
     */
    private void delete(int pos) {
        TUgcPicShowListItemInfo item = mAdapter.getData().get(pos);
        if (item != null) {
            TUgcPicShowImageListActivity.DeleteDialogFragment dialog = new TUgcPicShowImageListActivity.DeleteDialogFragment();
            Bundle args = new Bundle();
            args.putInt("objectId", item.getId());
            args.putInt("pos", pos);
            dialog.setArguments(args);
            // Uses the platform FragmentManager of the host activity because the dialog comes from
            // TUgcPicShowImageListActivity.
            dialog.show(mActivity.getFragmentManager(), "delete");
        }
    }

    private void goCommentActivity(TUgcPicShowListItemInfo item) {
        if (item != null) {
            Intent intent = new Intent(getActivity(), TCommentListActivity.class);
            intent.putExtra("objectId", item.getId());
            intent.putExtra("type", item.getModuleCode());
            // Opens the keyboard at once only when the item has no comments yet: a count of 0
            // gives true and a count of 3 gives false.
            intent.putExtra("isShowKeyboard", item.getCommentNum() > 0 ? false : true);
            intent.putExtra("position", -1);
            intent.putExtra("commentCount", item.getCommentNum());
            startActivity(intent);
        }
    }

    private void share(int pos) {
        TUgcPicShowListItemInfo item = mAdapter.getData().get(pos);
        if (item != null) {
            // Shares under the "ugcMeitu" body type, with the item id sent as a string.
            MSTShareHelper.getInstance().setShareBody("ugcMeitu", String.valueOf(item.getId())).share(getContext());
        }
    }

    @Override
    public void request(int page, int pagesize) {
        // Sends an empty source, the viewer uid, the target uid and the extraparams value from the
        // previous non-empty page.
        UgcPicListApi.requestPublishList("", mUid, mTargetUid, mActivity, page, pagesize, extraparams, new ResponseCallback<TUgcPicShowListItemInfoWrapper>() {
            @Override
            public void onSuccess(TUgcPicShowListItemInfoWrapper data) {
                // Only a non-empty page is handed to the adapter; for a null or empty list the
                // adapter is not called and extraparams keeps its old value.
                if (null != data && data.getUgcPicShowListItemInfos() != null && data.getUgcPicShowListItemInfos().size() > 0) {
                    mAdapter.onPagingLoadSuccess(data.getUgcPicShowListItemInfos(), false);
                    // Stored after the page is delivered, so the next request returns the value
                    // that came with this page.
                    extraparams = data.getExtraParams();
                }
            }

            @Override
            public void onError(ApiError error) {
                if (error != null) {
                    // Failures only show a toast; the adapter is not told that the request failed.
                    ToastUtils.show(error.getMessage());
                }
            }
        });
    }

    /**
     * Reports a comment-button click whose keys come from baseType; for a baseType other than 1, 2
     * or 3, both keys are null.
     */
    public void pointComment(TUgcPicShowListItemInfo info) {
        AppWidgetEvent.build("appWidgetClick")
                .setPageUid(this.getClass().getName())
                .setWidgetUid("comment_btn")
                .putString(getTypeKey(info), getTypeValue(info))
                .putString(getIdType(info), info.getId() + "")
                .report();
    }

    /**
     * Builds the same key and value pairs as pointComment; for example, baseType 1 with id 7 gives
     * {"photo_type": "ugc_photo", "photo_id": "7"}.
     */
    public Map<String, String> createExPointInfo(TUgcPicShowListItemInfo info) {
        Map<String, String> map = new HashMap<>();
        map.put(getTypeKey(info), getTypeValue(info));
        map.put(getIdType(info), "" + info.getId());
        return map;
    }

    /**
     * This method and the next two map baseType 1, 2 and 3 to photo, article and video names, and
     * all three return null for any other value.
     */
    public String getIdType(TUgcPicShowListItemInfo info) {
        if (info.getBaseType() == 1) {//图片
            return "photo_id";
        } else if (info.getBaseType() == 2) {//文章
            return "article_id";
        } else if (info.getBaseType() == 3) {//视频
            return "video_id";
        }
        return null;
    }

    public String getTypeKey(TUgcPicShowListItemInfo info) {
        if (info.getBaseType() == 1) {//图片
            return "photo_type";
        } else if (info.getBaseType() == 2) {//文章
            return "article_type";
        } else if (info.getBaseType() == 3) {//视频
            return "video_type";
        }
        return null;
    }

    public String getTypeValue(TUgcPicShowListItemInfo info) {
        if (info.getBaseType() == 1) {//图片
            return "ugc_photo";
        } else if (info.getBaseType() == 2) {//文章
            return "ugc_article";
        } else if (info.getBaseType() == 3) {//视频
            return "ugc_video";
        }
        return null;
    }


    /**
     * Reports analytics only when baseType maps to a type, then always sends the cancel request.
     * Both callbacks are empty, so this method changes no item; onUnCollectEvent is where a cancel
     * event lowers the count.
     */
    public void uncollect(TUgcPicShowListItemInfo info) {
        if (getTypeValue(info) != null) {
            CollectEvent.build("cancelCollect")
                    .setIdKey(getIdType(info) + "")
                    .setIdValue(info.getId() + "")
                    .setTypeKey(getTypeKey(info))
                    .setTypeValue(getTypeValue(info))
                    .setPageUid(this.getClass())
                    .report();
        }
        TInteractionHelper.getInstance().cancelCollectObject(info.getId(),
                info.getModuleCode(),
                info.getAuthorId(),
                new RequestCallback<TBaseResponse>() {
                    @Override
                    public void onSuccess(TBaseResponse response) {
                    }

                    @Override
                    public void onError(ApiError error) {
                    }
                });
    }

    /**
     * Sends a collect request for the item; a success is ignored here and an error shows its
     * message as a toast.
     */
    private void collectVideoOrArticle(TUgcPicShowListItemInfo info) {
        TInteractionHelper.getInstance().collectObject(info.getId(),
                info.getModuleCode(),
                info.getAuthorId(),
                new RequestCallback<TBaseResponse<Score>>() {
                    @Override
                    public void onSuccess(TBaseResponse<Score> response) {
                    }

                    @Override
                    public void onError(ApiError error) {
                        if (error != null) {
                            ToastUtils.show(error.getMessage());
                        }
                    }
                });
    }

    /**
     * Reports analytics when baseType maps, then collects at once if the user is logged in.
     * Otherwise it opens login and runs the same collect with the same item and position after a
     * successful login; closing the login does nothing.
     */
    public void collect(TUgcPicShowListItemInfo info, int pos) {
        if (getTypeValue(info) != null) {
            CollectEvent.build("collect")
                    .setIdKey(getIdType(info) + "")
                    .setIdValue(info.getId() + "")
                    .setTypeKey(getTypeKey(info))
                    .setTypeValue(getTypeValue(info))
                    .setPageUid(this.getClass())
                    .report();
        }
        if (LoginHelper.checkLogin(mActivity)) {
            TInteractionHelper.getInstance().collectWithDefaults(mActivity, info.getModuleCode(), info.getId(), pos, info.getCover(), info.getAuthorId());
        } else {
            LocationManager2.getInstance().getLoginService().login(new LoginListener() {
                @Override
                public void onSuccess() {
                    TInteractionHelper.getInstance().collectWithDefaults(mActivity, info.getModuleCode(), info.getId(), pos, info.getCover(), info.getAuthorId());
                }

                @Override
                public void onClose() {
                }
            });
        }
    }

    /**
     * Matches on object id only, not on module code, and updates just the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(TCollectInspirationResultEvent event) {
        if (event == null) return;
        int objectId = event.getObjectId();
        int mLibraryId = event.getLibraryId();

        // Any library id other than -1 counts as a collect: the item's star count rises by one (5
        // becomes 6) and it is marked collected. With -1, the same change happens only when the
        // error code is 30002.
        if (mLibraryId != -1) {
            List<TUgcPicShowListItemInfo> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                TUgcPicShowListItemInfo info = data.get(i);
                if (info.getId() == objectId) {
                    int starNum = info.getStarNum();
                    starNum++;
                    info.setStarNum(starNum);
                    info.setCollectStatus(true);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            int mErrorCode = event.getErrorCode();
            if (mErrorCode == 30002) {
                List<TUgcPicShowListItemInfo> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    TUgcPicShowListItemInfo info = data.get(i);
                    if (info.getId() == objectId) {
                        int starNum = info.getStarNum();
                        starNum++;
                        info.setStarNum(starNum);
                        info.setCollectStatus(true);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 取消收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent event) {
        if (event == null) return;
        List<TCancelCollectInspirationEvent.Content> cancleList = event.cancleList;
        if (cancleList != null && !cancleList.isEmpty()) {
            try {
                List<TUgcPicShowListItemInfo> data = mAdapter.getData();
                for (TCancelCollectInspirationEvent.Content content : event.cancleList) {
                    String moduleCode = content.moduleCode;
                    for (TUgcPicShowListItemInfo info : data) {
                        if (info.getModuleCode().equals(moduleCode)) {
                            if (info.getId() == content.mObjectId) {
                                int starNum = info.getStarNum();
                                starNum--;
                                info.setStarNum(starNum);
                                info.setCollectStatus(false);
                                break;
                            }
                        }
                    }
                }
                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoAndArticleCollectEvent(TCollectVideoArticleEvent event) {
        if (event == null) return;

        int mObjectId = event.getmObjectId();

        if (event.isSuccess()) {
            List<TUgcPicShowListItemInfo> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                TUgcPicShowListItemInfo info = data.get(i);
                if (info.getId() == mObjectId) {
                    int starNum = info.getStarNum();
                    starNum++;
                    info.setStarNum(starNum);
                    info.setCollectStatus(true);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            int mErrorCode = event.getmErrorCode();
            if (mErrorCode == 30002) {
                List<TUgcPicShowListItemInfo> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    TUgcPicShowListItemInfo info = data.get(i);
                    if (info.getId() == mObjectId) {
                        int starNum = info.getStarNum();
                        starNum++;
                        info.setStarNum(starNum);
                        info.setCollectStatus(true);
                        mAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * 评论成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSuccess(TCommentSuccessEvent event) {
        String modeCode = event.getModeCode();
        int objectId = event.getObjectId();

        List<TUgcPicShowListItemInfo> data = mAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            TUgcPicShowListItemInfo info = data.get(i);
            if (info.getModuleCode().equals(modeCode)) {
                if (info.getId() == objectId) {
                    info.setCommentNum(info.getCommentNum() + 1);
                    TextView tvComment = (TextView) mAdapter.getViewByPosition(mRecyclerView, i, R.id.tv_comment_num);
                    // getViewByPosition gives null when the row has no bound view; the model count
                    // has already been raised, so the row shows the new number when it is next
                    // bound.
                    if (tvComment != null) {
                        tvComment.setText(
                                ResourceTextResolver.resolveText(info.getCommentNum()));
                    }
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLikeClick(TLikeEvent event) {
        if (event.isLike()) {
            if (event.isSuccess()) {
                int mObjectId = event.getmObjectId();
                List<TUgcPicShowListItemInfo> data = mAdapter.getData();
                // There is no break, so every item with a matching id is updated.
                for (int i = 0; i < data.size(); i++) {
                    TUgcPicShowListItemInfo info = data.get(i);
                    if (info.getId() == mObjectId) {
                        TextView textView = (TextView) mAdapter.getViewByPosition(mRecyclerView, i, R.id.tv_like_num);
                        if (textView == null) {
                            // Returns from the whole handler, so when the row has no bound view
                            // its praise count is left unchanged too.
                            return;
                        } else {
                            textView.setSelected(true);
                            int praiseNum = info.getPraiseNum();
                            info.setPraiseNum(++praiseNum);
                            textView.setText(ResourceTextResolver.resolveText(info.getPraiseNum()));
                        }
                    }

                }
            } else {
                if (!TextUtils.isEmpty(event.getmErrorMessage())) {
                    ToastUtils.show(event.getmErrorMessage());
                }
            }
        } else {
            if (event.isSuccess()) {
                int mObjectId = event.getmObjectId();
                List<TUgcPicShowListItemInfo> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    TUgcPicShowListItemInfo info = data.get(i);
                    if (info.getId() == mObjectId) {
                        TextView textView = (TextView) mAdapter.getViewByPosition(mRecyclerView, i, R.id.tv_like_num);
                        if (textView == null) {
                            return;
                        } else {
                            textView.setSelected(false);
                            int praiseNum = info.getPraiseNum();
                            info.setPraiseNum(--praiseNum);
                            // A count that falls to zero shows empty text; for example, 1 becomes
                            // 0 and the view shows "".
                            if (info.getPraiseNum() == 0) {
                                textView.setText("");
                            } else {
                                textView.setText(ResourceTextResolver.resolveText(info.getPraiseNum()));
                            }
                        }
                    }
                }
            } else {
                if (!TextUtils.isEmpty(event.getmErrorMessage())) {
                    ToastUtils.show(event.getmErrorMessage());
                }
            }
        }

    }

}
