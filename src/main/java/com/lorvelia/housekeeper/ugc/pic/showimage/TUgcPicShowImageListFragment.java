/*
 * Shows the signed-in user's published posts as a paged list and handles the per-item delete,
 * share, collect, uncollect and comment actions. Pages come from UgcPicShowPresenter.loadPage, 30
 * items at a time, for the uid cached when the adapter is created. Delete results come back
 * through onDeleteImgResponse. Event-bus handlers keep each item's collect status and star count
 * in step with collect results published elsewhere. The item's baseType goes through getIdType,
 * getTypeKey and getTypeValue to build analytics keys, so these three mappings must agree on which
 * types they know.
 */
package com.lorvelia.housekeeper.ugc.pic.showimage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvelia.api.entity.publish.TUgcPicShowListItemInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.analysis.event.CollectEvent;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.mvp.TBaseMvpListFragment;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.housekeeper.commentsdk.event.TCollectVideoArticleEvent;
import com.lorvelia.housekeeper.commentsdk.view.TCommentListActivity;
import com.lorvelia.housekeeper.ugc.pic.edit.TPublishTransparentActivity;
import com.lorvelia.interaction.event.TCancelCollectInspirationEvent;
import com.lorvelia.interaction.event.TCollectInspirationResultEvent;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import errors.ResponseError;
import pagestatus.EmptyViewFactory;
import common.ToastUtils;
import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registered with ARouter under this path, so other modules can create the fragment by path
 * without a compile-time reference to the class.
 */
@Route(path = "/ugc/pic/fragment_list")
public class TUgcPicShowImageListFragment extends TBaseMvpListFragment<UgcPicShowPresenter> implements UgcPicShowView {
    /**
     * Set once in createAdapter and reused by every requestMoreData call, so paging keeps the uid
     * that was current at adapter creation.
     */
    protected String mUid;
    /**
     * Looked up in onViewCreated and hidden straight away.
     */
    protected TUpLoadProgressView mUpLoadProgressView;

    private void changeCollectText(TUgcPicShowListItemInfo tUgcPicShowListItemInfo, boolean z) {
        if(z) {
            tUgcPicShowListItemInfo.setStarNum(tUgcPicShowListItemInfo.getStarNum()+1);
        }else {
            tUgcPicShowListItemInfo.setStarNum(tUgcPicShowListItemInfo.getStarNum()-1);
        }
    }

    /**
     * Runs the same path as a tap on the delete control: it looks the item up by adapter position
     * and asks for confirmation before anything is sent. Passing null is fine because
     * DeleteClickListener.onClick never reads its view.
     */
    private void deleteImage(int i) {
        new DeleteClickListener(i).onClick(null);
    }

    /**
     * Video base types 3 and 4 go to deleteVideoOrSocial and every other type goes to
     * deleteSocial. The uid is read fresh from TUserManager here, not taken from mUid.
     */
    private void deletePic(int position, int id, int type) {
        String uid = TUserManager.getInstance().getuid();
        if (type == 4 || type == 3) {
            mPresenter.deleteVideoOrSocial(getActivity(), uid, id, position, type);
        }else {
            mPresenter.deleteSocial(getActivity(), uid, id, position, type);
        }

    }

    /**
     * Resolves the item by adapter position and attaches the createExPointInfo analytics map to
     * the share request. A null item skips sharing.
     */
    private void share(int i) {
        TUgcPicShowListItemInfo tUgcPicShowListItemInfo = (TUgcPicShowListItemInfo) this.mAdapter.getData().get(i);
        if (tUgcPicShowListItemInfo != null) {
            MSTShareHelper.getInstance().setTianEyeUploadData(createExPointInfo(tUgcPicShowListItemInfo)).setShareBody("ugcMeitu", String.valueOf(tUgcPicShowListItemInfo.getId())).share(getContext());
        }
    }

    @Override
    public void addRefreshAndRecyclerView(View view) {
        ((FrameLayout) findView(R.id.base_recview_containt)).addView(view);
    }

    /**
     * The analytics event is sent only when getTypeValue knows the base type (1 to 4), and it is
     * sent before the login check, so it fires even if login is then abandoned. The star count and
     * collect status are not changed here; they change when onCollectEvent or
     * onVideoAndArticleCollectEvent receives the result.
     */
    public void collect(TUgcPicShowListItemInfo tUgcPicShowListItemInfo, int i) {
        if (getTypeValue(tUgcPicShowListItemInfo) != null) {
            CollectEvent.build("collect").setIdKey(getIdType(tUgcPicShowListItemInfo) + "").setIdValue(tUgcPicShowListItemInfo.getId() + "").setTypeKey(getTypeKey(tUgcPicShowListItemInfo)).setTypeValue(getTypeValue(tUgcPicShowListItemInfo)).setPageUid(getClass()).report();
        }
        if (LoginHelper.checkLogin(this.mActivity)) {
            TInteractionHelper.getInstance().collectWithDefaults(this.mActivity, tUgcPicShowListItemInfo.getModuleCode(), tUgcPicShowListItemInfo.getId(), i, tUgcPicShowListItemInfo.getCover(), tUgcPicShowListItemInfo.getAuthorId());
        }
        else {
            // Collect only after the user has logged in
            LocationManager2.getInstance().getLoginService().startLogin(new LoginListener() {
                // Closing the login screen without signing in drops the collect request.
                @Override
                public void onClose() {
                }

                @Override
                public void onSuccess() {
                    // Sends the same request as the logged-in branch, using the item and position
                    // captured when the user tapped.
                    TInteractionHelper.getInstance().collectWithDefaults(TUgcPicShowImageListFragment.this.mActivity, tUgcPicShowListItemInfo.getModuleCode(), tUgcPicShowListItemInfo.getId(), i, tUgcPicShowListItemInfo.getCover(), tUgcPicShowListItemInfo.getAuthorId());
                }
            });
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Captures the uid before the adapter exists, so later page requests have one to send.
        this.mUid = TUserManager.getInstance().getuid();
        return new TUgcPicShowImageListAdapter(getContext());
    }

    /**
     * Example: baseType 3 and id 42 give {video_type=ugc_video, video_id=42, page_uid=<canonical
     * class name>}. For an unknown base type both keys are null, so the id overwrites the
     * null-keyed entry and the map ends with {null=id, page_uid=...}.
     */
    public Map<String, String> createExPointInfo(TUgcPicShowListItemInfo tUgcPicShowListItemInfo) {
        HashMap hashMap = new HashMap();
        hashMap.put(getTypeKey(tUgcPicShowListItemInfo), getTypeValue(tUgcPicShowListItemInfo));
        hashMap.put(getIdType(tUgcPicShowListItemInfo), tUgcPicShowListItemInfo.getId() + "");
        hashMap.put("page_uid", TUgcPicShowImageListFragment.class.getCanonicalName());
        return hashMap;
    }

    /**
     * 1 gives photo, 2 gives article, 3 and 4 give video, and anything else gives null. Keep this
     * in step with getTypeKey and getTypeValue.
     */
    public String getIdType(TUgcPicShowListItemInfo tUgcPicShowListItemInfo) {
        if (tUgcPicShowListItemInfo.getBaseType() == 1) {
            return "photo_id";
        }
        if (tUgcPicShowListItemInfo.getBaseType() == 2) {
            return "article_id";
        }
        if (tUgcPicShowListItemInfo.getBaseType() == 3 || tUgcPicShowListItemInfo.getBaseType() == 4) {
            return "video_id";
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ugc_pic_activity_img_show_list;
    }

    public String getTypeKey(TUgcPicShowListItemInfo tUgcPicShowListItemInfo) {
        if (tUgcPicShowListItemInfo.getBaseType() == 1) {
            return "photo_type";
        }
        if (tUgcPicShowListItemInfo.getBaseType() == 2) {
            return "article_type";
        }
        if (tUgcPicShowListItemInfo.getBaseType() == 3 || tUgcPicShowListItemInfo.getBaseType() == 4) {
            return "video_type";
        }
        return null;
    }

    /**
     * The only mapper that tells 3 apart from 4: both share the video_type key but get different
     * values.
     */
    public String getTypeValue(TUgcPicShowListItemInfo tUgcPicShowListItemInfo) {
        if (tUgcPicShowListItemInfo.getBaseType() == 1) {
            return "ugc_photo";
        }
        if (tUgcPicShowListItemInfo.getBaseType() == 2) {
            return "ugc_article";
        }
        if (tUgcPicShowListItemInfo.getBaseType() == 3) {
            return "ugc_video";
        }
        if (tUgcPicShowListItemInfo.getBaseType() == 4) {
            return "pgc_video";
        }
        return null;
    }

    @Override
    protected void initData() {
        // Sends each child view click to its action by view id. The position i indexes straight
        // into mAdapter.getData().
        this.mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                int id = view.getId();
                if (id == R.id.iv_delete_image) {
                    TUgcPicShowImageListFragment.this.deleteImage(i);
                } else if (id == R.id.tv_share) {
                    TUgcPicShowImageListFragment.this.share(i);
                } else if (id == R.id.iv_collected || id == R.id.iv_uncollect) {
                    TUgcPicShowListItemInfo tUgcPicShowListItemInfo = (TUgcPicShowListItemInfo) TUgcPicShowImageListFragment.this.mAdapter.getData().get(i);
                    // The current collect status decides whether the tap uncollects or collects.
                    // The list is redrawn later, when the matching event arrives.
                    if (tUgcPicShowListItemInfo.getCollectStatus()) {
                        TUgcPicShowImageListFragment.this.uncollect(tUgcPicShowListItemInfo);
                    } else {
                        TUgcPicShowImageListFragment.this.collect(tUgcPicShowListItemInfo, i);
                    }
                }else if(id == R.id.layout_comment) {
                    // Reports the comment click, then opens the comment list with the item's id,
                    // module code, a fixed 0, the current comment count, the three analytics keys
                    // and the author id as a string.
                    TUgcPicShowListItemInfo tUgcPicShowListItemInfo = (TUgcPicShowListItemInfo) TUgcPicShowImageListFragment.this.mAdapter.getData().get(i);
                    TUgcPicShowImageListFragment.this.pointComment(tUgcPicShowListItemInfo);
                    TCommentListActivity.start(TUgcPicShowImageListFragment.this.getContext(),
                            tUgcPicShowListItemInfo.getId(), tUgcPicShowListItemInfo.getModuleCode(),
                            0, tUgcPicShowListItemInfo.getCommentNum(),
                            TUgcPicShowImageListFragment.this.getTypeKey(tUgcPicShowListItemInfo),
                            TUgcPicShowImageListFragment.this.getTypeValue(tUgcPicShowListItemInfo),
                            TUgcPicShowImageListFragment.this.getIdType(tUgcPicShowListItemInfo),
                            tUgcPicShowListItemInfo.getAuthorId() + "");
                }
            }
        });
        excute();
    }

    @Override
    protected void initView() {
    }

    /**
     * Ignores results whose library id is -1. Otherwise the first item whose id matches gets its
     * star count raised by one and is marked collected, for example 5 becomes 6. The match uses
     * only the id, not the module code, unlike onUnCollectEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectEvent(TCollectInspirationResultEvent tCollectInspirationResultEvent) {
        if (tCollectInspirationResultEvent != null) {
            int objectId = tCollectInspirationResultEvent.getObjectId();

            if (tCollectInspirationResultEvent.getLibraryId() != -1) {
                List data = this.mAdapter.getData();
                int index = 0;
                while (index < data.size()) {
                    TUgcPicShowListItemInfo tUgcPicShowListItemInfo = (TUgcPicShowListItemInfo) data.get(index);
                    if (tUgcPicShowListItemInfo.getId() != objectId) {
                        index++;
                    } else {
                        tUgcPicShowListItemInfo.setStarNum(tUgcPicShowListItemInfo.getStarNum() + 1);
                        tUgcPicShowListItemInfo.setCollectStatus(true);
                        this.mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Registration here pairs with the unregister in onDestroyView, so events are handled only
        // while the view exists. Any that arrive while it is destroyed are missed.
        EventDispatcher.getDefault().register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDeleteImgResponse(String str, int code, int i, int id) {
        if (code == 0) {
            TUgcPicShowListItemInfo tUgcPicShowListItemInfo = (TUgcPicShowListItemInfo) this.mAdapter.getData().get(i);
            if (tUgcPicShowListItemInfo != null && tUgcPicShowListItemInfo.getId() == id) {
                this.mAdapter.remove(i);
            }
        } else {
            ToastUtils.show("");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventDispatcher.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnCollectEvent(TCancelCollectInspirationEvent tCancelCollectInspirationEvent) {
        if (tCancelCollectInspirationEvent != null) {
            List<TCancelCollectInspirationEvent.Content> list = tCancelCollectInspirationEvent.cancleList;
            if (list != null && !list.isEmpty()) {
                try {
                    List<TUgcPicShowListItemInfo> data = this.mAdapter.getData();
                    for (TCancelCollectInspirationEvent.Content content : tCancelCollectInspirationEvent.cancleList) {
                        int objectId = content.mObjectId;
                        String moduleCode = content.moduleCode;
                        Iterator<TUgcPicShowListItemInfo> it = data.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            TUgcPicShowListItemInfo tUgcPicShowListItemInfo = it.next();
                            if (tUgcPicShowListItemInfo.getModuleCode().equals(moduleCode) && tUgcPicShowListItemInfo.getId() == objectId) {
                                tUgcPicShowListItemInfo.setStarNum(tUgcPicShowListItemInfo.getStarNum() - 1);
                                tUgcPicShowListItemInfo.setCollectStatus(false);
                                break;
                            }
                        }
                    }
                    this.mAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoAndArticleCollectEvent(TCollectVideoArticleEvent tCollectVideoArticleEvent) {
        if (tCollectVideoArticleEvent != null) {
            int objectId = tCollectVideoArticleEvent.getmObjectId();

            if (tCollectVideoArticleEvent.isSuccess()) {
                List data = this.mAdapter.getData();
                int index = 0;
                while (index < data.size()) {
                    TUgcPicShowListItemInfo tUgcPicShowListItemInfo = (TUgcPicShowListItemInfo) data.get(index);
                    if (tUgcPicShowListItemInfo.getId() != objectId) {
                        index++;
                    } else {
                        tUgcPicShowListItemInfo.setCollectStatus(true);
                        tUgcPicShowListItemInfo.setStarNum(tUgcPicShowListItemInfo.getStarNum() + 1);
                        this.mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TUpLoadProgressView tUpLoadProgressView = (TUpLoadProgressView) view.findViewById(R.id.uploadView);
        this.mUpLoadProgressView = tUpLoadProgressView;
        tUpLoadProgressView.setVisibility(View.GONE);
        view.findViewById(R.id.bt_start_public).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TPublishTransparentActivity.StartActivity(TUgcPicShowImageListFragment.this.getContext());
            }
        });
        // Posted to the RecyclerView's message queue, so the empty view is set after view creation
        // finishes rather than during it.
        this.mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                TUgcPicShowImageListFragment.this.mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(TUgcPicShowImageListFragment.this.getContext()));
            }
        });
        // Adds 80dp below the last item. With clipping turned off, items still draw through that
        // strip while scrolling.
        this.mRecyclerView.setPadding(0, 0, 0, DensityUtil.dp2px(80));
        this.mRecyclerView.setClipChildren(false);
        this.mRecyclerView.setClipToPadding(false);
    }

    /**
     * Reports a comment-button click with the item's type and id keys from the same three mappers.
     */
    public void pointComment(TUgcPicShowListItemInfo tUgcPicShowListItemInfo) {
        AppWidgetEvent.build("appWidgetClick").setPageUid( getClass().getName()).setWidgetUid("comment_btn").putString(getTypeKey(tUgcPicShowListItemInfo), getTypeValue(tUgcPicShowListItemInfo)).putString(getIdType(tUgcPicShowListItemInfo), tUgcPicShowListItemInfo.getId() + "").report();
    }

    @Override
    public void requestMoreData(int i) {
        mPresenter.loadPage(getActivity(), i, 30, this.mUid);
    }

    /**
     * The event is reported only for known base types. The cancel request's callbacks do nothing,
     * so the list changes only when onUnCollectEvent receives a matching event.
     */
    public void uncollect(TUgcPicShowListItemInfo tUgcPicShowListItemInfo) {
        if (getTypeValue(tUgcPicShowListItemInfo) != null) {
            CollectEvent.build("cancelCollect").setIdKey(getIdType(tUgcPicShowListItemInfo) + "").setIdValue(tUgcPicShowListItemInfo.getId() + "").setTypeKey(getTypeKey(tUgcPicShowListItemInfo)).setTypeValue(getTypeValue(tUgcPicShowListItemInfo)).setPageUid(getClass()).report();
        }
        TInteractionHelper.getInstance().cancelCollectObject(tUgcPicShowListItemInfo.getId(), tUgcPicShowListItemInfo.getModuleCode(), tUgcPicShowListItemInfo.getAuthorId(), new RequestCallback<TBaseResponse>() {
            @Override
            public void onError(com.lorvelia.supreme.sdk.net.ApiError requestError) {
            }

            @Override
            public void onSuccess(TBaseResponse tBaseResponse) {
            }
        });
    }

    @Override
    public UgcPicShowPresenter createPresenter() {
        return  new UgcPicShowPresenter(this);
    }

    /**
     * Holds the adapter position of the row to delete and shows a confirmation dialog for it.
     */
    private class DeleteClickListener implements View.OnClickListener {
        private int position;

        DeleteClickListener(int i) {
            this.position = i;
        }

        @Override
        public void onClick(View view) {
            // The item is resolved when the dialog opens. The confirm handler keeps this item and
            // the position, so the id and type sent are the ones shown to the user.
            TUgcPicShowListItemInfo info = (TUgcPicShowListItemInfo) mAdapter.getData().get(this.position);
            if (info != null) {
                new AlertDialog.Builder(TUgcPicShowImageListFragment.this.getActivity()).setTitle("").setPositiveButton("", new ConfirmClickListener(info)).setNegativeButton("", new CancelClickListener()).create().show();
            }
        }

        private class ConfirmClickListener implements DialogInterface.OnClickListener {
            private TUgcPicShowListItemInfo info;

            ConfirmClickListener(TUgcPicShowListItemInfo tUgcPicShowListItemInfo) {
                this.info = tUgcPicShowListItemInfo;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                TUgcPicShowImageListFragment.this.getArguments().getInt("pos");
                TUgcPicShowImageListFragment.this.getArguments().getInt("objectId");
                TUgcPicShowImageListFragment.this.getArguments().getInt("type");
                // Sends the captured position with the item's id and base type.
                // onDeleteImgResponse later checks the id again before removing the row.
                TUgcPicShowImageListFragment.this.deletePic(DeleteClickListener.this.position, info.getId(), info.getBaseType());
            }
        }

        /**
         * Only dismisses the dialog, so nothing is deleted.
         */
        private class CancelClickListener implements DialogInterface.OnClickListener {
            CancelClickListener() {
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }
    }
}
