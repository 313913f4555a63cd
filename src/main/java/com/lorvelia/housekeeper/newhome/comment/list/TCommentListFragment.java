/*
 * Shows one project's submitted comments. loadData fetches the server list, which is merged with
 * comments still held by CommentUploadManager for the same project. TCommentAdapter then renders
 * the result below a placeholder row at index 0. A listener registered with the upload manager
 * keeps the list in step: it merges updated comments in place and schedules a delayed reload on
 * upload status 1 or 3. Taps on a comment go through verify, which calls submitVerify before
 * opening the add-comment route with request code 104; the host activity relays the 104/210 result
 * back here to trigger a reload.
 */
package com.lorvelia.housekeeper.newhome.comment.list;

import com.lorvelia.housekeeper.base.util.AppUtils;
import app.comment.upload.CommentUploadManager;

import app.util.toast.TsdkLogger;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvelia.api.entity.TAllInOneWrapper;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.api.entity.newhome.TDeleteComment;
import com.lorvelia.api.entity.newhome.TNewHomeAddCommentResponse;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.custom.LoadingDialogHelper;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import app.model.ActionConfig;

import app.lib.event.bus.EventDispatcher;

import app.toolkit.ToastUtils;

public class TCommentListFragment extends TBaseUiFragment implements TCommentAdapter.CommentActionListener, TCommentAdapter.DeleteClickListener {

    /**
     * Read from the "yid" argument in onViewCreated; it stays 0 when no arguments were set.
     */
    private int mProjectId = 0;
    /**
     * This list backs mAdapter. After each load or tip view, index 0 holds a plain TCommentMulti
     * placeholder, so a size of 1 means there are no comments.
     */
    private final List<TCommentList.TCommentMulti> commentList = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private TCommentAdapter mAdapter;
    private RelativeLayout vEmpty;
    private ImageView emptyImage;
    private TextView emptyTxt;
    private final NewHomeApi api = new NewHomeApi();
    /**
     * Tag of the requests that the upload listener cancels before it schedules a reload.
     */
    private final Object mRequestTagObj = new Object();
    private CommentUploadManager.CommentUploadListener callback;
    /**
     * Set on the first initFakeCommentHelper call so the upload listener is added only once per
     * instance.
     */
    private boolean mIsServiceBind;

    private LoadingDialogHelper mLoadingAnimation;

    /**
     * Created lazily and then reused, so removeCallbacks can drop a pending reload before a new
     * one is posted.
     */
    private Runnable mDelayRefreshRunnable;

    /**
     * Cleared while a submitVerify request is in flight, so repeated taps do not start a second
     * request.
     */
    boolean canClick = true;
    boolean showPlatformNps = false;

    /**
     * This loads the list on every call. The upload listener is registered once per instance,
     * guarded by mIsServiceBind, and is removed in onDetach.
     */
    private void initFakeCommentHelper() {
        // Later calls, for example after the view is created again, only reload the list. The
        // listener that is already registered reads the mAdapter and mRecyclerView fields, so it
        // uses the current ones.
        if (mIsServiceBind) {
            loadData();
            return;
        }
        mIsServiceBind = true;
        loadData();
        callback = new CommentUploadManager.CommentUploadListener() {
            @Override
            public void onUploadStatusChanged(int status, String errorInfo) {
                mAdapter.notifyDataSetChanged();
                // For status 1 or 3, tagged in-flight requests are cancelled and one reload is
                // scheduled a second later. Another such event within that second replaces the
                // pending reload instead of adding a second one.
                if (status == 1) {
                    NetManager.cancelByObject(mRequestTagObj);
                    if (mDelayRefreshRunnable == null) {
                        mDelayRefreshRunnable = () -> reload();
                    }
                    mRecyclerView.removeCallbacks(mDelayRefreshRunnable);
                    mRecyclerView.postDelayed(mDelayRefreshRunnable, 1000);
                } else if (status == 3) {
                    NetManager.cancelByObject(mRequestTagObj);
                    if (mDelayRefreshRunnable == null) {
                        mDelayRefreshRunnable = () -> reload();
                    }
                    mRecyclerView.removeCallbacks(mDelayRefreshRunnable);
                    mRecyclerView.postDelayed(mDelayRefreshRunnable, 1000);
                }
            }

            @Override
            public void onCommentUpdated(TCommentList.TComment comment, boolean isNewAdded) {
                // Comments without a positive project id are ignored, the same rule
                // mergeOtherCommentIntoList applies.
                if (comment.getYid() <= 0) {
                    return ;
                }

                int insertIndex = -1;
                for (int index = 0; index < mAdapter.getData().size(); index++) {
                    TCommentList.TCommentMulti challengeMulti = mAdapter.getData().get(index);
                    // Only type-1 rows are cast to TComment and compared.
                    if (challengeMulti.getItemType() == 1) {
                        TCommentList.TComment challenge = (TCommentList.TComment) challengeMulti;
                        // A row matches when both the project id and the comment id are equal, and
                        // the first match wins.
                        if (comment.getYid() == challenge.getYid()
                                && comment.getCommentId() == challenge.getCommentId()) {
                            // 同一条评论，合并
                            if (challenge.getCommentList() != null) {
                                mergeCommentItem(challenge, comment);
                            }
                            insertIndex = index;
                            break;
                        }
                    }
                }
                TsdkLogger.errorTagged("initFakeCommentHelper", " insertIndex " + insertIndex + " getCommentId " + comment.getCommentId());
                if (insertIndex != -1) {
                    mAdapter.notifyItemChanged(insertIndex);
                } else {
                    // An unmatched comment goes to position 1, right below the row at index 0, so
                    // new uploads appear first.
                    mAdapter.addData(1, comment);
                    mAdapter.notifyDataSetChanged();
                }

            }
        };
        CommentUploadManager.getInstance().addListener(callback);
    }

    /**
     * Appends local items to the server comment's item list. The inner scan runs over localItems,
     * which always contains localItem itself, so the outcome depends only on localItem.isEdit().
     * An edited item is skipped; any other item is appended, and the server comment's status is
     * set to 0. Example: local items p1 (edited) and p2 (not edited) leave p1 out and add p2.
     * Callers invoke this only when netComment's list is non-null.
     */
    private void mergeCommentItem(TCommentList.TComment netComment, TCommentList.TComment localComment) {
        List<TCommentList.TCommentItem> commentItems = netComment.getCommentList();
        List<TCommentList.TCommentItem> localItems = localComment.getCommentList();
        if (localItems != null && !localItems.isEmpty()) {
            for (TCommentList.TCommentItem localItem : localItems) {
                boolean alreadyExist = false;
                for (int index = 0; index < localItems.size(); index++) {
                    if (localItems.get(index).getPlId() == localItem.getPlId()) {
                        // 已编辑的评论不再追加
                        if (localItem.isEdit()) {
                            alreadyExist = true;
                            break;
                        }
                    }
                }
                if (!alreadyExist) {
                    // 追加本地新评论到服务器返回的原始评论列表中
                    commentItems.add(localItem);
                    netComment.setStatus(0);
                }
            }
        }
    }

    protected static TCommentListFragment newInstance(final int projectId) {
        TCommentListFragment fragment = new TCommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("yid", projectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void stopLoading() {
        hideLoadView();
    }

    public void initData() {
        // The adapter and this fragment share commentList, so the clear/add calls elsewhere,
        // followed by notify calls, change what the adapter shows.
        mAdapter = new TCommentAdapter(getActivity(), commentList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setClickListener(this);
        mAdapter.setDeleteClickListener(this);
    }

    public void initView(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.compact_recycler);
        vEmpty = rootView.findViewById(R.id.layout_empty);
        vEmpty.setPadding(0, StringUtils.dpToPx(getContext(), 70), 0, 0);
        emptyImage = rootView.findViewById(R.id.img);
        emptyTxt = rootView.findViewById(R.id.empty_txt);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLoadingAnimation = new LoadingDialogHelper(getActivity());
    }

    /**
     * A null list counts as empty, so a missing list from the server or from the upload manager is
     * treated like an empty one.
     */
    boolean isListEmpty(List comments) {
        if (comments == null) {
            return true;
        }
        return comments.isEmpty();
    }

    public void loadData() {
        api.loadAllComments(this, mProjectId, new ResponseCallback<TCommentList>() {
            @Override
            public void onSuccess(TCommentList tCommentList) {
                // The local list is checked too. A project with no server comments but with
                // pending uploads therefore goes to onSuccessResponse instead of the empty tip.
                List<TCommentList.TComment> localCommentList = CommentUploadManager.getInstance().getCommentsByYid(mProjectId);
                if (tCommentList == null || ((isListEmpty(tCommentList.getComment()) && isListEmpty(localCommentList)))) {
                    showTipView("您没有评论过哦", R.drawable.base_ui_emp_list_nofound);
                } else {
                    onSuccessResponse(tCommentList);
                }
            }

            @Override
            public void onError(ApiError apiError) {
                // A failure replaces the list with the network-error tip.
                showTipView("网络请求错误\n请稍后点击重试", R.drawable.base_ui_err_un_connect);
            }
        });
    }

    /**
     * Merges each comment in others into target, in order; a null others merges nothing.
     */
    void mergeCommentList(List<TCommentList.TComment> target, List<TCommentList.TComment> others) {
        if (others == null) {
            others = new ArrayList<>();
        }
        for (TCommentList.TComment challenge : others) {
            mergeOtherCommentIntoList(target, challenge);
        }
    }

    /**
     * Works like onCommentUpdated, but on a plain list: a match merges items, and a non-match is
     * inserted at index 0. Because each unmatched comment goes to the front, several new ones end
     * up reversed. Server [A, B] with local [C, D] gives [D, C, A, B], while a local A' that
     * matches A merges into A and keeps the order.
     */
    void mergeOtherCommentIntoList(List<TCommentList.TComment> comments, TCommentList.TComment comment) {
        if (comment.getYid() <= 0) {
            return ;
        }

        int insertIndex = -1;
        for (int index = 0; index < comments.size(); index++) {
            TCommentList.TCommentMulti serverItem = comments.get(index);

            if (serverItem.getItemType() == 1) {
                TCommentList.TComment challenge = (TCommentList.TComment) serverItem;
                if (comment.getYid() == challenge.getYid()
                        && comment.getCommentId() == challenge.getCommentId()) {
                    if (challenge.getCommentList() != null) {
                        mergeCommentItem(challenge, comment);
                    }
                    insertIndex = index;
                    break;
                }
            }
        }
        if (insertIndex == -1) {
            comments.add(0, comment);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 104 with result 210, which the add-comment flow returns through the
        // activity, triggers a reload; other forwarded results are ignored.
        if (requestCode == 104 && resultCode == 210) {
            showLoadView();
            loadData();
        }
    }

    @Override
    public void onCommentClick(TCommentList.TCommentItem item, int type, int plId, int score, int score1, int score2) {
        verify(item, type, plId, score, score1, score2);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflaters, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflaters.inflate(R.layout.nh_fragment_compact_item, container, false);
    }

    @Override
    public void onDeleteClick(int plId) {
        api.deleteComment(this, plId, new ResponseCallback<TDeleteComment>() {
            @Override
            public void onSuccess(TDeleteComment tDeleteComment) {
                // Code 1 counts as success and also posts an ActionConfig(16) event. The list is
                // reloaded in every case, errors included, so it reflects the server's current
                // state.
                ToastUtils.show(tDeleteComment.code == 1 ? "操作成功！" : "操作未成功，请重试~");
                if (tDeleteComment.code == 1) {
                    EventDispatcher.getDefault().post(new ActionConfig(16));
                }
                showLoadView();
                loadData();
            }

            @Override
            public void onError(ApiError apiError) {
                ToastUtils.show("操作未成功，请重试~");
                showLoadView();
                loadData();
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the upload listener added in initFakeCommentHelper, so it stops touching
        // this fragment's adapter and views.
        CommentUploadManager.getInstance().removeListener(callback);
    }

    @Override
    public void onEditComment(TCommentList.TCommentItem item) {
        if (item != null) {
            // The route is opened without a request code, so returning from an edit does not reach
            // onActivityResult here.
            TRoute.obtain("/myhome/comment/addComment")
                    .withBoolean("edit", true)
                    .withSerializable("item", item)
                    .withString("nodeName", item.getNodeName())
                    .withInt("plId", item.getPlId())
                    .withInt("yid", item.getYid())
                    .withInt("gcjd", item.getType())
                    .withInt("first_score", item.getSjsp())
                    .withInt("second_score", item.getFwtd())
                    .withInt("third_score", item.getFwtd())
                    .withInt("enableVideo", 1)
                    .navigation(getActivity());
        }

    }

    @Override
    public void onReloadViewClick() {
        super.onReloadViewClick();
        showLoadView();
        loadData();
    }

    public void onSuccessResponse(TCommentList tCommentList) {
        hideLoadView();
        if (vEmpty != null) {
            vEmpty.setVisibility(View.GONE);
        }
        stopLoading();
        // The list is rebuilt from scratch on each load: the placeholder first, then the server
        // comments with local ones merged in.
        commentList.clear();
        commentList.add(new TCommentList.TCommentMulti());
        List<TCommentList.TComment> localCommentList = CommentUploadManager.getInstance().getCommentsByYid(mProjectId);
        List<TCommentList.TComment> serverCommentList = tCommentList.getComment() != null ? tCommentList.getComment() : new ArrayList<>();
        mergeCommentList(serverCommentList, localCommentList);

        commentList.addAll(serverCommentList);
        mAdapter.setUser(tCommentList.getUserImage(), tCommentList.getUsername());
        mAdapter.notifyDataSetChanged();
        // Only the placeholder is left when every comment was dropped. For example, local comments
        // whose project id is not positive pass the check in loadData but are ignored by
        // mergeOtherCommentIntoList.
        if (commentList.size() == 1) {
            if (vEmpty != null) {
                vEmpty.setVisibility(View.VISIBLE);
                emptyTxt.setText("您没有评论过哦");
                emptyImage.setImageResource(R.drawable.base_ui_emp_list_nofound);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before initFakeCommentHelper runs, because its loadData call uses
        // mProjectId.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProjectId = bundle.getInt("yid");
        }
        initBaseUi(false, true);
        // initView must run before initData, which sets the adapter on mRecyclerView. Both must
        // precede the listener, which uses mAdapter and mRecyclerView.
        initView(view);
        initData();
        showLoadView();
        initFakeCommentHelper();
    }

    void reload() {
        // The delayed reload can fire after the view is gone; without a view there is nothing to
        // refresh, so it returns.
        if (getView() == null) {
            return;
        }
        showLoadView();
        loadData();
    }

    @Override
    public void showTipView(String tip, int img) {
        hideLoadView();
        // Rebuilds the list as the placeholder alone, so no stale comments remain behind the tip.
        commentList.clear();
        commentList.add(new TCommentList.TCommentMulti());
        mAdapter.notifyDataSetChanged();
        if (vEmpty != null) {
            vEmpty.setVisibility(View.VISIBLE);
            emptyTxt.setText(tip);
            emptyImage.setImageResource(img);
        }
    }

    public void verify(final TCommentList.TCommentItem commentItem, final int type, final int plId, final int score, final int score1, final int score2) {
        // The dialog is shown even when canClick is false; the request already in flight dismisses
        // it in its callbacks.
        mLoadingAnimation.show();
        if (canClick) {
            canClick = false;
            NewHomeApi newHomeApi = new NewHomeApi();
            int verifyCode = 500;
            newHomeApi.submitVerify(this, mProjectId, "addComment", type, verifyCode, new ResponseCallback<TAllInOneWrapper>() {
                @Override
                public void onSuccess(TAllInOneWrapper wrapper) {
                    canClick = true;
                    if (wrapper != null && wrapper.getCode() == 1) {
                        try {
                            Gson gson = new Gson();
                            // The wrapper's data has no fixed type here, so it is written to JSON
                            // and read back as TNewHomeAddCommentResponse.
                            String json = gson.toJson(wrapper.getData());
                            TNewHomeAddCommentResponse addCommentResponse = gson.fromJson(json, TNewHomeAddCommentResponse.class);
                            showPlatformNps = addCommentResponse.isShowPlatformNps();
                            // Request code 104 routes the add-comment result to the host activity,
                            // which forwards it to onActivityResult here.
                            TRoute.obtain("/myhome/comment/addComment")
                                    .withString("yid", "" + mProjectId)
                                    .withSerializable("item", commentItem)
                                    .withInt("gcjd", type)
                                    .withInt("plId", plId)
                                    .withInt("first_score", score)
                                    .withInt("second_score", score1)
                                    .withInt("third_score", score2)
                                    .withBoolean("showPlatformNps", showPlatformNps)
                                    .withString("nodeName", addCommentResponse.getGcjdName())
                                    .withInt("enableVideo", 1)
                                    .withBoolean("isAdd", true)
                                    .navigation(getActivity(), 104);
                        } catch (Exception e) {
                            // A parse or routing failure is only logged; the dialog is still
                            // dismissed after the try block.
                            TsdkLogger.error(e.getMessage());
                        }
                    } else {
                        // Any other code clears the list into the error state with empty text.
                        // When a wrapper exists, the server's message is also shown in a dialog.
                        showTipView("", R.drawable.base_ui_err_un_connect);
                        if (wrapper != null) {
                            AppUtils.showTipDialog(getContext(), wrapper.getMsg().getContent());
                        }
                    }
                    mLoadingAnimation.dismissDialog();
                }

                @Override
                public void onError(ApiError apiError) {
                    mLoadingAnimation.dismissDialog();
                    canClick = true;
                    showTipView("网络请求错误\n请稍后点击重试", R.drawable.base_ui_err_un_connect);
                }
            });
        }
    }
}
