/*
 * Base class for two-column staggered search result tabs. It sets up the layout, item spacing and
 * child click handling. It registers on EventBus in onViewCreated and unregisters in
 * onDestroyView, so like results arriving as TLikeEvent refresh matching items. Its default
 * request parses a list of JsonObject and lets the adapter translate it. Subclasses must supply
 * the request body through getJavaRequest and the item click through itemOnclick.
 */
package com.lorvelia.housekeeper.search;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.module.login.biz.LogoutCallbackAdapter;
import common.DensityUtil;
import interaction.InteractionManager;
import com.lorvelia.interaction.event.TLikeEvent;
import com.obtenor.tmui.common.util.ToastUtil;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ApiCallback;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class TSearchWaterFallFragment<A extends TSearchWaterFallAdapter> extends
        TSearchCommFragment<ViewModel, A> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Edition value that subclasses put in their request bodies.
     */
    public static final int PARAM_EDITION = 3;

    /**
     * Token set by a subclass when it opens a detail screen, used to match EventBus events that
     * carry the same title.
     */
    protected String mOriginPageWithTime;

    @Override
    public void netInit() {
        // The loading view is attached before the first load starts, and the request callbacks
        // hide it.
        addLoadingView(mRecyclerView);
        mAdapter.startFirstLoad();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
            case R.id.cl_item_view:
                itemOnclick(view, position);
                break;

            case R.id.ll_collect_or_like:
                final Object object = adapter.getItem(position);
                collectOrLikeReport(adapter, object);
                if (TLoginRetardationActivity.checkLogin(getContext())) {
                    LocationManager2.getInstance().getLoginHandler().setLoginCallback(new LogoutCallbackAdapter() {
                        @Override
                        public void onSuccess() {
                            super.onSuccess();
                            //onSuccess 方法中完成点赞/收藏接口请求 , 并执行完成后更新界面 UI
                            onItemChildClick(adapter, view, position);
                            LocationManager2.getInstance().getLoginHandler().setLoginCallback((LoginListener) null);
                        }
                    });
                } else {
                    if (adapter instanceof TSearchWaterFallAdapter) {
                        TLikeEvent likeEvent = new TLikeEvent.Builder()
                                .setObjectId(((TSearchWaterFallAdapter) adapter).getItemId(object))
                                .setPosition2(0)
                                .setSourcePath2(TSearchWaterFallFragment.class.getSimpleName())
                                .setModuleCode2(((TSearchWaterFallAdapter) adapter).getModuleCode(object))
                                .build();
                        // isCur is the target state: an item that is not liked yet gets like, and
                        // a liked one gets cancelLike.
                        boolean isCur = !((TSearchWaterFallAdapter) adapter).getTargetStatus(object);
                        if(isCur){
                            InteractionManager.getInstance().like(likeEvent,null);
                        }else {
                            InteractionManager.getInstance().cancelLike(likeEvent,null);
                        }
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Reports without a video type. TSearchVideoFragment overrides it to add one.
     */
    public void collectOrLikeReport(BaseQuickAdapter adapter, Object object) {
        TSearchWaterFallAdapter waterFallAdapter
                = (TSearchWaterFallAdapter) adapter;
        TSearchTianYan.collectOrCancel(
                !waterFallAdapter.getTargetStatus(object),
                waterFallAdapter.getItemId(object),
                waterFallAdapter.getModuleCode(object));
    }

    @Subscribe
    public void onLikeEvent(TLikeEvent event) {
        // Error codes 0 and 30007 are treated as results to show. Every item whose id and module
        // code both match is updated, not only the first. pos counts every adapter item so it
        // stays the adapter index. For example, a 30007 like calls collectOrLikeInfo(pos, false)
        // and a 0 like calls collectOrLikeInfo(pos, true).
        if (event.getmErrorCode() == 0 || event.getmErrorCode() == 30007) {
            int pos = 0;
            for (Object object : mAdapter.getData()) {
                //观察者响应
                if (mAdapter.getItemId(object) == event.getmObjectId()) {
                    if (mAdapter.getModuleCode(object).equals(event.getModuleCode())) {
                        mAdapter.setLikeAnimate(object, true);
                        if (!event.isLike()) {
                            mAdapter.unCollectOrLikeInfo(pos);
                        } else {
                            if (event.getmErrorCode() == 30007) {
                                //已点赞
                                mAdapter.collectOrLikeInfo(pos, false);
                            } else {
                                mAdapter.collectOrLikeInfo(pos, true);
                            }
                        }
                    }
                }
                pos++;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with the unregister in onDestroyView, so a recreated view does
        // not register twice.
        EventBus.getDefault().register(this);
        RecyclerView.LayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        if (mRecyclerView.getItemAnimator() != null) {
            // A zero change duration removes the change animation, so like-state updates redraw at
            // once.
            mRecyclerView.getItemAnimator().setChangeDuration(0);
        }
        setDecoration();
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void request(int page, int pageNum) {
        // On success the page is translated by the adapter before paging. The error path only
        // hides the loader and shows a toast.
        NetManager.getInstance().send(getJavaRequest(page, pageNum), new ApiCallback<List<JsonObject>>() {
            @Override
            public void onError(ApiError error) {
                hideLoadingView();
                if (error != null && !TextUtils.isEmpty(error.getMessage()))
                    ToastUtil.showToast(error.getMessage());
            }

            @Override
            public void onSuccess(List<JsonObject> result, int allRows) {
                mAdapter.onPagingLoadSuccess(mAdapter.translateData(result), false);
                hideLoadingView();
            }
        }).execute();
    }

    public void setDecoration() {
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // The cast needs StaggeredGridLayoutManager params, which onViewCreated ensures by
                // setting that layout manager first. Full-span items get no spacing. The first two
                // adapter positions get a 9dp top gap. The left column gets a 4dp left inset and
                // the right column a 4dp right inset.
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (params.isFullSpan()) {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                } else {
                    if (parent.getChildAdapterPosition(view) == 0 || parent.getChildAdapterPosition(view) == 1) {
                        outRect.top = DensityUtil.dp2px(view.getContext(), 9.0F);
                    }

                    if (params.getSpanIndex() == 0) {
                        outRect.left = DensityUtils.dp2px(4);
                    } else {
                        outRect.right = DensityUtils.dp2px(4);
                    }
                }
            }
        });
    }

    public abstract void itemOnclick(View view, int position);

    public abstract TCommonJavaC2PostRequest getJavaRequest(int page, int pageNum);
}
